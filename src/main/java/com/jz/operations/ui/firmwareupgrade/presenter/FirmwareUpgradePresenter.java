/*
 * Ties BasePresenter to the firmware upgrade contract's View type and implements the contract's
 * Presenter interface, declaring no members of its own.
 */
package com.jz.operations.ui.firmwareupgrade.presenter;

import com.jz.operations.base.BasePresenter;
import com.jz.operations.ui.firmwareupgrade.contract.FirmwareUpgradeContract;

public class FirmwareUpgradePresenter extends BasePresenter<FirmwareUpgradeContract.View> implements FirmwareUpgradeContract.Presenter {
}
