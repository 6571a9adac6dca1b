/*
 * Helpers shared by the tests: they start a BackendServer and point the app at it through the
 * operations.api property, log in through the app's API and save the token as the app reads it,
 * and drive Robolectric's main looper. API replies arrive on another thread and post their results
 * back to the main looper, so waitFor and settle sleep in real time and then idle the looper.
 * click moves the Robolectric clock ahead first, so that SingleClickAspect does not drop a second
 * click on the same view.
 */
package com.jz.operations;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import backend.BackendServer;

import com.jz.operations.net.RetrofitClient;
import com.jz.operations.utils.MaptoJson;
import com.jz.operations.utils.SharedPreferencesUtil;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * Shared by the tests: a fresh backend stand-in per test, waiting for replies that arrive on an io
 * thread, and clicks past the single-click guard.
 */
public final class TestSupport {

    /**
     * The default account used by login(); StoresTest also saves it as "tel".
     */
    public static final String PHONE = "13800000000";
    public static final String PASSWORD = "123456";

    private TestSupport() {
    }

    /** Starts the backend stand-in on a free port and points the app at it. */
    public static BackendServer startServer() {
        // Port 0 lets the server take any free port, and getPort reads back the one it got.
        BackendServer server = BackendServer.start(0);
        // Retrofit needs a base URL ending in "/", hence the slash.
        System.setProperty("operations.api", "http://127.0.0.1:" + server.getPort() + "/");
        return server;
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void waitFor(BooleanSupplier condition) {
        // The deadline uses the wall clock rather than SystemClock, which click moves ahead, so
        // the limit is ten seconds of real time. The condition is checked first, so a condition
        // that already holds returns at once.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                // Sleeping gives the network thread time to deliver a reply; idling the looper
                // then runs the tasks that reply posted.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        }
    }

    /** Lets pending replies arrive and runs what they post. */
    public static void settle() {
        // Fifteen rounds of 20 ms give about 300 ms of real time. It checks no condition, so it
        // suits cases where nothing on screen can be waited for.
        for (int i = 0; i < 15; i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            ShadowLooper.idleMainLooper();
        }
    }

    /** Clicks after moving the clock past the single-click interval. */
    public static void click(View view) {
        // 300 ms is more than the 200 ms INTERVAL in SingleClickAspect, so two clicks on the same
        // view in a row both run. Idling afterwards runs whatever the click posted before the test
        // goes on.
        ShadowSystemClock.advanceBy(Duration.ofMillis(300));
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The text of the TextView with this id. */
    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Logs in through the app's API and saves the token, as LoginActivity does on success. */
    public static String login() {
        return login(PHONE, PASSWORD);
    }

    /**
     * The keys and values lists are given in the same order, password, phoneNum, loginUserType, so
     * each value sits at its key's position. Saving the token replaces any earlier one, which
     * switches the user for all later API calls.
     */
    public static String login(String phone, String password) {
        String token = RetrofitClient.getInstance().getApi()
                .getPWDLogin(MaptoJson.toJsonZero(new ArrayList<>(Arrays.asList("password", "phoneNum", "loginUserType")),
                        new ArrayList<>(Arrays.asList(password, phone, "PL"))))
                .blockingFirst().getData().getToken();
        SharedPreferencesUtil.getInstance(RuntimeEnvironment.getApplication()).putSP("token", token);
        return token;
    }
}
