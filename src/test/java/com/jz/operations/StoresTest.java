/*
 * Robolectric tests of the store screens: the my-stores list (chain expansion, search, load more,
 * opening a store), editing a store and its revenue share, per-user visibility, filtering a
 * store's deployed devices and linking a new device to it. Each test gets its own BackendServer
 * and a logged-in session from setUp, and the app's screens reach that server through
 * RetrofitClient. Replies come back off the main thread, so every check on the UI waits through
 * TestSupport.waitFor. The texts and layout helpers force a layout pass so RecyclerView rows exist
 * to be read, and pull simulates a drag gesture.
 */
package com.jz.operations;

import static com.jz.operations.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import backend.BackendServer;

import com.google.gson.Gson;
import com.jz.operations.bean.StoreBean;
import com.jz.operations.net.ApiService;
import com.jz.operations.net.RetrofitClient;
import com.jz.operations.ui.activity.RelevanceSuccessActivity;
import com.jz.operations.ui.deploy_tab.DeployTabActivity;
import com.jz.operations.ui.details.details_store_deployed.DetailsStoreDeployedActivity;
import com.jz.operations.ui.divide_deploy.divide_first.DivideFirstActivity;
import com.jz.operations.ui.filter.filter_store_detail.FilterStoreDetailActivity;
import com.jz.operations.ui.my_store.MyStoreActivity;
import com.jz.operations.ui.newstore.NewStoreActivity;
import com.jz.operations.utils.SharedPreferencesUtil;

import okhttp3.MultipartBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** My stores, a store's deployed devices and linking devices to it. */
@RunWith(RobolectricTestRunner.class)
public class StoresTest {

    /**
     * Started in setUp and stopped in tearDown, so each test talks to its own server on its own
     * port.
     */
    private BackendServer server;

    /**
     * startServer comes first because it sets the operations.api property to the new server before
     * login and the dictionary fetch call the API. The dictionary call blocks the test thread
     * until its reply arrives.
     */
    @Before
    public void setUp() {
        server = TestSupport.startServer();
        TestSupport.login();
        SharedPreferencesUtil sp = SharedPreferencesUtil.getInstance(RuntimeEnvironment.getApplication());
        sp.putSP("tel", TestSupport.PHONE);
        sp.putSP("bdid", "101");
        // Device types of dictionary 17, as MainActivity caches them
        sp.putSP("dictdevicetype", new Gson().toJson(RetrofitClient.getInstance().getApi().getData("17").blockingFirst()));
    }

