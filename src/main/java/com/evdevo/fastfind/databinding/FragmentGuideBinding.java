/*
 * Binds the guide screen layout, a ConstraintLayout root with two ImageViews, a LinearLayout and
 * two AppCompatButtons, so callers can use them as fields. An instance comes from inflate, which
 * inflates the layout and passes the root to bind, or from bind on a root that already exists.
 * bind looks up the five children one after another and either returns the finished binding or
 * throws with the resource name of the first id it failed to find.
 */
package com.evdevo.fastfind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdevo.fastfind.R;

public final class FragmentGuideBinding implements ViewBinding {
  /**
   * Held privately and handed out through getRoot as a ConstraintLayout, so callers adding it to a
   * container need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Bound from R.id.loading_btn_skip, so this name must stay in step with that id in the layout.
   */
  @NonNull
  public final AppCompatButton loadingBtnSkip;

  @NonNull
  public final AppCompatButton primary;

  /**
   * Assigns the five found children and the root; nothing here can fail, because bind has already
   * checked each lookup.
   */
  private FragmentGuideBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView headImage,
      @NonNull ImageView imageView, @NonNull LinearLayout linearLayout,
      @NonNull AppCompatButton loadingBtnSkip, @NonNull AppCompatButton primary) {
    this.rootView = rootView;
    this.headImage = headImage;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.loadingBtnSkip = loadingBtnSkip;
    this.primary = primary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params; attaching is done by addView so that bind always
    // receives this layout's root.
    View root = inflater.inflate(R.layout.fragment_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Order is headImage, imageView, linearLayout, loading_btn_skip, primary. If, say,
    // linearLayout is missing, the two image views are found first and the message names
    // linearLayout.
    missingId: {
      id = R.id.headImage;
      ImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.loading_btn_skip;
      AppCompatButton loadingBtnSkip = ViewBindings.findChildViewById(rootView, id);
      if (loadingBtnSkip == null) {
        break missingId;
      }

      id = R.id.primary;
      // primary must be an AppCompatButton here, so a layout that declares it as a different
      // button class fails at this assignment.
      AppCompatButton primary = ViewBindings.findChildViewById(rootView, id);
      if (primary == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and is the last step before the binding is
      // returned.
      return new FragmentGuideBinding((ConstraintLayout) rootView, headImage, imageView,
          linearLayout, loadingBtnSkip, primary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
