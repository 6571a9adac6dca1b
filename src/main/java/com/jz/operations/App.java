/*
 * Keeps the application context in a static field when the app starts, so code with no screen at
 * hand can reach it through getContext.
 */
package com.jz.operations;

import android.app.Application;
import android.content.Context;

/**
 * The application. Keeps its context for code with no screen at hand (the network layer reads the
 * saved token through it).
 */
public class App extends Application {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    /**
     * Returns null until onCreate has run, since the field is only set there.
     */
    public static Context getContext() {
        return context;
    }
}
