/*
 * Shows the store-search layout with no behaviour of its own: no views are bound, no listeners are
 * set and nothing is loaded.
 */
package com.jz.operations.ui.store_search;

import com.jz.operations.R;
import com.jz.operations.base.BaseActivity;

/**
 * 门店搜索
 */
public class StoreSearchActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_search;
    }

    /**
     * Nothing to set up; the screen only shows activity_store_search.
     */
    @Override
    public void initView() {

    }
}
