package com.evdevo.fastfind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdevo.fastfind.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final AppCompatButton otherSettingLogin;

  @NonNull
  public final AppCompatButton otherSettingLoginOut;

  @NonNull
  public final ToolbarLocalStudyBinding toolBar;

  private ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout1, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayout3, @NonNull AppCompatButton otherSettingLogin,
      @NonNull AppCompatButton otherSettingLoginOut, @NonNull ToolbarLocalStudyBinding toolBar) {
    this.rootView = rootView;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.otherSettingLogin = otherSettingLogin;
    this.otherSettingLoginOut = otherSettingLoginOut;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // The inflater is told not to attach, so bind receives the layout's own root rather than the
    // parent. A true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its ID in id first. A break then leaves id on the missing view, and the
    // code after the block turns it into a resource name for the exception message.
    missingId: {
      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.otherSettingLogin;
      AppCompatButton otherSettingLogin = ViewBindings.findChildViewById(rootView, id);
      if (otherSettingLogin == null) {
        break missingId;
      }

      id = R.id.otherSettingLoginOut;
      AppCompatButton otherSettingLoginOut = ViewBindings.findChildViewById(rootView, id);
      if (otherSettingLoginOut == null) {
        break missingId;
      }

      id = R.id.toolBar;
      View toolBarView = ViewBindings.findChildViewById(rootView, id);
      if (toolBarView == null) {
        break missingId;
      }
      // A toolbar lacking back or title makes this call throw with that child's ID instead.
      ToolbarLocalStudyBinding toolBar = ToolbarLocalStudyBinding.bind(toolBarView);

      return new ActivitySettingBinding((ConstraintLayout) rootView, linearLayout1, linearLayout2,
          linearLayout3, otherSettingLogin, otherSettingLoginOut, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
