/*
 * Gives ConfigurationPresenter types to extend and implement; no member is declared, so
 * implementers owe nothing beyond BaseView.
 */
package com.jz.operations.ui.my_approval_center.configuration.contract;

import com.jz.operations.base.BaseView;

/**
 * Empty view, model and presenter contracts; the view adds nothing beyond BaseView.
 */
public interface ConfigurationContract {
    interface View extends BaseView {

    }

    interface Model {

    }

    interface Presenter {

    }
}
