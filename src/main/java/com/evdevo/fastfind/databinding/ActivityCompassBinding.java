/*
 * Holds direct references to the views of the activity_compass layout so a screen reads fields
 * instead of searching the tree. inflate builds the tree and passes its root to bind, which looks
 * up the image view, the latitude and longitude text views and the included toolbar by id, in that
 * order, and fails on the first one absent. The toolbar gets its own ToolbarLocalStudyBinding
 * built from the included root.
 */
package com.evdevo.fastfind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdevo.fastfind.R;

public final class ActivityCompassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView latitude;

  @NonNull
  public final TextView longitude;

  @NonNull
  public final ToolbarLocalStudyBinding toolBar;

  private ActivityCompassBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView latitude, @NonNull TextView longitude,
      @NonNull ToolbarLocalStudyBinding toolBar) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.latitude = latitude;
    this.longitude = longitude;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompassBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new tree unattached, so the caller decides where its root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params while
    // still returning the root itself, which bind needs.
    View root = inflater.inflate(R.layout.activity_compass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompassBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding that view's id, so the single throw below
    // names whichever one was missing first.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.latitude;
      TextView latitude = ViewBindings.findChildViewById(rootView, id);
      if (latitude == null) {
        break missingId;
      }

      id = R.id.longitude;
      TextView longitude = ViewBindings.findChildViewById(rootView, id);
      if (longitude == null) {
        break missingId;
      }

      id = R.id.toolBar;
      View toolBarView = ViewBindings.findChildViewById(rootView, id);
      if (toolBarView == null) {
        break missingId;
      }
      ToolbarLocalStudyBinding toolBar = ToolbarLocalStudyBinding.bind(toolBarView);

      return new ActivityCompassBinding((ConstraintLayout) rootView, imageView, latitude, longitude,
          toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
