/*
 * Closure handed to SingleClickAspect. When the advice proceeds, run takes the activity, the
 * clicked View and the JoinPoint from state indexes 0, 1 and 2, and calls AllotSuccessActivity's
 * static click body.
 */
package com.jz.operations.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AllotSuccessActivity$AjcClosure1 extends AroundClosure {
    public AllotSuccessActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        AllotSuccessActivity.onViewClicked_aroundBody0((AllotSuccessActivity) state[0], (View) state[1],(JoinPoint)state[2]);
        return null;
    }
}
