/*
 * Drives the create and edit store form end to end under Robolectric against a BackendServer
 * started for each test. It then reads the saved row back through the app's own Retrofit API to
 * check what actually reached the backend. home() must run before open(), so that the dictionaries
 * the pickers parse are already in SharedPreferences. open() joins the form's parsing thread and
 * drains the main looper, so the pickers are filled before pick() or pickTime() drive them.
 * locate() hands a fixed location straight to the presenter's listener, and fillForm() completes
 * every other checked field, so each test can vary one input at a time.
 */
package com.jz.operations;

import static com.jz.operations.TestSupport.click;
import static com.jz.operations.TestSupport.text;
import static com.jz.operations.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import backend.BackendServer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.google.gson.Gson;
import com.jz.operations.bean.StoreBean;
import com.jz.operations.net.RetrofitClient;
import com.jz.operations.ui.index.MainActivity;
import com.jz.operations.ui.newstore.NewStoreActivity;
import com.jz.operations.ui.store_signing.StoreSigningActivity;
import com.jz.operations.utils.SharedPreferencesUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.List;

/** Creating a store from an empty form, editing one, and the save checks. */
@RunWith(RobolectricTestRunner.class)
public class NewStoreTest {

    /**
     * A new server is started in every setUp and stopped in every tearDown, so no instance
     * outlives one test.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        server = TestSupport.startServer();
        // The location permissions are granted on the application shadow before any activity is
        // built, so they are already in place when the form starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        TestSupport.login();
    }

    @After
    public void tearDown() {
        // Stopping here pairs with startServer in setUp, so the next test starts its own server.
        server.stop();
    }

    /** The home screen, once it has cached the dictionaries the form's pickers read. */
    static MainActivity home() {
        // setup() takes the activity through create, start and resume, and the dictionary caching
        // checked below happens after that.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        SharedPreferencesUtil sp = SharedPreferencesUtil.getInstance(home);
        // All three keys are polled together because any one of them can still be empty while the
        // others are set; returning early would leave a picker with nothing to show.
        waitFor(() -> !sp.getSP("dicttype").isEmpty() && !sp.getSP("dictname").isEmpty()
                && !sp.getSP("dictprice").isEmpty());
        return home;
    }

