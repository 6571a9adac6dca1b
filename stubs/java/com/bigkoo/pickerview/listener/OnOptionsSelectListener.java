// Small stand-in for the Android picker-view library (no registry serves it): called by
// OptionsPickerView's confirm with the chosen index of each column (0 for absent columns).
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
