/*
 * Pairs BasePresenter, typed to the configuration contract's View, with that contract's Presenter
 * interface, declaring no members of its own.
 */
package com.jz.operations.ui.my_approval_center.configuration.presenter;

import com.jz.operations.base.BasePresenter;
import com.jz.operations.ui.my_approval_center.configuration.contract.ConfigurationContract;

public class ConfigurationPresenter extends BasePresenter<ConfigurationContract.View> implements ConfigurationContract.Presenter {
}
