/*
 * Gathers the eighteen required views of the activity_hua_wei80 layout: three content text views,
 * eleven image views, three linear layouts and the included toolbar. inflate builds the tree and
 * passes its root to bind, which looks each id up in declaration order and, on the first one
 * absent, stops and throws with that id's resource name. Only a complete set reaches the private
 * constructor, so every field is non-null once a binding exists. Layout ids with an underscore
 * appear as camel-cased fields without it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdevo.fastfind.R;

public final class ActivityHuaWei80Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content1;

  @NonNull
  public final TextView content2;

  @NonNull
  public final TextView content3;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image21;

  @NonNull
  public final ImageView image22;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image31;

  @NonNull
  public final ImageView image32;

  @NonNull
  public final ImageView image33;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final ImageView image5;

  @NonNull
  public final ImageView image6;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout line2;

  @NonNull
  public final LinearLayout line3;

  @NonNull
  public final ToolbarLocalStudyBinding toolBar;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked each
   * argument.
   */
  private ActivityHuaWei80Binding(@NonNull ConstraintLayout rootView, @NonNull TextView content1,
      @NonNull TextView content2, @NonNull TextView content3, @NonNull ImageView image1,
      @NonNull ImageView image2, @NonNull ImageView image21, @NonNull ImageView image22,
      @NonNull ImageView image3, @NonNull ImageView image31, @NonNull ImageView image32,
      @NonNull ImageView image33, @NonNull ImageView image4, @NonNull ImageView image5,
      @NonNull ImageView image6, @NonNull LinearLayout line1, @NonNull LinearLayout line2,
      @NonNull LinearLayout line3, @NonNull ToolbarLocalStudyBinding toolBar) {
    this.rootView = rootView;
    this.content1 = content1;
    this.content2 = content2;
    this.content3 = content3;
    this.image1 = image1;
    this.image2 = image2;
    this.image21 = image21;
    this.image22 = image22;
    this.image3 = image3;
    this.image31 = image31;
    this.image32 = image32;
    this.image33 = image33;
    this.image4 = image4;
    this.image5 = image5;
    this.image6 = image6;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the layout's top element, typed as the ConstraintLayout it was cast to in bind.
    return rootView;
  }

  @NonNull
  public static ActivityHuaWei80Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false yields a detached tree whose root the caller must
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHuaWei80Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still applies the parent's layout params, and the root, not the
    // parent, is what bind needs.
    View root = inflater.inflate(R.layout.activity_hua_wei80, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHuaWei80Binding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id on the view that was not found, so the throw after the block names
    // exactly that one; views after it are never looked up.
    missingId: {
      id = R.id.content1;
      TextView content1 = ViewBindings.findChildViewById(rootView, id);
      if (content1 == null) {
        break missingId;
      }

      id = R.id.content2;
      TextView content2 = ViewBindings.findChildViewById(rootView, id);
      if (content2 == null) {
        break missingId;
      }

      id = R.id.content3;
      TextView content3 = ViewBindings.findChildViewById(rootView, id);
      if (content3 == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      // The layout id image2_1 fills the field image21; image2_2, image3_1, image3_2 and image3_3
      // map the same way.
      id = R.id.image2_1;
      ImageView image21 = ViewBindings.findChildViewById(rootView, id);
      if (image21 == null) {
        break missingId;
      }

      id = R.id.image2_2;
      ImageView image22 = ViewBindings.findChildViewById(rootView, id);
      if (image22 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image3_1;
      ImageView image31 = ViewBindings.findChildViewById(rootView, id);
      if (image31 == null) {
        break missingId;
      }

      id = R.id.image3_2;
      ImageView image32 = ViewBindings.findChildViewById(rootView, id);
      if (image32 == null) {
        break missingId;
      }

      id = R.id.image3_3;
      ImageView image33 = ViewBindings.findChildViewById(rootView, id);
      if (image33 == null) {
        break missingId;
      }

      id = R.id.image4;
      ImageView image4 = ViewBindings.findChildViewById(rootView, id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.image5;
      ImageView image5 = ViewBindings.findChildViewById(rootView, id);
      if (image5 == null) {
        break missingId;
      }

      id = R.id.image6;
      ImageView image6 = ViewBindings.findChildViewById(rootView, id);
      if (image6 == null) {
        break missingId;
      }

      // The three linear layouts are looked up after all the image views, so a missing image is
      // reported even if a layout is missing too.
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

      // The toolbar is first found as a plain view, then wrapped by ToolbarLocalStudyBinding.bind.
      id = R.id.toolBar;
      View toolBarView = ViewBindings.findChildViewById(rootView, id);
      if (toolBarView == null) {
        break missingId;
      }
      ToolbarLocalStudyBinding toolBar = ToolbarLocalStudyBinding.bind(toolBarView);

      // The root cast assumes the top element of the layout is a ConstraintLayout.
      return new ActivityHuaWei80Binding((ConstraintLayout) rootView, content1, content2, content3,
          image1, image2, image21, image22, image3, image31, image32, image33, image4, image5,
          image6, line1, line2, line3, toolBar);
    }
    // If image3_1 were absent, the message would end with com.evdevo.fastfind:id/image3_1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
