/*
 * Adds a presenter and lifecycle scoping to the base screen: every converter from bindAutoDispose
 * watches one CompletableSubject that completes in onDestroy.
 */
package com.jz.operations.base;

import com.jz.operations.utils.ShowDialogUtils;
import com.jz.operations.utils.ToastUtil;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;

import io.reactivex.subjects.CompletableSubject;

/**
 * A screen with a presenter. Subscriptions bound through bindAutoDispose end when the screen is
 * destroyed, and the presenter is detached then.
 */
public abstract class BaseMvpActivity<P extends BasePresenter> extends BaseActivity implements BaseView {

    public P mPresenter;

    private final CompletableSubject destroyed = CompletableSubject.create();

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        // Each call returns a new converter over the same subject; a subscription made after
        // destruction is disposed at once, because the subject has already completed.
        return AutoDispose.autoDisposable(() -> destroyed);
    }

    // "000000" goes on; "001009" asks for a new login; any other code is shown.
    protected boolean checkCode(String code, String msg) {
        if ("000000".equals(code)) {
            return true;
        } else if ("001009".equals(code)) {
            ShowDialogUtils.restLoginDialog(this);
        } else {
            ToastUtil.showToast(this, msg);
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        // Completing first disposes the bound streams before the presenter's view goes null, so no
        // late callback runs against a detached presenter.
        destroyed.onComplete();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }
}
