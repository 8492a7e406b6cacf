/*
 * Binds the activity_local_study layout: inflate builds it from R.layout.activity_local_study and
 * bind looks up btn1, btn2, btn3 and toolBar under the root, stopping with a NullPointerException
 * at the first one missing. The root itself serves as both rootView and main, and the toolbar view
 * is wrapped in a ToolbarLocalStudyBinding.
 */
package com.evdevo.fastfind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.evdevo.fastfind.R;

public final class ActivityLocalStudyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btn1;

  @NonNull
  public final MaterialButton btn2;

  /**
   * Named like the buttons, but bind types it as a TextView, so a view with id btn3 of any
   * TextView subclass fits.
   */
  @NonNull
  public final TextView btn3;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ToolbarLocalStudyBinding toolBar;

  private ActivityLocalStudyBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btn1,
      @NonNull MaterialButton btn2, @NonNull TextView btn3, @NonNull LinearLayout main,
      @NonNull ToolbarLocalStudyBinding toolBar) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.main = main;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocalStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocalStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_local_study, parent, false);
    // parent must be non-null when attachToParent is true, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocalStudyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn1;
      MaterialButton btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      MaterialButton btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn3;
      TextView btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      // Cast, not looked up; id still holds R.id.btn3, and a root that is not a LinearLayout
      // throws ClassCastException.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Only the toolbar's presence is checked here; building its nested binding is up to
      // ToolbarLocalStudyBinding.bind.
      ToolbarLocalStudyBinding binding_toolBar = ToolbarLocalStudyBinding.bind(toolBar);

      return new ActivityLocalStudyBinding((LinearLayout) rootView, btn1, btn2, btn3, main,
          binding_toolBar);
    }
    // Reached only by a break, so id names the first missing view; getResourceName gives its full
    // name, such as com.evdevo.fastfind:id/btn2, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
