/*
 * Holds the activity, clicked view and join point for SingleClickAspect, and run hands them to
 * LoginActivity.onViewClickedBody.
 */
package com.jz.operations.ui.login;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnViewClickedClosure extends AroundClosure {
    public OnViewClickedClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        LoginActivity.onViewClickedBody((LoginActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
