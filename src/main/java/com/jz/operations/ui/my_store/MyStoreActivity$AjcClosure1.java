/*
 * Lets the around advice run one store-screen click later: run disregards its argument and calls
 * MyStoreActivity.onViewClickedBody with the three values stored at construction.
 */
package com.jz.operations.ui.my_store;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Unpacks state as activity, view, join point, the order onViewClicked built it.
 */
public class MyStoreActivity$AjcClosure1 extends AroundClosure {
    public MyStoreActivity$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        MyStoreActivity.onViewClickedBody((MyStoreActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
