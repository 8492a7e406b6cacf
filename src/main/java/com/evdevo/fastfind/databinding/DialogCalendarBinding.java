/*
 * Gives typed access to the dialog_calendar layout, which has a date picker, an hour-and-minute
 * picker, a time label and two text views used as buttons. inflate builds the layout under an
 * optional parent and passes the root to bind. bind resolves the five ids in declaration order and
 * throws NullPointerException naming the first id it cannot find. Unlike the layouts above, no
 * field here refers to the root itself; it is reached only through getRoot.
 */
package com.evdevo.fastfind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdevo.fastfind.R;
import com.evdevo.fastfind.util.datepicker.date.DatePicker;
import com.evdevo.fastfind.util.datepicker.time.HourAndMinutePicker;

public final class DialogCalendarBinding implements ViewBinding {
  /**
   * The dialog's root, which bind casts to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel2;

  /**
   * A picker type from this project's own datepicker package; the lookup returns it cast to that
   * class.
   */
  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final HourAndMinutePicker hourAndMinutePicker;

  @NonNull
  public final TextView sure2;

  @NonNull
  public final TextView time;

  private DialogCalendarBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel2,
      @NonNull DatePicker datePicker, @NonNull HourAndMinutePicker hourAndMinutePicker,
      @NonNull TextView sure2, @NonNull TextView time) {
    this.rootView = rootView;
    this.cancel2 = cancel2;
    this.datePicker = datePicker;
    this.hourAndMinutePicker = hourAndMinutePicker;
    this.sure2 = sure2;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the root is added to parent only when attachToParent is true, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCalendarBinding bind(@NonNull View rootView) {
    // Set to each id just before its lookup so that a failed lookup leaves the offending id in
    // place.
    int id;
    missingId: {
      // Checked first, so a missing cancel2 is reported even if later views are missing too.
      id = R.id.cancel2;
      TextView cancel2 = ViewBindings.findChildViewById(rootView, id);
      if (cancel2 == null) {
        break missingId;
      }

      id = R.id.datePicker;
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.hourAndMinutePicker;
      HourAndMinutePicker hourAndMinutePicker = ViewBindings.findChildViewById(rootView, id);
      if (hourAndMinutePicker == null) {
        break missingId;
      }

      id = R.id.sure2;
      TextView sure2 = ViewBindings.findChildViewById(rootView, id);
      if (sure2 == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The cast happens only after all five lookups succeed, so a root that is not a LinearLayout
      // fails with ClassCastException, not the missing-view error.
      return new DialogCalendarBinding((LinearLayout) rootView, cancel2, datePicker,
          hourAndMinutePicker, sure2, time);
    }
    // The numeric id is converted to its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
