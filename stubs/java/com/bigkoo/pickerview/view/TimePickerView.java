// Small stand-in for the Android picker-view library (no registry serves it). A bottom dialog
// with the app's custom layout (handed to CustomListener.customLayout) above one NumberPicker per
// chosen field (year..second); returnData() builds a Date from the columns for OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final int[] MIN = {1900, 1, 1, 0, 0, 0};
    private static final int[] MAX = {2100, 12, 31, 23, 59, 59};
    private static final String[] TAGS = {"year", "month", "day", "hour", "min", "second"};

    private final Context context;
    private final OnTimeSelectListener listener;
    private final int layoutRes;
    private final CustomListener customListener;
    private final boolean[] type;
    private final String[] labels;
    private final int textSizeSp;
    private final Calendar time = Calendar.getInstance();
    private final NumberPicker[] pickers = new NumberPicker[6];
    private Dialog dialog;
    private View custom;

    public TimePickerView(Context context, OnTimeSelectListener listener, int layoutRes, CustomListener customListener,
                          boolean[] type, String[] labels, int textSizeSp) {
        this.context = context;
        this.listener = listener;
        this.layoutRes = layoutRes;
        this.customListener = customListener;
        this.type = type;
        this.labels = labels;
        this.textSizeSp = textSizeSp;
    }

    public void show() {
        if (dialog == null) {
            build();
        }
        dialog.show();
    }

    private void build() {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        if (layoutRes != 0) {
            custom = LayoutInflater.from(context).inflate(layoutRes, root, false);
            root.addView(custom);
        }
        LinearLayout columns = new LinearLayout(context);
        for (int i = 0; i < 6; i++) {
            if (i < type.length && type[i]) {
                pickers[i] = column(i);
                columns.addView(pickers[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
        }
        root.addView(columns);
        dialog = OptionsPickerView.bottomDialog(context, root);
        if (custom != null && customListener != null) {
            customListener.customLayout(custom);
        }
    }

    private NumberPicker column(int i) {
        NumberPicker picker = new NumberPicker(context);
        picker.setTag(TAGS[i]);
        // The day column always offers 1 to 31 whatever month is showing, unlike the library's
        // wheels, which shorten the day list to the length of the chosen month; here an impossible
        // day such as 31 with month 02 is only pulled back to the month's last day when returnData
        // builds the Date.
        String[] shown = new String[MAX[i] - MIN[i] + 1];
        for (int v = MIN[i]; v <= MAX[i]; v++) {
            shown[v - MIN[i]] = String.format(i == 0 ? "%d" : "%02d", v) + labels[i];
        }
        picker.setMinValue(MIN[i]);
        picker.setMaxValue(MAX[i]);
        picker.setDisplayedValues(shown);
        picker.setValue(time.get(FIELDS[i]) + (i == 1 ? 1 : 0));
        return OptionsPickerView.style(picker, Color.BLACK, textSizeSp);
    }

    /** Unshown fields keep the time the picker was made at; the day is clamped to the month. */
    public void returnData() {
        Calendar date = (Calendar) time.clone();
        date.set(Calendar.MILLISECOND, 0);
        int day = value(2, date.get(Calendar.DAY_OF_MONTH));
        date.set(Calendar.DAY_OF_MONTH, 1);
        date.set(Calendar.YEAR, value(0, date.get(Calendar.YEAR)));
        date.set(Calendar.MONTH, value(1, date.get(Calendar.MONTH) + 1) - 1);
        date.set(Calendar.DAY_OF_MONTH, Math.min(day, date.getActualMaximum(Calendar.DAY_OF_MONTH)));
        for (int i = 3; i < 6; i++) {
            date.set(FIELDS[i], value(i, date.get(FIELDS[i])));
        }
        listener.onTimeSelect(date.getTime(), custom);
    }

    private int value(int i, int fallback) {
        return pickers[i] == null ? fallback : pickers[i].getValue();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
