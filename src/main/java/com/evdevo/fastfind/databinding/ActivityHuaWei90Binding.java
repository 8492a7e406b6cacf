/*
 * Binds the activity_hua_wei90 layout to typed fields so callers reach its views without their own
 * lookups. inflate creates the view tree from R.layout.activity_hua_wei90 and hands the root to
 * bind. bind finds each required view by id under the root in a fixed order and stops at the first
 * one absent. Once all are found, it wraps the toolBar view in a ToolbarLocalStudyBinding and
 * passes everything to the private constructor, so a binding never exists with a missing field. A
 * missing view ends in a NullPointerException that names its id.
 */
package com.evdevo.fastfind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.evdevo.fastfind.R;

public final class ActivityHuaWei90Binding implements ViewBinding {
  /**
   * The inflated root, kept as a LinearLayout because bind casts the root view to that class;
   * getRoot returns it and main refers to the same object.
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
  public final MaterialDivider diver1;

  @NonNull
  public final MaterialDivider diver2;

  @NonNull
  public final MaterialDivider diver3;

  @NonNull
  public final MaterialDivider diver4;

  /**
   * The five image fields map to the ids image4_1 to image4_5; the underscore in the id is dropped
   * in the field name.
   */
  @NonNull
  public final ImageView image41;

  @NonNull
  public final ImageView image42;

  @NonNull
  public final ImageView image43;

  @NonNull
  public final ImageView image44;

  @NonNull
  public final ImageView image45;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout line2;

  @NonNull
  public final LinearLayout line3;

  @NonNull
  public final LinearLayout line4;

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

  /**
   * Holds the nested binding that ToolbarLocalStudyBinding.bind builds from the view with id
   * toolBar, not that view itself.
   */
  @NonNull
  public final ToolbarLocalStudyBinding toolBar;

  /**
   * Private, so bind is the only way in; it calls this only after every lookup has returned a
   * view, which is what makes every field non-null.
   */
  private ActivityHuaWei90Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout content1, @NonNull LinearLayout content2,
      @NonNull LinearLayout content3, @NonNull LinearLayout content4,
      @NonNull MaterialDivider diver1, @NonNull MaterialDivider diver2,
      @NonNull MaterialDivider diver3, @NonNull MaterialDivider diver4,
      @NonNull ImageView image41, @NonNull ImageView image42, @NonNull ImageView image43,
      @NonNull ImageView image44, @NonNull ImageView image45, @NonNull LinearLayout line1,
      @NonNull LinearLayout line2, @NonNull LinearLayout line3, @NonNull LinearLayout line4,
      @NonNull LinearLayout main, @NonNull LinearLayout meLinearlayoutItem,
      @NonNull RecyclerView recycle1, @NonNull RecyclerView recycle2,
      @NonNull RecyclerView recycle3, @NonNull ToolbarLocalStudyBinding toolBar) {
    this.rootView = rootView;
    this.content1 = content1;
    this.content2 = content2;
    this.content3 = content3;
    this.content4 = content4;
    this.diver1 = diver1;
    this.diver2 = diver2;
    this.diver3 = diver3;
    this.diver4 = diver4;
    this.image41 = image41;
    this.image42 = image42;
    this.image43 = image43;
    this.image44 = image44;
    this.image45 = image45;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.main = main;
    this.meLinearlayoutItem = meLinearlayoutItem;
    this.recycle1 = recycle1;
    this.recycle2 = recycle2;
    this.recycle3 = recycle3;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHuaWei90Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a container
    // and the caller must add it to the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHuaWei90Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent is passed only so the root's layout params
    // are built for that parent, and attaching is done below by addView instead.
    View root = inflater.inflate(R.layout.activity_hua_wei90, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHuaWei90Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The labelled block lets any failed lookup jump straight past the constructor to the error
    // code after it, with id left at the view that failed; for example, if recycle2 is absent,
    // content1 through recycle1 have already been found and recycle3 and toolBar are never looked
    // up.
    missingId: {
      id = R.id.content1;
      // The lookup's result is cast to the declared type on assignment, so a view with this id but
      // of another class fails with ClassCastException rather than with the missing-view message.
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

      id = R.id.image4_1;
      ImageView image41 = ViewBindings.findChildViewById(rootView, id);
      if (image41 == null) {
        break missingId;
      }

      id = R.id.image4_2;
      ImageView image42 = ViewBindings.findChildViewById(rootView, id);
      if (image42 == null) {
        break missingId;
      }

      id = R.id.image4_3;
      ImageView image43 = ViewBindings.findChildViewById(rootView, id);
      if (image43 == null) {
        break missingId;
      }

      id = R.id.image4_4;
      ImageView image44 = ViewBindings.findChildViewById(rootView, id);
      if (image44 == null) {
        break missingId;
      }

      id = R.id.image4_5;
      ImageView image45 = ViewBindings.findChildViewById(rootView, id);
      if (image45 == null) {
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

      // No lookup here: main is the root itself, so this cast throws ClassCastException when the
      // layout root is not a LinearLayout, and id is not updated.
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

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The toolbar is found as a plain View and handed to ToolbarLocalStudyBinding.bind; only its
      // presence is checked here, anything further is up to that method, which runs before the
      // outer binding is created.
      ToolbarLocalStudyBinding binding_toolBar = ToolbarLocalStudyBinding.bind(toolBar);

      // The root is cast again for the rootView argument, so rootView and main are given the same
      // object.
      return new ActivityHuaWei90Binding((LinearLayout) rootView, content1, content2, content3,
          content4, diver1, diver2, diver3, diver4, image41, image42, image43, image44, image45,
          line1, line2, line3, line4, main, meLinearlayoutItem, recycle1, recycle2, recycle3,
          binding_toolBar);
    }
    // This is reached only by break, with id holding the first missing view. The message gives its
    // full resource name, such as com.evdevo.fastfind:id/recycle2.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, matching the @NonNull return,
    // so callers never get a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
