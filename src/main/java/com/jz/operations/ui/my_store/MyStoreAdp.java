/*
 * Fills each store row with its name and address, and shows the expand control only for a store
 * that has children and whose id is not in expanded. Taps on the three row controls go to one
 * listener. This adapter never adds to expanded itself, so whoever loads a store's children must
 * add that id and rebind the row, or the control stays visible.
 */
package com.jz.operations.ui.my_store;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jz.operations.R;
import com.jz.operations.bean.StoreBean;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * One row per store, with "修改" and "分成". A store with child stores, not yet expanded, shows
 * "展开", which asks the listener for them.
 */
public class MyStoreAdp extends BaseQuickAdapter<StoreBean.DataBean, BaseViewHolder> {

    public interface OnRowActionListener {
        // viewId is R.id.item_more, R.id.item_edit or R.id.item_divide
        void onRowAction(int viewId, StoreBean.DataBean item);
    }

    // Ids of chain stores whose children are already in the list
    Set<String> expanded = new HashSet<>();
    /**
     * Must not be null, because the click handlers set in convert call it without a check.
     */
    private OnRowActionListener listener;

    public MyStoreAdp(int layoutResId, List<StoreBean.DataBean> data, OnRowActionListener listener) {
        super(layoutResId, data);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final StoreBean.DataBean item) {
        helper.setText(R.id.item_name, item.getStoreName())
                .setText(R.id.item_address, item.getStoreAddress());
        View more = helper.getView(R.id.item_more);
        // Set in both branches because rows are recycled.
        more.setVisibility(item.getChildCount() > 0 && !expanded.contains(item.getStoreId()) ? View.VISIBLE : View.GONE);
        for (int id : new int[]{R.id.item_more, R.id.item_edit, R.id.item_divide}) {
            // The listeners are replaced on every bind, so a recycled row always reports its
            // current item; id is the view id taken from the array.
            helper.getView(id).setOnClickListener(v -> listener.onRowAction(id, item));
        }
    }
}
