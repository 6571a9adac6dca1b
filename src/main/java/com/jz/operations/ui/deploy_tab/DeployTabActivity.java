/*
 * Lets the user pick a device type, enter a device code and query; the presenter's lookup fills
 * the list. The link button then sends every listed device id, together with the store id, in one
 * JSON request. Clicks pass through SingleClickAspect, via a join point and
 * DeployTabActivity$AjcClosure1, before onViewClickedBody dispatches them. Replies return through
 * the two onSuccess overloads: "000000" fills the list or moves on to RelevanceSuccessActivity,
 * and "001009" asks the user to log in again.
 */
package com.jz.operations.ui.deploy_tab;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.donkingliang.labels.LabelsView;
import com.google.gson.Gson;
import com.jz.operations.R;
import com.jz.operations.base.BaseMvpActivity;
import com.jz.operations.bean.DictTypeBean;
import com.jz.operations.bean.OperationBean;
import com.jz.operations.bean.RelevanceListBean;
import com.jz.operations.ui.DeviceToLW.contract.DeviceToLWContract;
import com.jz.operations.ui.DeviceToLW.presenter.DeviceToLWPresenter;
import com.jz.operations.ui.activity.RelevanceSuccessActivity;
import com.jz.operations.utils.DeviceConvert;
import com.jz.operations.utils.DialogUtils;
import com.jz.operations.utils.SharedPreferencesUtil;
import com.jz.operations.utils.ShowDialogUtils;
import com.jz.operations.utils.ToastUtil;
import com.jz.operations.utils.state_layout.OtherView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Links devices to the store in the "storeid" extra: look devices up by code and type, then link
 * every listed one. "place" is handed on to the success screen, which routes back by it.
 */
