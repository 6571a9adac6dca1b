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
 * One row per store. A chain store not yet expanded shows "展开", which asks the listener for
 * its child stores.
 */
public class MyStoreAdp extends BaseQuickAdapter<StoreBean.DataBean, BaseViewHolder> {

    public interface OnShowMoreListener {
        void onShowMore(StoreBean.DataBean item);
    }

    // Ids of chain stores whose children are already in the list
    Set<String> expanded = new HashSet<>();
    private OnShowMoreListener listener;

    public MyStoreAdp(int layoutResId, List<StoreBean.DataBean> data, OnShowMoreListener listener) {
        super(layoutResId, data);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final StoreBean.DataBean item) {
        helper.setText(R.id.item_name, item.getStoreName())
                .setText(R.id.item_address, item.getStoreAddress());
        View more = helper.getView(R.id.item_more);
        boolean chain = item.getChildCount() > 0 || "1".equals(item.getIsChain());
        // Set in both branches because rows are recycled.
        more.setVisibility(chain && !expanded.contains(item.getStoreId()) ? View.VISIBLE : View.GONE);
        more.setOnClickListener(v -> listener.onShowMore(item));
    }
}
