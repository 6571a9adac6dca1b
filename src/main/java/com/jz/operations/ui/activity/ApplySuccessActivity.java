/*
 * Shows the activity_apply_success layout and sends the user to PersonalCenterActivity with
 * toClass_EmptyTop, from either the bt_back button or the back key. The button's click passes
 * through SingleClickAspect. onViewClicked builds a JoinPoint from the static ajc$tjp_0 and wraps
 * the activity and that JoinPoint in ApplySuccessActivity$AjcClosure1. The aspect's around advice
 * then decides whether onViewClicked_aroundBody0 runs.
 */
package com.jz.operations.ui.activity;

import android.view.KeyEvent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.jz.operations.R;
import com.jz.operations.base.BaseActivity;
import com.jz.operations.ui.personal_center.PersonalCenterActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 用于提交操作后的提示页面
 */
public class ApplySuccessActivity extends BaseActivity {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.bt_back)
    TextView btBack;

    static {
        ajc$preClinit();
    }

    /**
     * The empty parameter strings describe onViewClicked as taking no arguments, which matches the
     * two-element closure state.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("ApplySuccessActivity.java", ApplySuccessActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked", "com.jz.operations.ui.activity.ApplySuccessActivity", "",
                        "", "", "void"), 45);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_success;
    }

    @Override
    public void initView() {

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // After navigating, returning true keeps the default back handling from also running.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            toClass_EmptyTop(this, PersonalCenterActivity.class);
        }
        return true;
    }

    /**
     * Static so the closure can call it directly, with the activity passed in explicitly.
     */
    static final void onViewClicked_aroundBody0(ApplySuccessActivity activity, JoinPoint point) {
        activity.toClass_EmptyTop(activity, PersonalCenterActivity.class);
    }

    // The click body runs through SingleClickAspect's around advice
    @OnClick(R.id.bt_back)
    public void onViewClicked() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // Only two entries, activity then JoinPoint, because onViewClicked takes no View. The
            // closure reads them at indexes 0 and 1.
            Object[] args = {this, point};
            aspect.aroundJoinPoint(new ApplySuccessActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Re-throws the caught Throwable as is, so checked exceptions escape unwrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
