/*
 * Binds the activity_my_refund layout, a RelativeLayout root containing a RecyclerView and an
 * included toolbar. Both inflate overloads inflate with attachToRoot false, optionally add the
 * root to the parent, and call bind. bind looks up recycle then toolBar, binds the toolbar through
 * ToolbarLocalStudyBinding, and throws a NullPointerException naming the first absent ID.
 */
package com.evdevo.fastfind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdevo.fastfind.R;

public final class ActivityMyRefundBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the root itself, so main and getRoot() return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final ToolbarLocalStudyBinding toolBar;

  private ActivityMyRefundBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout main,
      @NonNull RecyclerView recycle, @NonNull ToolbarLocalStudyBinding toolBar) {
    this.rootView = rootView;
    this.main = main;
    this.recycle = recycle;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it below.
    View root = inflater.inflate(R.layout.activity_my_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyRefundBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is its own main view, so it is cast rather than searched for; a root that is not
      // a RelativeLayout throws ClassCastException here.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.recycle;
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ToolbarLocalStudyBinding binding_toolBar = ToolbarLocalStudyBinding.bind(toolBar);

      return new ActivityMyRefundBinding((RelativeLayout) rootView, main, recycle,
          binding_toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
