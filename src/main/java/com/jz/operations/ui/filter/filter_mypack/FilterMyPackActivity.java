/*
 * A filter screen where the user picks a device-type label, enters a time and a number, and sends
 * them back to the caller as extras "type", "time" and "num". initView parses a saved type
 * dictionary and builds the labels from it. Clicks go from onViewClicked through SingleClickAspect
 * and the closure class into onViewClicked_aroundBody0. The scan button asks for camera and
 * storage permission with code 11; once granted, the QR scanner opens with request code 1, and a
 * matching scan fills the number field.
 */
package com.jz.operations.ui.filter.filter_mypack;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.donkingliang.labels.LabelsView;
import com.google.gson.Gson;
import com.jz.operations.R;
import com.jz.operations.base.BaseActivity;
import com.jz.operations.bean.DictTypeBean;
import com.jz.operations.ui.zxing.zxing_device_manager.ZXingDeviceManagerActivity;
import com.jz.operations.utils.BaseUtils;
import com.jz.operations.utils.DeviceConvert;
import com.jz.operations.utils.SharedPreferencesUtil;
import com.jz.operations.utils.ToastUtil;
import com.orhanobut.logger.Logger;
import com.zhy.m.permission.MPermissions;
import com.zhy.m.permission.PermissionGrant;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class FilterMyPackActivity extends BaseActivity {
    /**
     * Static description of the onViewClicked join point, built once and reused for every click.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        // Must run before any click, because onViewClicked reads ajc$tjp_0.
        ajc$preClinit();
    }

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.filter_pack_time)
    EditText filterPackTime;
    @BindView(R.id.filter_pack_num)
    EditText filterPackNum;
    @BindView(R.id.filter_pack_sao)
    TextView filterPackSao;
    @BindView(R.id.labelsView)
    LabelsView labelsView;
    /**
     * An empty value means "all types". The label listener sets it, and reset clears it.
     */
    String selectText = "";
    String dictdevicetype;
    List<String> dialogListData;
    List<DictTypeBean.DataBean.DictsBean> dictsBeans;

    // Static join point describing onViewClicked for SingleClickAspect
    private static void ajc$preClinit() {
        Factory factory = new Factory("FilterMyPackActivity.java", FilterMyPackActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked",
                        "com.jz.operations.ui.filter.filter_mypack.FilterMyPackActivity", "android.view.View", "view", "",
                        "void"), 81);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_filter_my_pack;
    }

    @Override
    public void initView() {
        title.setText("筛选");
        dictdevicetype = SharedPreferencesUtil.getInstance(this).getSP("dictdevicetype");
        // Expects the saved dictionary JSON to exist and to contain at least one data entry; only
        // the dicts of entry 0 are used.
        DictTypeBean typeBean = new Gson().fromJson(dictdevicetype, DictTypeBean.class);
        dialogListData = new ArrayList<>();
        dictsBeans = typeBean.getData().get(0).getDicts();
        // Called after dictsBeans is assigned, because gettype iterates it.
        gettype();

    }

    /**
     * The real click logic. It is static and takes the activity explicitly, because the closure
     * calls it from outside the instance.
     */
    static final void onViewClicked_aroundBody0(FilterMyPackActivity activity, View view, JoinPoint point) {
        switch (view.getId()) {
            case R.id.back:
                activity.finish();
                break;
            case R.id.filter_pack_sao:
                // Code 11 must match @PermissionGrant(11) and case 11 in the proxy. The answer
                // comes back through onRequestPermissionsResult.
                MPermissions.requestPermissions(activity, 11,
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE);
                break;
            case R.id.filter_bt_reset:
                // Index 0 is the "全部" label that gettype always adds first. selectText is also
                // reset directly here.
                activity.labelsView.setSelects(0);
                activity.selectText = "";
                activity.filterPackTime.setText("");
                activity.filterPackNum.setText("");
                break;

            case R.id.filter_bt_submit:
                Intent intent = new Intent();
                intent.putExtra("type", activity.selectText);
                intent.putExtra("time", activity.filterPackTime.getText().toString());
                intent.putExtra("num", activity.filterPackNum.getText().toString());
                // The caller reads an empty "type" as no type filter.
                activity.setResult(RESULT_OK, intent);
                activity.finish();
                break;
        }
    }

    @OnClick({R.id.back, R.id.filter_pack_sao, R.id.filter_bt_reset, R.id.filter_bt_submit})
    public void onViewClicked(View view) {
        // Route the click through SingleClickAspect
        try {
            // Builds the runtime join point with this activity as both this and target, and the
            // view as the single argument.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, view, point};
            // The aspect decides whether to proceed. Proceeding calls the closure's run, which
            // calls onViewClicked_aroundBody0.
            aspect.aroundJoinPoint(new FilterMyPackActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Lets any checked Throwable from the aspect escape without a throws clause.
            throw rethrow(throwable);
        }
    }


    private void gettype() {
        dialogListData = new ArrayList<>();
        dialogListData.clear();
        // "全部" goes in first, so reset's setSelects(0) selects it.
        dialogListData.add("全部");
        for (int i = 0; i < dictsBeans.size(); i++) {
            // Labels keep the raw codes. The provider below turns each code into display text
            // through DeviceConvert.typeText.
            dialogListData.add(dictsBeans.get(i).getPayload().getCode());
        }
        labelsView.setLabels(dialogListData, (label, position, data) -> {
            return DeviceConvert.typeText(data);
        });
        labelsView.setOnLabelSelectChangeListener((view, data, isSelect, position) -> {
            // Works from the displayed text. A type label's text is turned back into its code with
            // DeviceConvert.textType, so selectText holds a code, not a caption.
            if ("全部".equals(view.getText().toString())) {
                selectText = "";
            } else {
                selectText = DeviceConvert.textType(view.getText().toString());
            }

        });
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // NOTE: delegate the permission handling to generated method
        MPermissions.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @PermissionGrant(11)
    public void requestCameraSuccess() {
        goCamera();
    }

    // 跳转相机
    private void goCamera() {
        Intent it = new Intent(this, ZXingDeviceManagerActivity.class);
        // Request code 1 is what onActivityResult checks for.
        startActivityForResult(it, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            // Expects the scanner to answer with result code 1, not RESULT_OK (-1).
            if (resultCode == 1) {
                if (data == null) {
                    return;
                }

                //处理扫描结果（在界面上显示）
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                // Type 1 carries the decoded text in "result_string". Type 2 is only logged.
                if (bundle.getInt("result_type") == 1) {
                    String result = bundle.getString("result_string");
                    try {
                        String prefix = BaseUtils.subFrontString(result, "=");
                        String deviceId = BaseUtils.subBehindString(result, "=");
                        Logger.d("headurl----" + prefix);
                        // Only a code whose part before "=" equals this rent URL fills the number
                        // field; for example, the text after "=" becomes the device number.
                        if (prefix.equals("https://www.shop.example/rent?id")) {
                            bundle.putString("deviceId", deviceId);
                            filterPackNum.setText(deviceId);
                        } else {
                            ToastUtil.showToast(this, "请扫描正确二维码");
                        }

                    } catch (Exception e) {
                        // Any exception while splitting or comparing gives the same toast as a
                        // wrong prefix.
                        e.printStackTrace();
                        ToastUtil.showToast(this, "请扫描正确二维码");
                    }

                } else if (bundle.getInt("result_type") == 2) {
                    Logger.d("解析失败");
                }

            }
        }


    }

    // Throws any Throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any Throwable is thrown as is. The
        // RuntimeException return type lets callers write "throw rethrow(...)".
        throw (T) thrown;
    }
}
