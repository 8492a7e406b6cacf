/*
 * Binds the activity_oppo100 layout: a LinearLayout root holding three numbered sets of content,
 * diver, line and recycle views, plus a me_linearlayout_item row and an included toolbar. inflate
 * builds the tree and calls bind. bind resolves the fourteen child IDs in a fixed order, binds the
 * toolbar through ToolbarLocalStudyBinding and passes everything to the private constructor. Any
 * missing child stops bind with a NullPointerException naming that ID, so bind never returns a
 * partly filled binding.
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

public final class ActivityOppo100Binding implements ViewBinding {
  /**
   * Root view returned by getRoot; main below holds the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content1;

  @NonNull
  public final LinearLayout content2;

  @NonNull
  public final LinearLayout content3;

  /**
   * Typed as MaterialDivider, so the generic lookup in bind casts the found view and fails with
   * ClassCastException if the view under this ID is another class.
   */
  @NonNull
  public final MaterialDivider diver1;

  @NonNull
  public final MaterialDivider diver2;

  @NonNull
  public final MaterialDivider diver3;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout line2;

  @NonNull
  public final LinearLayout line3;

  /**
   * Not looked up by ID: bind assigns it the cast root view.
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

  /**
   * Binding of the included toolbar layout rather than a raw View; bind creates it from the view
   * found under toolBar.
   */
  @NonNull
  public final ToolbarLocalStudyBinding toolBar;

  /**
   * Parameters follow the order in which bind passes them, alphabetical by field; callers outside
   * this class cannot construct an instance.
   */
  private ActivityOppo100Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout content1,
      @NonNull LinearLayout content2, @NonNull LinearLayout content3,
      @NonNull MaterialDivider diver1, @NonNull MaterialDivider diver2,
      @NonNull MaterialDivider diver3, @NonNull LinearLayout line1, @NonNull LinearLayout line2,
      @NonNull LinearLayout line3, @NonNull LinearLayout main,
      @NonNull LinearLayout meLinearlayoutItem, @NonNull RecyclerView recycle1,
      @NonNull RecyclerView recycle2, @NonNull RecyclerView recycle3,
      @NonNull ToolbarLocalStudyBinding toolBar) {
    this.rootView = rootView;
    this.content1 = content1;
    this.content2 = content2;
    this.content3 = content3;
    this.diver1 = diver1;
    this.diver2 = diver2;
    this.diver3 = diver3;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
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
  public static ActivityOppo100Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOppo100Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so a parent can lend layout params; the root is added to
    // parent only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_oppo100, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOppo100Binding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup; each break leaves it at the one that failed, so with
    // line2 and recycle1 both missing the message names line2, which is checked first.
    int id;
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

      // The main view is the root itself, so it is cast instead of searched; a root that is not a
      // LinearLayout throws ClassCastException here, after the nine lookups above have passed.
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
      // Reached only after the thirteen earlier lookups and toolBar succeed; an exception from
      // ToolbarLocalStudyBinding.bind passes through unchanged.
      ToolbarLocalStudyBinding binding_toolBar = ToolbarLocalStudyBinding.bind(toolBar);

      return new ActivityOppo100Binding((LinearLayout) rootView, content1, content2, content3,
          diver1, diver2, diver3, line1, line2, line3, main, meLinearlayoutItem, recycle1, recycle2,
          recycle3, binding_toolBar);
    }
    // getResourceName gives package:type/entry, so a missing line2 reads as
    // com.evdevo.fastfind:id/line2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
