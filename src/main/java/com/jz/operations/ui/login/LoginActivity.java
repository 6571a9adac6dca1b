/*
 * Provides the login screen, where a user signs in either with a password or with an SMS
 * verification code; on start it also checks whether a newer app version exists. initView restores
 * the last phone number from shared preferences, attaches a LoginPresenter and asks it for update
 * info. The presenter replies through onSuccess, onGetCodeSuccess, onPWDLoginSuccess,
 * onCodeLoginSuccess or onError. Each click passes through SingleClickAspect via
 * OnViewClickedClosure before onViewClickedBody reads the inputs and acts on the view id. Five
 * quick taps on the icon open a diagnostics dialog.
 */
package com.jz.operations.ui.login;

import android.app.AlertDialog;
import android.app.Dialog;
import android.hardware.Camera;
import android.os.Binder;
import android.os.Build;
import android.os.SystemClock;
import android.support.v4.app.AppOpsManagerCompat;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTouch;

import cn.leo.click.SingleClickAspect;

import com.gyf.barlibrary.ImmersionBar;
import com.jz.operations.R;
import com.jz.operations.base.BaseMvpActivity;
import com.jz.operations.bean.CodeLoginBean;
import com.jz.operations.bean.LoginCodeBean;
import com.jz.operations.bean.UpdateBean;
import com.jz.operations.ui.forget_password.ForgetPWDActivity;
import com.jz.operations.ui.index.MainActivity;
import com.jz.operations.ui.login.contract.LoginContract;
import com.jz.operations.ui.login.presenter.LoginPresenter;
import com.jz.operations.utils.AnimationUtils;
import com.jz.operations.utils.BaseUtils;
import com.jz.operations.utils.CountDownTimerUtils;
import com.jz.operations.utils.DialogUtils;
import com.jz.operations.utils.KeyBoardUtils;
import com.jz.operations.utils.MaptoJson;
import com.jz.operations.utils.SharedPreferencesUtil;
import com.jz.operations.utils.ShowDialogUtils;
import com.jz.operations.utils.state_layout.OtherView;
import com.orhanobut.logger.Logger;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.reflect.Method;

/**
 * 登录
 */
public class LoginActivity extends BaseMvpActivity<LoginPresenter> implements LoginContract.View {

    /**
     * Join-point descriptor for onViewClicked, built once in the static block and reused on every
     * click to create the JoinPoint handed to SingleClickAspect.
     */
    private static final JoinPoint.StaticPart ON_VIEW_CLICKED_PART;

