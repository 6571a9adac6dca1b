/*
 * Tests the personal center screen and the my-pack filter against a BackendServer started for each
 * test. setUp logs in and seeds the phone number and "bdid" in SharedPreferences before any
 * activity reads them. scan() drives the real ZXing scanner activity with a synthetic camera frame
 * and passes its result back through the caller's activity result. Both the device-detail test and
 * the filter test therefore exercise decoding as well as the caller's handling of the scanned
 * text.
 */
package com.jz.operations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.hardware.Camera;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import backend.BackendServer;

import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.jz.operations.net.RetrofitClient;
import com.jz.operations.ui.device_bills.DeviceBillsActivity;
import com.jz.operations.ui.divided_into.divided_into.DividedIntoActivity;
import com.jz.operations.ui.filter.filter_mypack.FilterMyPackActivity;
import com.jz.operations.ui.login.LoginActivity;
import com.jz.operations.ui.my_approval_center.apply.DeviceApplyActivity;
import com.jz.operations.ui.my_approval_center.configuration.ConfigurationActivity;
import com.jz.operations.ui.my_store.MyStoreActivity;
import com.jz.operations.ui.personal_center.PersonalCenterActivity;
import com.jz.operations.ui.zxing.zxing_device_manager.ZXingDeviceManagerActivity;
import com.jz.operations.utils.SharedPreferencesUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

/** The personal center (counts, logout, device scan) and the my-pack filter. */
@RunWith(RobolectricTestRunner.class)
public class PersonalCenterTest {

    /**
     * The part after "=" is the device number CDB0001, which the detail dialog and the filter's
     * number field both show; scans whose address before "=" differs are refused.
     */
    private static final String DEVICE_URL = "https://www.shop.example/rent?id=CDB0001";

    private BackendServer server;
    private SharedPreferencesUtil sp;

