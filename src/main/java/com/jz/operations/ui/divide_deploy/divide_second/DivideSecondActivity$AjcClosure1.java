/*
 * Carries one click on DivideSecondActivity into SingleClickAspect's around advice; run then calls
 * the static click body with the values captured at construction.
 */
package com.jz.operations.ui.divide_deploy.divide_second;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Reads its state as activity, view, join point, matching the args array built in onViewClicked.
 */
public class DivideSecondActivity$AjcClosure1 extends AroundClosure {
    public DivideSecondActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The args parameter is ignored; the activity, view and join point come from state, in
        // that order.
        DivideSecondActivity.onViewClicked_aroundBody0((DivideSecondActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        // Returns null because the click body is void.
        return null;
    }
}