public class DeployTabActivity extends BaseMvpActivity<DeviceToLWPresenter> implements DeviceToLWContract.View {
    /**
     * Static description of onViewClicked, built once in the static block and reused for every
     * click's join point.
     */
    private static JoinPoint.StaticPart onViewClickedPart = null;

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.labelsView)
    LabelsView labelsView;
    @BindView(R.id.et_device_code)
    EditText etDeviceCode;
    @BindView(R.id.bt_query)
    TextView btQuery;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.bt_link)
    TextView btLink;
    @BindView(R.id.otherview)
    OtherView otherview;

    private String storeId;
    private String place;
    // Device-type code of the selected label; "" for 全部
    private String type = "";
    /**
     * Progress dialog for the link request; each showLoadingDialog replaces it.
     */
    private Dialog dialog;
    /**
     * Holds the last lookup's devices, which link reads as the list to send.
     */
    private BaseQuickAdapter<RelevanceListBean.DataBean, BaseViewHolder> adapter;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("DeployTabActivity.java", DeployTabActivity.class);
        onViewClickedPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked", "com.jz.operations.ui.deploy_tab.DeployTabActivity",
                        "android.view.View", "view", "", "void"), 200);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_deploy_tab;
    }

    @Override
    public void initView() {
        storeId = getIntent().getStringExtra("storeid");
        place = getIntent().getStringExtra("place");
        otherview.setHolder(mHolder);
        // The presenter is created and attached before any click can reach it.
        mPresenter = new DeviceToLWPresenter();
        mPresenter.attachView(this);

        // Device types of dictionary 17, cached by the home screen; "全部" first
        DictTypeBean typeBean = new Gson().fromJson(SharedPreferencesUtil.getInstance(this).getSP("dictdevicetype"), DictTypeBean.class);
        List<String> codes = new ArrayList<>();
        // Label 0 is the placeholder, so position 0 later maps to an empty type.
        codes.add("全部");
        for (DictTypeBean.DataBean.DictsBean dict : typeBean.getData().get(0).getDicts()) {
            codes.add(dict.getPayload().getCode());
        }
        // Each label carries a type code as its data, and DeviceConvert.typeText turns that code
        // into the text shown.
        labelsView.setLabels(codes, (label, position, data) -> DeviceConvert.typeText(data));
        labelsView.setOnLabelSelectChangeListener((label, data, isSelect, position) -> {
            if (isSelect) {
                // Only a selection updates type; a deselection keeps the previous code. For
                // example, tapping the third label stores codes.get(2).
                type = position == 0 ? "" : (String) data;
            }
        });
        // Starts on 全部, which matches the empty type already set.
        labelsView.setSelects(0);

        adapter = new BaseQuickAdapter<RelevanceListBean.DataBean, BaseViewHolder>(R.layout.item_relevance_device, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, RelevanceListBean.DataBean item) {
                helper.setText(R.id.item_id, item.getDeviceId())
                        .setText(R.id.item_type, DeviceConvert.typeText(item.getDeviceType()))
                        .setText(R.id.item_store, TextUtils.isEmpty(item.getStoreName()) ? "未关联" : "已关联：" + item.getStoreName());
            }
        };
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);
    }

    private void query() {
        // Input made only of whitespace counts as empty after trim.
        String deviceCode = etDeviceCode.getText().toString().trim();
        if (TextUtils.isEmpty(deviceCode)) {
            ToastUtil.showToast(this, "请输入设备编号");
            return;
        }
        // Sends the currently selected type together with the code.
        mPresenter.getData(deviceCode, type);
    }

    // Sends {storeId, deviceIds} for every listed device
    private void link() {
        // Linking needs a non-empty lookup result to send.
        if (adapter.getData().isEmpty()) {
            ToastUtil.showToast(this, "请先查询设备");
            return;
        }
        List<String> deviceIds = new ArrayList<>();
        // Every row is sent, including rows already shown as linked to a store.
        for (RelevanceListBean.DataBean device : adapter.getData()) {
            deviceIds.add(device.getDeviceId());
        }
        // LinkedHashMap keeps insertion order, so store "s1" with devices a and b is written by
        // Gson as {"storeId":"s1","deviceIds":["a","b"]}.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("storeId", storeId);
        map.put("deviceIds", deviceIds);
        mPresenter.getGroupRelationData(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)));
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
    public void showLoadingDialog() {
        // Each call replaces the field, so hideLoadingDialog closes only the last dialog shown.
        dialog = DialogUtils.showDialog_progressbar(this);
    }

    @Override
    public void hideLoadingDialog() {
        DialogUtils.closeDialog(dialog);
    }

    @Override
    public void onError(Throwable e) {
        // Both requests report a failure with this same toast.
        ToastUtil.showToast(this, "请求失败，请检查网络");
    }

    @Override
    public void onSuccess(RelevanceListBean bean) {
        // "000000" shows the found devices, "001009" opens the log-in-again dialog, and any other
        // code shows the server's msg.
        if (bean.getCode().equals("000000")) {
            // setNewData replaces the rows rather than appending, so a new query discards the old
            // rows and link sends only the latest result.
            adapter.setNewData(bean.getData());
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(this);
        } else {
            ToastUtil.showToast(this, bean.getMsg());
        }
    }

    @Override
    public void onSuccess(OperationBean bean) {
        if (bean.getCode().equals("000000")) {
            Bundle bundle = new Bundle();
            bundle.putString("place", place);
            // On success the place extra is passed on unchanged to the success screen.
            toClass1(this, RelevanceSuccessActivity.class, bundle);
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(this);
        } else {
            ToastUtil.showToast(this, bean.getMsg());
        }
    }

    /**
     * Dispatches by view id; an id other than the three bound ones does nothing.
     */
    static final void onViewClickedBody(DeployTabActivity activity, View view, JoinPoint point) {
        switch (view.getId()) {
            case R.id.back:
                activity.finish();
                break;
            case R.id.bt_query:
                activity.query();
                break;
            case R.id.bt_link:
                activity.link();
                break;
        }
    }

    // Routes the click through SingleClickAspect before running onViewClickedBody.
    @OnClick({R.id.back, R.id.bt_query, R.id.bt_link})
    public void onViewClicked(View view) {
        try {
            // The join point records this activity and the clicked view as one execution of
            // onViewClicked.
            JoinPoint point = Factory.makeJP(onViewClickedPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // This order must match the casts in DeployTabActivity$AjcClosure1.run.
            Object[] state = {this, view, point};
            // The aspect receives the closure linked to the join point and decides whether to
            // proceed into onViewClickedBody.
            aspect.aroundJoinPoint(new DeployTabActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Anything thrown by the aspect or by the body, checked or not, leaves this method
            // unchanged and unwrapped.
            throw rethrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
