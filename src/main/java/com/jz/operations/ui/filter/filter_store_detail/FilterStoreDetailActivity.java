/*
 * Lets the user pick one device type from labels built from a dictionary cached as JSON in shared
 * preferences, and returns the pick as an activity result. initView parses the cache, prepends the
 * catch-all 全部 label and keeps selectText in step with label changes. Clicks go through
 * onViewClicked, which hands SingleClickAspect a join point and a closure, and onViewClickedBody
 * runs only through that closure.
 */
package com.jz.operations.ui.filter.filter_store_detail;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.donkingliang.labels.LabelsView;
import com.google.gson.Gson;
import com.jz.operations.R;
import com.jz.operations.base.BaseActivity;
import com.jz.operations.bean.DictTypeBean;
import com.jz.operations.utils.DeviceConvert;
import com.jz.operations.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class FilterStoreDetailActivity extends BaseActivity {

    /**
     * Built once in the static initializer before any instance exists, and reused for every
     * click's join point.
     */
    private static JoinPoint.StaticPart onViewClickedPart = null;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recycler)
    LabelsView recycler;

    String dictdevicetype;
    List<DictTypeBean.DataBean.DictsBean> dictsBeans;
    List<String> selectList;
    /**
     * Code sent back on submit: empty for 全部, otherwise textType of the label's text, and null
     * until a label change fires.
     */
    String selectText;
    List<String> selectTextList;

    static {
        initJoinPoints();
    }

    // Static join point describing onViewClicked for SingleClickAspect
    private static void initJoinPoints() {
        Factory factory = new Factory("FilterStoreDetailActivity.java", FilterStoreDetailActivity.class);
        onViewClickedPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked",
                        "com.jz.operations.ui.filter.filter_store_detail.FilterStoreDetailActivity", "android.view.View",
                        "view", "", "void"), 76);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_filter_store_detail;
    }

    @Override
    public void initView() {
        title.setText("筛选");
        dictdevicetype = SharedPreferencesUtil.getInstance(this).getSP("dictdevicetype");
        Gson gson = new Gson();
        // Requires the preference to hold JSON whose data list has at least one entry; only the
        // first entry's dicts are used.
        DictTypeBean dictTypeBean = gson.fromJson(dictdevicetype, DictTypeBean.class);
        List<DictTypeBean.DataBean> data = dictTypeBean.getData();
        dictsBeans = data.get(0).getDicts();
        selectList = new ArrayList<>();
        selectTextList = new ArrayList<>();
        selectTextList.clear();
        // Index 0 is the catch-all, so each payload code sits one position after its index in
        // dictsBeans.
        selectList.add("全部");
        for (int i = 0; i < dictsBeans.size(); i++) {
            selectList.add(dictsBeans.get(i).getPayload().getCode());
        }
        recycler.setLabels(selectList, new LabelsView.LabelTextProvider<String>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, String data) {
                // Display text is DeviceConvert.typeText of the code; the listener maps it back
                // with textType.
                return DeviceConvert.typeText(data);
            }
        });

        recycler.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
            @Override
            public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                // The shown text decides the case and isSelect is not read, so whichever label
                // changed last sets selectText.
                if ("全部".equals(label.getText().toString())) {
                    selectText = "";
                } else {
                    selectText = DeviceConvert.textType(label.getText().toString());
                }
            }
        });
    }

    static final void onViewClickedBody(FilterStoreDetailActivity activity, View view, JoinPoint point) {
        switch (view.getId()) {
            case R.id.back:
                activity.finish();
                break;
            case R.id.filter_bt_reset:
                // Position 0 is the catch-all label.
                activity.recycler.setSelects(new int[]{0});
                break;
            case R.id.filter_bt_submit:
                Intent intent = new Intent();
                // selectText is passed as is, so a null or empty value reaches the caller
                // unchanged.
                intent.putExtra("selectText", activity.selectText);
                activity.setResult(RESULT_OK, intent);
                activity.finish();
                break;
        }
    }

    @OnClick({R.id.back, R.id.filter_bt_reset, R.id.filter_bt_submit})
    public void onViewClicked(View view) {
        // Clicks are routed through SingleClickAspect to drop repeated taps
        try {
            JoinPoint point = Factory.makeJP(onViewClickedPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, view, point};
            // onViewClickedBody is reachable only through this closure's run, so the body executes
            // only if the aspect proceeds.
            aspect.aroundJoinPoint(new ViewClickedClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Propagates whatever the aspect or body threw, checked or not, without wrapping it.
            throw rethrow(throwable);
        }
    }

    /**
     * The unchecked cast lets a checked Throwable escape without a throws clause; the
     * RuntimeException return type only lets callers write throw rethrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
