/*
 * Runs the home screen. On setup it checks four cached data dictionaries and requests all of them
 * anew when any one is missing; otherwise it requests each one again. It then asks for the latest
 * version and the organization tree. A reply with code "000000" is turned into JSON and saved
 * under a SharedPreferences key, and "001009" opens ShowDialogUtils.restLoginDialog. Loading,
 * success and failure switch otherview between its loading, content and retry views. The four
 * buttons send clicks through SingleClickAspect, and then onViewClickedBody opens the matching
 * screen.
 */
package com.jz.operations.ui.index;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.alibaba.fastjson.JSONObject;
import com.jz.operations.R;
import com.jz.operations.base.BaseMvpActivity;
import com.jz.operations.bean.DictTypeBean;
import com.jz.operations.bean.OrganizationBean;
import com.jz.operations.bean.UpdateBean;
import com.jz.operations.ui.index.contract.MainContract;
import com.jz.operations.ui.index.presenter.MainPresenter;
import com.jz.operations.ui.my_store.MyStoreActivity;
import com.jz.operations.ui.newstore.NewStoreActivity;
import com.jz.operations.ui.personal_center.PersonalCenterActivity;
import com.jz.operations.ui.store_search.StoreSearchActivity;
import com.jz.operations.utils.BaseUtils;
import com.jz.operations.utils.SharedPreferencesUtil;
import com.jz.operations.utils.ShowDialogUtils;
import com.jz.operations.utils.state_layout.OtherView;
import com.orhanobut.logger.Logger;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MainActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {
    /**
     * Describes the onViewClicked execution once for the whole class, and each click builds its
     * join point from it.
     */
    private static final JoinPoint.StaticPart onViewClickedPart;

    @BindView(R.id.bt_store_search)
    RelativeLayout btStoreSearch;
    @BindView(R.id.bt_new_store)
    RelativeLayout btNewStore;
    @BindView(R.id.bt_my_store)
    RelativeLayout btMyStore;
    @BindView(R.id.bt_mycenter)
    RelativeLayout btMycenter;
    @BindView(R.id.otherview)
    OtherView otherview;

    /**
     * Set in initView from BaseUtils and compared with the server version in
     * onSuccess(UpdateBean).
     */
    private int localVersionCode;

    static {
        //描述 onViewClicked 的执行连接点，供点击切面使用
        Factory factory = new Factory("MainActivity.java", MainActivity.class);
        onViewClickedPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked", "com.jz.operations.ui.index.MainActivity",
                        "android.view.View", "view", "", "void"), 203);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        //获取本地数据字典类型
        String type_json = SharedPreferencesUtil.getInstance(this).getSP("dicttype");
        //获取本地数据字典-设备名称
        String name_json = SharedPreferencesUtil.getInstance(this).getSP("dictname");
        //获取本地数据字典-家庭价格
        String price_json = SharedPreferencesUtil.getInstance(this).getSP("dictprice");
        //获取本地数据字典-设备类型
        String devicetype_json = SharedPreferencesUtil.getInstance(this).getSP("dictdevicetype");
        otherview.setHolder(mHolder);
        //获取当前版本
        localVersionCode = BaseUtils.getLocalVersionCode(this);

        // A new presenter is created and attached each time initView runs, including on every
        // retry.
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        // Retry clears the retry view and reruns this setup, and with it every request below.
        mHolder.setOnListener(() -> { otherview.showContentView(); initView(); });

        // If even one of the four caches is empty, all four are requested again, not only the
        // missing one.
        if (TextUtils.isEmpty(price_json) || TextUtils.isEmpty(type_json) || TextUtils.isEmpty(name_json)
                || TextUtils.isEmpty(devicetype_json)) {   //本地没数据字典，重新获取数据字典并保存本地
            mPresenter.getDataLoadingType("10");  //获取数据字典类型
            mPresenter.getDataLoadingName("14"); //获取数据字典-设备名称
            mPresenter.getDataLoadingPrice("15"); //获取数据字典-家庭价格
            mPresenter.getDataLoadingDeviceType("17"); //获取数据字典-设备类型
        } else {  //重新赋值
            // Even with every cache present, each of the four kinds is requested again.
            mPresenter.getData("10");  //获取数据字典类型
            mPresenter.getData("14"); //获取数据字典-设备名称
            mPresenter.getData("15"); //获取数据字典-家庭价格
            mPresenter.getData("17"); //获取数据字典-设备类型
        }


        // The version and organization requests run on every setup, whichever branch was taken
        // above.
        mPresenter.getUpdate("3");  //获取最新版本
        mPresenter.getListDeptTree();  //获取组织架构
    }

    @Override
    public void showLoading() {
        otherview.showLoadingView();
    }

    @Override
    public void hideLoading() {
        // This always shows the content view, so with several requests in flight, a later call
        // here replaces a retry view left by an earlier onError.
        otherview.showContentView();
    }

    @Override
    public void onError(Throwable e) {
        // The error itself is not shown; only the retry view appears, and its listener reruns
        // initView.
        otherview.showRetryView();
    }

    @Override
    public void onSuccessType(DictTypeBean bean) {
        // Only "000000" saves the whole bean as JSON under dicttype, "001009" opens
        // restLoginDialog, and any other code is ignored. A null code throws NullPointerException.
        if (bean.getCode().equals("000000")) {
            String type_Json = JSONObject.toJSONString(bean);
            SharedPreferencesUtil.getInstance(this).putSP("dicttype", type_Json);
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(this);
        }

    }

    @Override
    public void onSuccessName(DictTypeBean bean) {
        // Same pattern as onSuccessType, writing the dictname key.
        if (bean.getCode().equals("000000")) {
            String type_Json = JSONObject.toJSONString(bean);
            SharedPreferencesUtil.getInstance(this).putSP("dictname", type_Json);
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(this);
        }
    }

    @Override
    public void onSuccessPrice(DictTypeBean bean) {
        // Same pattern as onSuccessType, writing the dictprice key.
        if (bean.getCode().equals("000000")) {
            String type_Json = JSONObject.toJSONString(bean);
            SharedPreferencesUtil.getInstance(this).putSP("dictprice", type_Json);
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(this);
        }
    }

    @Override
    public void onSuccessDeviceType(DictTypeBean bean) {
        // Same pattern as onSuccessType, writing the dictdevicetype key and also logging the JSON.
        if (bean.getCode().equals("000000")) {
            String type_Json = JSONObject.toJSONString(bean);
            Logger.d("typeJson111----" + type_Json);
            SharedPreferencesUtil.getInstance(this).putSP("dictdevicetype", type_Json);
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(this);
        }

    }

    @Override
    public void onSuccess(DictTypeBean bean) {
        // The cache key comes from the first entry's dictTypeId, so an empty data list stores
        // nothing, and neither does an id other than 10, 14, 15 or 17.
        if (bean.getCode().equals("000000") && !bean.getData().isEmpty()) {
            String type_Json = JSONObject.toJSONString(bean);
            //数据字典：01.商铺类型：10，02.设备名称：14，03.家庭价格：15，04.设备类型：17
            if (bean.getData().get(0).getDictTypeId().equals("10")) {
                SharedPreferencesUtil.getInstance(this).putSP("dicttype", type_Json);
            } else if (bean.getData().get(0).getDictTypeId().equals("14")) {
                SharedPreferencesUtil.getInstance(this).putSP("dictname", type_Json);
            } else if (bean.getData().get(0).getDictTypeId().equals("15")) {
                SharedPreferencesUtil.getInstance(this).putSP("dictprice", type_Json);
            } else if (bean.getData().get(0).getDictTypeId().equals("17")) {
                SharedPreferencesUtil.getInstance(this).putSP("dictdevicetype", type_Json);
            }

        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(this);
        }

    }

    @Override
    public void onSuccess(UpdateBean bean) {
        // Only a "000000" reply carries a version. newVersion must be a numeric string, otherwise
        // NumberFormatException is thrown. Example: local 5 and server "6" trigger updateMethod;
        // "5" or lower does nothing.
        if (!bean.getCode().equals("000000")) {
            return;
        }
        int serverVersionCode = Integer.valueOf(bean.getData().getNewVersion());  //服务器最新版本
        Logger.d("当前版本"+localVersionCode+"最新版本"+serverVersionCode);
        if(localVersionCode<serverVersionCode){
            mPresenter.updateMethod(this);
        }
    }

    @Override
    public void onSuccess(OrganizationBean bean) {
        // The organization tree is cached under its own key, which initView never reads.
        if (bean.getCode().equals("000000")) {
            String type_Json = JSONObject.toJSONString(bean);
            SharedPreferencesUtil.getInstance(this).putSP("organization", type_Json);
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(this);
        }

    }

    /**
     * Opens the screen for the clicked button; an id outside the four listed does nothing.
     */
    static final void onViewClickedBody(MainActivity activity, View view, JoinPoint point) {
        switch (view.getId()) {
            case R.id.bt_store_search:
                activity.toClass(activity, StoreSearchActivity.class);
                break;
            case R.id.bt_new_store:
                activity.toClass(activity, NewStoreActivity.class);
                break;
            case R.id.bt_my_store:
                activity.toClass(activity, MyStoreActivity.class);
                break;
            case R.id.bt_mycenter:
                activity.toClass(activity, PersonalCenterActivity.class);
                break;
        }
    }

    @OnClick({R.id.bt_store_search, R.id.bt_new_store, R.id.bt_my_store, R.id.bt_mycenter})
    public void onViewClicked(View view) {
        //点击交给 SingleClickAspect 处理，由它决定是否执行 onViewClickedBody
        try {
            JoinPoint point = Factory.makeJP(onViewClickedPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The closure reads this array by position (activity, view, join point), matching the
            // parameters of onViewClickedBody.
            Object[] state = {this, view, point};
            aspect.aroundJoinPoint(new OnViewClickedClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Any Throwable, checked ones included, is rethrown unchanged through rethrow instead
            // of being wrapped.
            throw rethrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
