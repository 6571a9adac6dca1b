/*
 * Shows the signed-in user's phone number and untreated approval counts, and sends taps on its
 * tiles to other screens, to logout or to a device scan. Clicks go through SingleClickAspect:
 * onClick packs the activity, view and a join point into a closure, and the aspect decides whether
 * the static click body runs. A scan first asks for the camera through MPermissions with code 11,
 * then opens the scanner for result 1. An accepted code leads to a device-detail request whose
 * reply opens a dialog. Every presenter reply branches on the bean's code string the same way:
 * 000000, 001009, or otherwise a toast of msg.
 */
package com.jz.operations.ui.personal_center;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.jz.operations.R;
import com.jz.operations.base.BaseMvpActivity;
import com.jz.operations.bean.OperationBean;
import com.jz.operations.bean.RecoveDeviceDetailsBean;
import com.jz.operations.ui.device_bills.DeviceBillsActivity;
import com.jz.operations.ui.divided_into.divided_into.DividedIntoActivity;
import com.jz.operations.ui.filter.filter_mypack.FilterMyPackActivity;
import com.jz.operations.ui.login.LoginActivity;
import com.jz.operations.ui.my_approval_center.apply.DeviceApplyActivity;
import com.jz.operations.ui.my_approval_center.configuration.ConfigurationActivity;
import com.jz.operations.ui.my_store.MyStoreActivity;
import com.jz.operations.ui.personal_center.bean.MyUntreatedCountBean;
import com.jz.operations.ui.personal_center.contract.PersonalCenterContract;
import com.jz.operations.ui.personal_center.presenter.PersonalCenterPresenter;
import com.jz.operations.ui.zxing.zxing_device_manager.ZXingDeviceManagerActivity;
import com.jz.operations.utils.BaseUtils;
import com.jz.operations.utils.DeviceConvert;
import com.jz.operations.utils.DialogUtils;
import com.jz.operations.utils.SharedPreferencesUtil;
import com.jz.operations.utils.ShowDialogUtils;
import com.jz.operations.utils.ToastUtil;
import com.jz.operations.utils.state_layout.OtherView;
import com.zhy.m.permission.MPermissions;
import com.zhy.m.permission.PermissionGrant;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 个人中心: the user's phone, untreated approval counts, logout, device scan and the entry tiles.
 */
