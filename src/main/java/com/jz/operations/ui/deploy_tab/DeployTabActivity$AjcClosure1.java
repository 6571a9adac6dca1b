/*
 * Wraps one DeployTabActivity click so that SingleClickAspect can decide whether to run it. When
 * the aspect proceeds, run calls onViewClickedBody with the values captured in the state array and
 * ignores its own args.
 */
package com.jz.operations.ui.deploy_tab;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Unpacks state as activity, view, join point, the order onViewClicked built it.
 */
public class DeployTabActivity$AjcClosure1 extends AroundClosure {
    public DeployTabActivity$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        DeployTabActivity.onViewClickedBody((DeployTabActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        // The click body is void, so there is nothing to hand back to the aspect.
        return null;
    }
}
