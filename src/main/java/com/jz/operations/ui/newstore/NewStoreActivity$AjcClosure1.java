/*
 * Closure that lets the click advice run the body of the activity's onViewClicked.
 */
package com.jz.operations.ui.newstore;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewStoreActivity$AjcClosure1 extends AroundClosure {
    public NewStoreActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Ignores args and uses the activity, view and join point stored in state when the closure
        // was built.
        NewStoreActivity.onViewClicked_aroundBody0((NewStoreActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
