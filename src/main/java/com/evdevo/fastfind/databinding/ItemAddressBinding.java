/*
 * Binds the item_address layout, a RelativeLayout root holding four TextViews and one plain View,
 * so callers can read them as fields. The inflate overloads inflate the layout and pass its root
 * to bind, or bind can be called on a root that already exists. bind looks up the five children in
 * order and builds the binding only when every one is found; otherwise it throws with the resource
 * name of the first missing id.
 */
package com.evdevo.fastfind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdevo.fastfind.R;

public final class ItemAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a TextView despite its name, so the layout's addressimage view must be a TextView
   * for binding to succeed.
   */
  @NonNull
  public final TextView addressimage;

  @NonNull
  public final TextView addresstext;

  @NonNull
  public final TextView locationName;

  @NonNull
  public final TextView time;

  /**
   * Typed as plain View, so any widget carrying this id satisfies the lookup.
   */
  @NonNull
  public final View viewid;

  private ItemAddressBinding(@NonNull RelativeLayout rootView, @NonNull TextView addressimage,
      @NonNull TextView addresstext, @NonNull TextView locationName, @NonNull TextView time,
      @NonNull View viewid) {
    this.rootView = rootView;
    this.addressimage = addressimage;
    this.addresstext = addresstext;
    this.locationName = locationName;
    this.time = time;
    this.viewid = viewid;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachment off lets the inflater build layout params for the root while
    // leaving it detached until addView.
    View root = inflater.inflate(R.layout.item_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Order is addressimage, addresstext, locationName, time, viewid. If time is absent, the first
    // three are found and the message names time; viewid is never looked up.
    missingId: {
      id = R.id.addressimage;
      TextView addressimage = ViewBindings.findChildViewById(rootView, id);
      if (addressimage == null) {
        break missingId;
      }

      id = R.id.addresstext;
      TextView addresstext = ViewBindings.findChildViewById(rootView, id);
      if (addresstext == null) {
        break missingId;
      }

      id = R.id.locationName;
      TextView locationName = ViewBindings.findChildViewById(rootView, id);
      if (locationName == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.viewid;
      // The View type imposes no class requirement, so only a missing id can make this lookup
      // fail.
      View viewid = ViewBindings.findChildViewById(rootView, id);
      if (viewid == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast; reached only after all five lookups
      // succeed.
      return new ItemAddressBinding((RelativeLayout) rootView, addressimage, addresstext,
          locationName, time, viewid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
