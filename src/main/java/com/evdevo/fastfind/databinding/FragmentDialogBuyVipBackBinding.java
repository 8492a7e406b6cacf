/*
 * Binds the fragment_dialog_buy_vip_back layout to a class with a ConstraintLayout root and four
 * child views in final fields. The one-argument inflate delegates to the three-argument one, which
 * inflates and then calls bind. bind is the only place the children are located. It returns a
 * binding only when all of them exist and otherwise throws, so callers can use every field without
 * null checks. The view passed to bind has to be the layout root, because it is cast to
 * ConstraintLayout.
 */
package com.evdevo.fastfind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdevo.fastfind.R;

public final class FragmentDialogBuyVipBackBinding implements ViewBinding {
  /**
   * Private root view; callers reach it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout buyVipContent;

  @NonNull
  public final AppCompatButton buyvipBtnBuy;

  @NonNull
  public final TextView buyvipBtnExit;

  @NonNull
  public final ImageView imageView12;

  private FragmentDialogBuyVipBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buyVipContent, @NonNull AppCompatButton buyvipBtnBuy,
      @NonNull TextView buyvipBtnExit, @NonNull ImageView imageView12) {
    this.rootView = rootView;
    this.buyVipContent = buyVipContent;
    this.buyvipBtnBuy = buyvipBtnBuy;
    this.buyvipBtnExit = buyvipBtnExit;
    this.imageView12 = imageView12;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogBuyVipBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with no attaching means the root gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogBuyVipBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below rather than to the inflater, so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dialog_buy_vip_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogBuyVipBackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order; the first one that returns null breaks out with id still set
    // to that view's identifier.
    missingId: {
      id = R.id.buyVip_content;
      ConstraintLayout buyVipContent = ViewBindings.findChildViewById(rootView, id);
      if (buyVipContent == null) {
        break missingId;
      }

      id = R.id.buyvipBtnBuy;
      AppCompatButton buyvipBtnBuy = ViewBindings.findChildViewById(rootView, id);
      if (buyvipBtnBuy == null) {
        break missingId;
      }

      id = R.id.buyvipBtnExit;
      TextView buyvipBtnExit = ViewBindings.findChildViewById(rootView, id);
      if (buyvipBtnExit == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; anything else throws
      // ClassCastException.
      return new FragmentDialogBuyVipBackBinding((ConstraintLayout) rootView, buyVipContent,
          buyvipBtnBuy, buyvipBtnExit, imageView12);
    }
    // Converts the failing id to its resource name, so a missing imageView12 yields a message
    // ending in that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
