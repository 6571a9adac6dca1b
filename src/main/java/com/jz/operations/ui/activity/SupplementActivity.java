/*
 * Screen that only shows the activity_supplement layout through getLayoutId and does no setup in
 * initView.
 */
package com.jz.operations.ui.activity;

import com.jz.operations.R;
import com.jz.operations.base.BaseActivity;

/**
 * 描述：补录
 */

public class SupplementActivity extends BaseActivity {


    @Override
    public int getLayoutId() {
        return R.layout.activity_supplement;
    }

    @Override
    public void initView() {

    }

}
