/*
 * Binds the views of the activity_vip_center layout to typed final fields, so callers reach them
 * without their own lookups. Either inflate overload inflates the layout and hands the root to
 * bind. bind finds each required view beneath that root, binds the included toolbar through its
 * own binding class, and passes everything to the private constructor. If any lookup comes back
 * null, bind throws a NullPointerException naming the missing id instead of returning a partly
 * filled object. The root must be a FrameLayout, because it is cast to one for both main and
 * rootView.
 */
package com.evdevo.fastfind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdevo.fastfind.R;

/**
 * Each public field is set once in the constructor and never reassigned, so a binding stays tied
 * to the one view tree it was built from.
 */
public final class ActivityVipCenterBinding implements ViewBinding {
  /**
   * Same object as main: bind passes the root it was given for both.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadioButton btnVipcenterBtn1;

  @NonNull
  public final RadioButton btnVipcenterBtn2;

  @NonNull
  public final RadioButton btnVipcenterBtn3;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final FrameLayout main;

  @NonNull
  public final TextView monthDayPrice;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final LinearLayout showLinearLayout1;

  @NonNull
  public final LinearLayout showLinearLayout2;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final AppCompatButton vipBottomBtn;

  @NonNull
  public final TextView vipName1;

  @NonNull
  public final TextView vipName2;

  @NonNull
  public final TextView vipName3;

  @NonNull
  public final TextView vipPrice1;

  @NonNull
  public final TextView vipPrice2;

  @NonNull
  public final TextView vipPrice3;

  /**
   * Held as a nested binding rather than a plain view, so the toolbar's own child views are
   * reached through it.
   */
  @NonNull
  public final ToolbarVipcenterBinding vipcenterToolbar;

  @NonNull
  public final TextView yearDayPrice;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityVipCenterBinding(@NonNull FrameLayout rootView,
      @NonNull RadioButton btnVipcenterBtn1, @NonNull RadioButton btnVipcenterBtn2,
      @NonNull RadioButton btnVipcenterBtn3, @NonNull ConstraintLayout constraintLayout,
      @NonNull TextView content, @NonNull LinearLayout linearLayout, @NonNull FrameLayout main,
      @NonNull TextView monthDayPrice, @NonNull NestedScrollView nestedScrollView,
      @NonNull RadioGroup radioGroup, @NonNull LinearLayout showLinearLayout1,
      @NonNull LinearLayout showLinearLayout2, @NonNull TextView textView11,
      @NonNull TextView textView12, @NonNull TextView textView13, @NonNull TextView textView14,
      @NonNull TextView textView7, @NonNull TextView textView9,
      @NonNull AppCompatButton vipBottomBtn, @NonNull TextView vipName1, @NonNull TextView vipName2,
      @NonNull TextView vipName3, @NonNull TextView vipPrice1, @NonNull TextView vipPrice2,
      @NonNull TextView vipPrice3, @NonNull ToolbarVipcenterBinding vipcenterToolbar,
      @NonNull TextView yearDayPrice) {
    this.rootView = rootView;
    this.btnVipcenterBtn1 = btnVipcenterBtn1;
    this.btnVipcenterBtn2 = btnVipcenterBtn2;
    this.btnVipcenterBtn3 = btnVipcenterBtn3;
    this.constraintLayout = constraintLayout;
    this.content = content;
    this.linearLayout = linearLayout;
    this.main = main;
    this.monthDayPrice = monthDayPrice;
    this.nestedScrollView = nestedScrollView;
    this.radioGroup = radioGroup;
    this.showLinearLayout1 = showLinearLayout1;
    this.showLinearLayout2 = showLinearLayout2;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView7 = textView7;
    this.textView9 = textView9;
    this.vipBottomBtn = vipBottomBtn;
    this.vipName1 = vipName1;
    this.vipName2 = vipName2;
    this.vipName3 = vipName3;
    this.vipPrice1 = vipPrice1;
    this.vipPrice2 = vipPrice2;
    this.vipPrice3 = vipPrice3;
    this.vipcenterToolbar = vipcenterToolbar;
    this.yearDayPrice = yearDayPrice;
  }

