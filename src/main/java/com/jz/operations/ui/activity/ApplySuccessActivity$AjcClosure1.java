/*
 * Closure passed to SingleClickAspect for ApplySuccessActivity's no-argument click. run reads the
 * activity from state[0] and the JoinPoint from state[1], calls the static click body and returns
 * null.
 */
package com.jz.operations.ui.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ApplySuccessActivity$AjcClosure1 extends AroundClosure {
    public ApplySuccessActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        ApplySuccessActivity.onViewClicked_aroundBody0((ApplySuccessActivity) state[0], (JoinPoint)state[1]);
        return null;
    }
}
