/*
 * Checks screens that need no backend, as no server is started here. It covers
 * ConfigurationActivity's tabs and pager, where each success screen leads from its buttons and the
 * back key, and that the remaining screens open. start() builds a screen from an explicit intent
 * with optional extras. route() starts a screen, fires one button or the back key, and asserts the
 * target of the started intent, its CLEAR_TOP and SINGLE_TOP flags, and that the screen itself is
 * not finishing.
 */
package com.jz.operations;

import static com.jz.operations.TestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jz.operations.ui.activity.AllotSuccessActivity;
import com.jz.operations.ui.activity.ApplySuccessActivity;
import com.jz.operations.ui.activity.DeploySuccessActivity;
import com.jz.operations.ui.activity.DivideSuccessActivity;
import com.jz.operations.ui.activity.RelevanceSuccessActivity;
import com.jz.operations.ui.activity.SuccessActivity;
import com.jz.operations.ui.activity.SupplementActivity;
import com.jz.operations.ui.deploy_tab.DeployTabActivity;
import com.jz.operations.ui.details.details_store_deployed.DetailsStoreDeployedActivity;
import com.jz.operations.ui.device_bills.DeviceBillsActivity;
import com.jz.operations.ui.divided_into.divided_into.DividedIntoActivity;
import com.jz.operations.ui.firmwareupgrade.FirmwareUpgradeActivity;
import com.jz.operations.ui.my_approval_center.apply.DeviceApplyActivity;
import com.jz.operations.ui.my_approval_center.configuration.ConfigurationActivity;
import com.jz.operations.ui.my_approval_center.configuration.MyConfigurationActivity;
import com.jz.operations.ui.my_approval_center.configuration.fragment.not_approved.NotApprovedFragment;
import com.jz.operations.ui.my_approval_center.configuration.fragment.passed.PassedFragment;
import com.jz.operations.ui.my_approval_center.configuration.fragment.rejected.RejectedFragment;
import com.jz.operations.ui.my_store.MyStoreActivity;
import com.jz.operations.ui.personal_center.PersonalCenterActivity;
import com.jz.operations.ui.store_search.StoreSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The approval tabs, where each success screen leads, and the remaining plain screens. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Stands in place of a view id in route(), which checks for it before looking up any view and
     * presses the back key instead.
     */
    private static final int BACK = -1;

    @Test
    public void approvalTabsShowTheirPages() {
        ConfigurationActivity activity = Robolectric.buildActivity(ConfigurationActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewpage);
        ViewGroup tabs = activity.findViewById(R.id.xtab);
        // The pager opens on page 0 with only the not-approved page visible.
        assertEquals(0, pager.getCurrentItem());
        assertShown(activity, NotApprovedFragment.class);
        String[] titles = {"未审批", "已通过", "已拒绝"};
        Class<?>[] pages = {NotApprovedFragment.class, PassedFragment.class, RejectedFragment.class};
        // Going 2, 1, 0 makes every click move the pager away from the current page; starting with
        // 0 would click the tab already showing.
        for (int i : new int[]{2, 1, 0}) {
            assertEquals(titles[i], ((TextView) tabs.getChildAt(i)).getText().toString());
            click(tabs.getChildAt(i));
            assertEquals(i, pager.getCurrentItem());
            assertTrue(tabs.getChildAt(i).isSelected());
            assertShown(activity, pages[i]);
        }
    }

    private static void assertShown(ConfigurationActivity activity, Class<?> page) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // For every fragment, being added and visible to the user must be true exactly when it
            // is the expected page; the class name is the failure message.
            assertEquals(f.getClass().getName(), f.getClass() == page, f.isAdded() && f.getUserVisibleHint());
        }
    }

    @Test
    public void successScreensRouteToTheirTargets() {
        Intent store = new Intent().putExtra("storeid", "S1");
        route(SuccessActivity.class, store, R.id.back, MyStoreActivity.class);
        route(SuccessActivity.class, store, R.id.bt_back, MyStoreActivity.class);
        // The back key leads to the same store list as both buttons.
        route(SuccessActivity.class, store, BACK, MyStoreActivity.class);
        Activity success = start(SuccessActivity.class, store);
        click(success.findViewById(R.id.bt_deploy));
        Intent deploy = shadowOf(success).getNextStartedActivity();
        assertEquals(DeployTabActivity.class.getName(), deploy.getComponent().getClassName());
        assertEquals("S1", deploy.getStringExtra("storeid"));
        // A store just created is not below in the stack: deployment returns to the store list.
        assertEquals("dai", deploy.getStringExtra("place"));
        assertTrue(success.isFinishing());

        for (Class<? extends Activity> screen : java.util.Arrays.asList(DeploySuccessActivity.class, RelevanceSuccessActivity.class)) {
            for (int from : new int[]{R.id.bt_back, BACK}) {
                // The "place" extra alone picks the target: "dai" leads to the store list and "yi"
                // to the deployed store's details, for both the button and the back key.
                route(screen, new Intent().putExtra("place", "dai"), from, MyStoreActivity.class);
                route(screen, new Intent().putExtra("place", "yi"), from, DetailsStoreDeployedActivity.class);
            }
        }
        assertEquals("部署成功", title(DeploySuccessActivity.class));
        assertEquals("关联成功", title(RelevanceSuccessActivity.class));

        // AllotSuccessActivity is the one screen whose buttons differ: the back icon and the back
        // key go to the apply list, while bt_back goes to the device bills.
        route(AllotSuccessActivity.class, null, R.id.back, DeviceApplyActivity.class);
        route(AllotSuccessActivity.class, null, R.id.bt_back, DeviceBillsActivity.class);
        route(AllotSuccessActivity.class, null, BACK, DeviceApplyActivity.class);
        route(ApplySuccessActivity.class, null, R.id.bt_back, PersonalCenterActivity.class);
        route(ApplySuccessActivity.class, null, BACK, PersonalCenterActivity.class);
        // Every exit of DivideSuccessActivity leads to DividedIntoActivity.
        for (int from : new int[]{R.id.back, R.id.bt_back, BACK}) {
            route(DivideSuccessActivity.class, null, from, DividedIntoActivity.class);
        }
    }

    @Test
    public void remainingScreensOpenAndBackFinishes() {
        for (Class<? extends Activity> screen : java.util.Arrays.asList(FirmwareUpgradeActivity.class, MyConfigurationActivity.class)) {
            Activity activity = start(screen, null);
            // These two screens close from their back icon.
            click(activity.findViewById(R.id.back));
            assertTrue(screen.getSimpleName(), activity.isFinishing());
        }
        for (Class<? extends Activity> screen : java.util.Arrays.asList(SupplementActivity.class, DeviceApplyActivity.class,
                DeviceBillsActivity.class, DividedIntoActivity.class, StoreSearchActivity.class)) {
            // The rest are only checked to open without closing themselves at once.
            assertFalse(screen.getSimpleName(), start(screen, null).isFinishing());
        }
    }

    private static Activity start(Class<? extends Activity> screen, Intent extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        // null means no extras; otherwise they are merged into the explicit intent for the screen.
        if (extras != null) {
            intent.putExtras(extras);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static String title(Class<? extends Activity> screen) {
        // Both titled screens get place "dai" so they start as they do in the routing cases.
        Activity activity = start(screen, new Intent().putExtra("place", "dai"));
        return ((TextView) activity.findViewById(R.id.title)).getText().toString();
    }

    /** Clicks the view (or presses the back key) and expects target brought to the top; the screen stays. */
    private static void route(Class<? extends Activity> screen, Intent extras, int from, Class<?> target) {
        Activity activity = start(screen, extras);
        if (from == BACK) {
            // Only a key-down is sent, so the screen has to act on it without a matching key-up,
            // and dispatchKeyEvent must report it handled.
            assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        } else {
            click(activity.findViewById(from));
        }
        Intent next = shadowOf(activity).getNextStartedActivity();
        String where = screen.getSimpleName() + " " + from;
        assertEquals(where, target.getName(), next.getComponent().getClassName());
        // Both flags must be set, so the target is brought forward instead of stacked as a new
        // copy.
        int top = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP;
        assertEquals(where, top, next.getFlags() & top);
        // The success screen does not finish itself on these routes; only bt_deploy on
        // SuccessActivity does.
        assertFalse(where, activity.isFinishing());
    }
}