  /**
   * Returns the root of the bound tree, the same object that is exposed as main.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params from the layout file have no parent to
   * resolve against.
   */
  @NonNull
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand below, while a
    // given parent still supplies the root's layout params. With attachToParent true the parent
    // must not be null.
    View root = inflater.inflate(R.layout.activity_vip_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of an activity_vip_center tree, because the searches run only
   * beneath it. The order of lookups decides which id is reported when several views are missing.
   */
  @NonNull
  public static ActivityVipCenterBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block
    // with its id, which is reported below.
    int id;
    missingId: {
      // id is assigned before each lookup, so at any break it names the view that was being
      // sought.
      id = R.id.btn_vipcenter_btn1;
      // findChildViewById is generic and takes its type from the variable. A view of a different
      // class under this id therefore fails with ClassCastException here, not with the
      // missing-view error.
      RadioButton btnVipcenterBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (btnVipcenterBtn1 == null) {
        break missingId;
      }

      id = R.id.btn_vipcenter_btn2;
      RadioButton btnVipcenterBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (btnVipcenterBtn2 == null) {
        break missingId;
      }

      id = R.id.btn_vipcenter_btn3;
      RadioButton btnVipcenterBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (btnVipcenterBtn3 == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // The root itself is main, so it needs no lookup or null check. The cast throws
      // ClassCastException if the root is not a FrameLayout.
      FrameLayout main = (FrameLayout) rootView;

      id = R.id.monthDayPrice;
      TextView monthDayPrice = ViewBindings.findChildViewById(rootView, id);
      if (monthDayPrice == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.show_linear_layout1;
      LinearLayout showLinearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (showLinearLayout1 == null) {
        break missingId;
      }

      id = R.id.show_linear_layout2;
      LinearLayout showLinearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (showLinearLayout2 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.vipBottomBtn;
      AppCompatButton vipBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (vipBottomBtn == null) {
        break missingId;
      }

      id = R.id.vip_name1;
      TextView vipName1 = ViewBindings.findChildViewById(rootView, id);
      if (vipName1 == null) {
        break missingId;
      }

      id = R.id.vip_name2;
      TextView vipName2 = ViewBindings.findChildViewById(rootView, id);
      if (vipName2 == null) {
        break missingId;
      }

      id = R.id.vip_name3;
      TextView vipName3 = ViewBindings.findChildViewById(rootView, id);
      if (vipName3 == null) {
        break missingId;
      }

      id = R.id.vipPrice1;
      TextView vipPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (vipPrice1 == null) {
        break missingId;
      }

      id = R.id.vipPrice2;
      TextView vipPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (vipPrice2 == null) {
        break missingId;
      }

      id = R.id.vipPrice3;
      TextView vipPrice3 = ViewBindings.findChildViewById(rootView, id);
      if (vipPrice3 == null) {
        break missingId;
      }

      id = R.id.vipcenter_toolbar;
      View vipcenterToolbar = ViewBindings.findChildViewById(rootView, id);
      if (vipcenterToolbar == null) {
        break missingId;
      }
      // The nested bind runs before yearDayPrice is checked, so a missing yearDayPrice discards
      // this binding. Any exception thrown by the nested bind is not caught and leaves this method
      // as is.
      ToolbarVipcenterBinding binding_vipcenterToolbar = ToolbarVipcenterBinding.bind(vipcenterToolbar);

      id = R.id.yearDayPrice;
      TextView yearDayPrice = ViewBindings.findChildViewById(rootView, id);
      if (yearDayPrice == null) {
        break missingId;
      }

      // The root is cast again and passed as both rootView and main. The arguments must stay in
      // the constructor's order, which matches the field order.
      return new ActivityVipCenterBinding((FrameLayout) rootView, btnVipcenterBtn1,
          btnVipcenterBtn2, btnVipcenterBtn3, constraintLayout, content, linearLayout, main,
          monthDayPrice, nestedScrollView, radioGroup, showLinearLayout1, showLinearLayout2,
          textView11, textView12, textView13, textView14, textView7, textView9, vipBottomBtn,
          vipName1, vipName2, vipName3, vipPrice1, vipPrice2, vipPrice3, binding_vipcenterToolbar,
          yearDayPrice);
    }
    // Reached only when a lookup breaks out, so id still holds the failing id. The name has the
    // package:type/entry form: a missing vip_name2 gives "Missing required view with ID:
    // com.evdevo.fastfind:id/vip_name2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
