/*
 * Second step of configuring a store's share: it collects three document pictures and uploads each
 * one as soon as it is picked. A click picks from the album with one request code per picture.
 * PhotoUtil hands the result to callback, which records the local path and asks the presenter to
 * upload the file with a type label. The reply comes back to onSuccessZheng, onSuccessFan or
 * onSuccessYing, which keep the returned address and show the local file. Next checks only the
 * three url fields, and only successful replies set them.
 */
package com.jz.operations.ui.divide_deploy.divide_second;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.hss01248.photoouter.PhotoCallback;
import com.hss01248.photoouter.PhotoUtil;
import com.jz.operations.R;
import com.jz.operations.base.BaseMvpActivity;
import com.jz.operations.bean.OperationBean;
import com.jz.operations.ui.activity.DivideSuccessActivity;
import com.jz.operations.ui.divide_deploy.divide_second.contract.DivideSecondContract;
import com.jz.operations.ui.divide_deploy.divide_second.presenter.DivideSecondPresenter;
import com.jz.operations.utils.DialogUtils;
import com.jz.operations.utils.ShowDialogUtils;
import com.jz.operations.utils.ToastUtil;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 描述：分成配置第二步。Each of the three pictures (ID card front, reverse, business licence) is
 * picked from the album and uploaded at once; the stored address is kept. Next opens
 * DivideSuccessActivity once all three are uploaded.
 */
