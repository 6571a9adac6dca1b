/*
 * BaseMvpActivity supplies bindAutoDispose; showLoading, hideLoading and onError are left to each
 * concrete screen.
 */
package com.jz.operations.base;

import com.uber.autodispose.AutoDisposeConverter;

/**
 * What every screen offers its presenter: a lifecycle binding for subscriptions and the loading
 * and error states.
 */
public interface BaseView {

    /**
     * Ties a subscription to the screen, so that its callbacks stop once the screen is destroyed.
     */
    <T> AutoDisposeConverter<T> bindAutoDispose();

    void showLoading();

    void hideLoading();

    void onError(Throwable e);
}
