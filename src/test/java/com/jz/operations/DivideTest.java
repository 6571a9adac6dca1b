/*
 * Drives the two divide screens end to end against a local BackendServer. The first screen is
 * checked for refusing an incomplete form, for its word counter, its two picker dialogs and the
 * extras it passes on. The second is checked for refusing to go on without pictures, for three
 * album picks whose uploads the server must return byte for byte, and for starting
 * DivideSuccessActivity. The helpers pick, field and fetch build a picture, read the address the
 * activity stored, and download it.
 */
package com.jz.operations;

import static com.jz.operations.TestSupport.click;
import static com.jz.operations.TestSupport.text;
import static com.jz.operations.TestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;

import backend.BackendServer;

import com.jz.operations.ui.activity.DivideSuccessActivity;
import com.jz.operations.ui.divide_deploy.divide_first.DivideFirstActivity;
import com.jz.operations.ui.divide_deploy.divide_second.DivideSecondActivity;
import com.jz.operations.utils.SharedPreferencesUtil;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import javax.imageio.ImageIO;

/** The divide flow: both forms, three pictures uploaded to the stand-in, then the success screen. */
@RunWith(RobolectricTestRunner.class)
public class DivideTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * JUnit builds a new instance for each test, so each test gets its own server, which stop
     * shuts down.
     */
    private final BackendServer server = TestSupport.startServer();

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void divideFlowUploadsThreePicturesAndOpensSuccess() throws Exception {
        // Stored before the first screen is built, because that screen shows it in tv_bd.
        SharedPreferencesUtil.getInstance(RuntimeEnvironment.getApplication()).putSP("username", "张三");
        // storeid and tel must come out unchanged in the next screen's extras; storename is shown
        // on the first screen.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), DivideFirstActivity.class)
                .putExtra("storeid", "S1").putExtra("storename", "一号店").putExtra("tel", "13700000001");
        DivideFirstActivity first = Robolectric.buildActivity(DivideFirstActivity.class, start).setup().get();
        assertEquals("张三", text(first, R.id.tv_bd));
        assertEquals("一号店", text(first, R.id.tv_store_name));

        // Name, type and share still empty: refused
        click(first.findViewById(R.id.bt_next));
        assertEquals("请完善信息", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(first).getNextStartedActivity());

        ((EditText) first.findViewById(R.id.et_main_name)).setText("主体甲");
        ((EditText) first.findViewById(R.id.et_explain)).setText("说明文字十二个字符一二三");
        // The explanation is 12 characters long, so the counter reads 12 of 200.
        assertEquals("12/200", text(first, R.id.tv_words));
        click(first.findViewById(R.id.tv_main_type));
        // Confirming the type picker without a change must leave 个人 as the type.
        confirm(ShadowDialog.getLatestDialog());
        click(first.findViewById(R.id.tv_main_ratio));
        Dialog ratio = ShadowDialog.getLatestDialog();
        ((NumberPicker) ratio.getWindow().getDecorView().findViewWithTag("options1")).setValue(3);
        confirm(ratio);
        assertEquals("个人", text(first, R.id.tv_main_type));
        assertEquals("30%", text(first, R.id.tv_main_ratio));

        click(first.findViewById(R.id.bt_next));
        // getNextStartedActivity only records the intent, so the second screen is built from it by
        // hand below.
        Intent next = shadowOf(first).getNextStartedActivity();
        assertEquals(DivideSecondActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("S1", next.getStringExtra("storeid"));
        assertEquals("13700000001", next.getStringExtra("tel"));
        assertEquals("主体甲", next.getStringExtra("mainName"));
        assertEquals("个人", next.getStringExtra("mainType"));
        assertEquals("30%", next.getStringExtra("mainRatio"));
        assertEquals("说明文字十二个字符一二三", next.getStringExtra("explain"));

        // Logs in through TestSupport, then builds the second screen from the forwarded intent, so
        // it receives every extra checked above.
        TestSupport.login();
        DivideSecondActivity second = Robolectric.buildActivity(DivideSecondActivity.class, next).setup().get();
        click(second.findViewById(R.id.bt_next));
        assertEquals("请上传证件照片", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(second).getNextStartedActivity());

        // Three distinct colours make the three files differ, so an address stored under the wrong
        // field fails its byte comparison.
        byte[] front = pick(second, R.id.bt_idcard_front, R.id.iv_idcard_front, 0xFF0000);
        byte[] reverse = pick(second, R.id.bt_idcard_reverse, R.id.iv_idcard_reverse, 0x00FF00);
        byte[] business = pick(second, R.id.bt_business, R.id.iv_business, 0x0000FF);
        assertEquals(View.GONE, second.findViewById(R.id.viewzheng).getVisibility());
        assertEquals(View.GONE, second.findViewById(R.id.viewfan).getVisibility());
        // Each reply is the address the stand-in keeps the file under
        assertArrayEquals(front, fetch(field(second, "urlZheng")));
        assertArrayEquals(reverse, fetch(field(second, "urlFan")));
        assertArrayEquals(business, fetch(field(second, "urlYing")));

        // With all three addresses stored, the same button now opens DivideSuccessActivity.
        click(second.findViewById(R.id.bt_next));
        assertEquals(DivideSuccessActivity.class.getName(),
                shadowOf(second).getNextStartedActivity().getComponent().getClassName());
    }

    private static void confirm(Dialog picker) {
        // android.R.id.button1 is the dialog's positive button.
        click(picker.findViewById(android.R.id.button1));
    }

    /** Clicks the button, answers the album pick with a one-colour PNG, waits until it is shown. */
    private byte[] pick(DivideSecondActivity activity, int button, int image, int rgb) throws Exception {
        // Fills a 4 by 4 image pixel by pixel. For example, i = 6 sets x = 6 % 4 = 2 and y = 6 / 4
        // = 1.
        BufferedImage picture = new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < 16; i++) {
            picture.setRGB(i % 4, i / 4, rgb);
        }
        // The TemporaryFolder rule deletes the file after the test.
        File file = tmp.newFile();
        ImageIO.write(picture, "png", file);
        click(activity.findViewById(button));
        // Takes the album request as recorded and answers it with RESULT_OK and the file's URI, as
        // a gallery would.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        ImageView shown = activity.findViewById(image);
        // Waits for the drawable, because the picture may appear only after receiveResult has
        // returned.
        waitFor(() -> shown.getDrawable() != null);
        // Returns the file's exact bytes for comparison with what the server hands back.
        return Files.readAllBytes(file.toPath());
    }

    private static String field(Object target, String name) throws Exception {
        // getDeclaredField sees only fields declared on the activity's own class, not inherited
        // ones.
        java.lang.reflect.Field f = target.getClass().getDeclaredField(name);
        f.setAccessible(true);
        String value = (String) f.get(target);
        assertNotNull(name, value);
        return value;
    }

    private static byte[] fetch(String address) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = new URL(address).openStream()) {
            byte[] buffer = new byte[4096];
            // Reads until read returns -1 at the end of the stream. The > 0 test also stops on a
            // zero-length read.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        return out.toByteArray();
    }
}