public class DivideSecondActivity extends BaseMvpActivity<DivideSecondPresenter> implements DivideSecondContract.View {
    /**
     * Static join point for onViewClicked, set once in the static initializer before any click.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    // Photo request codes, one per picture
    private static final int CODE_ZHENG = 31;
    /**
     * The shared callback tells the three pictures apart only by these values. If two codes were
     * equal, both pictures would go to the same branch.
     */
    private static final int CODE_FAN = 32;
    private static final int CODE_YING = 33;

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.bt_idcard_front)
    ImageView btIdcardFront;
    @BindView(R.id.iv_idcard_front)
    ImageView ivIdcardFront;
    @BindView(R.id.bt_idcard_reverse)
    ImageView btIdcardReverse;
    @BindView(R.id.iv_idcard_reverse)
    ImageView ivIdcardReverse;
    @BindView(R.id.bt_business)
    ImageView btBusiness;
    @BindView(R.id.iv_business)
    ImageView ivBusiness;
    @BindView(R.id.bt_next)
    TextView btNext;
    /**
     * Overlays on the two ID card slots, hidden once their picture is uploaded; the licence slot
     * has none.
     */
    @BindView(R.id.viewzheng)
    RelativeLayout viewzheng;
    @BindView(R.id.tvzheng)
    TextView tvzheng;
    @BindView(R.id.viewfan)
    RelativeLayout viewfan;
    @BindView(R.id.tvfan)
    TextView tvfan;

    /**
     * Holds the dialog from showLoading so that hideLoading can close it.
     */
    private Dialog dialog;
    /**
     * Built in initView, so pickPhoto needs initView to have run first.
     */
    private PhotoCallback callback;
    // Local files being uploaded, shown once the upload succeeds
    private String pathZheng, pathFan, pathYing;
    // Addresses returned by the upload
    private String urlZheng, urlFan, urlYing;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("DivideSecondActivity.java", DivideSecondActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked", "com.jz.operations.ui.divide_deploy.divide_second.DivideSecondActivity",
                        "android.view.View", "view", "", "void"), 150);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_divide_second;
    }

    @Override
    public void initView() {
        mPresenter = new DivideSecondPresenter();
        mPresenter.attachView(this);
        callback = new PhotoCallback() {
            @Override
            public void onSuccessSingle(String fileUrl, String localPath, int requestCode) {
                // requestCode is the one passed to pickPhoto. It selects the path field, the type
                // label and the presenter call.
                if (requestCode == CODE_ZHENG) {
                    // The path is saved before the upload starts, so the success handler can
                    // decode the same file.
                    pathZheng = localPath;
                    mPresenter.getUrlZheng(typeBody("idcard_front"), filePart(localPath));
                } else if (requestCode == CODE_FAN) {
                    pathFan = localPath;
                    mPresenter.getUrlFan(typeBody("idcard_reverse"), filePart(localPath));
                } else if (requestCode == CODE_YING) {
                    pathYing = localPath;
                    mPresenter.getUrlYing(typeBody("business"), filePart(localPath));
                }
            }

            // Picks are started as single picks. This screen does nothing on a multi result, a
            // cancel or a failure, so the slot stays as it was.
            @Override
            public void onSuccessMulti(List<String> fileUrls, List<String> localPaths, int requestCode) {

            }

            @Override
            public void onCancel(int requestCode) {

            }

            @Override
            public void onFail(String msg, Throwable throwable, int requestCode) {

            }
        };
    }

    /**
     * Plain-text form part naming the kind of picture, for example idcard_front for the front of
     * the ID card.
     */
    private static RequestBody typeBody(String type) {
        return RequestBody.create(MediaType.parse("text/plain"), type);
    }

    private static MultipartBody.Part filePart(String path) {
        File file = new File(path);
        return MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(MediaType.parse("image/*"), file));
    }

    // Album pick; the result comes back through onActivityResult and callback
    private void pickPhoto(int requestCode) {
        // A new builder is made for each pick. The request code and callback given to start are
        // what onSuccessSingle later receives.
        PhotoUtil.cropAvatar(false).setNeedCompress(false)
                .setNeedCropWhenOne(false)
                .start(this, requestCode, callback);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded whatever its code; this call is how a pick reaches callback.
        PhotoUtil.onActivityResult(this, requestCode, resultCode, data);
    }

    /**
     * Returns the kept address on "000000", else null after handling the code.
     */
    private String uploaded(OperationBean bean) {
        // Codes are compared as strings. 001009 opens the re-login dialog, and any other failing
        // code shows the server's msg as a toast.
        if (bean.getCode().equals("000000")) {
            // The address is taken as the string form of data.
            return String.valueOf(bean.getData());
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(this);
        } else {
            ToastUtil.showToast(this, bean.getMsg());
        }
        return null;
    }

    @Override
    public void onSuccessZheng(OperationBean bean) {
        // On null the previous address and preview stay, so a failed re-upload leaves the last
        // good picture in place.
        String url = uploaded(bean);
        if (url != null) {
            urlZheng = url;
            // The preview is decoded from the local file saved before the upload, not fetched from
            // the returned address.
            ivIdcardFront.setImageBitmap(BitmapFactory.decodeFile(pathZheng));
            // Hiding the overlay lets the uploaded picture show.
            viewzheng.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSuccessFan(OperationBean bean) {
        String url = uploaded(bean);
        if (url != null) {
            urlFan = url;
            ivIdcardReverse.setImageBitmap(BitmapFactory.decodeFile(pathFan));
            viewfan.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSuccessYing(OperationBean bean) {
        String url = uploaded(bean);
        if (url != null) {
            urlYing = url;
            // The licence slot has no overlay, so only the preview changes.
            ivBusiness.setImageBitmap(BitmapFactory.decodeFile(pathYing));
        }
    }

    @Override
    public void showLoading() {
        dialog = DialogUtils.showDialog_progressbar(this);
    }

    @Override
    public void hideLoading() {
        DialogUtils.closeDialog(dialog);
    }

    @Override
    public void onError(Throwable e) {

    }

    static final void onViewClicked_aroundBody0(DivideSecondActivity activity, View view, JoinPoint point) {
        switch (view.getId()) {
            case R.id.back:
                activity.finish();
                break;
            case R.id.bt_idcard_front:
                // Each button passes its own code, so the reply lands in the matching handler.
                activity.pickPhoto(CODE_ZHENG);
                break;
            case R.id.bt_idcard_reverse:
                activity.pickPhoto(CODE_FAN);
                break;
            case R.id.bt_business:
                activity.pickPhoto(CODE_YING);
                break;
            case R.id.bt_next:
                // Only the addresses count here. A picture that was picked but is not uploaded yet
                // still blocks Next.
                if (TextUtils.isEmpty(activity.urlZheng) || TextUtils.isEmpty(activity.urlFan)
                        || TextUtils.isEmpty(activity.urlYing)) {
                    ToastUtil.showToast(activity, "请上传证件照片");
                } else {
                    // No extras are passed to the success screen.
                    activity.toClass(activity, DivideSuccessActivity.class);
                }
                break;
        }
    }

    // The click body runs through SingleClickAspect's around advice
    @OnClick({R.id.back, R.id.bt_idcard_front, R.id.bt_idcard_reverse, R.id.bt_business, R.id.bt_next})
    public void onViewClicked(View view) {
        try {
            // The join point uses this as both this and target, and view as its only argument.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, view, point};
            // The aspect's around advice decides whether the click body runs.
            aspect.aroundJoinPoint(new DivideSecondActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow always throws, so this line never completes normally.
            throw rethrow(throwable);
        }
    }

    /**
     * Casting to T lets checked exceptions escape undeclared. T is inferred as RuntimeException at
     * the call site, and the cast is erased at run time.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
