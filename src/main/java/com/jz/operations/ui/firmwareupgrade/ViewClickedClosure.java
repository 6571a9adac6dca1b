/*
 * Adapts onViewClickedBody to the aspect's closure call, reading the activity, view and join point
 * from state indices 0 to 2 and returning null.
 */
package com.jz.operations.ui.firmwareupgrade;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

class ViewClickedClosure extends AroundClosure {
    public ViewClickedClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        FirmwareUpgradeActivity.onViewClickedBody((FirmwareUpgradeActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
