package com.jz.operations.ui.store_signing;

import android.os.Bundle;

import com.jz.operations.R;
import com.jz.operations.base.BaseActivity;
import com.jz.operations.ui.activity.SuccessActivity;

/**
 * 门店签约: reached from a newly created store (extras storeid and type); moves on to
 * SuccessActivity with the same storeid.
 */
public class StoreSigningActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_signing;
    }

    @Override
    public void initView() {
        // Read once; a missing extra gives null, which is passed on unchanged.
        final String strStoreId = getIntent().getStringExtra("storeid");
        findViewById(R.id.bt_next).setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("storeid", strStoreId);
            // this here is the activity, since a lambda has no this of its own.
            toClass1(this, SuccessActivity.class, bundle);
        });
    }
}
