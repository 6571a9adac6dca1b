// Small stand-in for the Android picker-view library (no registry serves it): receives the
// time built from TimePickerView's columns when returnData() is called.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