    /** Starts the form and waits for its background parse of the region and dictionary lists. */
    static NewStoreActivity open(Intent intent) throws Exception {
        NewStoreActivity activity = Robolectric.buildActivity(NewStoreActivity.class, intent).setup().get();
        // "thread" is a private field of the activity, so it is read by reflection; join waits at
        // most 10 seconds and does not fail on timeout, so a slow parse only shows up later as a
        // wrong picker value.
        Field thread = NewStoreActivity.class.getDeclaredField("thread");
        thread.setAccessible(true);
        ((Thread) thread.get(activity)).join(10000);
        // Runs whatever the parsing thread posted back to the main thread, so the parsed lists are
        // in place before the caller touches the form.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * Only the keyword filter is set and the rest are empty strings, asking for page "1" of "10"
     * rows; blockingFirst waits for the reply, so the assertions see what the backend stored, not
     * what the form shows.
     */
    private static List<StoreBean.DataBean> listStores(String keyword) {
        return RetrofitClient.getInstance().getApi()
                .getMyStoreListBean("", "", "", "", "", "", "", keyword, "1", "10")
                .blockingFirst().getData().getList();
    }

    private static EditText edit(Activity a, int id) {
        return a.findViewById(id);
    }

    /** Opens an option picker, turns its columns to the given rows and confirms. */
    private static void pick(View field, int... rows) {
        // The picker's columns are found by the tags "options1", "options2" and so on, so rows[0]
        // sets the first column; pick(tv_city, 1, 0, 0) chooses the second province with its first
        // city and first district.
        click(field);
        Dialog dialog = ShadowDialog.getLatestDialog();
        for (int i = 0; i < rows.length; i++) {
            ((NumberPicker) dialog.getWindow().getDecorView().findViewWithTag("options" + (i + 1))).setValue(rows[i]);
        }
        // button1 is the dialog's positive button; pressing it is what writes the chosen rows back
        // to the field.
        dialog.findViewById(android.R.id.button1).performClick();
    }

    /**
     * Unlike pick(), the time dialog confirms through its own tv_finish view, and the values are
     * the hour and minute themselves, so (9, 0) shows as "09:00".
     */
    private static void pickTime(View field, int hour, int minute) {
        click(field);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((NumberPicker) dialog.getWindow().getDecorView().findViewWithTag("hour")).setValue(hour);
        ((NumberPicker) dialog.getWindow().getDecorView().findViewWithTag("min")).setValue(minute);
        click(dialog.findViewById(R.id.tv_finish));
    }

    private static void locate(NewStoreActivity activity) {
        // Error code 0 marks the fix as good; calling the presenter's locationListener directly
        // skips any real location client, so the test controls every field of the fix.
        AMapLocation fix = new AMapLocation("gps");
        fix.setErrorCode(0);
        fix.setProvince("北京市");
        fix.setCity("北京市");
        fix.setDistrict("朝阳区");
        fix.setStreet("建国路");
        fix.setNumber("10号");
        fix.setPoiName("星光大厦");
        fix.setLatitude(39.9087);
        fix.setLongitude(116.4605);
        // The form derives tv_city from the province, city and district, and et_address from
        // street, number and POI name, as createStoreFromEmptyForm asserts; the latitude and
        // longitude become the saved coordinates.
        activity.mPresenter.locationListener.onLocationChanged(fix);
    }

    /** Fills every checked field but the address, through the form's own pickers and photo request. */
    private static void fillForm(NewStoreActivity a) throws Exception {
        edit(a, R.id.et_name).setText("星光便利店");
        // Row 1 then row 0 picks the second category's first entry, which in the cached dictionary
        // is "休闲娱乐KTV".
        pick(a.findViewById(R.id.tv_type), 1, 0);
        assertEquals("休闲娱乐KTV", text(a, R.id.tv_type));
        pick(a.findViewById(R.id.tv_linkname), 1);
        assertEquals("店长", text(a, R.id.tv_linkname));
        edit(a, R.id.linkname).setText("刘店长");
        edit(a, R.id.et_tel).setText("13700000009");
        // Entered in yuan; the backend row later holds 30000, the same amount in fen.
        edit(a, R.id.et_pay).setText("300");
        pickTime(a.findViewById(R.id.tv_startTime), 9, 0);
        pickTime(a.findViewById(R.id.tv_endTime), 22, 30);
        assertEquals("09:00", text(a, R.id.tv_startTime));
        assertEquals("22:30", text(a, R.id.tv_endTime));

        // The click launches the camera request that receiveResult answers below; without that
        // started intent there is nothing to reply to.
        click(a.findViewById(R.id.img_photo));
        // Taken off the started list too, so only the screen a save opens is left there.
        Intent camera = shadowOf(a).getNextStartedActivity();
        File jpeg = new File(a.getCacheDir(), "door.jpg");
        // A real 64x48 JPEG is written, so the form receives a readable image from the returned
        // file URI rather than an empty file.
        try (FileOutputStream out = new FileOutputStream(jpeg)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(a).receiveResult(camera, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(jpeg)));
    }

    @Test
    public void createStoreFromEmptyForm() throws Exception {
        MainActivity home = home();
        // The form is reached through the home button, so the intent under test is the one the
        // home screen builds.
        click(home.findViewById(R.id.bt_new_store));
        NewStoreActivity a = open(shadowOf(home).getNextStartedActivity());
        assertEquals("新建门店", text(a, R.id.tvtitle));

        // The fix comes first so that the region picked next overrides its region while its street
        // address and coordinates stay.
        locate(a);
        assertEquals("北京市朝阳区", text(a, R.id.tv_city));
        assertEquals("建国路10号星光大厦", text(a, R.id.et_address));
        // The picker replaces the fix's region with one in another province: 广东省 / 深圳市 / 福田区.
        pick(a.findViewById(R.id.tv_city), 1, 0, 0);
        assertEquals("广东省深圳市福田区", text(a, R.id.tv_city));
        fillForm(a);

        // Saving only opens a confirmation dialog; nothing is sent until its bt_yes is pressed.
        click(a.findViewById(R.id.bt_save));
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        click(confirm.findViewById(R.id.bt_yes));

        // A one-element array lets the polling lambda store the intent it finds, since the lambda
        // can only capture an effectively final local.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        assertEquals(StoreSigningActivity.class.getName(), next[0].getComponent().getClassName());
        // After creation the form hands over to store signing with type "1" and the new store's
        // id, and closes itself.
        assertEquals("1", next[0].getStringExtra("type"));
        assertTrue(a.isFinishing());

        List<StoreBean.DataBean> rows = listStores("星光便利店");
        assertEquals(1, rows.size());
        StoreBean.DataBean s = rows.get(0);
        // The id passed to the signing screen is the one the backend gave the new row, so the two
        // screens agree on which store it is.
        assertEquals(next[0].getStringExtra("storeid"), s.getStoreId());
        // The region codes and text come from the picked 广东省 entry, not from the Beijing fix,
        // while the address and coordinates below still come from the fix.
        assertEquals("[\"440000\",\"440300\",\"440304\"]", s.getStoreRegionCode());
        assertEquals("广东省深圳市福田区", s.getStoreRegionStr());
        assertEquals("建国路10号星光大厦", s.getStoreAddress());
        assertEquals("休闲娱乐KTV", s.getStoreTypeStr());
        assertEquals("店长", s.getStorePersonStr());
        assertEquals("刘店长", s.getStorePersonName());
        assertEquals("13700000009", s.getStorePhone());
        // 300 yuan entered becomes 30000 fen.
        assertEquals(30000, s.getStoreExpense());
        assertEquals("09:00", s.getStoreStartDate());
        assertEquals("22:30", s.getStoreEndDate());
        // isfrezze was never touched here, so the chain flag stays "0"; editStoreSavesChange
        // clicks it and gets "1".
        assertEquals("0", s.getIsChain());
        assertEquals(39.9087, s.getStoreLatitude(), 1e-6);
        assertEquals(116.4605, s.getStoreLongitude(), 1e-6);
        // The photo picked in fillForm was uploaded, and the row holds a path under "files/".
        assertTrue(s.getStoreImage().startsWith("files/"));
    }

    @Test
    public void editStoreSavesChange() throws Exception {
        // Called only so the dictionaries are cached; the home screen itself is not used.
        home();
        StoreBean.DataBean row = listStores("西湖火锅店").get(0);
        // A "data" extra holding the row as JSON puts the form in edit mode, with the title "修改门店"
        // and the fields prefilled.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewStoreActivity.class)
                .putExtra("data", new Gson().toJson(row));
        NewStoreActivity a = open(intent);
        assertEquals("修改门店", text(a, R.id.tvtitle));
        assertEquals("西湖火锅店", text(a, R.id.et_name));
        // The stored expense in fen is shown as yuan with two decimals.
        assertEquals("500.00", text(a, R.id.et_pay));

        edit(a, R.id.et_name).setText("西湖火锅旗舰店");
        // 650.5 yuan is sent as 65050 fen.
        edit(a, R.id.et_pay).setText("650.5");
        // One click on isfrezze turns the chain flag on, which the backend row shows as "1".
        a.findViewById(R.id.isfrezze).performClick();
        click(a.findViewById(R.id.bt_save));
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        // In edit mode the confirm button reads "立即修改", so the same dialog also tells which mode
        // the form is in.
        assertEquals("立即修改", ((TextView) confirm.findViewById(R.id.bt_yes)).getText().toString());
        click(confirm.findViewById(R.id.bt_yes));
        waitFor(a::isFinishing);
        // An edit only finishes the form; unlike a create, it starts no further screen.
        assertNull(shadowOf(a).getNextStartedActivity());

        // The old name no longer matches and the new one has the same store id, so the row was
        // updated in place rather than added.
        assertTrue(listStores("西湖火锅店").isEmpty());
        StoreBean.DataBean s = listStores("西湖火锅旗舰店").get(0);
        assertEquals(row.getStoreId(), s.getStoreId());
        // 650.5 yuan becomes 65050 fen.
        assertEquals(65050, s.getStoreExpense());
        assertEquals("1", s.getIsChain());
        // Untouched fields keep their stored values.
        assertEquals(row.getStoreRegionCode(), s.getStoreRegionCode());
        assertEquals(row.getStoreTypeCode(), s.getStoreTypeCode());
        assertEquals(row.getStoreImage(), s.getStoreImage());
        assertEquals(row.getStoreLatitude(), s.getStoreLatitude(), 1e-9);
    }

    @Test
    public void editSendsPickedRegionAndType() throws Exception {
        home();
        StoreBean.DataBean row = listStores("西湖火锅店").get(0);
        NewStoreActivity a = open(new Intent(RuntimeEnvironment.getApplication(), NewStoreActivity.class)
                .putExtra("data", new Gson().toJson(row)));
        // An edit does not locate, so no fix replaces the stored address.
        assertNull(ReflectionHelpers.getField(a.mPresenter, "locationClient"));
        pick(a.findViewById(R.id.tv_city), 1, 0, 0);
        // Rows (1, 1) pick the second category's second entry, "休闲娱乐网吧".
        pick(a.findViewById(R.id.tv_type), 1, 1);
        click(a.findViewById(R.id.bt_save));
        click(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.bt_yes));
        waitFor(a::isFinishing);

        StoreBean.DataBean s = listStores("西湖火锅店").get(0);
        assertEquals("广东省深圳市福田区", s.getStoreRegionStr());
        assertEquals("休闲娱乐网吧", s.getStoreTypeStr());
        assertEquals(row.getStoreAddress(), s.getStoreAddress());
    }

