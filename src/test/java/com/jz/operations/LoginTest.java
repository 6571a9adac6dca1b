/*
 * Drives LoginActivity and ForgetPWDActivity against a local BackendServer. The tests cover the
 * update dialog when the server reports a newer version, and ignoring a version reply with an
 * error code. They cover password and SMS-code login, which store the session and open
 * MainActivity, a password reset followed by login with the new password, and the hints for empty
 * or refused input. start builds and settles the login screen, type fills a field, and
 * assertOpensHome waits for MainActivity to be started.
 */
package com.jz.operations;

import static com.jz.operations.TestSupport.PASSWORD;
import static com.jz.operations.TestSupport.PHONE;
import static com.jz.operations.TestSupport.click;
import static com.jz.operations.TestSupport.text;
import static com.jz.operations.TestSupport.settle;
import static com.jz.operations.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import backend.BackendServer;

import com.alibaba.fastjson.JSON;
import com.jz.operations.bean.UpdateBean;
import com.jz.operations.ui.forget_password.ForgetPWDActivity;
import com.jz.operations.ui.index.MainActivity;
import com.jz.operations.ui.login.LoginActivity;
import com.jz.operations.utils.SharedPreferencesUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The update offer, login by password and by SMS code, the password reset, and the login hints. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private BackendServer server;

    @Before
    public void setUp() {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static LoginActivity start() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Lets the screen's startup work settle before a test touches it.
        settle();
        return activity;
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Waits for the next started screen and checks it is the home screen. */
    private static void assertOpensHome(Activity activity) {
        // A one-element array lets the lambda store the intent it polls for, since it cannot
        // assign a local variable.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        // The login screen must also be finishing once home has been opened.
        assertTrue(activity.isFinishing());
    }

    private static String sp(String key) {
        return SharedPreferencesUtil.getInstance(App.getContext()).getSP(key);
    }

    @Test
    public void newerVersionIsOfferedWithItsDownloadAddress() {
        // Set for this test only. The finally block clears it, so later tests run without it.
        System.setProperty("backend.newVersion", "2");
        try {
            LoginActivity activity = start();
            waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            // Accepting the offer must open the download address with ACTION_VIEW.
            click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
            Intent download = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, download.getAction());
            assertEquals("https://www.shop.example/download/app.apk", download.getDataString());
        } finally {
            System.clearProperty("backend.newVersion");
        }
    }

    @Test
    public void versionReplyWithErrorCodeOffersNothing() {
        LoginActivity activity = start();
        // Fed directly to onSuccess; an error code must not raise any dialog.
        activity.onSuccess(JSON.parseObject("{\"code\":\"001009\",\"msg\":\"登录已过期，请重新登录\"}", UpdateBean.class));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void passwordLoginSavesSessionAndOpensHome() {
        LoginActivity activity = start();
        type(activity, R.id.et_tel, PHONE);
        type(activity, R.id.et_password, PASSWORD);
        click(activity.findViewById(R.id.bt_login));

        assertOpensHome(activity);
        // The session token is 32 characters long. The phone, user name and bdid 101 from the
        // server's account are stored beside it.
        assertEquals(32, sp("token").length());
        assertEquals(PHONE, sp("tel"));
        assertEquals("张三", sp("username"));
        assertEquals("101", sp("bdid"));
    }

    @Test
    public void codeLoginWithSentCode() {
        LoginActivity activity = start();
        click(activity.findViewById(R.id.bt_code_login));
        // After the switch, the toggle offers the way back with 密码登录.
        assertEquals("密码登录", text(activity, R.id.bt_code_login));

        type(activity, R.id.et_tel, PHONE);
        click(activity.findViewById(R.id.bt_getcode));
        // The text reads 60s or 59s depending on when the first tick lands. The count rounds up,
        // so 59001 ms left still reads 60s.
        waitFor(() -> text(activity, R.id.bt_getcode).matches("60s|59s"));
        assertFalse(activity.findViewById(R.id.bt_getcode).isEnabled());

        // The code typed in is the one the server recorded for this phone.
        type(activity, R.id.et_vercode, server.sentCode(PHONE));
        click(activity.findViewById(R.id.bt_login));

        assertOpensHome(activity);
        assertEquals(32, sp("token").length());
        assertEquals("101", sp("bdid"));
    }

    @Test
    public void resetPasswordThenLoginWithIt() {
        LoginActivity login = start();
        click(login.findViewById(R.id.bt_forget));
        // The recorded intent is not started by Robolectric, so the reset screen is built from it
        // by hand.
        Intent intent = shadowOf(login).getNextStartedActivity();
        assertEquals(ForgetPWDActivity.class.getName(), intent.getComponent().getClassName());

        ForgetPWDActivity reset = Robolectric.buildActivity(ForgetPWDActivity.class, intent).setup().get();
        type(reset, R.id.et_tel, PHONE);
        click(reset.findViewById(R.id.bt_getcode));
        // Waits until the server has recorded a code for the phone before typing it.
        waitFor(() -> server.sentCode(PHONE) != null);
        type(reset, R.id.et_vercode, server.sentCode(PHONE));
        type(reset, R.id.et_password, "abc789");
        click(reset.findViewById(R.id.bt_sure));
        // On success, the reset screen finishes itself and leaves the toast 密码重置成功.
        waitFor(reset::isFinishing);
        assertEquals("密码重置成功", ShadowToast.getTextOfLatestToast());

        // The old password is refused now, the new one logs in.
        type(login, R.id.et_tel, PHONE);
        type(login, R.id.et_password, PASSWORD);
        click(login.findViewById(R.id.bt_login));
        // The refusal comes back from the server, so the hint text is polled until it changes.
        waitFor(() -> text(login, R.id.tv_hint).equals("手机号或密码错误"));
        type(login, R.id.et_password, "abc789");
        click(login.findViewById(R.id.bt_login));
        // The same login screen, now with the new password, must open home.
        assertOpensHome(login);
    }

    @Test
    public void hintsForEmptyInputAndRefusedLogin() {
        LoginActivity activity = start();
        TextView hint = activity.findViewById(R.id.tv_hint);

        click(activity.findViewById(R.id.bt_login));
        // Empty phone and password are refused before any request, so the hint is already set
        // without waiting.
        assertEquals("密码和电话不能为空", hint.getText().toString());
        assertTrue(hint.isShown());

        type(activity, R.id.et_tel, PHONE);
        // A wrong password must show the refusal hint and store no token.
        type(activity, R.id.et_password, "000000");
        click(activity.findViewById(R.id.bt_login));
        waitFor(() -> hint.getText().toString().equals("手机号或密码错误"));
        assertTrue(hint.isShown());
        assertEquals("", sp("token"));

        // Code mode: both empty, then an empty phone on "get code".
        type(activity, R.id.et_tel, "");
        // The phone was cleared before switching to code mode, so both the code and the phone are
        // empty.
        click(activity.findViewById(R.id.bt_code_login));
        click(activity.findViewById(R.id.bt_login));
        assertEquals("验证码和电话不能为空", hint.getText().toString());
        click(activity.findViewById(R.id.bt_getcode));
        // Getting a code with an empty phone is refused locally: no code is recorded and no screen
        // is started.
        assertEquals("请输入电话号码", hint.getText().toString());
        assertNull(server.sentCode(PHONE));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
