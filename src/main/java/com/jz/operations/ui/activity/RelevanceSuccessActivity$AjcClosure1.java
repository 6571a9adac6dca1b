/*
 * Around-closure that SingleClickAspect runs to do the real click work for
 * RelevanceSuccessActivity. Its state array holds the activity at index 0 and the join point at
 * index 1, in the order onViewClicked builds it. run ignores its args and returns null because the
 * handler is void.
 */
package com.jz.operations.ui.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RelevanceSuccessActivity$AjcClosure1 extends AroundClosure
{
    public RelevanceSuccessActivity$AjcClosure1(Object[] state)
    {
        super( state );
    }

    public Object run(Object[] args)
    {
        Object[] state = getState();
        {
            RelevanceSuccessActivity.onViewClickedImpl((RelevanceSuccessActivity) state[0], (JoinPoint)state[1]);
        }
        return null;
    }
}
