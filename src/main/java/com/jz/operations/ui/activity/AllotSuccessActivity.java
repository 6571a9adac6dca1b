/*
 * Routes the user away from the activity_allot_success layout with toClass_EmptyTop. The top-bar
 * back control and the back key lead to DeviceApplyActivity, while bt_back leads to
 * DeviceBillsActivity. A click reaches onViewClicked, which packs the activity, the view and a
 * JoinPoint into a closure for SingleClickAspect. The aspect's around advice decides whether
 * onViewClicked_aroundBody0, which holds the real switch, runs. The static initializer fills
 * ajc$tjp_0, which makeJP reads on every click.
 */
package com.jz.operations.ui.activity;

import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.jz.operations.R;
import com.jz.operations.base.BaseActivity;
import com.jz.operations.ui.device_bills.DeviceBillsActivity;
import com.jz.operations.ui.my_approval_center.apply.DeviceApplyActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class AllotSuccessActivity extends BaseActivity {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.bt_back)
    TextView btBack;

    static {
        ajc$preClinit();
    }

    /**
     * Builds the static join-point description for onViewClicked(View) once, when the class loads.
     * The name, declaring type and parameter strings describe that method, so they must change if
     * its signature changes.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("AllotSuccessActivity.java", AllotSuccessActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked", "com.jz.operations.ui.activity.AllotSuccessActivity",
                        "android.view.View", "view", "", "void"), 47);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_allot_success;
    }

    @Override
    public void initView() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes to DeviceApplyActivity, the same place as the top-bar back control.
        // Returning true keeps the system's own back handling from also running.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            toClass_EmptyTop(this, DeviceApplyActivity.class);
        }
        return true;
    }

    /**
     * Static body that the closure calls. The activity comes in as a parameter because the method
     * is static. Ids other than back and bt_back reach default and do nothing.
     */
    static final void onViewClicked_aroundBody0(AllotSuccessActivity activity, View view, JoinPoint point) {
        switch (view.getId()) {
            case R.id.back:
                activity.toClass_EmptyTop(activity, DeviceApplyActivity.class);
                break;
            case R.id.bt_back:
                activity.toClass_EmptyTop(activity, DeviceBillsActivity.class);
                break;
            default:
                break;
        }
    }

    // The click body runs through SingleClickAspect's around advice
    @OnClick({R.id.back, R.id.bt_back})
    public void onViewClicked(View view) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The order here (activity, view, point) is the order
            // AllotSuccessActivity$AjcClosure1.run reads by index. Changing one requires changing
            // the other.
            Object[] args = {this, view, point};
            aspect.aroundJoinPoint(new AllotSuccessActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Throws the caught Throwable unchanged. The unchecked cast to T lets checked exceptions pass
     * without wrapping, and the RuntimeException return type lets callers write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
