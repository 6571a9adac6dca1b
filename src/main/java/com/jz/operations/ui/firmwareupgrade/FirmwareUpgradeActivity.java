/*
 * Hosts a presenter-backed screen whose clicks pass through SingleClickAspect: onViewClicked
 * builds a join point from a static part made at class load, wraps the activity, view and join
 * point in a closure, and the body runs only if the aspect proceeds through it. Only the back id
 * changes anything, by finishing the activity.
 */
package com.jz.operations.ui.firmwareupgrade;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.jz.operations.R;
import com.jz.operations.base.BaseMvpActivity;
import com.jz.operations.ui.firmwareupgrade.contract.FirmwareUpgradeContract;
import com.jz.operations.ui.firmwareupgrade.presenter.FirmwareUpgradePresenter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class FirmwareUpgradeActivity extends BaseMvpActivity<FirmwareUpgradePresenter>implements FirmwareUpgradeContract.View {

    /**
     * Set by the static initializer before any instance exists, so makeJP never receives null
     * here.
     */
    private static JoinPoint.StaticPart onViewClickedPart = null;

    @BindView(R.id.tv_content)
    TextView tvContent;

    static {
        initJoinPoints();
    }

    // Static join point describing onViewClicked for SingleClickAspect
    private static void initJoinPoints() {
        Factory factory = new Factory("FirmwareUpgradeActivity.java", FirmwareUpgradeActivity.class);
        onViewClickedPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked",
                        "com.jz.operations.ui.firmwareupgrade.FirmwareUpgradeActivity", "android.view.View", "view", "", "void"),
                49);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_firmware_upgrade;
    }

    @Override
    public void initView() {

    }

    static final void onViewClickedBody(FirmwareUpgradeActivity activity, View view, JoinPoint point) {
        int id = view.getId();
        if (id == R.id.back) {
            activity.finish();
        }
    }

    @OnClick({R.id.back, R.id.bt_version_update})
    public void onViewClicked(View view) {
        // Clicks are routed through SingleClickAspect to drop repeated taps
        try {
            JoinPoint point = Factory.makeJP(onViewClickedPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, view, point};
            // run on this package's ViewClickedClosure calls onViewClickedBody with these three
            // values in this order.
            aspect.aroundJoinPoint(new ViewClickedClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Throws the Throwable through an unchecked cast, so checked exceptions pass through unwrapped
     * while the caller's throw statement still compiles.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
