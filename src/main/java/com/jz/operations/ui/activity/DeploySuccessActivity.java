/*
 * Reuses the activity_apply_success layout and overwrites its title, content and button texts in
 * initView to announce a successful deployment. The next screen depends on the "place" extra read
 * at start: "dai" leads to MyStoreActivity, and any other value leads to
 * DetailsStoreDeployedActivity. The same rule applies to the back key and to the bt_back button.
 * The button click passes through SingleClickAspect before onViewClicked_aroundBody0 runs.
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

public class DeploySuccessActivity extends BaseActivity {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.bt_back)
    TextView btBack;
    /**
     * Set in initView and compared against "dai" on both exit paths.
     */
    private String strPlace;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("DeploySuccessActivity.java", DeploySuccessActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked", "com.jz.operations.ui.activity.DeploySuccessActivity", "",
                        "", "", "void"), 58);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_success;
    }

    @Override
    public void initView() {
        // Expects the launching intent to carry extras holding a "place" string. Both exit paths
        // call strPlace.equals, so they rely on this value.
        strPlace=getIntent().getExtras().getString("place");
        title.setText("部署成功");
        content.setText("设备部署成功");
        btBack.setText("返回门店列表");
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // For example, place = "dai" goes to MyStoreActivity, and any other string goes to
            // DetailsStoreDeployedActivity. Returning true keeps the default back handling from
            // also running.
            if (strPlace.equals("dai")) {
                toClass_EmptyTop(this, MyStoreActivity.class);
            }else {
                toClass_EmptyTop(this, DetailsStoreDeployedActivity.class);
            }
        }
        return true;
    }

    static final void onViewClicked_aroundBody0(DeploySuccessActivity activity, JoinPoint point) {
        // Same branch as onKeyDown, read through the activity parameter because the method is
        // static. Keep both in step when changing destinations.
        if (activity.strPlace.equals("dai")) {
            activity.toClass_EmptyTop(activity, MyStoreActivity.class);
        }else {
            activity.toClass_EmptyTop(activity, DetailsStoreDeployedActivity.class);
        }
    }

    // The click body runs through SingleClickAspect's around advice
    @OnClick(R.id.bt_back)
    public void onViewClicked() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The activity must be at index 0 and the JoinPoint at index 1, as
            // DeploySuccessActivity$AjcClosure1.run reads them.
            Object[] args = {this, point};
            aspect.aroundJoinPoint(new DeploySuccessActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Re-throws the caught Throwable unchanged, letting checked exceptions pass without a wrapper.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
