/*
 * Holds typed references to the views of the tab_1_fragment layout so a caller can reach them
 * without looking each one up again. There are two ways in: the inflate methods create the layout
 * and pass its root to bind, or a caller passes an already inflated root to bind directly. bind
 * finds every required child by id and builds an instance only when all are present; the first id
 * that cannot be found ends the search and is reported by its resource name. Every field is final
 * and set once in the private constructor, so an instance holds the root and eleven children that
 * are never null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdevo.fastfind.R;

public final class Tab1FragmentBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, which returns it as a RelativeLayout rather
   * than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnAdd;

  @NonNull
  public final LinearLayout free;

  @NonNull
  public final ImageView headimg;

  @NonNull
  public final LinearLayout hom1BottomLine;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout layoutMap;

  @NonNull
  public final TextView locationInfo;

  @NonNull
  public final LinearLayout myTrajectory;

  @NonNull
  public final LinearLayout mymap;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final TextView time;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null before calling it.
   */
  private Tab1FragmentBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton btnAdd,
      @NonNull LinearLayout free, @NonNull ImageView headimg, @NonNull LinearLayout hom1BottomLine,
      @NonNull ImageView imageView2, @NonNull LinearLayout layoutMap,
      @NonNull TextView locationInfo, @NonNull LinearLayout myTrajectory,
      @NonNull LinearLayout mymap, @NonNull RecyclerView recycle, @NonNull TextView time) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.free = free;
    this.headimg = headimg;
    this.hom1BottomLine = hom1BottomLine;
    this.imageView2 = imageView2;
    this.layoutMap = layoutMap;
    this.locationInfo = locationInfo;
    this.myTrajectory = myTrajectory;
    this.mymap = mymap;
    this.recycle = recycle;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Tab1FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root detached, and the root gets no layout parameters from
    // a parent, so the caller must attach it and supply any sizing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Tab1FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so the call returns the layout root instead of the
    // parent. The parent, when given, still supplies layout parameters, and the view is added to
    // it separately below.
    View root = inflater.inflate(R.layout.tab_1_fragment, parent, false);
    // attachToParent may only be true when parent is non-null, because addView is called on parent
    // without a null check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Tab1FragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labelled block to the error path, and success returns
    // from inside it, so the code after the block runs only for a missing view.
    missingId: {
      // id is reassigned before each lookup so that after a break it still holds the id that
      // failed. For example, if btnAdd is found but free is not, id equals R.id.free and the error
      // names free.
      id = R.id.btnAdd;
      // findChildViewById searches the views below the root. A null result means the layout has no
      // view with this id, and the lookups stop at the first missing one in the order written
      // here.
      AppCompatButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.free;
      LinearLayout free = ViewBindings.findChildViewById(rootView, id);
      if (free == null) {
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

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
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

      id = R.id.recycle;
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout. Any other root type would throw
      // ClassCastException here even after every child was found.
      return new Tab1FragmentBinding((RelativeLayout) rootView, btnAdd, free, headimg,
          hom1BottomLine, imageView2, layoutMap, locationInfo, myTrajectory, mymap, recycle, time);
    }
    // Converts the numeric id left over from the failed lookup into its readable resource name, so
    // the message identifies the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
