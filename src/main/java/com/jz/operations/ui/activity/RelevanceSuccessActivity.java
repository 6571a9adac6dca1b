/*
 * Success screen that reuses the activity_apply_success layout and fills its title, content and
 * button text in initView. bt_back and the hardware back key both leave for MyStoreActivity or
 * DetailsStoreDeployedActivity, chosen by the "place" extra. A click goes through
 * SingleClickAspect: onViewClicked packs the activity and a join point into a closure, the aspect
 * decides whether to proceed, and the closure then calls onViewClickedImpl.
 */
package com.jz.operations.ui.activity;

import android.view.KeyEvent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.jz.operations.R;
import com.jz.operations.base.BaseActivity;
import com.jz.operations.ui.details.details_store_deployed.DetailsStoreDeployedActivity;
import com.jz.operations.ui.my_store.MyStoreActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class RelevanceSuccessActivity extends BaseActivity {
    /**
     * Static description of onViewClicked's execution, built once in the static initializer and
     * reused for each click's join point.
     */
    private static JoinPoint.StaticPart onViewClickedPart = null;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.bt_back)
    TextView btBack;
    /**
     * Set once in initView and read by both exit paths to pick the destination screen.
     */
    private String strPlace;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("RelevanceSuccessActivity.java", RelevanceSuccessActivity.class);
        onViewClickedPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked", "com.jz.operations.ui.activity.RelevanceSuccessActivity",
                "", "", "", "void"), 55);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_success;
    }

    @Override
    public void initView() {
        strPlace=getIntent().getExtras().getString("place");
        title.setText("关联成功");
        content.setText("设备关联成功");
        btBack.setText("返回门店列表");
    }

    static final void onViewClickedImpl(RelevanceSuccessActivity activity, JoinPoint point) {
        // Example: place "dai" opens MyStoreActivity; any other value, such as "deployed", opens
        // DetailsStoreDeployedActivity.
        if(activity.strPlace.equals("dai")){
            activity.toClass_EmptyTop(activity, MyStoreActivity.class);
        }else{
            activity.toClass_EmptyTop(activity, DetailsStoreDeployedActivity.class);
        }
    }

    // Routes the click through SingleClickAspect before running onViewClickedImpl.
    @OnClick(R.id.bt_back)
    public void onViewClicked() {
        try {
            JoinPoint point = Factory.makeJP(onViewClickedPart, this, this);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, point};
            // The aspect receives the closure linked to its join point; the real work in
            // onViewClickedImpl runs only if the aspect proceeds.
            aspect.aroundJoinPoint(new RelevanceSuccessActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Any Throwable from the aspect or the handler, checked or not, is rethrown unchanged
            // and not wrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key uses the same destination rule as the bt_back button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (strPlace.equals("dai")) {
                toClass_EmptyTop(RelevanceSuccessActivity.this, MyStoreActivity.class);
            } else {
                toClass_EmptyTop(RelevanceSuccessActivity.this, DetailsStoreDeployedActivity.class);
            }
        }
       return true;
    }

    /**
     * The cast to T is erased at runtime, so the original Throwable is thrown as is; the
     * RuntimeException return type only lets callers write "throw rethrow(...)".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
