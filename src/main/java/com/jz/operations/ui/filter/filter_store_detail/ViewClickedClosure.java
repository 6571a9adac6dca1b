/*
 * Closure the aspect calls to run the click body; run ignores its parameter and unpacks the
 * activity, view and join point stored as state, in that order.
 */
package com.jz.operations.ui.filter.filter_store_detail;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

class ViewClickedClosure extends AroundClosure {
    public ViewClickedClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        FilterStoreDetailActivity.onViewClickedBody((FilterStoreDetailActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
