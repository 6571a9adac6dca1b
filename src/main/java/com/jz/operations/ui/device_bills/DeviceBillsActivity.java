/*
 * A screen with no behaviour of its own: it hands activity_device_bills to BaseActivity as its
 * layout and sets nothing up.
 */
package com.jz.operations.ui.device_bills;

import com.jz.operations.R;
import com.jz.operations.base.BaseActivity;

/**
 * 描述：设备单据
 */
public class DeviceBillsActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_bills;
    }

    /**
     * Nothing to set up; the screen only shows activity_device_bills.
     */
    @Override
    public void initView() {

    }

}
