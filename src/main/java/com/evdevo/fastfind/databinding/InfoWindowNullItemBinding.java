/*
 * Binds the info_window_null_item layout, exposing only its root LinearLayout. Callers inflate it
 * through either overload, which hands the root to bind, or call bind on a root they already hold.
 * bind rejects a null root and casts a non-null root to LinearLayout.
 */
package com.evdevo.fastfind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdevo.fastfind.R;

public final class InfoWindowNullItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private InfoWindowNullItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoWindowNullItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoWindowNullItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the inflater returns the layout root rather than
    // parent.
    View root = inflater.inflate(R.layout.info_window_null_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoWindowNullItemBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast and produce a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Requires the layout root to be a LinearLayout, otherwise ClassCastException.
    return new InfoWindowNullItemBinding((LinearLayout) rootView);
  }
}
