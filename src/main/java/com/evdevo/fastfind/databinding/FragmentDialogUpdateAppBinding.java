/*
 * Binds the update-app dialog layout, whose ConstraintLayout root holds a text view, two
 * AppCompatButtons, two ImageViews and a LinearLayout. The inflate overloads inflate the layout
 * and hand its root to bind; bind can also be called on a root inflated elsewhere. bind searches
 * for the six children in a fixed order and returns a binding only when all six exist. Otherwise
 * it throws, naming the first missing id, so a partly matching layout never yields an object with
 * null fields.
 */
package com.evdevo.fastfind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdevo.fastfind.R;

public final class FragmentDialogUpdateAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the id R.id.textView, whose field name is used as it stands.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final AppCompatButton updateAppAgree;

  @NonNull
  public final ImageView updateAppBackground;

  @NonNull
  public final AppCompatButton updateAppDisAgree;

  /**
   * A container rather than a single widget, so callers reach its children through it.
   */
  @NonNull
  public final LinearLayout updateAppTip;

  @NonNull
  public final ImageView updateAppX;

  private FragmentDialogUpdateAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView, @NonNull AppCompatButton updateAppAgree,
      @NonNull ImageView updateAppBackground, @NonNull AppCompatButton updateAppDisAgree,
      @NonNull LinearLayout updateAppTip, @NonNull ImageView updateAppX) {
    this.rootView = rootView;
    this.textView = textView;
    this.updateAppAgree = updateAppAgree;
    this.updateAppBackground = updateAppBackground;
    this.updateAppDisAgree = updateAppDisAgree;
    this.updateAppTip = updateAppTip;
    this.updateAppX = updateAppX;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching after inflation, instead of letting the inflater attach, keeps the returned view
    // as the layout root, which is what bind expects.
    View root = inflater.inflate(R.layout.fragment_dialog_update_app, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogUpdateAppBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Order is textView, update_app_agree, update_app_background, update_app_disAgree,
    // update_app_tip, update_app_x. If the first three are present but update_app_disAgree is not,
    // id is left at that entry and the last two are never searched.
    missingId: {
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.update_app_agree;
      // The view with this id must be an AppCompatButton or a subclass; a plain Button would fail
      // the assignment rather than return null.
      AppCompatButton updateAppAgree = ViewBindings.findChildViewById(rootView, id);
      if (updateAppAgree == null) {
        break missingId;
      }

      id = R.id.update_app_background;
      ImageView updateAppBackground = ViewBindings.findChildViewById(rootView, id);
      if (updateAppBackground == null) {
        break missingId;
      }

      id = R.id.update_app_disAgree;
      AppCompatButton updateAppDisAgree = ViewBindings.findChildViewById(rootView, id);
      if (updateAppDisAgree == null) {
        break missingId;
      }

      id = R.id.update_app_tip;
      // Typed as LinearLayout, so the tip container in the layout must be that class for binding
      // to succeed.
      LinearLayout updateAppTip = ViewBindings.findChildViewById(rootView, id);
      if (updateAppTip == null) {
        break missingId;
      }

      id = R.id.update_app_x;
      ImageView updateAppX = ViewBindings.findChildViewById(rootView, id);
      if (updateAppX == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast fails only after all six lookups have
      // passed.
      return new FragmentDialogUpdateAppBinding((ConstraintLayout) rootView, textView,
          updateAppAgree, updateAppBackground, updateAppDisAgree, updateAppTip, updateAppX);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
