/*
 * Runs the new-store screen's two jobs for an attached view. newlyBuilt shows loading and sends
 * the form through RxScheduler.Flo_io_main. It then hides loading before passing on either the
 * reply or the error, and the subscription is handed to the view's bindAutoDispose. startLocation
 * builds one AMap client set up for a single fix the first time it is called and reuses it
 * afterwards, so each call asks for one more fix. stopLocation does nothing before the first
 * start.
 */
package com.jz.operations.ui.newstore.presenter;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.jz.operations.App;
import com.jz.operations.base.BasePresenter;
import com.jz.operations.bean.OperationBean;
import com.jz.operations.net.RxScheduler;
import com.jz.operations.ui.newstore.contract.NewStoreContract;
import com.jz.operations.ui.newstore.model.NewStoreModel;

import io.reactivex.functions.Consumer;

import okhttp3.MultipartBody;

/**
 * Sends the new-store form with loading shown, and runs one AMap location request whose good fix
 * goes to the view.
 */
public class NewStorePresenter extends BasePresenter<NewStoreContract.View> implements NewStoreContract.Presenter {
    private NewStoreContract.Model model = new NewStoreModel();

    /**
     * Made on the first startLocation; null until then.
     */
    private AMapLocationClient locationClient;

    /**
     * Passes a fix with error code 0 to the view and drops failed ones. Public so that a test can
     * hand it a fix.
     */
    public final AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            // The attachment is checked again here because the fix arrives later, possibly after
            // the view has gone.
            if (aMapLocation != null && aMapLocation.getErrorCode() == 0 && isViewAttached()) {
                mView.locationSuccess(aMapLocation);
            }
        }
    };

    @Override
    public void newlyBuilt(MultipartBody body) {
        // Without a view there is nowhere to show loading or the reply, so the request is not sent
        // at all.
        if (!isViewAttached()) return;
        mView.showLoading();
        model.newlyBuilt(body)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<OperationBean>() {
                    @Override
                    public void accept(OperationBean bean) throws Exception {
                        // hideLoading runs first in both branches, so the loading dialog is closed
                        // whether the request succeeds or fails.
                        mView.hideLoading();
                        mView.newlyBuiltSuccess(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.hideLoading();
                        mView.onError(e);
                    }
                });
    }

    @Override
    public void startLocation() {
        if (!isViewAttached()) return;
        // The option and listener are set only once; a later startLocation just starts the same
        // client again.
        if (locationClient == null) {
            locationClient = new AMapLocationClient(App.getContext());
            // One fix per start, so a later fix never overwrites what the user typed.
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setOnceLocation(true);
            locationClient.setLocationOption(option);
            locationClient.setLocationListener(locationListener);
        }
        locationClient.startLocation();
    }

    @Override
    public void stopLocation() {
        // The client is null until the first startLocation, so a stop before any start is skipped.
        if (locationClient != null) {
            locationClient.stopLocation();
        }
    }
}
