/*
 * A screen with no behaviour of its own: it hands activity_divided_into to BaseActivity as its
 * layout and sets nothing up.
 */
package com.jz.operations.ui.divided_into.divided_into;

import com.jz.operations.R;
import com.jz.operations.base.BaseActivity;

/**
 * 描述：分成
 */
public class DividedIntoActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_divided_into;
    }

    /**
     * Nothing to set up; the screen only shows activity_divided_into.
     */
    @Override
    public void initView() {

    }

}
