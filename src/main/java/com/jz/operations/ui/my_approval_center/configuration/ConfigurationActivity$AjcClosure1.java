/*
 * Closure that lets an around aspect run ConfigurationActivity's click body later, unpacking the
 * activity, clicked view and join point from the state array it was built with.
 */
package com.jz.operations.ui.my_approval_center.configuration;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConfigurationActivity$AjcClosure1 extends AroundClosure {
    public ConfigurationActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        ConfigurationActivity.onClickBody((ConfigurationActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
