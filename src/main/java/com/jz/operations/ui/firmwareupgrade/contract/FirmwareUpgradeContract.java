/*
 * Groups the firmware upgrade contracts; none of them declares any method yet.
 */
package com.jz.operations.ui.firmwareupgrade.contract;

import com.jz.operations.base.BaseView;

/**
 * Empty view, model and presenter contracts; the view adds nothing beyond BaseView.
 */
public interface FirmwareUpgradeContract {
    interface View extends BaseView {

    }

    interface Model {

    }

    interface Presenter {

    }
}
