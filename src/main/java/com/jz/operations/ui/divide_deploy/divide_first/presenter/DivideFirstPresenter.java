/*
 * Presenter for the first step, tied to that step's View type through BasePresenter, and adding no
 * methods of its own.
 */
package com.jz.operations.ui.divide_deploy.divide_first.presenter;

import com.jz.operations.base.BasePresenter;
import com.jz.operations.ui.divide_deploy.divide_first.contract.DivideFirstContract;

public class DivideFirstPresenter extends BasePresenter<DivideFirstContract.View> implements DivideFirstContract.Presenter {
}
