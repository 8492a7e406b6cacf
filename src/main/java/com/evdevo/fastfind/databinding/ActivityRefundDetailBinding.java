/*
 * Gives typed access to the refund detail layout: seven named children below a ConstraintLayout
 * root, one of them the shared toolbar wrapped in its own binding. Both inflate overloads end in
 * bind. bind looks the children up in a fixed order and either builds the immutable binding or
 * throws for the first one it cannot find. Because the toolbar goes through
 * ToolbarLocalStudyBinding.bind, that layout's back and title views are required here too.
 */
package com.evdevo.fastfind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdevo.fastfind.R;

public final class ActivityRefundDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView account;

  @NonNull
  public final TextView amount;

  /**
   * Holds the view with ID R.id.id; the field name and the ID name differ.
   */
  @NonNull
  public final TextView id2;

  @NonNull
  public final TextView reason;

  @NonNull
  public final TextView status;

  @NonNull
  public final ToolbarLocalStudyBinding toolBar;

  @NonNull
  public final TextView type;

  private ActivityRefundDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView account,
      @NonNull TextView amount, @NonNull TextView id2, @NonNull TextView reason,
      @NonNull TextView status, @NonNull ToolbarLocalStudyBinding toolBar, @NonNull TextView type) {
    this.rootView = rootView;
    this.account = account;
    this.amount = amount;
    this.id2 = id2;
    this.reason = reason;
    this.status = status;
    this.toolBar = toolBar;
    this.type = type;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefundDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout_ attributes are read as that parent's layout
    // parameters, but attaching happens below. With attachToParent true and a null parent, addView
    // is called on null and throws.
    View root = inflater.inflate(R.layout.activity_refund_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundDetailBinding bind(@NonNull View rootView) {
    int id;
    // ViewBindings.findChildViewById searches the root's descendants, not the root itself. id is
    // set before each search, so after a break it names the view that was not found.
    missingId: {
      id = R.id.account;
      TextView account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.id;
      TextView id2 = ViewBindings.findChildViewById(rootView, id);
      if (id2 == null) {
        break missingId;
      }

      id = R.id.reason;
      TextView reason = ViewBindings.findChildViewById(rootView, id);
      if (reason == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.toolBar;
      View toolBarView = ViewBindings.findChildViewById(rootView, id);
      if (toolBarView == null) {
        break missingId;
      }
      // If the toolbar lacks back or title, this nested bind throws naming that child rather than
      // toolBar.
      ToolbarLocalStudyBinding toolBar = ToolbarLocalStudyBinding.bind(toolBarView);

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // Only the children were checked, so a root of any other type than ConstraintLayout fails
      // this cast with ClassCastException.
      return new ActivityRefundDetailBinding((ConstraintLayout) rootView, account, amount, id2,
          reason, status, toolBar, type);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
