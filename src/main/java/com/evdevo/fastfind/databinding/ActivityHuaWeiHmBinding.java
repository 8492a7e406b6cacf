/*
 * Binds the activity_hua_wei_hm layout, whose required views come in five numbered sets of
 * content, diver, line and recycle views, plus an item container and a toolbar. inflate builds the
 * tree and calls bind, which resolves each id under the root in the same order as the fields and
 * breaks out at the first absence. Only when all are present are they handed to the private
 * constructor, together with a ToolbarLocalStudyBinding made from the toolBar view. Otherwise a
 * NullPointerException names the missing id.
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

import com.google.android.material.divider.MaterialDivider;
import com.evdevo.fastfind.R;

public final class ActivityHuaWeiHmBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind fills both this and main with the same cast root view, and
   * getRoot hands it out.
   */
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
  public final LinearLayout content5;

  @NonNull
  public final MaterialDivider diver1;

  @NonNull
  public final MaterialDivider diver2;

  @NonNull
  public final MaterialDivider diver3;

  @NonNull
  public final MaterialDivider diver4;

  @NonNull
  public final MaterialDivider diver5;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout line2;

  @NonNull
  public final LinearLayout line3;

  @NonNull
  public final LinearLayout line4;

  @NonNull
  public final LinearLayout line5;

  /**
   * main is not looked up by id; it is the root view itself.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final LinearLayout meLinearlayoutItem;

  @NonNull
  public final RecyclerView recycle1;

  @NonNull
  public final RecyclerView recycle2;

  @NonNull
  public final RecyclerView recycle3;

  @NonNull
  public final RecyclerView recycle4;

  @NonNull
  public final RecyclerView recycle5;

  /**
   * Nested binding over the toolBar view rather than the view itself.
   */
  @NonNull
  public final ToolbarLocalStudyBinding toolBar;

  /**
   * Reachable only from bind, after every lookup has succeeded, so no field is null.
   */
  private ActivityHuaWeiHmBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content1,
      @NonNull LinearLayout content2, @NonNull LinearLayout content3,
      @NonNull LinearLayout content4, @NonNull LinearLayout content5,
      @NonNull MaterialDivider diver1, @NonNull MaterialDivider diver2,
      @NonNull MaterialDivider diver3, @NonNull MaterialDivider diver4,
      @NonNull MaterialDivider diver5, @NonNull LinearLayout line1, @NonNull LinearLayout line2,
      @NonNull LinearLayout line3, @NonNull LinearLayout line4, @NonNull LinearLayout line5,
      @NonNull LinearLayout main, @NonNull LinearLayout meLinearlayoutItem,
      @NonNull RecyclerView recycle1, @NonNull RecyclerView recycle2,
      @NonNull RecyclerView recycle3, @NonNull RecyclerView recycle4,
      @NonNull RecyclerView recycle5, @NonNull ToolbarLocalStudyBinding toolBar) {
    this.rootView = rootView;
    this.content1 = content1;
    this.content2 = content2;
    this.content3 = content3;
    this.content4 = content4;
    this.content5 = content5;
    this.diver1 = diver1;
    this.diver2 = diver2;
    this.diver3 = diver3;
    this.diver4 = diver4;
    this.diver5 = diver5;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.main = main;
    this.meLinearlayoutItem = meLinearlayoutItem;
    this.recycle1 = recycle1;
    this.recycle2 = recycle2;
    this.recycle3 = recycle3;
    this.recycle4 = recycle4;
    this.recycle5 = recycle5;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHuaWeiHmBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and nothing attached; the caller places getRoot() in a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHuaWeiHmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here while still giving parent means the layout params fit parent but the root
    // is not yet its child; addView below is the only attaching step.
    View root = inflater.inflate(R.layout.activity_hua_wei_hm, parent, false);
    // parent is @Nullable, yet it must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a failed lookup leaves the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityHuaWeiHmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step below sets id before its lookup, so when a break leaves the block, id names
    // exactly the view that failed; with content3 absent, only content1 and content2 were found
    // and nothing after content3 is looked up.
    missingId: {
      id = R.id.content1;
      // The typed assignment casts the found view, so a view of the wrong class under this id
      // throws ClassCastException here, not the missing-view error.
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

      id = R.id.content5;
      LinearLayout content5 = ViewBindings.findChildViewById(rootView, id);
      if (content5 == null) {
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

      id = R.id.diver5;
      MaterialDivider diver5 = ViewBindings.findChildViewById(rootView, id);
      if (diver5 == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      LinearLayout line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      LinearLayout line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      LinearLayout line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line5;
      LinearLayout line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so id still holds R.id.line5 here; a root that is
      // not a LinearLayout throws ClassCastException.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.me_linearlayout_item;
      LinearLayout meLinearlayoutItem = ViewBindings.findChildViewById(rootView, id);
      if (meLinearlayoutItem == null) {
        break missingId;
      }

      id = R.id.recycle1;
      RecyclerView recycle1 = ViewBindings.findChildViewById(rootView, id);
      if (recycle1 == null) {
        break missingId;
      }

      id = R.id.recycle2;
      RecyclerView recycle2 = ViewBindings.findChildViewById(rootView, id);
      if (recycle2 == null) {
        break missingId;
      }

      id = R.id.recycle3;
      RecyclerView recycle3 = ViewBindings.findChildViewById(rootView, id);
      if (recycle3 == null) {
        break missingId;
      }

      id = R.id.recycle4;
      RecyclerView recycle4 = ViewBindings.findChildViewById(rootView, id);
      if (recycle4 == null) {
        break missingId;
      }

      id = R.id.recycle5;
      RecyclerView recycle5 = ViewBindings.findChildViewById(rootView, id);
      if (recycle5 == null) {
        break missingId;
      }

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The toolbar is found as a plain View and turned into its own binding; what that bind
      // checks is left to ToolbarLocalStudyBinding.
      ToolbarLocalStudyBinding binding_toolBar = ToolbarLocalStudyBinding.bind(toolBar);

      // Every argument here has passed its null check; main and the first argument are the same
      // root object.
      return new ActivityHuaWeiHmBinding((LinearLayout) rootView, content1, content2, content3,
          content4, content5, diver1, diver2, diver3, diver4, diver5, line1, line2, line3, line4,
          line5, main, meLinearlayoutItem, recycle1, recycle2, recycle3, recycle4, recycle5,
          binding_toolBar);
    }
    // This is reached only by break, so id holds the first view not found. getResourceName turns
    // it into a name such as com.evdevo.fastfind:id/recycle4 for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull contract of bind: no binding is returned with a gap in it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
