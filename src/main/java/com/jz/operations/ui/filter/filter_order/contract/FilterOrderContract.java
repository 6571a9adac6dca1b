/*
 * Declares empty Model, View and Presenter roles; View inherits BaseView's contract.
 */
package com.jz.operations.ui.filter.filter_order.contract;

import com.jz.operations.base.BaseView;

public interface FilterOrderContract {

    interface  Model{

    }

    interface View extends BaseView{

    }

    interface Presenter{

    }
}
