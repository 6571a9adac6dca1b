/*
 * Declares empty View, Model and Presenter roles for the first step. The View role extends
 * BaseView.
 */
package com.jz.operations.ui.divide_deploy.divide_first.contract;

import com.jz.operations.base.BaseView;

public interface DivideFirstContract {
    interface View extends BaseView {

    }

    interface Model {

    }

    interface Presenter {

    }
}
