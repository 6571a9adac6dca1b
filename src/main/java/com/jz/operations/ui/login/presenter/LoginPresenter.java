/*
 * Runs the login screen's requests. Each public method checks that a view is attached and gets a
 * Flowable from LoginModel. The result is subscribed with RxScheduler.Flo_io_main() and the view's
 * bindAutoDispose. The code and login requests share the generic withLoading. The update check
 * subscribes on its own and leaves its reply in updateBean, where updateMethod and the static
 * dialog builder read it later.
 */
package com.jz.operations.ui.login.presenter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;

import com.jz.operations.base.BasePresenter;
import com.jz.operations.bean.UpdateBean;
import com.jz.operations.net.RxScheduler;
import com.jz.operations.ui.login.contract.LoginContract;
import com.jz.operations.ui.login.model.LoginModel;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;

import okhttp3.RequestBody;

/**
 * The three login and code requests show loading and hide it on either outcome; the update check
 * runs without loading and keeps its reply for updateMethod.
 */
public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {
    private LoginContract.Model model = new LoginModel();

    /**
     * Reply of the last update check; updateMethod reads the download address from it.
     */
    private UpdateBean updateBean;

    @Override
    public void getUpdate(String type) {
        if (!isViewAttached()) return;
        model.getUpdate(type)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<UpdateBean>() {
                    @Override
                    public void accept(UpdateBean bean) throws Exception {
                        // Stored before the view hears of it, so an updateMethod call made from
                        // onSuccess already sees this reply.
                        updateBean = bean;
                        mView.onSuccess(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e);
                    }
                });
    }

    @Override
    public void getLoginCode(String phone) {
        if (!isViewAttached()) return;
        // The view check stays in each caller because withLoading touches mView at once without
        // checking.
        withLoading(model.getLoginCode(phone), bean -> mView.onGetCodeSuccess(bean));
    }

    @Override
    public void getPWDLogin(RequestBody body) {
        if (!isViewAttached()) return;
        withLoading(model.getPWDLogin(body), bean -> mView.onPWDLoginSuccess(bean));
    }

    @Override
    public void getCodeLogin(RequestBody body) {
        if (!isViewAttached()) return;
        withLoading(model.getCodeLogin(body), bean -> mView.onCodeLoginSuccess(bean));
    }

    /**
     * Shared body of the three requests above; only the reply method differs.
     */
    private <T> void withLoading(Flowable<T> request, final Consumer<T> reply) {
        // Called before subscribing; T flows unchanged through compose and as, so reply receives
        // the same bean type the model declared.
        mView.showLoading();
        request.compose(RxScheduler.<T>Flo_io_main())
                .as(mView.<T>bindAutoDispose())
                .subscribe(new Consumer<T>() {
                    @Override
                    public void accept(T bean) throws Exception {
                        // Hiding first means a reply handler that throws still leaves loading off.
                        mView.hideLoading();
                        reply.accept(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Failure also hides loading, so the view never stays stuck in the loading
                        // state.
                        mView.hideLoading();
                        mView.onError(e);
                    }
                });
    }

    @Override
    public void updateMethod(Activity activity) {
        // Uses whatever getUpdate last stored; no request is made here.
        showUpdateDialog(activity, updateBean);
    }

    /**
     * Offers the server's newer version; confirm opens its download address in a browser. Also
     * used by MainPresenter.
     */
    public static void showUpdateDialog(final Activity activity, final UpdateBean bean) {
        new AlertDialog.Builder(activity)
                .setTitle("发现新版本")
                .setMessage("最新版本：" + bean.getData().getNewVersion() + "\n是否下载更新？")
                .setPositiveButton("立即更新", (dialog, which) -> activity.startActivity(
                        new Intent(Intent.ACTION_VIEW, Uri.parse(bean.getData().getDownloadUrl()))))
                .setNegativeButton("以后再说", null)
                .show();
    }
}
