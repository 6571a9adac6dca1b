/*
 * Leaves the activity_divide_success layout for DividedIntoActivity with toClass_EmptyTop, whether
 * the user taps the top-bar back control, taps bt_back or presses the back key. The clicks travel
 * from onViewClicked through SingleClickAspect's around advice, built from the static ajc$tjp_0.
 * onViewClicked_aroundBody0 then switches on the view id. The static initializer must run before
 * any click, since makeJP reads ajc$tjp_0.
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
import com.jz.operations.ui.divided_into.divided_into.DividedIntoActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DivideSuccessActivity extends BaseActivity {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.bt_back)
    TextView btBack;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("DivideSuccessActivity.java", DivideSuccessActivity.class);
        // The signature strings describe onViewClicked(View), matching the three-element closure
        // state (activity, view, point).
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked", "com.jz.operations.ui.activity.DivideSuccessActivity",
                        "android.view.View", "view", "", "void"), 46);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_divide_success;
    }

    @Override
    public void initView() {

    }

    static final void onViewClicked_aroundBody0(DivideSuccessActivity activity, View view, JoinPoint point) {
        // Both ids lead to the same screen. Any other id matches no case, and nothing happens.
        switch (view.getId()) {
            case R.id.back:
                activity.toClass_EmptyTop(activity, DividedIntoActivity.class);
                break;
            case R.id.bt_back:
                activity.toClass_EmptyTop(activity, DividedIntoActivity.class);
                break;
        }
    }

    // The click body runs through SingleClickAspect's around advice
    @OnClick({R.id.back, R.id.bt_back})
    public void onViewClicked(View view) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The order here is the order DivideSuccessActivity$AjcClosure1.run reads by index.
            Object[] args = {this, view, point};
            aspect.aroundJoinPoint(new DivideSuccessActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes to the same screen as both buttons. Returning true keeps the default
        // back handling from also running.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            toClass_EmptyTop(this, DividedIntoActivity.class);
        }
        return true;
    }

    /**
     * Throws the caught Throwable unchanged. The RuntimeException return type lets the caller
     * write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
