/*
 * Holds one onClick call's activity, view and join point, so SingleClickAspect can run the click
 * body when it proceeds. run ignores its args parameter and reads the state array given to the
 * constructor.
 */
package com.jz.operations.ui.personal_center;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/*变量：当前的Activity，点击的view，环绕的连接点*/
public class PersonalCenterActivity$AjcClosure1 extends AroundClosure {
    public PersonalCenterActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Slots in the order onClick packed them; the handler is void.
        PersonalCenterActivity.onClick_aroundBody0((PersonalCenterActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
