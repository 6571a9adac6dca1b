package com.jz.operations.base;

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
        return AutoDispose.autoDisposable(() -> destroyed);
    }

    @Override
    protected void onDestroy() {
        destroyed.onComplete();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }
}
