package com.evdevo.fastfind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.evdevo.fastfind.R;

public final class ActivityTrajectoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAdd;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final LinearLayout freeLine;

  @NonNull
  public final LinearLayout historyLocation;

  @NonNull
  public final LinearLayout linearLayout9;

  /**
   * The map view is only found here; nothing in this binding forwards activity lifecycle calls to
   * it.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final ToolbarLocalStudyBinding toolBar;

  @NonNull
  public final LinearLayout trajectory;

  private ActivityTrajectoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAdd, @NonNull TextView endTime, @NonNull LinearLayout freeLine,
      @NonNull LinearLayout historyLocation, @NonNull LinearLayout linearLayout9,
      @NonNull MapView map, @NonNull TextView name, @NonNull TextView startTime,
      @NonNull ToolbarLocalStudyBinding toolBar, @NonNull LinearLayout trajectory) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.endTime = endTime;
    this.freeLine = freeLine;
    this.historyLocation = historyLocation;
    this.linearLayout9 = linearLayout9;
    this.map = map;
    this.name = name;
    this.startTime = startTime;
    this.toolBar = toolBar;
    this.trajectory = trajectory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrajectoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no layout parameters for the root; whoever attaches it
    // supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrajectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_trajectory, parent, false);
    if (attachToParent) {
      // A true flag requires a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrajectoryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id is updated before each one, so the exception names the
    // first missing view. For example, if both map and trajectory are absent, the break happens at
    // map and the message names R.id.map.
    missingId: {
      id = R.id.btnAdd;
      AppCompatButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.endTime;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.freeLine;
      LinearLayout freeLine = ViewBindings.findChildViewById(rootView, id);
      if (freeLine == null) {
        break missingId;
      }

      id = R.id.historyLocation;
      LinearLayout historyLocation = ViewBindings.findChildViewById(rootView, id);
      if (historyLocation == null) {
        break missingId;
      }

      id = R.id.linearLayout9;
      LinearLayout linearLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout9 == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.startTime;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.toolBar;
      View toolBarView = ViewBindings.findChildViewById(rootView, id);
      if (toolBarView == null) {
        break missingId;
      }
      // A toolbar lacking back or title throws from inside this call, naming that child;
      // trajectory is then never looked up.
      ToolbarLocalStudyBinding toolBar = ToolbarLocalStudyBinding.bind(toolBarView);

      id = R.id.trajectory;
      LinearLayout trajectory = ViewBindings.findChildViewById(rootView, id);
      if (trajectory == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivityTrajectoryBinding((ConstraintLayout) rootView, btnAdd, endTime, freeLine,
          historyLocation, linearLayout9, map, name, startTime, toolBar, trajectory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