    @Before
    public void setUp() {
        server = TestSupport.startServer();
        TestSupport.login();
        sp = SharedPreferencesUtil.getInstance(RuntimeEnvironment.getApplication());
        // The center shows this stored phone number, which showsPhoneAndUntreatedCounts compares
        // with TestSupport.PHONE.
        sp.putSP("tel", TestSupport.PHONE);
        sp.putSP("bdid", "101");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void showsPhoneAndUntreatedCounts() {
        PersonalCenterActivity activity = Robolectric.buildActivity(PersonalCenterActivity.class).setup().get();
        TextView reviews = activity.findViewById(R.id.tv_shen_num);
        // Both counts show "0" until the reply lands.
        TestSupport.waitFor(() -> !"0".contentEquals(reviews.getText()));
        assertEquals(TestSupport.PHONE, ((TextView) activity.findViewById(R.id.user_tel)).getText().toString());
        assertEquals("1", ((TextView) activity.findViewById(R.id.tv_fa_num)).getText().toString());
        assertEquals("2", reviews.getText().toString());
    }

    @Test
    public void tilesOpenTheirScreens() {
        PersonalCenterActivity activity = Robolectric.buildActivity(PersonalCenterActivity.class).setup().get();
        // tiles and targets are parallel arrays, so tile i must open targets[i];
        // getNextStartedActivity takes each intent off the list, so every pass sees only its own
        // tile's intent.
        int[] tiles = {R.id.layout_my_initiate, R.id.layout_my_review, R.id.layout_my_merchant, R.id.layout_bills,
                R.id.layout_divide, R.id.layout_mypack};
        Class<?>[] targets = {DeviceApplyActivity.class, ConfigurationActivity.class, MyStoreActivity.class,
                DeviceBillsActivity.class, DividedIntoActivity.class, FilterMyPackActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            TestSupport.click(activity.findViewById(tiles[i]));
            assertEquals(targets[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void logoutEndsTheSession() {
        // The token is kept so it can be put back later to show the backend no longer accepts it.
        String token = sp.getSP("token");
        PersonalCenterActivity activity = Robolectric.buildActivity(PersonalCenterActivity.class).setup().get();
        // Waits for the screen's first load to land before logging out.
        TestSupport.waitFor(() -> !"0".contentEquals(((TextView) activity.findViewById(R.id.tv_shen_num)).getText()));
        TestSupport.click(activity.findViewById(R.id.bt_loginout));
        TestSupport.waitFor(activity::isFinishing);
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Both flags are masked out and compared together, so the login screen must start a new
        // task that replaces the old one.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                login.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        // Logging out also clears the stored token on the device.
        assertEquals("", sp.getSP("token"));

        // The backend has dropped the old token: its next call gets "001009" and a new login is asked for.
        sp.putSP("token", token);
        // A fresh center with the old token makes a call the backend rejects, and the screen
        // answers with the expiry dialog checked below.
        Robolectric.buildActivity(PersonalCenterActivity.class).setup();
        TestSupport.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("登录已过期，请重新登录",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void scanShowsDeviceDetailOnlyForTheAppsAddress() throws Exception {
        PersonalCenterActivity activity = Robolectric.buildActivity(PersonalCenterActivity.class).setup().get();
        // Lets the screen's startup calls finish first, so the empty-dialog check below only
        // concerns the scan.
        TestSupport.settle();

        // Another address in front of "=": a toast, and no request (no loading dialog).
        scan(activity, R.id.layout_scan_it, "https://other.example/rent?id=CDB0001");
        TestSupport.settle();
        assertEquals("请扫描正确二维码", ShadowToast.getTextOfLatestToast());
        // No shown dialog means no loading dialog ever opened, so no request was sent for the
        // wrong address.
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());

        scan(activity, R.id.layout_scan_it, DEVICE_URL);
        TestSupport.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("设备详情", shadowOf(dialog).getTitle().toString());
        String message = shadowOf(dialog).getMessage().toString();
        // The message must hold the device number, its type, its store and its online status, so
        // one check covers the whole detail reply.
        assertTrue(message, message.contains("CDB0001") && message.contains("充电宝") && message.contains("西湖火锅店")
                && message.contains("设备状态：在线"));
    }

    @Test
    public void myPackFilterReturnsTypeTimeAndScannedNumber() throws Exception {
        // The device type dictionary is fetched from the backend and cached in SharedPreferences
        // before the filter is built, because the filter reads its labels from there.
        sp.putSP("dictdevicetype", new Gson().toJson(RetrofitClient.getInstance().getApi().getData("17").blockingFirst()));
        FilterMyPackActivity filter = Robolectric.buildActivity(FilterMyPackActivity.class).setup().get();
        // Child 1 of labelsView is the "充电宝" label; selecting it makes the filter return type "1".
        TextView label = (TextView) ((ViewGroup) filter.findViewById(R.id.labelsView)).getChildAt(1);
        assertEquals("充电宝", label.getText().toString());
        TestSupport.click(label);
        ((EditText) filter.findViewById(R.id.filter_pack_time)).setText("2024-03-01");
        // The scanned URL lands in the number field as just the part after "=".
        scan(filter, R.id.filter_pack_sao, DEVICE_URL);
        assertEquals("CDB0001", ((EditText) filter.findViewById(R.id.filter_pack_num)).getText().toString());

        TestSupport.click(filter.findViewById(R.id.filter_bt_submit));
        assertTrue(filter.isFinishing());
        // Submitting finishes the filter with RESULT_OK and passes type, time and number back as
        // string extras.
        assertEquals(Activity.RESULT_OK, shadowOf(filter).getResultCode());
        Intent result = shadowOf(filter).getResultIntent();
        assertEquals(Arrays.asList("1", "2024-03-01", "CDB0001"), Arrays.asList(result.getStringExtra("type"),
                result.getStringExtra("time"), result.getStringExtra("num")));
    }

    /**
     * Taps the scan view, shows the started scanner a QR code of the text in a camera frame, and
     * hands its result back to the caller.
     */
    private static void scan(Activity caller, int scanView, String text) throws Exception {
        // Both permissions are granted before the click, so the caller goes straight to starting
        // the scanner, which assertNotNull checks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        TestSupport.click(caller.findViewById(scanView));
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        assertNotNull(started);
        // The caller must start the scanner with request code 1; the same code is used as the
        // result code when the reply is handed back below.
        assertEquals(1, started.requestCode);
        ZXingDeviceManagerActivity scanner = Robolectric.buildActivity(ZXingDeviceManagerActivity.class,
                started.intent).setup().get();

        // NV21 frame 640x480: the code drawn into the luminance plane, white elsewhere
        int width = 640, height = 480;
        // 640 x 480 x 3 / 2 = 460800 bytes: 307200 for the luminance plane plus 153600 of chroma,
        // all set to 255 so the frame is white.
        byte[] nv21 = new byte[width * height * 3 / 2];
        Arrays.fill(nv21, (byte) 255);
        // The 300x300 code is written only into the luminance plane at offset (170, 90), which
        // centres it: (640 - 300) / 2 = 170 and (480 - 300) / 2 = 90.
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        for (int y = 0; y < 300; y++) {
            for (int x = 0; x < 300; x++) {
                if (code.get(x, y)) {
                    nv21[(y + 90) * width + x + 170] = 0;
                }
            }
        }
        // The scanner's private "camera" field is read by reflection, and its shadow delivers the
        // frame to the preview callback straight away, so the scanner must already be finishing
        // afterwards.
        Camera camera = ReflectionHelpers.getField(scanner, "camera");
        shadowOf(camera).invokePreviewCallback(nv21);
        assertTrue(scanner.isFinishing());
        assertEquals(1, shadowOf(scanner).getResultCode());
        // The scanner's result intent is handed to the caller under its original request, just as
        // a real return would deliver it.
        shadowOf(caller).receiveResult(started.intent, 1, shadowOf(scanner).getResultIntent());
    }
}
