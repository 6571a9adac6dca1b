/*
 * First step of configuring a store's share. initView reads the store extras, fills the header and
 * builds the two picker lists. Clicks on the marked views go through SingleClickAspect into
 * onViewClicked_aroundBody0, which leaves the screen, opens a picker, or checks the form and
 * forwards it. The picker writes its choice straight into the TextView it was opened for, so the
 * Next check reads type and ratio back from the screen rather than from a field. The explanation
 * box only drives a character counter.
 */
package com.jz.operations.ui.divide_deploy.divide_first;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import cn.leo.click.SingleClickAspect;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.jz.operations.R;
import com.jz.operations.base.BaseMvpActivity;
import com.jz.operations.ui.divide_deploy.divide_first.contract.DivideFirstContract;
import com.jz.operations.ui.divide_deploy.divide_first.presenter.DivideFirstPresenter;
import com.jz.operations.ui.divide_deploy.divide_second.DivideSecondActivity;
import com.jz.operations.utils.BaseUtils;
import com.jz.operations.utils.SharedPreferencesUtil;
import com.jz.operations.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 描述：分成配置第一步。Shows the store passed in (storeid, storename, tel), takes the main body's
 * name, type, share and an explanation, and hands them to DivideSecondActivity.
 */
public class DivideFirstActivity extends BaseMvpActivity<DivideFirstPresenter> implements DivideFirstContract.View {
    /**
     * Static join point for onViewClicked. ajc$preClinit fills it once in the static initializer,
     * and every Factory.makeJP call reuses it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.tv_bd)
    TextView tvBd;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.tv_store_id)
    TextView tvStoreId;
    @BindView(R.id.tv_tel)
    EditText tvTel;
    @BindView(R.id.et_main_name)
    EditText etMainName;
    @BindView(R.id.tv_main_type)
    TextView tvMainType;
    @BindView(R.id.tv_main_ratio)
    TextView tvMainRatio;
    @BindView(R.id.iv_look)
    ImageView ivLook;
    @BindView(R.id.et_explain)
    EditText etExplain;
    @BindView(R.id.tv_words)
    TextView tvWords;
    @BindView(R.id.bt_next)
    TextView btNext;

    /**
     * Kept from the intent because Next forwards them unchanged. The phone number is not kept
     * here, since the user may edit it in tvTel.
     */
    private String storeid;
    private String storename;
    /**
     * Picker sources, filled once in initView; the picker reports an index into one of these
     * lists.
     */
    private List<String> typeList = new ArrayList<>();
    private List<String> ratioList = new ArrayList<>();

    static {
        // Runs before any instance exists, so ajc$tjp_0 is set before the first click can arrive.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("DivideFirstActivity.java", DivideFirstActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked", "com.jz.operations.ui.divide_deploy.divide_first.DivideFirstActivity",
                        "android.view.View", "view", "", "void"), 120);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_divide_first;
    }

    @Override
    public void initView() {
        // mPresenter is assigned and attached here, so it is null until initView has run.
        mPresenter = new DivideFirstPresenter();
        mPresenter.attachView(this);
        // getStringExtra gives null for a missing extra, and setText(null) shows an empty field.
        storeid = getIntent().getStringExtra("storeid");
        storename = getIntent().getStringExtra("storename");
        tvStoreId.setText(storeid);
        tvStoreName.setText(storename);
        tvTel.setText(getIntent().getStringExtra("tel"));
        // The name of the signed-in user is read back from SharedPreferences under the key
        // username.
        tvBd.setText(SharedPreferencesUtil.getInstance(this).getSP("username"));

        // Two fixed entries, so the picker reports index 0 or 1.
        typeList.add("个人");
        typeList.add("企业");
        // 0% to 100% in steps of 10
        for (int i = 0; i <= 100; i += 10) {
            // Eleven entries: index 0 is 0% and index 10 is 100%, so picking index 3 writes 30%
            // into tvMainRatio.
            ratioList.add(i + "%");
        }
    }

    /**
     * One-column picker; the chosen item is written into target.
     */
    private void showPickerView(String title, final List<String> items, final TextView target) {
        BaseUtils.hideInput(this);
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Only one list is set, so options1 is the only index used. items and target are
                // final so this listener can capture them.
                target.setText(items.get(options1));
            }
        })
                .setTitleText(title)
                .build();
        // A single list gives a single wheel.
        pvOptions.setPicker(items);
        pvOptions.show();
    }

    @OnTextChanged(R.id.et_explain)
    public void onTextChanged(CharSequence text) {
        // Counts characters as they are typed; for example, 15 characters show 15/200.
        tvWords.setText(text.length() + "/200");
    }

    /**
     * Click body run by the closure. iv_look has no case and does nothing.
     */
    static final void onViewClicked_aroundBody0(DivideFirstActivity activity, View view, JoinPoint point) {
        switch (view.getId()) {
            case R.id.back:
                activity.finish();
                break;
            case R.id.tv_main_type:
                // The same helper serves both pickers; only the title, the list and the target
                // view change.
                activity.showPickerView("主体类型", activity.typeList, activity.tvMainType);
                break;
            case R.id.tv_main_ratio:
                activity.showPickerView("分成比例", activity.ratioList, activity.tvMainRatio);
                break;
            case R.id.bt_next:
                // Name and phone are trimmed, so a field holding only spaces counts as empty. Type
                // and ratio are read untrimmed from the views the picker filled.
                String mainName = activity.etMainName.getText().toString().trim();
                String mainType = activity.tvMainType.getText().toString();
                String mainRatio = activity.tvMainRatio.getText().toString();
                String tel = activity.tvTel.getText().toString().trim();
                // The explanation is optional and is not checked.
                if (TextUtils.isEmpty(mainName) || TextUtils.isEmpty(mainType) || TextUtils.isEmpty(mainRatio)
                        || TextUtils.isEmpty(tel)) {
                    ToastUtil.showToast(activity, "请完善信息");
                    // break leaves the switch, so nothing is forwarded while any of the four
                    // fields is empty.
                    break;
                }
                // Every value travels as a String under these keys. The ratio keeps its percent
                // sign, for example 30%.
                Bundle bundle = new Bundle();
                bundle.putString("storeid", activity.storeid);
                bundle.putString("storename", activity.storename);
                bundle.putString("tel", tel);
                bundle.putString("mainName", mainName);
                bundle.putString("mainType", mainType);
                bundle.putString("mainRatio", mainRatio);
                bundle.putString("explain", activity.etExplain.getText().toString());
                activity.toClass(activity, DivideSecondActivity.class, bundle);
                break;
        }
    }

    // The click body runs through SingleClickAspect's around advice
    @OnClick({R.id.back, R.id.tv_main_type, R.id.tv_main_ratio, R.id.iv_look, R.id.bt_next})
    public void onViewClicked(View view) {
        try {
            // The join point uses this as both this and target, and view as its only argument.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, view, point};
            // The aspect's around advice decides whether the closure, and with it the click body,
            // runs.
            aspect.aroundJoinPoint(new DivideFirstActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow always throws, so this throw is never reached; it only gives the catch block
            // an ending.
            throw rethrow(throwable);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable e) {

    }

    /**
     * The generic cast lets any Throwable, checked ones included, leave a method that declares
     * none. At the call site T is inferred as RuntimeException, and the cast is erased at run
     * time.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
