/*
 * Around-closure that SingleClickAspect runs for SuccessActivity clicks. Its state holds the
 * activity at 0, the clicked View at 1 and the join point at 2, matching the array built in
 * onViewClicked. It returns null because the handler is void.
 */
package com.jz.operations.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SuccessActivity$AjcClosure1 extends AroundClosure
{
    public SuccessActivity$AjcClosure1(Object[] state)
    {
        super( state );
    }

    public Object run(Object[] args)
    {
        Object[] state = getState();
        {
            SuccessActivity.onViewClickedImpl((SuccessActivity) state[0], (View)state[1], (JoinPoint)state[2]);
        }
        return null;
    }
}
