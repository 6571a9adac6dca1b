/*
 * Shows the revenue-share configuration screen. ButterKnife binds its views, and clicks on six of
 * them reach onClick. onClick builds a JoinPoint from the static part made once when the class
 * loads. It packs the activity, view and join point into a closure and hands that to
 * SingleClickAspect, which decides whether onClickBody runs. Any Throwable from the aspect is
 * rethrown unwrapped.
 */
package com.jz.operations.ui.my_approval_center.configuration;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.jz.operations.R;
import com.jz.operations.base.BaseActivity;
import com.jz.operations.utils.state_layout.OtherView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 描述：我的分成配置。Shows a configuration's fields; nothing fills them yet, and only back has a
 * target.
 */
public class MyConfigurationActivity extends BaseActivity {
    /**
     * Built by initStaticParts when the class loads and shared by every onClick; it is null only
     * before that.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.tv_bd)
    TextView tv_bd;
    @BindView(R.id.tv_merchant_name)
    TextView tv_merchant_name;
    @BindView(R.id.tv_merchant_id)
    TextView tv_merchant_id;
    @BindView(R.id.tv_merchant_tel)
    TextView tv_merchant_tel;
    @BindView(R.id.tv_main_name)
    TextView tv_main_name;
    @BindView(R.id.tv_main_type)
    TextView tv_main_type;
    @BindView(R.id.tv_proportion)
    TextView tv_proportion;
    @BindView(R.id.image_msg)
    ImageView image_msg;
    @BindView(R.id.image_id_card_positive)
    ImageView image_id_card_positive;
    @BindView(R.id.image_id_card_anti)
    ImageView image_id_card_anti;
    @BindView(R.id.image_business_business)
    ImageView image_business_business;
    @BindView(R.id.layout_operating)
    RelativeLayout layout_operating;
    @BindView(R.id.otherview)
    OtherView otherview;
    @BindView(R.id.tv_explain)
    TextView tvExplain;
    @BindView(R.id.tvzheng)
    TextView tvzheng;
    @BindView(R.id.tvfan)
    TextView tvfan;

    static {
        // Must run before any click, since onClick reads onClickStaticPart to build each join
        // point.
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("MyConfigurationActivity.java", MyConfigurationActivity.class);
        // Describes onClick's execution: declaring class, one View parameter named v, void return;
        // the aspect sees this signature through the join point.
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.jz.operations.ui.my_approval_center.configuration.MyConfigurationActivity",
                        "android.view.View", "v", "", "void"), 90);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_configuration;
    }

    @Override
    public void initView() {

    }

    /**
     * Only back is handled; the images and layout_operating fall through.
     */
    static final void onClickBody(MyConfigurationActivity activity, View v, JoinPoint point) {
        switch (v.getId()) {
            case R.id.back:
                // Closes the screen; onClickBody is static, so it acts through the activity passed
                // in.
                activity.finish();
                break;
        }
    }

    // Routed through SingleClickAspect to filter repeated clicks
    @OnClick({R.id.back, R.id.image_msg, R.id.image_id_card_positive, R.id.image_id_card_anti,
            R.id.image_business_business, R.id.layout_operating})
    public void onClick(View v) {
        try {
            // The join point records this activity as both this and target, with the clicked view
            // as its only argument.
            JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, v, point};
            // The aspect receives the linked closure; onClickBody runs only if the aspect proceeds
            // with it.
            aspect.aroundJoinPoint(new MyConfigurationActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // rethrow never returns; the throw keyword only lets this line end the catch block.
            throw rethrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable leaves as it is,
        // checked or not, without wrapping.
        throw (T) thrown;
    }
}
