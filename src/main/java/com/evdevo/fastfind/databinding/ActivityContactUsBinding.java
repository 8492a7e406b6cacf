/*
 * Keeps references to the copy button, the e-mail text view and the included toolbar of the
 * activity_contact_us layout, which ContactUsActivity reads as btnCopy, textViewEmail and toolBar.
 * inflate builds the tree and hands its root to bind; bind checks the three ids in order and
 * either returns a complete binding or throws naming the first absent one.
 */
package com.evdevo.fastfind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdevo.fastfind.R;

public final class ActivityContactUsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCopy;

  @NonNull
  public final TextView textViewEmail;

  @NonNull
  public final ToolbarLocalStudyBinding toolBar;

  private ActivityContactUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCopy, @NonNull TextView textViewEmail,
      @NonNull ToolbarLocalStudyBinding toolBar) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.textViewEmail = textViewEmail;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the tree stays unattached, and the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactUsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnCopy;
      AppCompatButton btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.textViewEmail;
      TextView textViewEmail = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmail == null) {
        break missingId;
      }

      id = R.id.toolBar;
      View toolBarView = ViewBindings.findChildViewById(rootView, id);
      if (toolBarView == null) {
        break missingId;
      }
      ToolbarLocalStudyBinding toolBar = ToolbarLocalStudyBinding.bind(toolBarView);

      // The cast holds only while the layout's top element is a ConstraintLayout; getRoot returns
      // it typed that way.
      return new ActivityContactUsBinding((ConstraintLayout) rootView, btnCopy, textViewEmail,
          toolBar);
    }
    // getResourceName gives the full name, such as com.evdevo.fastfind:id/btnCopy, which ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
