/*
 * Closure passed to SingleClickAspect for DeploySuccessActivity's button click. run unpacks the
 * activity from state[0] and the JoinPoint from state[1] and calls the static click body.
 */
package com.jz.operations.ui.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeploySuccessActivity$AjcClosure1 extends AroundClosure {
    public DeploySuccessActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        DeploySuccessActivity.onViewClicked_aroundBody0((DeploySuccessActivity) state[0], (JoinPoint)state[1]);
        return null;
    }
}
