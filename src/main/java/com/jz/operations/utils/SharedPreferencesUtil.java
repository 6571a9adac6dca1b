/*
 * Reads and writes strings in the private preferences file "operations". Each getInstance builds a
 * new wrapper, but every wrapper reads and writes that same file.
 */
package com.jz.operations.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * String settings in the one preferences file "operations".
 */
public class SharedPreferencesUtil {
    private final SharedPreferences sp;

    private SharedPreferencesUtil(Context context) {
        // Using the application context keeps the wrapper from holding on to an activity.
        sp = context.getApplicationContext().getSharedPreferences("operations", Context.MODE_PRIVATE);
    }

    public static SharedPreferencesUtil getInstance(Context context) {
        return new SharedPreferencesUtil(context);
    }

    /**
     * Saved value, "" when missing.
     */
    public String getSP(String key) {
        return sp.getString(key, "");
    }

    public void putSP(String key, String value) {
        // apply writes to disk in the background, but a getSP that follows already sees the new
        // value.
        sp.edit().putString(key, value).apply();
    }
}
