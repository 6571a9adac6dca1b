/*
 * Checks the home screen against a local BackendServer. On start it must fetch four dictionaries
 * and the organisation tree into SharedPreferencesUtil. It must keep that cache when later replies
 * carry an error code or no data, and show the re-login dialog for a token the server does not
 * know. assertDictsCached waits for all four keys to change, then checks each stored reply by its
 * dictTypeId.
 */
package com.jz.operations;

import static com.jz.operations.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;

import backend.BackendServer;

import com.alibaba.fastjson.JSON;
import com.jz.operations.bean.DictTypeBean;
import com.jz.operations.bean.UpdateBean;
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

/** The home screen's dictionary and organisation cache, and the login-expired dialog. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /** Cache key of each dictionary id, as MainActivity stores them. */
    private static final String[][] DICTS = {{"dicttype", "10"}, {"dictname", "14"}, {"dictprice", "15"},
            {"dictdevicetype", "17"}};

    private BackendServer server;

    @Before
    public void setUp() {
        // Starts a fresh server for each test, which tearDown stops.
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static SharedPreferencesUtil sp() {
        // Returns a new wrapper on each call. All of them read the same preferences file, so
        // values written by the app are seen here.
        return SharedPreferencesUtil.getInstance(App.getContext());
    }

    /** Waits until none of the four dictionary keys holds the given value, then checks each key's id. */
    private static void assertDictsCached(String before) {
        // A single key still holding the value given as before keeps the wait going.
        waitFor(() -> {
            for (String[] d : DICTS) if (sp().getSP(d[0]).equals(before)) return false;
            return true;
        });
        for (String[] d : DICTS) {
            // Each stored value is the raw JSON reply. For example, dictname must parse with code
            // 000000 and a first entry whose dictTypeId is 14. The key is the assertion message,
            // so a failure names the dictionary.
            DictTypeBean bean = JSON.parseObject(sp().getSP(d[0]), DictTypeBean.class);
            assertEquals("000000", bean.getCode());
            assertEquals(d[0], d[1], bean.getData().get(0).getDictTypeId());
            assertTrue(d[0], bean.getData().get(0).getDicts().size() > 0);
        }
    }

    @Test
    public void homeCachesDictionariesAndTree() {
        TestSupport.login();
        // Nothing is cached before this start, so the wait below begins from empty values.
        Robolectric.buildActivity(MainActivity.class).setup();

        assertDictsCached("");
        // Spot checks that dicttype and dictdevicetype hold their own dictionary's contents. The
        // organisation tree arrives on its own and is awaited separately.
        assertTrue(sp().getSP("dicttype").contains("火锅"));
        assertTrue(sp().getSP("dictdevicetype").contains("充电宝"));
        waitFor(() -> sp().getSP("organization").contains("杭州组"));
    }

    @Test
    public void cachedHomeRoutesEachReplyByDictTypeId() {
        TestSupport.login();
        // Prefilling every key with old means the wait ends only when each key has been
        // overwritten by a fresh reply.
        for (String[] d : DICTS) sp().putSP(d[0], "old");
        Robolectric.buildActivity(MainActivity.class).setup();

        // All four replies arrive through the one getData callback; each must land under its own key.
        assertDictsCached("old");
        // Each key must hold its own dictionary's contents, not another reply's.
        assertTrue(sp().getSP("dictname").contains("店长"));
        assertTrue(sp().getSP("dictprice").contains("3元/小时"));
    }

    @Test
    public void errorOrEmptyRepliesKeepHomeAndCache() {
        TestSupport.login();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertDictsCached("");
        String cached = sp().getSP("dicttype");

        // Feeds onSuccess directly with an error-code reply and an empty data list. Neither may
        // overwrite the cache or close the screen.
        activity.onSuccess(JSON.parseObject("{\"code\":\"001009\",\"msg\":\"登录已过期，请重新登录\"}", UpdateBean.class));
        activity.onSuccess(JSON.parseObject("{\"code\":\"000000\",\"data\":[]}", DictTypeBean.class));
        assertEquals(cached, sp().getSP("dicttype"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void unknownTokenLeadsToReLoginDialog() {
        // With no login and only an unknown token, the server refuses the home screen's requests.
        sp().putSP("token", "not-a-session");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("登录已过期，请重新登录", shadowOf(dialog).getMessage().toString());
        // The refused requests leave the dictionary cache empty.
        assertEquals("", sp().getSP("dicttype"));

        // Confirming must clear the token and restart at LoginActivity with CLEAR_TASK. The
        // restart is recorded on the activity that showed the dialog.
        TestSupport.click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("", sp().getSP("token"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }
}
