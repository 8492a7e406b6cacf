/*
 * Wraps the tab_2_fragment layout and gives each of its required views a typed final field, among
 * them the MapView named map. Calls to either inflate method build the layout and pass its root to
 * bind, while callers that already have a root can call bind themselves. bind looks up ten
 * children by id, in a fixed order, and constructs the instance only if none is missing. Otherwise
 * it throws a NullPointerException that names the first id it could not find.
 */
package com.evdevo.fastfind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.evdevo.fastfind.R;

/**
 * Each field is assigned exactly once by the constructor, so a caller may use any of them without
 * a null check once an instance exists.
 */
public final class Tab2FragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnAdd;

  @NonNull
  public final ImageView headimg;

  @NonNull
  public final LinearLayout hom1BottomLine;

  @NonNull
  public final ImageView imageLocal;

  @NonNull
  public final LinearLayout layoutMap;

  @NonNull
  public final TextView locationInfo;

  /**
   * Typed as MapView, so the view found under R.id.map must be that class for the assignment in
   * bind to succeed.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final LinearLayout myTrajectory;

  @NonNull
  public final LinearLayout mymap;

  @NonNull
  public final TextView time;

  /**
   * Reached only from bind, after each of the ten children has passed its null check.
   */
  private Tab2FragmentBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton btnAdd,
      @NonNull ImageView headimg, @NonNull LinearLayout hom1BottomLine,
      @NonNull ImageView imageLocal, @NonNull LinearLayout layoutMap,
      @NonNull TextView locationInfo, @NonNull MapView map, @NonNull LinearLayout myTrajectory,
      @NonNull LinearLayout mymap, @NonNull TextView time) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.headimg = headimg;
    this.hom1BottomLine = hom1BottomLine;
    this.imageLocal = imageLocal;
    this.layoutMap = layoutMap;
    this.locationInfo = locationInfo;
    this.map = map;
    this.myTrajectory = myTrajectory;
    this.mymap = mymap;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Tab2FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut for inflating with no parent and no attach. The returned root is not in any view
    // hierarchy until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Tab2FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that bind receives the layout's own root. Attaching, when
    // requested, is done by the addView call that follows.
    View root = inflater.inflate(R.layout.tab_2_fragment, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Tab2FragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label gives every failed check a single exit. Leaving the block normally is impossible
    // on success, because the return sits inside it.
    missingId: {
      // Each step first stores the id in id so the error path can report it. If the first nine
      // views are found and time is missing, id is R.id.time when the block is left.
      id = R.id.btnAdd;
      AppCompatButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.headimg;
      ImageView headimg = ViewBindings.findChildViewById(rootView, id);
      if (headimg == null) {
        break missingId;
      }

      id = R.id.hom1BottomLine;
      LinearLayout hom1BottomLine = ViewBindings.findChildViewById(rootView, id);
      if (hom1BottomLine == null) {
        break missingId;
      }

      id = R.id.imageLocal;
      ImageView imageLocal = ViewBindings.findChildViewById(rootView, id);
      if (imageLocal == null) {
        break missingId;
      }

      id = R.id.layout_map;
      LinearLayout layoutMap = ViewBindings.findChildViewById(rootView, id);
      if (layoutMap == null) {
        break missingId;
      }

      id = R.id.locationInfo;
      TextView locationInfo = ViewBindings.findChildViewById(rootView, id);
      if (locationInfo == null) {
        break missingId;
      }

      id = R.id.map;
      // The map view is looked up like any other child here. bind only obtains a reference and
      // does not call any methods on it.
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.myTrajectory;
      LinearLayout myTrajectory = ViewBindings.findChildViewById(rootView, id);
      if (myTrajectory == null) {
        break missingId;
      }

      id = R.id.mymap;
      LinearLayout mymap = ViewBindings.findChildViewById(rootView, id);
      if (mymap == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The root passed in must be a RelativeLayout, or this cast throws ClassCastException.
      return new Tab2FragmentBinding((RelativeLayout) rootView, btnAdd, headimg, hom1BottomLine,
          imageLocal, layoutMap, locationInfo, map, myTrajectory, mymap, time);
    }
    // Turns the id of the view that failed into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
