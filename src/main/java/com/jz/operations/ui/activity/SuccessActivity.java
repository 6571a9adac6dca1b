/*
 * Success screen with three exits. back, bt_back and the hardware back key return to
 * MyStoreActivity. bt_deploy opens DeployTabActivity with the store id taken from the intent and a
 * "place" of "dai". Each click goes through SingleClickAspect inside a closure, and the aspect
 * decides whether onViewClickedImpl runs and branches on the view id.
 */
package com.jz.operations.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.jz.operations.R;
import com.jz.operations.base.BaseActivity;
import com.jz.operations.ui.deploy_tab.DeployTabActivity;
import com.jz.operations.ui.my_store.MyStoreActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SuccessActivity extends BaseActivity {
    /**
     * Built once in the static initializer and shared by every click's join point; it records the
     * method's single View parameter.
     */
    private static JoinPoint.StaticPart onViewClickedPart = null;

    @BindView(R.id.bt_back)
    TextView btBack;
    @BindView(R.id.bt_deploy)
    TextView btDeploy;
    @BindView(R.id.back)
    RelativeLayout back;
    /**
     * Read from the "storeid" extra in initView and passed on unchanged when bt_deploy is pressed.
     */
    private String strStoreId;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("SuccessActivity.java", SuccessActivity.class);
        onViewClickedPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked", "com.jz.operations.ui.activity.SuccessActivity",
                "android.view.View", "view", "", "void"), 46);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_success;
    }

    @Override
    public void initView() {
        strStoreId = getIntent().getExtras().getString("storeid");
    }

    static final void onViewClickedImpl(SuccessActivity activity, View view, JoinPoint point) {
        // Clicks on views other than these three ids do nothing.
        switch (view.getId()) {
            case R.id.back:
            case R.id.bt_back:
                activity.toClass_EmptyTop(activity, MyStoreActivity.class);
                break;
            case R.id.bt_deploy:
                // Example: if the screen was opened with storeid "12", DeployTabActivity receives
                // storeid "12" and place "dai".
                Bundle bundle = new Bundle();
                bundle.putString("storeid", activity.strStoreId);
                // "dai": a store just created, so the deployment route returns to the store list.
                bundle.putString("place", "dai");
                activity.toClass1(view.getContext(), DeployTabActivity.class, bundle);
                break;
        }
    }

    // Routes the click through SingleClickAspect before running onViewClickedImpl.
    @OnClick({R.id.back, R.id.bt_back, R.id.bt_deploy})
    public void onViewClicked(View view) {
        try {
            // The join point names this activity as both this and target and carries the clicked
            // view as its argument.
            JoinPoint point = Factory.makeJP(onViewClickedPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, view, point};
            // If the aspect does not proceed, onViewClickedImpl is skipped and the click has no
            // effect.
            aspect.aroundJoinPoint(new SuccessActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key is consumed and always leads to the store list; other keys get the
            // default handling.
            toClass_EmptyTop(SuccessActivity.this, MyStoreActivity.class);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Rethrows the original Throwable unchanged, checked or not, because the cast to T is erased;
     * the return type only allows "throw rethrow(...)".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
