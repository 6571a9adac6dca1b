/*
 * attachView replaces any earlier view without a check; detachView, called from
 * BaseMvpActivity.onDestroy, clears it again.
 */
package com.jz.operations.base;

/**
 * Holds the attached view. Presenters check isViewAttached before each request, since every
 * callback goes to mView.
 */
public class BasePresenter<V extends BaseView> {

    protected V mView;

    public void attachView(V view) {
        this.mView = view;
    }

    public void detachView() {
        this.mView = null;
    }

    public boolean isViewAttached() {
        return mView != null;
    }
}