    @Test
    public void categoryPickerSpansEveryDictionaryEntry() throws Exception {
        home();
        // The same categories as two data entries: 餐饮 in the first, 休闲娱乐 and 酒店 in the second.
        SharedPreferencesUtil sp = SharedPreferencesUtil.getInstance(RuntimeEnvironment.getApplication());
        JSONObject bean = JSON.parseObject(sp.getSP("dicttype"));
        JSONObject first = bean.getJSONArray("data").getJSONObject(0);
        // put replaces "dicts" on each object, so the two entries end up with disjoint sublists of
        // the same array whatever clone copies.
        JSONObject second = (JSONObject) first.clone();
        JSONArray dicts = first.getJSONArray("dicts");
        first.put("dicts", dicts.subList(0, 1));
        second.put("dicts", dicts.subList(1, dicts.size()));
        bean.getJSONArray("data").add(second);
        // Written back before open(), so the form parses the split list rather than the one the
        // home screen cached.
        sp.putSP("dicttype", bean.toJSONString());

        NewStoreActivity a = open(new Intent(RuntimeEnvironment.getApplication(), NewStoreActivity.class));
        pick(a.findViewById(R.id.tv_type), 1, 0);
        // The second category is reachable at row 1 even though it now sits in another data entry,
        // so the picker merges categories from all entries.
        assertEquals("休闲娱乐KTV", text(a, R.id.tv_type));
    }

    @Test
    public void saveChecksFormThenCoordinates() throws Exception {
        home();
        NewStoreActivity a = open(new Intent(RuntimeEnvironment.getApplication(), NewStoreActivity.class));

        // With every field empty the save is refused before any other check.
        click(a.findViewById(R.id.bt_save));
        assertEquals("请完善信息", ShadowToast.getTextOfLatestToast());

        // A complete form typed by hand, without a location fix: no coordinates.
        fillForm(a);
        // Typing the address completes the form, but without a fix there are no coordinates, so
        // the refusal changes to the coordinate message.
        edit(a, R.id.et_address).setText("科技园路10号");
        click(a.findViewById(R.id.bt_save));
        assertEquals("未获取到经纬度，请点击右上角重新定位", ShadowToast.getTextOfLatestToast());

        // With coordinates, one empty field is still refused.
        locate(a);
        // locate() supplies coordinates, and then one required field is cleared, to show the field
        // check still applies once coordinates exist.
        edit(a, R.id.et_tel).setText("");
        click(a.findViewById(R.id.bt_save));
        assertEquals("请完善信息", ShadowToast.getTextOfLatestToast());
        // Neither refusal opens the confirmation dialog or closes the form.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertFalse(a.isFinishing());
    }
}
