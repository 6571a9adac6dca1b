/*
 * Wires the custom time-picker layout once the picker inflates it. tv_finish gets the confirm
 * listener and iv_cancel the dismiss listener, and both hold this object to reach the activity.
 */
package com.jz.operations.ui.newstore;

import android.view.View;

import com.bigkoo.pickerview.listener.CustomListener;
import com.jz.operations.R;

class NewStoreActivity$7 implements CustomListener {

    final NewStoreActivity activity;

    @Override
    public void customLayout(View view) {
        view.findViewById(R.id.tv_finish).setOnClickListener(new NewStoreActivity$7$1(this));
        view.findViewById(R.id.iv_cancel).setOnClickListener(new NewStoreActivity$7$2(this));
    }

    NewStoreActivity$7(NewStoreActivity activity) {
        this.activity = activity;
    }
}
