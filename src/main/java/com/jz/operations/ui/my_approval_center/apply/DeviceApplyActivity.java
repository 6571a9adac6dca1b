/*
 * Shows the device-application screen by giving BaseActivity the activity_device_apply layout; it
 * adds no views, requests or click handlers of its own.
 */
package com.jz.operations.ui.my_approval_center.apply;

import com.jz.operations.R;
import com.jz.operations.base.BaseActivity;

/**
 * 描述：设备申请
 */
public class DeviceApplyActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_apply;
    }

    /**
     * Nothing to set up; the screen only shows activity_device_apply.
     */
    @Override
    public void initView() {

    }

}
