/*
 * Binds the views of the activity_phone_type layout to typed final fields: nine AppCompatButton
 * children, along with the layouts, dividers and a nested toolbar binding around them. Callers
 * either inflate the layout through an inflate overload or pass an existing root to bind. Both
 * paths end in bind, which checks each required child by id and builds an instance only when every
 * one is found. Otherwise bind throws with the name of the first id it could not find. The toolBar
 * child is wrapped in a ToolbarLocalStudyBinding instead of being stored as a raw view.
 */
package com.evdevo.fastfind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.evdevo.fastfind.R;

/**
 * Construction goes through bind alone, so every public field holds a view that was found under
 * the root.
 */
public final class ActivityPhoneTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content1;

  @NonNull
  public final LinearLayout content2;

  @NonNull
  public final LinearLayout content3;

  @NonNull
  public final LinearLayout content4;

  @NonNull
  public final MaterialDivider diver1;

  @NonNull
  public final MaterialDivider diver2;

  @NonNull
  public final MaterialDivider diver3;

  @NonNull
  public final MaterialDivider diver4;

  /**
   * Each button field is looked up with a generic call whose result type is inferred from this
   * declaration. Changing a field type without changing the layout's widget class fails at bind
   * time with a ClassCastException, not at compile time.
   */
  @NonNull
  public final AppCompatButton huawei80;

  @NonNull
  public final AppCompatButton huawei90;

  @NonNull
  public final AppCompatButton huaweiHm;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  /**
   * The layout root itself, shared with rootView through the same cast in bind.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final LinearLayout meLinearlayoutItem;

  @NonNull
  public final AppCompatButton oppo100;

  @NonNull
  public final AppCompatButton oppo80;

  @NonNull
  public final AppCompatButton oppo90;

  /**
   * A nested binding made from the toolBar child; the child view is not kept in a field of its
   * own.
   */
  @NonNull
  public final ToolbarLocalStudyBinding toolBar;

  @NonNull
  public final AppCompatButton vivo100;

  @NonNull
  public final AppCompatButton vivo110;

  @NonNull
  public final AppCompatButton vivo90;

  /**
   * All twenty-five arguments are positional, and many share a type. The call in bind must list
   * them in exactly this order, because swapping two LinearLayout or AppCompatButton arguments
   * still compiles but wires the wrong view to a field.
   */
  private ActivityPhoneTypeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content1,
      @NonNull LinearLayout content2, @NonNull LinearLayout content3,
      @NonNull LinearLayout content4, @NonNull MaterialDivider diver1,
      @NonNull MaterialDivider diver2, @NonNull MaterialDivider diver3,
      @NonNull MaterialDivider diver4, @NonNull AppCompatButton huawei80,
      @NonNull AppCompatButton huawei90, @NonNull AppCompatButton huaweiHm,
      @NonNull LinearLayout linearLayout1, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4,
      @NonNull LinearLayout main, @NonNull LinearLayout meLinearlayoutItem,
      @NonNull AppCompatButton oppo100, @NonNull AppCompatButton oppo80,
      @NonNull AppCompatButton oppo90, @NonNull ToolbarLocalStudyBinding toolBar,
      @NonNull AppCompatButton vivo100, @NonNull AppCompatButton vivo110,
      @NonNull AppCompatButton vivo90) {
    this.rootView = rootView;
    this.content1 = content1;
    this.content2 = content2;
    this.content3 = content3;
    this.content4 = content4;
    this.diver1 = diver1;
    this.diver2 = diver2;
    this.diver3 = diver3;
    this.diver4 = diver4;
    this.huawei80 = huawei80;
    this.huawei90 = huawei90;
    this.huaweiHm = huaweiHm;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.main = main;
    this.meLinearlayoutItem = meLinearlayoutItem;
    this.oppo100 = oppo100;
    this.oppo80 = oppo80;
    this.oppo90 = oppo90;
    this.toolBar = toolBar;
    this.vivo100 = vivo100;
    this.vivo110 = vivo110;
    this.vivo90 = vivo90;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root carries no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root rather than parent, which bind
    // requires. Passing parent still lets its layout params be applied.
    View root = inflater.inflate(R.layout.activity_phone_type, parent, false);
    // A null parent with attachToParent true would throw when addView is called, so callers pair
    // true with a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run in the order written, and the first null one ends the block. For example, if
    // diver1 to diver3 exist but diver4 does not, id is R.id.diver4 when control leaves, even
    // though the buttons that follow were never checked.
    missingId: {
      id = R.id.content1;
      LinearLayout content1 = ViewBindings.findChildViewById(rootView, id);
      if (content1 == null) {
        break missingId;
      }

      id = R.id.content2;
      LinearLayout content2 = ViewBindings.findChildViewById(rootView, id);
      if (content2 == null) {
        break missingId;
      }

      id = R.id.content3;
      LinearLayout content3 = ViewBindings.findChildViewById(rootView, id);
      if (content3 == null) {
        break missingId;
      }

      id = R.id.content4;
      LinearLayout content4 = ViewBindings.findChildViewById(rootView, id);
      if (content4 == null) {
        break missingId;
      }

      id = R.id.diver1;
      MaterialDivider diver1 = ViewBindings.findChildViewById(rootView, id);
      if (diver1 == null) {
        break missingId;
      }

      id = R.id.diver2;
      MaterialDivider diver2 = ViewBindings.findChildViewById(rootView, id);
      if (diver2 == null) {
        break missingId;
      }

      id = R.id.diver3;
      MaterialDivider diver3 = ViewBindings.findChildViewById(rootView, id);
      if (diver3 == null) {
        break missingId;
      }

      id = R.id.diver4;
      MaterialDivider diver4 = ViewBindings.findChildViewById(rootView, id);
      if (diver4 == null) {
        break missingId;
      }

      id = R.id.huawei80;
      AppCompatButton huawei80 = ViewBindings.findChildViewById(rootView, id);
      if (huawei80 == null) {
        break missingId;
      }

      id = R.id.huawei90;
      AppCompatButton huawei90 = ViewBindings.findChildViewById(rootView, id);
      if (huawei90 == null) {
        break missingId;
      }

      id = R.id.huaweiHm;
      AppCompatButton huaweiHm = ViewBindings.findChildViewById(rootView, id);
      if (huaweiHm == null) {
        break missingId;
      }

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

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by lookup; a root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.me_linearlayout_item;
      LinearLayout meLinearlayoutItem = ViewBindings.findChildViewById(rootView, id);
      if (meLinearlayoutItem == null) {
        break missingId;
      }

      id = R.id.oppo100;
      AppCompatButton oppo100 = ViewBindings.findChildViewById(rootView, id);
      if (oppo100 == null) {
        break missingId;
      }

      id = R.id.oppo80;
      AppCompatButton oppo80 = ViewBindings.findChildViewById(rootView, id);
      if (oppo80 == null) {
        break missingId;
      }

      id = R.id.oppo90;
      AppCompatButton oppo90 = ViewBindings.findChildViewById(rootView, id);
      if (oppo90 == null) {
        break missingId;
      }

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The toolbar binding is built before the three remaining button lookups, so it is simply
      // discarded if any of those fails.
      ToolbarLocalStudyBinding binding_toolBar = ToolbarLocalStudyBinding.bind(toolBar);

      id = R.id.vivo100;
      AppCompatButton vivo100 = ViewBindings.findChildViewById(rootView, id);
      if (vivo100 == null) {
        break missingId;
      }

      id = R.id.vivo110;
      AppCompatButton vivo110 = ViewBindings.findChildViewById(rootView, id);
      if (vivo110 == null) {
        break missingId;
      }

      id = R.id.vivo90;
      AppCompatButton vivo90 = ViewBindings.findChildViewById(rootView, id);
      if (vivo90 == null) {
        break missingId;
      }

      // Reached only when all lookups, including the nested toolbar bind, have returned normally.
      return new ActivityPhoneTypeBinding((LinearLayout) rootView, content1, content2, content3,
          content4, diver1, diver2, diver3, diver4, huawei80, huawei90, huaweiHm, linearLayout1,
          linearLayout2, linearLayout3, linearLayout4, main, meLinearlayoutItem, oppo100, oppo80,
          oppo90, binding_toolBar, vivo100, vivo110, vivo90);
    }
    // id still names the lookup that failed, and getResourceName expands it into a
    // package:id/entry string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
