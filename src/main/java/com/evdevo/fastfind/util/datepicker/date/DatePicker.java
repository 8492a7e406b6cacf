package com.evdevo.fastfind.util.datepicker.date;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.evdevo.fastfind.R;

import java.util.Calendar;
import java.util.Locale;

/**
 * Year, month and day wheels in a horizontal row. Months are 1-based. The day wheel's range
 * follows the chosen year and month. A change made by the user on any wheel fires
 * {@link OnDateSelectedListener#onDateSelected}; {@link #setDate} does not.
 */
public class DatePicker extends LinearLayout {

    public static final int MIN_YEAR = 1970;
    public static final int MAX_YEAR = 2100;

    /** Told the current year, 1-based month and day after the user turns any wheel. */
    public interface OnDateSelectedListener {
        void onDateSelected(int year, int month, int day);
    }

    private static final NumberPicker.Formatter TWO_DIGITS =
            value -> String.format(Locale.ROOT, "%02d", value);

    private final NumberPicker yearPicker;
    private final NumberPicker monthPicker;
    private final NumberPicker dayPicker;
    private OnDateSelectedListener listener;

    public DatePicker(Context context) {
        this(context, null);
    }

    public DatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        LayoutInflater.from(context).inflate(R.layout.layout_date, this, true);
        yearPicker = findViewById(R.id.yearPicker_layout_date);
        monthPicker = findViewById(R.id.monthPicker_layout_date);
        dayPicker = findViewById(R.id.dayPicker_layout_date);

        yearPicker.setMinValue(MIN_YEAR);
        yearPicker.setMaxValue(MAX_YEAR);
        yearPicker.setWrapSelectorWheel(false);
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        monthPicker.setFormatter(TWO_DIGITS);
        dayPicker.setMinValue(1);
        dayPicker.setFormatter(TWO_DIGITS);

        Calendar now = Calendar.getInstance();
        setDate(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1,
                now.get(Calendar.DAY_OF_MONTH));

        NumberPicker.OnValueChangeListener onChange = (picker, oldVal, newVal) -> {
            if (picker != dayPicker) {
                updateDayRange();
            }
            if (listener != null) {
                listener.onDateSelected(getYear(), getMonth(), getDay());
            }
        };
        yearPicker.setOnValueChangedListener(onChange);
        monthPicker.setOnValueChangedListener(onChange);
        dayPicker.setOnValueChangedListener(onChange);
    }

    /** Shows the given date; month is 1-based. Values out of range are clamped. */
    public void setDate(int year, int month, int day) {
        yearPicker.setValue(clamp(year, MIN_YEAR, MAX_YEAR));
        monthPicker.setValue(clamp(month, 1, 12));
        updateDayRange();
        dayPicker.setValue(clamp(day, 1, dayPicker.getMaxValue()));
    }

    /** The shown date as "yyyy年MM月dd日 " (trailing space, so a time string can follow). */
    public String getDate() {
        return String.format(Locale.ROOT, "%04d年%02d月%02d日 ", getYear(), getMonth(), getDay());
    }

    public int getYear() {
        return yearPicker.getValue();
    }

    /** 1-based month. */
    public int getMonth() {
        return monthPicker.getValue();
    }

    public int getDay() {
        return dayPicker.getValue();
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    /** Sets the day wheel's maximum to the length of the chosen month; the day is kept within it. */
    private void updateDayRange() {
        int max = daysInMonth(getYear(), getMonth());
        if (dayPicker.getMaxValue() != max) {
            int day = Math.min(dayPicker.getValue(), max);
            dayPicker.setMaxValue(max);
            dayPicker.setValue(Math.max(day, 1));
        }
    }

    static int daysInMonth(int year, int month) {
        switch (month) {
            case 2:
                boolean leap = (year % 4 == 0 && year % 100 != 0) || year % 400 == 0;
                return leap ? 29 : 28;
            case 4:
            case 6:
            case 9:
            case 11:
                return 30;
            default:
                return 31;
        }
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }
}
