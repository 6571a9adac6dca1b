/*
 * Holds the arguments of one click so SingleClickAspect can run the real handler later. The state
 * array carries the activity, the clicked view and the join point, and run ignores its own args
 * and passes state to onViewClicked_aroundBody0.
 */
package com.jz.operations.ui.filter.filter_mypack;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/*变量：当前的Activity，临时点击的view，Aroud环绕的pjp*/
public class FilterMyPackActivity$AjcClosure1 extends AroundClosure {
    public FilterMyPackActivity$AjcClosure1(Object[] args) {
        super(args);
    }
    @Override
    public Object run(Object[] args) {
        FilterMyPackActivity.onViewClicked_aroundBody0((FilterMyPackActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
