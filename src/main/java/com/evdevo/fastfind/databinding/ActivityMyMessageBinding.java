/*
 * Gives typed access to the activity_my_message layout: a LinearLayout root with a RecyclerView
 * and an included toolbar layout. inflate builds the tree and forwards it to bind. bind resolves
 * recycle, then toolBar, and wraps the toolbar view in its own ToolbarLocalStudyBinding before
 * constructing the holder.
 */
package com.evdevo.fastfind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdevo.fastfind.R;

public final class ActivityMyMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root view, exposed under its layout ID.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final ToolbarLocalStudyBinding toolBar;

  private ActivityMyMessageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main,
      @NonNull RecyclerView recycle, @NonNull ToolbarLocalStudyBinding toolBar) {
    this.rootView = rootView;
    this.main = main;
    this.recycle = recycle;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_message, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it; the one-argument
    // overload attaches nothing.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a LinearLayout throws ClassCastException
      // ahead of any missing-ID error.
      LinearLayout main = (LinearLayout) rootView;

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
      // Only reached once the toolBar view exists; whatever ToolbarLocalStudyBinding.bind throws
      // propagates out of this bind unchanged.
      ToolbarLocalStudyBinding binding_toolBar = ToolbarLocalStudyBinding.bind(toolBar);

      return new ActivityMyMessageBinding((LinearLayout) rootView, main, recycle, binding_toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
