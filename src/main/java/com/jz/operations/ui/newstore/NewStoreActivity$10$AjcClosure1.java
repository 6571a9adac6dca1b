/*
 * Closure that lets the click advice run the body of NewStoreActivity$10's click handler.
 */
package com.jz.operations.ui.newstore;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewStoreActivity$10$AjcClosure1 extends AroundClosure {
    public NewStoreActivity$10$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Ignores args and uses the listener, view and join point stored in state when the closure
        // was built.
        NewStoreActivity$10.onClick_aroundBody0((NewStoreActivity$10) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
