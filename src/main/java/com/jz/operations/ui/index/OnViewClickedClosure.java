package com.jz.operations.ui.index;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnViewClickedClosure extends AroundClosure {

	public OnViewClickedClosure(Object[] parameters) {
		super(parameters);
	}

	@Override
	public Object run(Object[] aroundClosureState) {
		//this is where the proceed() statement in the advice is called

		// Indexes 0, 1 and 2 must match the array built in MainActivity.onViewClicked; the body is
		// void, so run always returns null.
		MainActivity.onViewClickedBody((MainActivity) state[0], (View) state[1], (JoinPoint) state[2]);
		
		return null;
	}
}