    /**
     * Stopping the server frees its port, so the next test's setUp starts from a new server.
     */
    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void myStoresSearchLoadsMoreAndExpandsChain() {
        MyStoreActivity activity = Robolectric.buildActivity(MyStoreActivity.class).setup().get();
        RecyclerView recycler = activity.findViewById(R.id.recycler);
        // The list fills only after the reply is posted to the main looper, which waitFor keeps
        // running; the two rows are the two top-level stores.
        TestSupport.waitFor(() -> recycler.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("欢乐KTV总店", "西湖火锅店"), texts(activity, recycler, R.id.item_name));

        // The chain store's "展开" puts its children right under it and then hides; children have none.
        View more = recycler.getChildAt(0).findViewById(R.id.item_more);
        assertEquals(View.VISIBLE, more.getVisibility());
        TestSupport.click(more);
        // The count goes from 2 to 4 because the chain's two children are inserted right after row
        // 0, ahead of the second store.
        TestSupport.waitFor(() -> recycler.getAdapter().getItemCount() == 4);
        assertEquals(Arrays.asList("欢乐KTV总店", "欢乐KTV福田店", "欢乐KTV南山店", "西湖火锅店"),
                texts(activity, recycler, R.id.item_name));
        // Rows 0 to 2 are the chain, whose button has now hidden, and its two children.
        for (int i = 0; i < 3; i++) {
            assertEquals(View.GONE, recycler.getChildAt(i).findViewById(R.id.item_more).getVisibility());
        }

        // Ten more stores match "西湖": the first page holds the ten newest, load more the seeded one.
        for (int i = 1; i <= 10; i++) {
            // These stores are created through the API as the PHONE user, not through the form, so
            // they count as that user's stores.
            newStore("西湖分店" + i);
        }
        ((EditText) activity.findViewById(R.id.et_search)).setText("西湖");
        // Eleven stores now match "西湖": the ten new ones and the seeded one. With pages of ten,
        // the first page holds the ten newest, so "西湖分店10" comes first.
        TestSupport.click(activity.findViewById(R.id.bt_search));
        TestSupport.waitFor(() -> recycler.getAdapter().getItemCount() == 10);
        assertEquals("西湖分店10", texts(activity, recycler, R.id.item_name).get(0));

        // An upward drag of 600 px (800 to 200) on the refresh layout asks for the next page,
        // which holds only the eleventh match.
        pull(activity.findViewById(R.id.refresh), -600);
        TestSupport.waitFor(() -> recycler.getAdapter().getItemCount() == 11);
        // texts reads only attached rows, so the list is scrolled to make the last row, index 10,
        // one of them.
        recycler.scrollToPosition(10);
        List<String> names = texts(activity, recycler, R.id.item_name);
        assertEquals("西湖火锅店", names.get(names.size() - 1));

        // Tapping a store opens its deployed devices.
        TestSupport.click(recycler.getChildAt(recycler.getChildCount() - 1));
        // Robolectric records the started intent instead of launching it; "1001" is the id of the
        // tapped store.
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailsStoreDeployedActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("1001", details.getStringExtra("storeid"));
    }

    @Test
    public void rowOpensItsEditFormAndRevenueShare() throws Exception {
        NewStoreTest.home();
        ActivityController<MyStoreActivity> controller = Robolectric.buildActivity(MyStoreActivity.class).setup();
        MyStoreActivity activity = controller.get();
        RecyclerView recycler = activity.findViewById(R.id.recycler);
        TestSupport.waitFor(() -> recycler.getAdapter().getItemCount() == 2);
        // Without a layout pass the RecyclerView has no child views, and getChildAt(1) would
        // return null.
        layout(activity);

        // Row 1 is "西湖火锅店", the second top-level store, since the chain is not expanded here.
        TestSupport.click(recycler.getChildAt(1).findViewById(R.id.item_divide));
        Intent divide = shadowOf(activity).getNextStartedActivity();
        assertEquals(DivideFirstActivity.class.getName(), divide.getComponent().getClassName());
        // Building the next screen from the recorded intent checks that the row passed the store's
        // id, name and phone through its extras.
        Activity first = Robolectric.buildActivity(DivideFirstActivity.class, divide).setup().get();
        assertEquals(Arrays.asList("1001", "西湖火锅店", "13700000001"), Arrays.asList(text(first, R.id.tv_store_id),
                text(first, R.id.tv_store_name), text(first, R.id.tv_tel)));

        TestSupport.click(recycler.getChildAt(1).findViewById(R.id.item_edit));
        NewStoreActivity form = NewStoreTest.open(shadowOf(activity).getNextStartedActivity());
        // The title "修改门店" together with the filled fields shows the form opened in edit mode with
        // this store's data.
        assertEquals(Arrays.asList("修改门店", "西湖火锅店", "杭州市西湖区文三路1号", "浙江省杭州市西湖区"),
                Arrays.asList(text(form, R.id.tvtitle), text(form, R.id.et_name), text(form, R.id.et_address),
                        text(form, R.id.tv_city)));
        ((EditText) form.findViewById(R.id.et_name)).setText("西湖火锅旗舰店");
        // Saving first shows a confirmation dialog, and only its bt_yes sends the change; the form
        // finishes once the reply has arrived.
        TestSupport.click(form.findViewById(R.id.bt_save));
        TestSupport.click(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.bt_yes));
        TestSupport.waitFor(form::isFinishing);