public class PersonalCenterActivity extends BaseMvpActivity<PersonalCenterPresenter> implements PersonalCenterContract.View {
    /**
     * A static description of the onClick execution, built once and reused for every click's join
     * point.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;

    static {
        // Describes onClick for SingleClickAspect.
        Factory factory = new Factory("PersonalCenterActivity.java", PersonalCenterActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.jz.operations.ui.personal_center.PersonalCenterActivity",
                        "android.view.View", "view", "", "void"), 160);
    }

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.layout_my_initiate)
    RelativeLayout layout_my_initiate;
    @BindView(R.id.layout_my_review)
    RelativeLayout layout_my_review;
    @BindView(R.id.layout_scan_it)
    LinearLayout layout_scan_it;
    @BindView(R.id.layout_my_merchant)
    LinearLayout layout_my_merchant;
    @BindView(R.id.otherview)
    OtherView otherview;
    @BindView(R.id.user_tel)
    TextView userTel;
    @BindView(R.id.bt_loginout)
    TextView btLoginout;
    @BindView(R.id.layout_mypack)
    LinearLayout layoutMypack;
    @BindView(R.id.layout_bills)
    LinearLayout layoutBills;
    @BindView(R.id.layout_bd)
    RelativeLayout layoutBd;
    @BindView(R.id.layout_charge)
    RelativeLayout layoutCharge;
    @BindView(R.id.layout_warehouse)
    RelativeLayout layoutWarehouse;
    @BindView(R.id.layout_backwarehouse)
    RelativeLayout layoutBackwarehouse;
    @BindView(R.id.layout_divide)
    RelativeLayout layoutDivide;
    @BindView(R.id.layout_offline)
    RelativeLayout layoutOffline;
    @BindView(R.id.tv_fa_num)
    TextView tvFaNum;
    @BindView(R.id.tv_shen_num)
    TextView tvShenNum;

    /**
     * Replaced on every showLoading; hideLoading and onError close only the dialog shown last.
     */
    private Dialog dialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_center;
    }

    @Override
    public void initView() {
        // The phone number comes from saved preferences, not from the server.
        userTel.setText(SharedPreferencesUtil.getInstance(this).getSP("tel"));
        // The presenter is attached before the count request so that its reply has a view to
        // reach.
        mPresenter = new PersonalCenterPresenter();
        mPresenter.attachView(this);
        mPresenter.getmyUntreatedCount();
    }

    @Override
    public void showLoading() {
        dialog = DialogUtils.showDialog_progressbar(this);
    }

    @Override
    public void hideLoading() {
        DialogUtils.closeDialog(dialog);
    }

    @Override
    public void onError(Throwable e) {
        DialogUtils.closeDialog(dialog);
        // Every failure shows the same message, whatever the throwable is.
        ToastUtil.showToast(this, "服务器故障");
    }

    @Override
    public void onSuccess(OperationBean bean) {
        // Logged out: the saved token is dropped and login opens on a cleared task.
        if (bean.getCode().equals("000000")) {
            // An empty token is stored rather than the key being removed.
            SharedPreferencesUtil.getInstance(this).putSP("token", "");
            Intent intent = new Intent(this, LoginActivity.class);
            // NEW_TASK with CLEAR_TASK removes this and every other activity in the task, so back
            // from the login screen cannot return here.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(this);
        } else {
            ToastUtil.showToast(this, bean.getMsg());
        }
    }

    @Override
    public void onSuccessFa(MyUntreatedCountBean bean) {
        if (bean.getCode().equals("000000")) {
            // The counts are ints and are shown as plain numbers, e.g. 3 and 0.
            tvFaNum.setText(String.valueOf(bean.getData().getInitiateCount()));
            tvShenNum.setText(String.valueOf(bean.getData().getReviewCount()));
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(this);
        } else {
            ToastUtil.showToast(this, bean.getMsg());
        }
    }

    @Override
    public void onSuccess(RecoveDeviceDetailsBean bean) {
        if (bean.getCode().equals("000000")) {
            RecoveDeviceDetailsBean.DataBean data = bean.getData();
            // A device state of "0" shows 离线; any other value, null included, shows 在线.
            new AlertDialog.Builder(this)
                    .setTitle("设备详情")
                    .setMessage("设备编号：" + data.getDeviceId()
                            + "\n设备类型：" + DeviceConvert.typeText(data.getDeviceType())
                            + "\n设备状态：" + ("0".equals(data.getState()) ? "离线" : "在线")
                            + "\n所属门店：" + data.getStoreName())
                    .setPositiveButton("确定", null)
                    .show();
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(this);
        } else {
            ToastUtil.showToast(this, bean.getMsg());
        }
    }

    /**
     * The click body, run when SingleClickAspect proceeds. Tiles with no screen fall through.
     */
    static final void onClick_aroundBody0(PersonalCenterActivity activity, View view, JoinPoint point) {
        // Ids bound by @OnClick that have no case here (layout_bd, layout_charge,
        // layout_warehouse, layout_backwarehouse, layout_offline) do nothing.
        switch (view.getId()) {
            case R.id.back:
                activity.finish();
                break;
            case R.id.bt_loginout:
                activity.mPresenter.getLoginOutData();
                break;
            case R.id.layout_scan_it:
                // Code 11 matches @PermissionGrant(11) and the permission proxy.
                MPermissions.requestPermissions(activity, 11, Manifest.permission.CAMERA);
                break;
            case R.id.layout_my_initiate:
                // toClass is called on the activity argument because this method is static and has
                // no this.
                activity.toClass(activity, DeviceApplyActivity.class);
                break;
            case R.id.layout_my_review:
                activity.toClass(activity, ConfigurationActivity.class);
                break;
            case R.id.layout_my_merchant:
                activity.toClass(activity, MyStoreActivity.class);
                break;
            case R.id.layout_mypack:
                activity.toClass(activity, FilterMyPackActivity.class);
                break;
            case R.id.layout_bills:
                activity.toClass(activity, DeviceBillsActivity.class);
                break;
            case R.id.layout_divide:
                activity.toClass(activity, DividedIntoActivity.class);
                break;
        }
    }

    @OnClick({R.id.back, R.id.layout_my_initiate, R.id.layout_my_review, R.id.layout_scan_it, R.id.layout_my_merchant,
            R.id.bt_loginout, R.id.layout_mypack, R.id.layout_bills, R.id.layout_bd, R.id.layout_charge,
            R.id.layout_warehouse, R.id.layout_backwarehouse, R.id.layout_divide, R.id.layout_offline})
    public void onClick(View view) {
        // Any throwable from the aspect, checked ones included, is rethrown unchanged through
        // rethrow, since onClick cannot declare Throwable.
        try {
            // State order (activity, view, join point) is what the closure reads by index.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            Object[] state = {this, view, point};
            // The closure is handed to the aspect instead of being run directly, so the aspect
            // decides whether onClick_aroundBody0 runs.
            SingleClickAspect.aspectOf().aroundJoinPoint(new PersonalCenterActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // MPermissions gets the result first, so that a grant for code 11 reaches
        // requestCameraSuccess through the proxy.
        MPermissions.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @PermissionGrant(11)
    public void requestCameraSuccess() {
        // Request code 1 is the one checked in onActivityResult.
        toClass(this, ZXingDeviceManagerActivity.class, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The scanner reports with result code 1; result_type 1 carries the scanned text.
        if (requestCode != 1 || resultCode != 1 || data == null) {
            return;
        }
        Bundle bundle = data.getExtras();
        if (bundle == null || bundle.getInt("result_type") != 1) {
            return;
        }
        // result_string may be absent, hence the null check below.
        String result = bundle.getString("result_string");
        // "<address>=<device id>": only the app's own address is accepted.
        if (result != null && BaseUtils.subFrontString(result, "=").equals("https://www.shop.example/rent?id")) {
            // The text after the first '=' is sent as the device id together with the saved bdid;
            // for example, a scan ending in "=A100" requests device A100.
            mPresenter.getDeviceDataDetail(SharedPreferencesUtil.getInstance(this).getSP("bdid"),
                    BaseUtils.subBehindString(result, "="));
        } else {
            ToastUtil.showToast(this, "请扫描正确二维码");
        }
    }

    /**
     * Throws the throwable as an unchecked type by erasure, so a checked exception leaves onClick
     * unchanged. The declared RuntimeException return is never reached and only lets callers write
     * throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