    static {
        // The signature strings passed to makeMethodSig name onViewClicked, its single View
        // parameter and its void return, so they must be kept in step with that method if it
        // changes.
        Factory factory = new Factory("LoginActivity.java", LoginActivity.class);
        ON_VIEW_CLICKED_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked", "com.jz.operations.ui.login.LoginActivity",
                        "android.view.View", "view", "", "void"), 212);
    }

    @BindView(R.id.et_tel)
    EditText etTel;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.iv_show)
    ImageView ivShow;
    @BindView(R.id.bt_forget)
    TextView btForget;
    @BindView(R.id.bt_login)
    TextView btLogin;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.main_container)
    LinearLayout mainContainer;
    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.view_password)
    RelativeLayout viewPassword;
    @BindView(R.id.et_vercode)
    EditText etVercode;
    @BindView(R.id.bt_getcode)
    TextView btGetcode;
    @BindView(R.id.view_code)
    RelativeLayout viewCode;
    @BindView(R.id.bt_code_login)
    TextView btCodeLogin;
    @BindView(R.id.otherview)
    OtherView otherView;
    @BindView(R.id.icon)
    ImageView icon;
    /**
     * True while the password field masks its text; iv_show clicks flip it together with the input
     * type and the eye icon.
     */
    private boolean ispwd = true;
    /**
     * Trimmed copies of the phone, password and code fields, refreshed at the start of every
     * handled click before any branch reads them.
     */
    private String strPassword;
    private String strTel;
    private String strVercode;

    /**
     * 0代表密码登录 1代表验证码登录
     */
    private int loginType = 0;

    /**
     * Installed version code, read in initView and compared in onSuccess with the newest version
     * the server reports.
     */
    private int localVersionCode;

    /**
     * Progress dialog from the latest showLoading, closed by hideLoading or onError.
     */
    private Dialog dialog;

    /**
     * Phone number read from preferences under "tel", prefilled into etTel and shown in the
     * diagnostics dialog.
     */
    private  String strcacheTel;


    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {

        // Read before getUpdate is requested, so the value is already set when onSuccess compares
        // versions.
        localVersionCode = BaseUtils.getLocalVersionCode(this);

        ImmersionBar.with(this).statusBarColor(R.color.white).fitsSystemWindows(true).statusBarDarkFont(true).init();
        KeyBoardUtils.keepLoginBtnNotOver(container, mainContainer);

         // A successful login stores the phone under "tel", so a returning user only needs to type
         // the password or code.
         strcacheTel = SharedPreferencesUtil.getInstance(this).getSP("tel");

        etTel.setText(strcacheTel);

        otherView.setHolder(mHolder);

        // The presenter is created and attached here, before any click handler or reply can use
        // mPresenter; the update request is only sent after attachView.
        mPresenter = new LoginPresenter();
        mPresenter.attachView(this);

        mPresenter.getUpdate("3");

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
        DialogUtils.closeDialog(dialog);
        tvHint.setVisibility(View.VISIBLE);
        // Any request failure shows the same fixed server-failure text, whatever Throwable
        // arrived.
        AnimationUtils.moveAnimation(-30, 30, 0, 0, 25, tvHint, "服务器故障");
    }

    @Override
    public void onGetCodeSuccess(LoginCodeBean bean) {
        // Code "000000" means success and starts a countdown on the get-code button lasting 60000
        // ms with 1000 ms ticks; "001009" opens restLoginDialog; any other code shows the server's
        // msg in the shaking hint.
        if (bean.getCode().equals("000000")) {
            tvHint.setVisibility(View.GONE);
            new CountDownTimerUtils(btGetcode, 60000, 1000).start();
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(this);
        } else {
            tvHint.setVisibility(View.VISIBLE);
            AnimationUtils.moveAnimation(-30, 30, 0, 0, 25, tvHint, bean.getMsg());
        }
    }

    @Override
    public void onCodeLoginSuccess(CodeLoginBean bean) {
        // Uses the same three-way split as onGetCodeSuccess. On success, token, phone, name and bd
        // id are saved before MainActivity starts, with the bd id turned into text by
        // concatenation; finish then removes the login screen so Back does not return to it.
        if (bean.getCode().equals("000000")) {
            SharedPreferencesUtil.getInstance(this).putSP("token", bean.getData().getToken());
            SharedPreferencesUtil.getInstance(this).putSP("tel", bean.getData().getPhone());
            SharedPreferencesUtil.getInstance(this).putSP("username", bean.getData().getName());
            SharedPreferencesUtil.getInstance(this).putSP("bdid", bean.getData().getBdInfo().getBdId() + "");
            toClass(this, MainActivity.class);
            finish();

        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(this);
        } else {
            tvHint.setVisibility(View.VISIBLE);
            AnimationUtils.moveAnimation(-30, 30, 0, 0, 25, tvHint, bean.getMsg());
        }
    }

    @Override
    public void onPWDLoginSuccess(CodeLoginBean bean) {
        // Handled exactly like onCodeLoginSuccess, since both login routes reply with a
        // CodeLoginBean and store the same keys.
        if (bean.getCode().equals("000000")) {
            SharedPreferencesUtil.getInstance(this).putSP("token", bean.getData().getToken());
            SharedPreferencesUtil.getInstance(this).putSP("tel", bean.getData().getPhone());
            SharedPreferencesUtil.getInstance(this).putSP("username", bean.getData().getName());
            SharedPreferencesUtil.getInstance(this).putSP("bdid", bean.getData().getBdInfo().getBdId() + "");
            toClass(this, MainActivity.class);
            finish();
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(this);
        } else {
            tvHint.setVisibility(View.VISIBLE);
            AnimationUtils.moveAnimation(-30, 30, 0, 0, 25, tvHint, bean.getMsg());
        }
    }

    @Override
    public void onSuccess(UpdateBean bean) {
        // Only a "000000" reply carries a version. newVersion must be a decimal integer string, or
        // Integer.valueOf throws NumberFormatException. Example: installed 12, server "13" starts
        // the update.
        if (!bean.getCode().equals("000000")) {
            return;
        }
        int code = Integer.valueOf(bean.getData().getNewVersion());
        Logger.d("当前版本" + localVersionCode + "最新版本" + code);
        // Only a strictly greater server version triggers updateMethod; an equal or lower one does
        // nothing.
        if (localVersionCode < code) {
           mPresenter.updateMethod(this);
        }
    }

    /**
     * Tapping the background hides the soft keyboard; returning false leaves the touch unconsumed.
     */
    @OnTouch(R.id.container)
    public boolean onTouch(View view) {
        KeyBoardUtils.closeKeyboard(this);
        return false;
    }


    // 点击事件交由 SingleClickAspect 处理，再执行 onViewClickedBody
    @OnClick({R.id.iv_show, R.id.bt_forget, R.id.bt_login, R.id.bt_getcode, R.id.bt_code_login, R.id.icon})
    public void onViewClicked(View view) {
        try {
            // The JoinPoint carries this activity and the clicked view. args holds activity, view
            // and join point in exactly the order OnViewClickedClosure.run reads them, so both
            // sides must stay aligned. The aspect decides whether the closure runs.
            JoinPoint point = Factory.makeJP(ON_VIEW_CLICKED_PART, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, view, point};
            aspect.aroundJoinPoint(new OnViewClickedClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow lets any Throwable from the aspect, checked ones included, leave unchanged
            // even though onViewClicked declares none.
            throw rethrow(throwable);
        }
    }

    /**
     * Click logic reached through the closure. It snapshots all three inputs for every button, so
     * each branch sees the current trimmed text; point is not read here.
     */
    static void onViewClickedBody(LoginActivity activity, View view, JoinPoint point) {
        activity.strPassword = activity.etPassword.getText().toString().trim();
        activity.strTel = activity.etTel.getText().toString().trim();
        activity.strVercode = activity.etVercode.getText().toString().trim();
        switch (view.getId()) {

            case R.id.bt_code_login:
                // loginType toggles between 0 (password) and 1 (code); the matching input row is
                // shown, the other hidden, and the button text names the mode a further tap would
                // switch to.
                if (activity.loginType == 0) {
                    activity.viewCode.setVisibility(View.VISIBLE);
                    activity.viewPassword.setVisibility(View.GONE);
                    activity.btCodeLogin.setText("密码登录");
                    activity.loginType = 1;
                } else {
                    activity.viewCode.setVisibility(View.GONE);
                    activity.viewPassword.setVisibility(View.VISIBLE);
                    activity.btCodeLogin.setText("验证码登录");
                    activity.loginType = 0;
                }
                break;

            case R.id.bt_getcode:
                // An empty phone is rejected locally; otherwise the presenter requests a code and
                // onGetCodeSuccess handles the reply.
                if (TextUtils.isEmpty(activity.strTel)) {
                    activity.tvHint.setVisibility(View.VISIBLE);
                    AnimationUtils.moveAnimation(-30, 30, 0, 0, 25, activity.tvHint, "请输入电话号码");
                } else {
                    activity.mPresenter.getLoginCode(activity.strTel);
                }
                break;

            case R.id.iv_show:
                if (activity.ispwd) {
                    activity.etPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    activity.ivShow.setImageResource(R.mipmap.hide_passward);
                    activity.ispwd = false;
                } else {
                    activity.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    activity.ivShow.setImageResource(R.mipmap.display_passward);
                    activity.ispwd = true;
                }
                // The cursor goes to the end of the trimmed text after the input type change. For
                // example, the text "ab " trims to length 2, so the cursor lands after "b"; since
                // the trimmed length never exceeds the text length, the position stays in range.
                activity.etPassword.setSelection(activity.strPassword.length());
                break;
            case R.id.bt_forget:
                activity.toClass(activity, ForgetPWDActivity.class);
                break;
            case R.id.bt_login:
                // Each mode checks that the phone and its second field are non-empty, then fills
                // keyList and valueList from the base activity and turns them into JSON with
                // MaptoJson.toJsonZero. The i-th key pairs with the i-th value, so any added field
                // must go into both lists at the same position.
                if (activity.loginType == 0) {
                    if (TextUtils.isEmpty(activity.strTel) || TextUtils.isEmpty(activity.strPassword)) {
                        activity.tvHint.setVisibility(View.VISIBLE);
                        AnimationUtils.moveAnimation(-30, 30, 0, 0, 25, activity.tvHint, "密码和电话不能为空");
                    } else {
                        activity.tvHint.setVisibility(View.GONE);
                        activity.keyList.add("password");
                        activity.keyList.add("phoneNum");
                        activity.keyList.add("loginUserType");

                        activity.valueList.add(activity.strPassword);
                        activity.valueList.add(activity.strTel);
                        activity.valueList.add("PL");

                        activity.mPresenter.getPWDLogin(MaptoJson.toJsonZero(activity.keyList, activity.valueList));
                    }
                } else {
                    if (TextUtils.isEmpty(activity.strTel) || TextUtils.isEmpty(activity.strVercode)) {
                        activity.tvHint.setVisibility(View.VISIBLE);
                        AnimationUtils.moveAnimation(-30, 30, 0, 0, 25, activity.tvHint, "验证码和电话不能为空");
                    } else {
                        activity.tvHint.setVisibility(View.GONE);
                        activity.keyList.add("code");
                        activity.keyList.add("phoneNum");
                        activity.keyList.add("loginUserType");

                        activity.valueList.add(activity.strVercode);
                        activity.valueList.add(activity.strTel);
                        activity.valueList.add("PL");

                        activity.mPresenter.getCodeLogin(MaptoJson.toJsonZero(activity.keyList, activity.valueList));
                    }

                }
                break;

            // Icon taps feed the five-tap counter that opens the diagnostics dialog.
            case R.id.icon:
                activity.onDisplaySettingButton();
                break;
        }
    }


    /**
     * Uptime stamps of the last five icon taps, oldest at index 0; set to null after the dialog
     * opens.
     */
    private long[] mHits = new long[5];

    private void onDisplaySettingButton() {
        if (mHits == null) {
            mHits = new long[5];
        }
        // Shifts the stamps one slot left and appends now, so mHits[0] is the tap four taps back.
        // Example: taps at 100, 300, 500, 700 and 900 ms give 900 - 100 = 800 <= 1000 and open the
        // dialog. Until five taps exist, mHits[0] is 0, so the difference equals the uptime and is
        // normally far above 1000.
        System.arraycopy(mHits, 1, mHits, 0, mHits.length - 1);
        mHits[mHits.length - 1] = SystemClock.uptimeMillis();
        if (SystemClock.uptimeMillis() - mHits[0] <= 1000) {
            // A fresh zeroed array is made on the next tap, so a further five taps are needed to
            // open the dialog again.
            mHits = null;
            click();
        }
    }

    private void click() {

        // Cancelable dialog from dialog_version listing the version code and name, device model,
        // Android release, cached phone, camera probe result and the location op check, where only
        // 0 counts as granted.
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        View dialogView = this.getLayoutInflater().inflate(R.layout.dialog_version, null);
        dialog.setView(dialogView);
        dialog.setCancelable(true);
        dialog.show();

        TextView tvContent = dialogView.findViewById(R.id.tv_content);

        // 定位权限对应的 op 为 1
        tvContent.setText("当前版本号："+BaseUtils.getLocalVersionCode(this)+"\n"+"当前版本："+BaseUtils.getLocalVersionName(this)+"\n"+"手机型号："+ Build.MODEL+"\n"+"Android版本："+Build.VERSION.RELEASE+"\nuserTel:"+strcacheTel+"\n域名："+"https://www.shop.example/"+"\n"+"相机权限："+isCameraUseable()+"\n"+"定位权限："+ (checkOp(1, "android:fine_location") == 0));


    }

    /**
     * Probes the camera by opening it and writing its own parameters back. Any exception yields
     * false, including a null from Camera.open when there is no back-facing camera. The camera is
     * released whenever it was obtained.
     */
    private boolean isCameraUseable() {
        boolean canUse = true;
        Camera camera = null;
        try {
            camera = Camera.open();
            Camera.Parameters parameters = camera.getParameters();
            camera.setParameters(parameters);
        } catch (Exception e) {
            canUse = false;
        }
        if (camera != null) {
            camera.release();
        }
        return canUse;
    }

    //检查是否有对应的权限，需要传入权限的code和对应的权限名字，返回0表示有权限
    public int checkOp(int op, String permission) {
        // On API 19 and up, calls AppOpsManager.checkOp(int, int, String) by reflection with the
        // op, Binder.getCallingUid() and this package. If reflection fails, API 23 and up fall
        // back to AppOpsManagerCompat.noteOp with the permission name; otherwise -1 is returned,
        // which click treats as not granted.
        if (Build.VERSION.SDK_INT >= 19) {
            Object manager = getSystemService(APP_OPS_SERVICE);
            Class managerClass = manager.getClass();
            try {
                Class[] parameterTypes = new Class[3];
                parameterTypes[0] = Integer.TYPE;
                parameterTypes[1] = Integer.TYPE;
                parameterTypes[2] = String.class;
                Method method = managerClass.getDeclaredMethod("checkOp", parameterTypes);
                Object[] arguments = new Object[3];
                arguments[0] = Integer.valueOf(op);
                arguments[1] = Integer.valueOf(Binder.getCallingUid());
                arguments[2] = this.getPackageName();
                return (int) method.invoke(manager, arguments);
            } catch (Exception e) {
                e.printStackTrace();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    return AppOpsManagerCompat.noteOp(this, permission, this.getApplicationInfo().uid, this.getPackageName());
                }
                return -1;
            }
        } else {
            return -1;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
