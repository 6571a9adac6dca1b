/*
 * Presenter typed to the contract's View; it adds nothing beyond what BasePresenter provides.
 */
package com.jz.operations.ui.filter.filter_order.presenter;

import com.jz.operations.base.BasePresenter;
import com.jz.operations.ui.filter.filter_order.contract.FilterOrderContract;

public class FilterOrderPresenter extends BasePresenter<FilterOrderContract.View> implements FilterOrderContract.Presenter {
}
