/*
 * Fills one list row per deployed device: device id, deploy date, type label, online state, money
 * totals and order and refund counts. convert writes each value into the row's TextViews and hides
 * the date view when there is no date. Money values go through BaseUtils.toYuan before they are
 * shown; counts are appended as they come.
 */
package com.jz.operations.ui.details.details_store_deployed;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jz.operations.R;
import com.jz.operations.bean.DeployedDeviceBean;
import com.jz.operations.utils.BaseUtils;
import com.jz.operations.utils.DeviceConvert;

import java.util.List;

public class ItmeAdp extends BaseQuickAdapter<DeployedDeviceBean.DataBean.ListBean.InstalledDeviceListVosBean, BaseViewHolder> {
    /**
     * Passes the layout and the initial list straight to BaseQuickAdapter, which calls convert for
     * each item as its row is shown.
     */
    public ItmeAdp(int layoutResId, @Nullable List<DeployedDeviceBean.DataBean.ListBean.InstalledDeviceListVosBean> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, DeployedDeviceBean.DataBean.ListBean.InstalledDeviceListVosBean item) {

        helper
                .setText(R.id.item_id,item.getDeviceId())
                .setText(R.id.item_during,item.getDeployDateStr())
                .setText(R.id.item_type, DeviceConvert.typeText(item.getDeviceType()))
                .setText(R.id.item_state,item.getState().equals("0")?"离线":"在线")
                .setText(R.id.item_pay_money,"累计实收金额："+BaseUtils.toYuan(item.getSumRelPay()))
                .setText(R.id.item_yestoday_money,"昨日实收金额："+BaseUtils.toYuan(item.getYesterdayRelPay()))
                .setText(R.id.item_today_income,"今日实收金额："+BaseUtils.toYuan(item.getTodayRelPay()))
                .setText(R.id.item_all_refund,"累计退款数："+item.getSumRefund())
                .setText(R.id.item_order,"累计成功订单："+item.getSuccessOrder())
                .setText(R.id.item_today_order,"今日成功订单："+item.getTodaySuccessOrder())
                .setText(R.id.item_yesteday_order,"昨日成功订单："+item.getYesterdaySuccessOrder())
                .setText(R.id.item_yesterday_refund,"昨日退款数："+item.getYesterdayRefund());
        // Visibility is set in both branches because a recycled holder may still be GONE from an
        // earlier item. For example, a dated row that reuses the holder of an undated row must be
        // made visible again.
        TextView textView = helper.getView(R.id.item_during);
        if(TextUtils.isEmpty(item.getDeployDateStr())){
            textView.setVisibility(View.GONE);
        }else {
            textView.setVisibility(View.VISIBLE);
        }
    }
}
