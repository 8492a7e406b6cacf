package com.evdevo.fastfind.util.datepicker.time;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.evdevo.fastfind.R;

import java.util.Calendar;
import java.util.Locale;

/**
 * Hour (0–23) and minute (0–59) wheels in a horizontal row, shown zero-padded. A change made by
 * the user on either wheel fires {@link OnTimeSelectedListener#onTimeSelected}; {@link #setTime}
 * does not.
 */
public class HourAndMinutePicker extends LinearLayout {

    /** Told the current hour and minute after the user turns either wheel. */
    public interface OnTimeSelectedListener {
        void onTimeSelected(int hour, int minute);
    }

    private static final NumberPicker.Formatter TWO_DIGITS =
            value -> String.format(Locale.ROOT, "%02d", value);

    private final NumberPicker hourPicker;
    private final NumberPicker minutePicker;
    private OnTimeSelectedListener listener;

    public HourAndMinutePicker(Context context) {
        this(context, null);
    }

    public HourAndMinutePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        LayoutInflater.from(context).inflate(R.layout.layout_time, this, true);
        hourPicker = findViewById(R.id.hourPicker_layout_time);
        minutePicker = findViewById(R.id.minutePicker_layout_time);

        hourPicker.setMinValue(0);
        hourPicker.setMaxValue(23);
        hourPicker.setFormatter(TWO_DIGITS);
        minutePicker.setMinValue(0);
        minutePicker.setMaxValue(59);
        minutePicker.setFormatter(TWO_DIGITS);

        Calendar now = Calendar.getInstance();
        setTime(now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE));

        NumberPicker.OnValueChangeListener onChange = (picker, oldVal, newVal) -> {
            if (listener != null) {
                listener.onTimeSelected(getHour(), getMinute());
            }
        };
        hourPicker.setOnValueChangedListener(onChange);
        minutePicker.setOnValueChangedListener(onChange);
    }

    /** Shows the given time. Values out of range are clamped. */
    public void setTime(int hour, int minute) {
        hourPicker.setValue(Math.max(0, Math.min(23, hour)));
        minutePicker.setValue(Math.max(0, Math.min(59, minute)));
    }

    /** The shown time as "HH:mm", e.g. "14:05". */
    public String getTime() {
        return String.format(Locale.ROOT, "%02d:%02d", getHour(), getMinute());
    }

    public int getHour() {
        return hourPicker.getValue();
    }

    public int getMinute() {
        return minutePicker.getValue();
    }

    public void setOnTimeSelectedListener(OnTimeSelectedListener listener) {
        this.listener = listener;
    }
}
