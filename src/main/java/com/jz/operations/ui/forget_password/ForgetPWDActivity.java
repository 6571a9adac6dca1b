/*
 * Password reset screen: the user requests a verification code for a phone number, then sends
 * phone, code and new password together. Clicks go through SingleClickAspect into
 * onViewClickedBody, which calls the presenter. Replies come back through two onSuccess overloads,
 * chosen by bean type, which either start the resend countdown or close the screen. A failed
 * request closes the loading dialog and shows a generic server error.
 */
package com.jz.operations.ui.forget_password;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.jz.operations.R;
import com.jz.operations.base.BaseMvpActivity;
import com.jz.operations.bean.LoginCodeBean;
import com.jz.operations.bean.OperationBean;
import com.jz.operations.ui.forget_password.contract.ForgetPWDContract;
import com.jz.operations.ui.forget_password.presenter.ForgetPWDPresenter;
import com.jz.operations.utils.CountDownTimerUtils;
import com.jz.operations.utils.DialogUtils;
import com.jz.operations.utils.MaptoJson;
import com.jz.operations.utils.ShowDialogUtils;
import com.jz.operations.utils.ToastUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 忘记密码: resets the password with a code sent to the phone, then returns to login.
 */
public class ForgetPWDActivity extends BaseMvpActivity<ForgetPWDPresenter> implements ForgetPWDContract.View {

    /**
     * Static part for onViewClicked, built once so that every click's join point shares it.
     */
    private static final JoinPoint.StaticPart ON_VIEW_CLICKED_PART;

    static {
        // Must match onViewClicked's signature.
        Factory factory = new Factory("ForgetPWDActivity.java", ForgetPWDActivity.class);
        ON_VIEW_CLICKED_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked", "com.jz.operations.ui.forget_password.ForgetPWDActivity",
                        "android.view.View", "view", "", "void"), 146);
    }

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.et_tel)
    EditText etTel;
    @BindView(R.id.et_vercode)
    EditText etVercode;
    @BindView(R.id.bt_getcode)
    TextView btGetcode;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.bt_sure)
    TextView btSure;

    /**
     * Set by showLoading and closed by both hideLoading and onError.
     */
    private Dialog dialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    public void initView() {
        // The view is attached here, before any click can reach the presenter.
        mPresenter = new ForgetPWDPresenter();
        mPresenter.attachView(this);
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
        // Closing here does not depend on hideLoading having been called first.
        DialogUtils.closeDialog(dialog);
        ToastUtil.showToast(this, "服务器故障");
    }

    @Override
    public void onSuccess(OperationBean bean) {
        // "000000": the password is reset; back to the login screen below.
        if (bean.getCode().equals("000000")) {
            ToastUtil.showToast(this, "密码重置成功");
            finish();
        } else if (bean.getCode().equals("001009")) {
            // 001009 on either reply opens the re-login dialog instead of a toast.
            ShowDialogUtils.restLoginDialog(this);
        } else {
            ToastUtil.showToast(this, bean.getMsg());
        }
    }

    @Override
    public void onSuccess(LoginCodeBean bean) {
        // The code was sent: the same 60 s countdown as on the login screen.
        if (bean.getCode().equals("000000")) {
            // The timer runs 60000 ms in 1000 ms steps, so btGetcode goes through 60 ticks.
            new CountDownTimerUtils(btGetcode, 60000, 1000).start();
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(this);
        } else {
            ToastUtil.showToast(this, bean.getMsg());
        }
    }

    static void onViewClickedBody(ForgetPWDActivity activity, View view, JoinPoint point) {
        // All three fields are read before the switch on every click, back included.
        String strTel = activity.etTel.getText().toString().trim();
        String strVercode = activity.etVercode.getText().toString().trim();
        String strPassword = activity.etPassword.getText().toString().trim();
        switch (view.getId()) {
            case R.id.back:
                activity.finish();
                break;
            case R.id.bt_getcode:
                if (TextUtils.isEmpty(strTel)) {
                    ToastUtil.showToast(activity, "请输入电话号码");
                } else {
                    // Only the phone is needed to request a code.
                    activity.mPresenter.getLoginCode(strTel);
                }
                break;
            case R.id.bt_sure:
                // The values are trimmed, so a field holding only spaces counts as empty.
                if (TextUtils.isEmpty(strTel) || TextUtils.isEmpty(strVercode) || TextUtils.isEmpty(strPassword)) {
                    ToastUtil.showToast(activity, "电话、验证码和新密码不能为空");
                } else {
                    // Keys and values are paired by position.
                    activity.keyList.add("phoneNum");
                    activity.keyList.add("code");
                    activity.keyList.add("password");
                    activity.valueList.add(strTel);
                    activity.valueList.add(strVercode);
                    activity.valueList.add(strPassword);
                    // keyList and valueList come from the base class. The presenter's only
                    // argument is what MaptoJson.toJsonZero makes of the two lists.
                    activity.mPresenter.getForgerPassWordData(MaptoJson.toJsonZero(activity.keyList, activity.valueList));
                }
                break;
        }
    }

    // 点击事件交由 SingleClickAspect 处理，再执行 onViewClickedBody
    @OnClick({R.id.back, R.id.bt_getcode, R.id.bt_sure})
    public void onViewClicked(View view) {
        try {
            // The join point uses this as both this and target, and view as its only argument.
            JoinPoint point = Factory.makeJP(ON_VIEW_CLICKED_PART, this, this, view);
            // Order (activity, view, point) must match OnViewClickedClosure.run.
            Object[] args = {this, view, point};
            // The aspect's around advice decides whether onViewClickedBody runs.
            SingleClickAspect.aspectOf().aroundJoinPoint(new OnViewClickedClosure(args).linkClosureAndJoinPoint(69648));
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
