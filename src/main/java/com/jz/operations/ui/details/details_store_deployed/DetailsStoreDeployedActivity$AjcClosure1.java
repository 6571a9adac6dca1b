/*
 * Wraps one DetailsStoreDeployedActivity click for SingleClickAspect. When the aspect proceeds,
 * run passes the captured activity, view and join point on to onViewClickedBody.
 */
package com.jz.operations.ui.details.details_store_deployed;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Unpacks state as activity, view, join point, the order onViewClicked built it.
 */
public class DetailsStoreDeployedActivity$AjcClosure1 extends AroundClosure {
    public DetailsStoreDeployedActivity$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        DetailsStoreDeployedActivity.onViewClickedBody((DetailsStoreDeployedActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        // Nothing to return, because the click body is void.
        return null;
    }
}
