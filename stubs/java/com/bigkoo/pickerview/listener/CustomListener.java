// Small stand-in for the Android picker-view library (no registry serves it): handed the
// inflated custom layout of a TimePickerView so the app can wire its own buttons.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View view);
}