        // Back on my stores, the row shows the saved name.
        controller.pause().stop().restart().start().resume();
        TestSupport.waitFor(() -> texts(activity, recycler, R.id.item_name).contains("西湖火锅旗舰店"));
    }

    @Test
    public void eachUserSeesOnlyTheirStores() {
        // Calls here block the test thread with blockingFirst, so no looper waiting is needed.
        ApiService api = RetrofitClient.getInstance().getApi();
        // The store is created as the setUp user; the second login then replaces the saved token,
        // so later calls act as the other user.
        newStore("张三新店");
        TestSupport.login("13900000000", "654321");
        List<String> names = new ArrayList<>();
        // Eight empty filters, then page "1" with page size "10".
        for (StoreBean.DataBean s : api.getMyStoreListBean("", "", "", "", "", "", "", "", "1", "10").blockingFirst()
                .getData().getList()) {
            names.add(s.getStoreName());
        }
        // Only the second user's own store comes back; "张三新店" of the first user does not.
        assertEquals(Arrays.asList("朝阳快捷酒店"), names);
        // Asking for the children of store 1002 as this user gives code "002001", not the "000000"
        // that newStore expects on success.
        assertEquals("002001", api.getMyStoreChildrenListBean("1002").blockingFirst().getCode());
    }

    @Test
    public void deployedDevicesFilterByType() {
        DetailsStoreDeployedActivity details = Robolectric.buildActivity(DetailsStoreDeployedActivity.class,
                new Intent().putExtra("storeid", "1001")).setup().get();
        RecyclerView recycler = details.findViewById(R.id.recycler);
        // Three devices are seeded under store 1001.
        TestSupport.waitFor(() -> recycler.getAdapter().getItemCount() == 3);
        assertEquals(Arrays.asList("CDB0001", "CDB0002", "CDX0001"), texts(details, recycler, R.id.item_id));

        TestSupport.click(details.findViewById(R.id.bt_filter));
        // The filter is started for a result; the recorded intent is kept so receiveResult below
        // can match it to the request.
        Intent started = shadowOf(details).getNextStartedActivityForResult().intent;
        FilterStoreDetailActivity filter = Robolectric.buildActivity(FilterStoreDetailActivity.class, started).setup().get();
        // Child 1 of the filter's label list is the "充电宝" type; submitting it returns "1" in
        // selectText.
        TextView label = (TextView) ((ViewGroup) filter.findViewById(R.id.recycler)).getChildAt(1);
        assertEquals("充电宝", label.getText().toString());
        TestSupport.click(label);
        TestSupport.click(filter.findViewById(R.id.filter_bt_submit));
        assertEquals(Activity.RESULT_OK, shadowOf(filter).getResultCode());
        Intent result = shadowOf(filter).getResultIntent();
        assertEquals("1", result.getStringExtra("selectText"));

        // This delivers the filter's result to the details screen as if the filter had closed. The
        // list then reloads with only the two devices of that type.
        shadowOf(details).receiveResult(started, Activity.RESULT_OK, result);
        TestSupport.waitFor(() -> recycler.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("CDB0001", "CDB0002"), texts(details, recycler, R.id.item_id));
        assertEquals(Arrays.asList("充电宝", "充电宝"), texts(details, recycler, R.id.item_type));
    }

    @Test
    public void linkedDeviceShowsUnderItsStore() {
        ActivityController<DetailsStoreDeployedActivity> controller = Robolectric.buildActivity(
                DetailsStoreDeployedActivity.class, new Intent().putExtra("storeid", "1001")).setup();
        DetailsStoreDeployedActivity details = controller.get();
        RecyclerView list = details.findViewById(R.id.recycler);
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 3);

        // The button opens the linking screen for this store, with place "yi", which the success
        // screen later carries on.
        TestSupport.click(details.findViewById(R.id.layout_operating));
        Intent started = shadowOf(details).getNextStartedActivity();
        assertEquals(DeployTabActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("1001", started.getStringExtra("storeid"));
        assertEquals("yi", started.getStringExtra("place"));
        DeployTabActivity deploy = Robolectric.buildActivity(DeployTabActivity.class, started).setup().get();

        // No code: nothing is asked for.
        TestSupport.click(deploy.findViewById(R.id.bt_query));
        assertEquals("请输入设备编号", ShadowToast.getTextOfLatestToast());

        // A type label is chosen before the code is entered, so the query runs with both.
        TestSupport.click(((ViewGroup) deploy.findViewById(R.id.labelsView)).getChildAt(1));
        ((EditText) deploy.findViewById(R.id.et_device_code)).setText("CDB0003");
        TestSupport.click(deploy.findViewById(R.id.bt_query));
        RecyclerView found = deploy.findViewById(R.id.recycler);
        // The query finds one device, CDB0003, and its store column reads "未关联".
        TestSupport.waitFor(() -> found.getAdapter().getItemCount() == 1);
        assertEquals(Arrays.asList("未关联"), texts(deploy, found, R.id.item_store));

        // Linking finishes the screen and starts the success screen.
        TestSupport.click(deploy.findViewById(R.id.bt_link));
        TestSupport.waitFor(() -> deploy.isFinishing());
        Intent success = shadowOf(deploy).getNextStartedActivity();
        assertEquals(RelevanceSuccessActivity.class.getName(), success.getComponent().getClassName());
        assertEquals("yi", success.getStringExtra("place"));

        // Back from the success screen, the store's list shows the linked device.
        RelevanceSuccessActivity done = Robolectric.buildActivity(RelevanceSuccessActivity.class, success).setup().get();
        TestSupport.click(done.findViewById(R.id.bt_back));
        Intent back = shadowOf(done).getNextStartedActivity();
        assertEquals(DetailsStoreDeployedActivity.class.getName(), back.getComponent().getClassName());
        // The back intent goes to the details screen that already exists through newIntent instead
        // of building a new one. Its list then reloads to four devices, now including CDB0003.
        controller.newIntent(back);
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 4);
        assertTrue(texts(details, list, R.id.item_id).contains("CDB0003"));
    }

    /** Creates a store of the logged-in user through the app's API. */
    private static void newStore(String name) {
        // The call blocks until the server replies, and the test fails here unless the reply code
        // is "000000".
        assertEquals("000000", RetrofitClient.getInstance().getApi().newlyBuilt(new MultipartBody.Builder()
                .setType(MultipartBody.FORM).addFormDataPart("storeId", "")
                .addFormDataPart("storeName", name).build()).blockingFirst().getCode());
    }

    /** Lays the screen out and returns the text of the view with this id in each shown row. */
    static List<String> texts(Activity activity, RecyclerView recycler, int id) {
        // Only rows attached after this layout pass are read, that is, those that fit in 1920 px;
        // rows further down are missing until the list is scrolled.
        layout(activity);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < recycler.getChildCount(); i++) {
            // A view with this id that is not a TextView ends in a ClassCastException.
            out.add(((TextView) recycler.getChildAt(i).findViewById(id)).getText().toString());
        }
        return out;
    }

    /**
     * Measures the whole window exactly at 1080 × 1920 px and lays it out, so a RecyclerView
     * attaches as many rows as fit.
     */
    static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** A finger drag of dy pixels over the view (negative: upwards). */
    private static void pull(View view, float dy) {
        // All three events share down time t and are 50 ms apart. They are not recycled after
        // dispatch.
        long t = SystemClock.uptimeMillis();
        // An upward drag starts low on the view and a downward one starts high. For dy = -600 the
        // finger goes from 800 to 500 to 200, at x 500.
        float y = dy < 0 ? 800 : 100;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 500, y + dy / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 500, y + dy, 0));
    }
}
