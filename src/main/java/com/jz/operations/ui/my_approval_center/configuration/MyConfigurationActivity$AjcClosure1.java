/*
 * Carries one configuration-screen click into the around advice; run disregards its argument and
 * calls MyConfigurationActivity.onClickBody with the activity, view and join point captured at
 * construction.
 */
package com.jz.operations.ui.my_approval_center.configuration;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Calls onClickBody with state slots 0–2 in the order onClick stored them.
 */
public class MyConfigurationActivity$AjcClosure1 extends AroundClosure {
    public MyConfigurationActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        MyConfigurationActivity.onClickBody((MyConfigurationActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
