/*
 * Gives typed access to the diolog_address layout, whose only required child is the RecyclerView
 * ry. inflate builds the layout, attaches it when asked, and calls bind, which looks up ry and
 * throws if it is absent.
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

import com.evdevo.fastfind.R;

public final class DiologAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView ry;

  private DiologAddressBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView ry) {
    this.rootView = rootView;
    this.ry = ry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root that bind cast from the given view.
    return rootView;
  }

  @NonNull
  public static DiologAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiologAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the step below, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.diolog_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiologAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required id; if it is missing, the block is left at once.
      id = R.id.ry;
      RecyclerView ry = ViewBindings.findChildViewById(rootView, id);
      if (ry == null) {
        break missingId;
      }

      // The root is cast only once ry has been found, so a wrong root type shows up as a
      // ClassCastException.
      return new DiologAddressBinding((LinearLayout) rootView, ry);
    }
    // Reached only when ry is missing; the message names its resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
