/*
 * Lists a store's deployed devices, page by page. load, pull-to-refresh and load-more all ask the
 * presenter for the same query with different page numbers. Replies return through onSuccess,
 * onSuccessFresh or onSuccessLoadMore, which flatten each page's store entries into one device
 * list. The filter screen returns a device type through onActivityResult, and linking more devices
 * leaves for DeployTabActivity and returns through onNewIntent; both paths reload from page 1.
 */
package com.jz.operations.ui.details.details_store_deployed;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.jz.operations.R;
import com.jz.operations.base.BaseMvpActivity;
import com.jz.operations.bean.DeployedDeviceBean;
import com.jz.operations.ui.deploy_tab.DeployTabActivity;
import com.jz.operations.ui.details.details_store_deployed.contract.DetailsStoreDeployedContract;
import com.jz.operations.ui.details.details_store_deployed.presenter.DetailsStoreDeployedPresenter;
import com.jz.operations.ui.filter.filter_store_detail.FilterStoreDetailActivity;
import com.jz.operations.utils.state_layout.OtherView;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Devices deployed at the store in the "storeid" extra, filtered by device type; pages load on
 * pull. layout_operating moves on to linking more devices.
 */
public class DetailsStoreDeployedActivity extends BaseMvpActivity<DetailsStoreDeployedPresenter> implements DetailsStoreDeployedContract.View {
    private static JoinPoint.StaticPart onViewClickedPart = null;
    /**
     * Request code for the filter screen, matched in onActivityResult.
     */
    private static final int REQUEST_FILTER = 1;

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.bt_filter)
    TextView btFilter;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.layout_operating)
    RelativeLayout layoutOperating;
    @BindView(R.id.otherview)
    OtherView otherview;
    @BindView(R.id.refresh)
    PullToRefreshLayout refreshLayout;

    private ItmeAdp adapter;
    private String storeId;
    // Device-type code chosen on the filter screen; "" for all
    private String machineType = "";
    // Last page shown
    private int page = 1;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("DetailsStoreDeployedActivity.java", DetailsStoreDeployedActivity.class);
        onViewClickedPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked",
                        "com.jz.operations.ui.details.details_store_deployed.DetailsStoreDeployedActivity",
                        "android.view.View", "view", "", "void"), 190);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_details_store_deployed;
    }

    @Override
    public void initView() {
        storeId = getIntent().getStringExtra("storeid");
        otherview.setHolder(mHolder);
        // The retry view's action reruns the first-page load.
        mHolder.setOnListener(() -> load());
        mPresenter = new DetailsStoreDeployedPresenter();
        mPresenter.attachView(this);

        adapter = new ItmeAdp(R.layout.item_deployed_device, new ArrayList<>());
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);
        refreshLayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // A refresh always asks for page 1, and onSuccess resets page to match.
                mPresenter.getDeployedDeviceDataFresh(machineType, "1", "", "", "", storeId);
            }

            @Override
            public void loadMore() {
                // Asks for the page after the last one shown, so with page at 2 it requests "3";
                // page itself only moves once results arrive.
                mPresenter.getDeployedDeviceDataLoadMore(machineType, String.valueOf(page + 1), "", "", "", storeId);
            }
        });
        // The first load shows the loading view rather than the refresh header.
        load();
    }

    // Back here through toClass_EmptyTop after linking: show the new devices.
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        load();
    }

    // First page with the loading view
    private void load() {
        // The three empty strings fill state, type and typeValue, which are sent as empty values.
        mPresenter.getDeployedDeviceData(machineType, "1", "", "", "", storeId);
    }

    // The devices of every store entry on the page, in order
    private List<DeployedDeviceBean.DataBean.ListBean.InstalledDeviceListVosBean> devices(DeployedDeviceBean bean) {
        List<DeployedDeviceBean.DataBean.ListBean.InstalledDeviceListVosBean> list = new ArrayList<>();
        // Each list entry groups devices, and their lists are concatenated in reply order.
        for (DeployedDeviceBean.DataBean.ListBean entry : bean.getData().getList()) {
            list.addAll(entry.getInstalledDeviceListVos());
        }
        return list;
    }

    @Override
    public void showLoading() {
        otherview.showLoadingView();
    }

    @Override
    public void hideLoading() {
        otherview.showContentView();
    }

    @Override
    public void onError(Throwable e) {
        // Both pull indicators are stopped, since the failure may belong to either request, and
        // the retry view replaces the list.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        otherview.showRetryView();
    }

    @Override
    public void onSuccess(DeployedDeviceBean bean) {
        // checkCode decides from the code and msg whether the reply is used.
        if (checkCode(bean.getCode(), bean.getMsg())) {
            page = 1;
            // Replaces the rows, so a reload or refresh leaves no devices from the earlier list
            // behind.
            adapter.setNewData(devices(bean));
        }
    }

    @Override
    public void onSuccessLoadMore(DeployedDeviceBean bean) {
        refreshLayout.finishLoadMore();
        // An empty page leaves page unchanged, so the next pull asks for the same page again.
        if (checkCode(bean.getCode(), bean.getMsg()) && !devices(bean).isEmpty()) {
            page++;
            adapter.addData(devices(bean));
        }
    }

    @Override
    public void onSuccessFresh(DeployedDeviceBean bean) {
        // Stops the refresh header first, then treats the reply as a first page.
        refreshLayout.finishRefresh();
        onSuccess(bean);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply from the filter screen changes the type; leaving that screen any
        // other way keeps the list as it is.
        if (requestCode == REQUEST_FILTER && resultCode == RESULT_OK) {
            // selectText stays null when no label was tapped
            String selectText = data.getStringExtra("selectText");
            machineType = selectText == null ? "" : selectText;
            load();
        }
    }

    static final void onViewClickedBody(DetailsStoreDeployedActivity activity, View view, JoinPoint point) {
        switch (view.getId()) {
            case R.id.back:
                activity.finish();
                break;
            case R.id.bt_filter:
                // Opened for a result under REQUEST_FILTER.
                activity.toClass(activity, FilterStoreDetailActivity.class, REQUEST_FILTER);
                break;
            case R.id.layout_operating:
                Bundle bundle = new Bundle();
                // storeid is forwarded so the link screen targets this same store.
                bundle.putString("storeid", activity.storeId);
                // "yi" sends the success screen back here
                bundle.putString("place", "yi");
                activity.toClass(activity, DeployTabActivity.class, bundle);
                break;
        }
    }

    // Routes the click through SingleClickAspect before running onViewClickedBody.
    @OnClick({R.id.back, R.id.bt_filter, R.id.layout_operating})
    public void onViewClicked(View view) {
        // Takes the same aspect path as DeployTabActivity.onViewClicked, with
        // DetailsStoreDeployedActivity$AjcClosure1 as the closure.
        try {
            JoinPoint point = Factory.makeJP(onViewClickedPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, view, point};
            aspect.aroundJoinPoint(new DetailsStoreDeployedActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
