/*
 * Screen for creating a store, or for editing one when the launching intent carries extras.
 * initView reads cached dictionaries from preferences, attaches the presenter, and loads either
 * the intent's store data or asks for location permission. It then posts MSG_LOAD_DATA, so a
 * background thread parses area.json and the category, contact and price dictionaries into picker
 * lists. Clicks pass through SingleClickAspect into onViewClicked_aroundBody0, which opens
 * pickers, the map or photo selection, or validates the form and shows the confirm dialog whose
 * listener builds and sends the multipart request. Region names and coordinates come from the
 * picker, the map result or the presenter's location callback, and their codes are resolved by
 * name against the parsed area data.
 */
package com.jz.operations.ui.newstore;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.hss01248.photoouter.PhotoCallback;
import com.hss01248.photoouter.PhotoUtil;
import com.jz.operations.R;
import com.jz.operations.base.BaseMvpActivity;
import com.jz.operations.bean.DictNameBean;
import com.jz.operations.bean.DictPriceBean;
import com.jz.operations.bean.DictTypeBean;
import com.jz.operations.bean.MyCityBean;
import com.jz.operations.bean.OperationBean;
import com.jz.operations.bean.StoreBean;
import com.jz.operations.net.RetrofitClient;
import com.jz.operations.ui.amap.map.MapActivity;
import com.jz.operations.ui.newstore.contract.NewStoreContract;
import com.jz.operations.ui.newstore.presenter.NewStorePresenter;
import com.jz.operations.ui.store_signing.StoreSigningActivity;
import com.jz.operations.utils.BaseUtils;
import com.jz.operations.utils.DateUtils;
import com.jz.operations.utils.DialogUtils;
import com.jz.operations.utils.GetJsonDataUtil;
import com.jz.operations.utils.ProxyTools;
import com.jz.operations.utils.SharedPreferencesUtil;
import com.jz.operations.utils.ShowDialogUtils;
import com.jz.operations.utils.ToastUtil;
import com.jz.operations.utils.state_layout.OtherView;
import com.jz.operations.utils.state_layout.OtherViewHolder;
import com.orhanobut.logger.Logger;
import com.zhy.m.permission.MPermissions;
import com.zhy.m.permission.PermissionDenied;
import com.zhy.m.permission.PermissionGrant;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONArray;
import org.json.JSONObject;

public class NewStoreActivity extends BaseMvpActivity<NewStorePresenter> implements NewStoreContract.View {
    /**
     * Category codes appended by the confirm listener and serialized into strTypeCode.
     * newlyBuiltSuccess and onError clear it.
     */
    List<String> pinleiList = new ArrayList<>();
    /**
     * Region codes, two or three of them, appended by the confirm listener and serialized into
     * cityJson. They are cleared on success and on error.
     */
    List<String> cityList = new ArrayList<>();
    RequestBody requestBody;
    /**
     * The last form sent, kept so the retry listener can resend it. It is null until the first
     * confirm.
     */
    MultipartBody multipartBody;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.otherview)
    OtherView otherview;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_linkname)
    TextView tvLinkname;
    @BindView(R.id.linkname)
    EditText linkName;
    @BindView(R.id.et_tel)
    EditText etTel;
    @BindView(R.id.et_pay)
    EditText etPay;
    @BindView(R.id.bt_location)
    TextView btLocation;
    @BindView(R.id.icon_location)
    ImageView iconLocation;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_maxPrice)
    TextView tvMaxPrice;
    @BindView(R.id.tv_startTime)
    TextView tvStartTime;
    @BindView(R.id.tv_endTime)
    TextView tvEndTime;
    @BindView(R.id.img_photo)
    ImageView imgPhoto;
    @BindView(R.id.bt_save)
    TextView btSave;
    @BindView(R.id.isfrezze)
    CheckBox isfrezze;
    @BindView(R.id.tv_linkname_title)
    TextView tvLinknameTitle;
    @BindView(R.id.tvtitle)
    TextView tvtitle;
    /**
     * Intent extras. Null means create mode; non-null means modify mode, with the store JSON under
     * "data".
     */
    Bundle extras;
    private String nameJson;
    private String strData;
    /**
     * Rebuilt on each time-field tap. NewStoreActivity$7$1 and NewStoreActivity$7$2 act on
     * whatever instance is current.
     */
    TimePickerView pvCustomTime;
    private Dialog dialog;
    /**
     * Photo callback wrapped by ProxyTools. It stays null if building the proxy throws in
     * initView.
     */
    PhotoCallback callback;
    String strPrice;
    String strLinkName;
    String strLinkNameCode;
    String strEndTime;
    String strStartTime;
    String strPay;
    String strAdress;
    String strTel;
    /**
     * Coordinates held as strings. Empty means unknown, and it blocks the confirm dialog.
     */
    String strLat = "", strLng = "";
    String strProviceName, strCityName, strAdName;
    /**
     * Region codes resolved from names. They are null when a name is not found in the area data.
     */
    String strProviceCode, strCityCode, strAdCode;
    String strStoreName;
    /**
     * The local compressed image path after a pick, or the server image URL in modify mode. It
     * must be non-empty to save.
     */
    String strFile;
    private Bundle bundle = new Bundle();
    private boolean isShow = true;
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;
    private static JoinPoint.StaticPart ajc$tjp_0;
    /**
     * The parse thread, created once so that a repeated MSG_LOAD_DATA does not parse again.
     */
    private Thread thread;
    /**
     * Parallel lists for the three-level region picker. options2Items.get(i) and
     * options2ItemsCode.get(i) hold the city titles and codes of province i.
     * options3Items.get(i).get(j) holds the districts of city j.
     */
    private List<MyCityBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2ItemsCode = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3ItemsCode = new ArrayList<>();
    /**
     * Two-level category picker data: top-level titles and codes, with options1TypeItems.get(i)
     * holding the sub-category titles of entry i.
     */
    private List<String> optionsTypeItems, optionsTypeItemsCode;
    private List<ArrayList<String>> options1TypeItems = new ArrayList<>();
    private List<ArrayList<String>> options1TypeItemsCode = new ArrayList<>();
    private List<DictPriceBean.DataBean.DictsBean> priceList;
    private List<DictNameBean.DataBean.DictsBean> dicts;
    /**
     * Category codes from the last picker selection, read by the confirm listener.
     */
    String opt1txCode, opt2txCode;
    private String typeJson;
    private String priceJson;
    String strStoreId = "";
    /**
     * JSON array string of category codes. When null or empty, the confirm listener rebuilds it
     * from opt1txCode and opt2txCode.
     */
    String strTypeCode;
    String cityJson;
    /**
     * Set to 1 once a photo is picked, which adds the file part; at 0 no image is sent.
     */
    int isChoosePhoto = 0;
    /**
     * Defaults for price, max price and price type, sent as strings. Modify mode replaces the
     * first two from the store data.
     */
    String strStorePrice="200";
    String strMaxPrice="2000";
    String strPriceType="60";
    /**
     * Chain flag sent as isChain. The confirm listener sets it from the checkbox; in modify mode
     * it first comes from the store data.
     */
    String strFrezz;

    static {
        ajc$preClinit();
    }

    /**
     * Builds the static join-point part for onViewClicked once, when the class loads.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("NewStoreActivity.java", NewStoreActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onViewClicked", "com.jz.operations.ui.newstore.NewStoreActivity", "android.view.View", "view", "", "void"), 273);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_store;
    }

    @Override
    public void initView() {
        // The parse thread started below reads these three strings, so they must be loaded first.
        typeJson = SharedPreferencesUtil.getInstance(NewStoreActivity.this).getSP("dicttype");
        nameJson = SharedPreferencesUtil.getInstance(NewStoreActivity.this).getSP("dictname");
        priceJson = SharedPreferencesUtil.getInstance(NewStoreActivity.this).getSP("dictprice");
        otherview.setHolder(mHolder);
        // The presenter must be attached before initData. In create mode initData asks for
        // permission 11, and that grant calls mPresenter.startLocation.
        mPresenter = new NewStorePresenter();
        mPresenter.attachView(NewStoreActivity.this);
        initData();
        // Retry resends the last built form. Before any confirm, multipartBody is null.
        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                mPresenter.newlyBuilt(multipartBody);
            }
        });
        // Parsing runs off the main thread. Name-to-code lookups made before it finishes search an
        // empty options1Items and return null.
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);
        try {
            callback = ProxyTools.getShowMethodInfoProxy(new PhotoCallback() {

                @Override
                public void onSuccessSingle(String fileUrl, String localPath, int requestCodeCamera) {
                    // Marks that a new local image exists, so the confirm listener adds a file
                    // part.
                    isChoosePhoto = 1;
                    Bitmap bitmap = BitmapFactory.decodeFile(localPath);
                    // strFile becomes the path returned by BaseUtils.compressImage, and that path
                    // is what the confirm listener uploads.
                    strFile = BaseUtils.compressImage(bitmap, 300);
                    Glide.with(NewStoreActivity.this)
                            .load(strFile)
                            .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)).centerCrop())
                            .into(imgPhoto);
                }

                @Override
                public void onSuccessMulti(List<String> fileUrls, List<String> localPaths, int requestCodeAlbum) {

                }

                @Override
                public void onCancel(int requestCode) {

                }

                @Override
                public void onFail(String msg, Throwable throwable, int requestCode) {
                    Logger.d("throwable--" + msg + throwable.getMessage());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showLoading() {
        // Keeps the dialog so hideLoading closes the same one.
        dialog = DialogUtils.showDialog_progressbar(this);
    }

    @Override
    public void hideLoading() {
        DialogUtils.closeDialog(dialog);
    }

    @Override
    public void onError(Throwable t) {
        // Empties the code lists. They are rebuilt only when cityJson or strTypeCode is empty at
        // the next confirm.
        cityList.clear();
        pinleiList.clear();
        ToastUtil.showToast(this, "创建门店失败，请检查网络");
    }

    @Override
    public void newlyBuiltSuccess(OperationBean bean) {
        cityList.clear();
        pinleiList.clear();
        // On "000000" in create mode, the returned data is passed as storeid to
        // StoreSigningActivity with type "1"; in modify mode the screen just closes. "001009"
        // opens the re-login dialog, and any other code shows the server message.
        if (bean.getCode().equals("000000")) {
            if (extras == null) {
                bundle.putString("storeid", bean.getData().toString());
                bundle.putString("type", "1");
                toClass(NewStoreActivity.this, StoreSigningActivity.class, bundle);
                finish();
            } else {
                finish();
            }
        } else if(bean.getCode().equals("001009")){
            ShowDialogUtils.restLoginDialog(NewStoreActivity.this);
        }else {
            ToastUtil.showToast(this, bean.getMsg());
        }

    }

    /**
     * Body of onViewClicked, run by NewStoreActivity$AjcClosure1 when SingleClickAspect's advice
     * proceeds. It dispatches on the clicked view's id.
     */
    static final void onViewClicked_aroundBody0(NewStoreActivity activity, View view, JoinPoint point) {
        switch (view.getId()) {
            case R.id.back:
                activity.finish();
                break;
            case R.id.bt_location:
                // Request code 10: a grant opens MapActivity, and a denial shows a toast.
                MPermissions.requestPermissions(activity, 10, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION);
                break;
            case R.id.bt_save:
                // Values are read and trimmed here for the checks below. The confirm listener
                // reads most of them again before sending.
                activity.strStoreName = activity.etName.getText().toString().trim();
                activity.strTel = activity.etTel.getText().toString().trim();
                activity.strPay = activity.etPay.getText().toString().trim();
                activity.strAdress = activity.etAddress.getText().toString().trim();
                activity.strStartTime = activity.tvStartTime.getText().toString().trim();
                activity.strEndTime = activity.tvEndTime.getText().toString().trim();
                activity.strPrice = activity.tvPrice.getText().toString().trim();
                activity.strLinkName = activity.linkName.getText().toString().trim();
                Logger.d("省code" + "--" + activity.strProviceCode + "市code" + "--" + activity.strCityCode + "区code" + activity.strAdCode);
                // Every listed field must be non-empty, including a photo in strFile and the
                // contact name. Type and contact are checked through their TextViews because their
                // codes live in other fields. Coordinates are checked only after the fields pass.
                if (!TextUtils.isEmpty(activity.strStoreName) && !TextUtils.isEmpty(activity.strAdress) &&
                        !TextUtils.isEmpty(activity.tvType.getText().toString().trim()) && !TextUtils.isEmpty(activity.tvLinkname.getText().toString().trim())
                        && !TextUtils.isEmpty(activity.strTel) && !TextUtils.isEmpty(activity.strPay)
                        && !TextUtils.isEmpty(activity.strPrice) && !TextUtils.isEmpty(activity.strStartTime) &&
                        !TextUtils.isEmpty(activity.strEndTime) &&
                        !TextUtils.isEmpty(activity.strFile) && !TextUtils.isEmpty(activity.strLinkName)) {
                    if (!TextUtils.isEmpty(activity.strLat) && !TextUtils.isEmpty(activity.strLng)) {
                        activity.dialogCreate();
                    } else {
                        ToastUtil.showToast(activity, "未获取到经纬度，请点击右上角重新定位");
                    }
                } else {
                    ToastUtil.showToast(view.getContext(), "请完善信息");
                }

                break;
            case R.id.img_photo:
                // Same pick as the tv_take_photo option of the bottom dialog: cropped,
                // uncompressed, request code 23, delivered to callback.
                PhotoUtil.cropAvatar(true).setNeedCompress(false)
                        .setNeedCropWhenOne(false)
                        .start(activity, 23, activity.callback);
                break;
            case R.id.tv_city:
                activity.showPickerView();
                break;
            case R.id.tv_type:
                activity.showPickerViewTwo();
                break;
            case R.id.tv_linkname:
                activity.showPickerViewOne();
                break;
            case R.id.tv_startTime:
                // Both time fields use the same builder. The TextView passed in is the one the
                // chosen time is written to.
                activity.initCustomTimePickerStart(activity.tvStartTime);
                break;
            case R.id.tv_endTime:
                activity.initCustomTimePickerStart(activity.tvEndTime);
                break;
            default:
                break;
        }
    }

    // Clicks are passed through SingleClickAspect before the handler body runs
    @OnClick({R.id.back, R.id.bt_location, R.id.bt_save, R.id.img_photo, R.id.tv_type, R.id.tv_linkname, R.id.tv_startTime, R.id.tv_endTime, 2131296984})
    public void onViewClicked(View view) {
        // rethrow lets any Throwable from the advice escape unwrapped and undeclared.
        try {
            // The join point, advice lookup and closure are rebuilt on every click. The state
            // order of this, view and point must match the casts in NewStoreActivity$AjcClosure1.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = new Object[]{this, view, point};
            aspect.aroundJoinPoint(new NewStoreActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @PermissionGrant(10)
    public void locationSuccess10(){
        toClass(NewStoreActivity.this, MapActivity.class, 1);
    }

    @PermissionDenied(10)
    public void locationFail10(){
        ToastUtil.showToast(this, "请打开定位权限");
    }

    @PermissionGrant(11)
    public void locationSuccess11(){
        // Grant for request code 11, which initData asks for in create mode, starts location
        // through the presenter.
        mPresenter.startLocation();
    }

    @PermissionDenied(11)
    public void locationFail11(){
        ToastUtil.showToast(this, "请打开定位权限");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // MPermissions passes the result through NewStoreActivity$$PermissionProxy to the grant or
        // denied method for this request code, before the default handling runs.
        MPermissions.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Three-level region picker. It overwrites the province, city and district names and codes
     * with the chosen entries. Any level whose list is empty falls back to "".
     */
    private void showPickerView() {// 弹出选择器
        BaseUtils.hideInput(NewStoreActivity.this);
        OptionsPickerView pvOptions = new OptionsPickerBuilder(NewStoreActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int option3, View v) {
                //返回的分别是三个级别的选中位置
                String opt1tx = options1Items.size() > 0 ?

                        options1Items.get(options1).getTitle() : "";

                // Codes come from the parallel code lists, so the title and code at the same
                // indices belong to the same region.
                String opt1txCode = options1Items.size() > 0
                        ?
                        options1Items.get(options1).getPayload().getCode() : "";

                String opt2tx = options2Items.size() > 0
                        && options2Items.get(options1).size() > 0 ?
                        options2Items.get(options1).get(options2) : "";
                String opt2txCode = options2ItemsCode.size() > 0
                        && options2ItemsCode.get(options1).size() > 0 ?
                        options2ItemsCode.get(options1).get(options2) : "";


                // options2Items and options3Items are filled together per province, so checking
                // options2Items.size also covers options3Items.
                String opt3tx = options2Items.size() > 0
                        && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(options2).size() > 0 ?
                        options3Items.get(options1).get(options2).get(option3) : "";

                String opt3txCode = options2ItemsCode.size() > 0
                        && options3ItemsCode.get(options1).size() > 0
                        && options3ItemsCode.get(options1).get(options2).size() > 0 ?
                        options3ItemsCode.get(options1).get(options2).get(option3) : "";
                strProviceCode = opt1txCode;
                strCityCode = opt2txCode;
                strAdCode = opt3txCode;
                strProviceName = opt1tx;
                strCityName = opt2tx;
                strAdName = opt3tx;
                // Clearing cityJson makes the next confirm rebuild the region array from these
                // codes.
                cityJson = null;
                String tx = opt1tx + opt2tx + opt3tx;
                tvCity.setText(tx);
            }
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.parseColor("#363636"))
                .setTextColorCenter(Color.parseColor("#363636"))
                .setContentTextSize(20)
                .build();
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    private void showPickerViewTwo() {// 弹出选择器
        BaseUtils.hideInput(this);
        OptionsPickerView pvOptions = new OptionsPickerBuilder(NewStoreActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int option3, View v) {
//返回的分别是三个级别的选中位置
                String opt1tx = optionsTypeItems.size() > 0 ? optionsTypeItems.get(options1) : "";
                 // Writes the opt1txCode field rather than a local, so the confirm listener can
                 // read it; opt2txCode below works the same way.
                 opt1txCode = optionsTypeItemsCode.size() > 0 ? optionsTypeItemsCode.get(options1) : "";
                String opt2tx = options1TypeItems.size() > 0
                        && options1TypeItems.get(options1).size() > 0 ?
                        options1TypeItems.get(options1).get(options2) : "";
                 opt2txCode = options1TypeItemsCode.size() > 0
                        && options1TypeItemsCode.get(options1).size() > 0 ?
                        options1TypeItemsCode.get(options1).get(options2) : "";
                String tx = opt1tx + opt2tx;
                tvType.setText(tx);
                strTypeCode = null;
            }
        })
                .setTitleText("门店品类")
                .setDividerColor(Color.parseColor("#363636"))
                .setTextColorCenter(Color.parseColor("#363636"))
                .setContentTextSize(20)
                .build();

        pvOptions.setPicker(optionsTypeItems, options1TypeItems);//二级选择器
        pvOptions.show();
    }

    public void showPickerViewOne() {
        BaseUtils.hideInput(NewStoreActivity.this);
        // 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(NewStoreActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int option3, View v) {

                // Shows the chosen contact's title and keeps its code for the storePerson field.
                // dicts is filled by the parse thread, so this picker depends on that parse having
                // finished.
                tvLinkname.setText(dicts.get(options1).getTitle());
                strLinkNameCode = dicts.get(options1).getPayload().getCode();
            }
        })
                .setTitleText("联系人")
                .setDividerColor(Color.parseColor("#363636"))
                .setTextColorCenter(Color.parseColor("#363636"))
                .setContentTextSize(20)
                .build();
        pvOptions.setNPicker(dicts, null, null);
        pvOptions.setSelectOptions(0);
        pvOptions.show();
    }

    /**
     * Runs on the parse thread. It loads area.json from assets, pads provinces that have no
     * cities, then flattens the tree into the parallel title and code lists for the region picker.
     */
    private void initJsonData() {
        String JsonData = new GetJsonDataUtil().getJson(this, "area.json");//获取assets目录下的json文件数据
        ArrayList<MyCityBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        // The placeholder city cb, holding one empty-titled district cb2, is added to provinces
        // whose children list is empty, so those provinces still fill a second and third column.
        MyCityBean c = new MyCityBean();
        c.setTitle("");
        MyCityBean.PayloadBean payloadBean = new MyCityBean.PayloadBean();
        c.setPayload(payloadBean);

        MyCityBean.ChildrenBean cb = new MyCityBean.ChildrenBean();
        cb.setTitle("");
        MyCityBean.ChildrenBean.PayloadBeanX pbx = new MyCityBean.ChildrenBean.PayloadBeanX();
        cb.setPayload(pbx);

        MyCityBean.ChildrenBean cb2 = new MyCityBean.ChildrenBean();
        cb2.setTitle("");
        MyCityBean.ChildrenBean.PayloadBeanX pbx2 = new MyCityBean.ChildrenBean.PayloadBeanX();
        cb2.setPayload(pbx2);
        cb.setChildren(Arrays.asList(cb2));
        c.setChildren(Arrays.asList(cb));

        for (MyCityBean y : jsonBean) {
            // Only a non-null, empty children list is padded; a null list is left as is.
            if (y.getChildren() != null && y.getChildren().size() == 0) {
                y.getChildren().add(cb);
            }
        }
        options1Items = jsonBean;

        for (MyCityBean rootBean : jsonBean) {
            ArrayList<String> cityBeans = new ArrayList<>();

            ArrayList<ArrayList<String>> options3RealBean = new ArrayList<>();

            ArrayList<String> cityCodeList = new ArrayList<>();

            ArrayList<ArrayList<String>> areaCodeList = new ArrayList<>();

            // Each city's district titles and codes go into lists at the same position as the
            // city. For example, options3Items.get(i).get(j).get(k) is district k of city j of
            // province i.
            for (MyCityBean.ChildrenBean children : rootBean.getChildren()) {
                String strCityBean = children.getTitle();
                String strCityCode = children.getPayload().getCode();
                cityBeans.add(strCityBean);
                cityCodeList.add(strCityCode);
                ArrayList<String> areaRealBeans = new ArrayList<>();
                ArrayList<String> areaCodeRealBeans = new ArrayList<>();

                for (MyCityBean.ChildrenBean child : children.getChildren()) {
                    String strAreaBean = child.getTitle();
                    String strAreaCode = child.getPayload().getCode();
                    areaRealBeans.add(strAreaBean);
                    areaCodeRealBeans.add(strAreaCode);
                }
                options3RealBean.add(areaRealBeans);

                areaCodeList.add(areaCodeRealBeans);
            }
            /**

             * 添加城市数据
             */

            options2Items.add(cityBeans);
            /**
             * 添加地区数据
             */
            options3Items.add(options3RealBean);
            /**
             * 添加城市code数据
             */

            options2ItemsCode.add(cityCodeList);
            /**
             * 添加地区code数据
             */

            options3ItemsCode.add(areaCodeList);
        }
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    /**
     * Flattens the cached category dictionary. Each dict of each data group becomes a top-level
     * picker entry, and its children become that entry's sub-list, with codes kept in parallel
     * lists.
     */
    private void initTypeJsonData() {
        DictTypeBean bean = JSON.parseObject(typeJson, DictTypeBean.class);
        optionsTypeItems = new ArrayList<>();
        optionsTypeItemsCode = new ArrayList<>();
        for (DictTypeBean.DataBean type : bean.getData()) {
            for (DictTypeBean.DataBean.DictsBean shangye : type.getDicts()) {
                ArrayList<String> options2 = new ArrayList<>();
                ArrayList<String> options2Code = new ArrayList<>();
                optionsTypeItems.add(shangye.getTitle());
                optionsTypeItemsCode.add(shangye.getPayload().getCode());
                for (DictTypeBean.DataBean.DictsBean.ChildrenBean pinlei : shangye.getChildren()) {
                    options2.add(pinlei.getTitle());
                    options2Code.add(pinlei.getPayload().getCode());
                }
                options1TypeItems.add(options2);
                options1TypeItemsCode.add(options2Code);
            }
        }
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    /**
     * Each pass of the loop overwrites dicts, so only the last data group's dicts are kept. With
     * an empty data list, dicts stays null.
     */
    private void initNameJsonData() {
        DictNameBean bean = JSON.parseObject(nameJson, DictNameBean.class);
        for (DictNameBean.DataBean type : bean.getData()) {
            dicts = type.getDicts();
        }
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    /**
     * Same rule as initNameJsonData: priceList ends up with the last group's dicts.
     */
    private void initPriceJsonData() {
        DictPriceBean bean = JSON.parseObject(priceJson, DictPriceBean.class);
        for (DictPriceBean.DataBean type : bean.getData()) {
            priceList = type.getDicts();
        }
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    /**
     * 解析数据
     *
     * @param result 解析的json数据
     */
    public ArrayList<MyCityBean> parseData(String result) {
        // Parses each array element with Gson. On any exception it posts MSG_LOAD_FAILED, which
        // the handler does not act on, and returns what was parsed so far, possibly an empty list.
        ArrayList<MyCityBean> detail = new ArrayList<>();
        try {
            JSONArray jArray = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < jArray.length(); i++) {
                JSONObject el = jArray.optJSONObject(i);
                MyCityBean entity = gson.fromJson(el.toString(), MyCityBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
        }
        return detail;

    }

    private void initCustomTimePickerStart(TextView endTime) {
        BaseUtils.hideInput(this);
        // Shows only the hour and minute columns. The flags follow the year, month, day, hour,
        // minute, second order of the labels below.
        boolean[] type = {false, false, false, true, true, false};

        pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Writes the time formatted by DateUtils.getHM into the TextView given to this
                // call. It fires when the finish button calls returnData.
                endTime.setText(DateUtils.getHM(date));
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_time, new NewStoreActivity$7(this))
                .setContentTextSize(18)
                .setType(type)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setLineSpacingMultiplier(1.2f)
                .setTextXOffset(0, 0, 0, 40, 0, -40)
                .isCenterLabel(false)
                .setDividerColor(0xFF24AD9D)
                .build();
        pvCustomTime.show();
    }

    /**
     * Bottom sheet with the take-photo, pick and cancel options. Each listener gets this dialog so
     * it can close it.
     */
    private void showBottomDialog() {
        final Dialog dialog = new Dialog(this, R.style.DialogTheme);

        View view = View.inflate(this, R.layout.dialog_choose_photo, null);
        dialog.setContentView(view);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        dialog.show();
        dialog.findViewById(R.id.tv_take_photo).setOnClickListener(new NewStoreActivity$9(this, dialog));
        dialog.findViewById(R.id.tv_take_pic).setOnClickListener(new NewStoreActivity$10(this, dialog));
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new NewStoreActivity$11(this, dialog));
    }

    /**
     * Confirm dialog shown after save validation. In modify mode its title, message and button
     * switch to the modify wording, and touching outside does not close it.
     */
    private void dialogCreate() {
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        //自定义的dialog布局
        View view = getLayoutInflater().inflate(R.layout.dialog_sure_create, null);
        dialog.setView(view);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        TextView title = view.findViewById(R.id.title);
        TextView content = view.findViewById(R.id.content);
        TextView bt_yes = view.findViewById(R.id.bt_yes);
        if (extras != null) {
            title.setText("确认修改");
            content.setText("您确认修改门店信息吗？");
            bt_yes.setText("立即修改");
        }
        bt_yes.setOnClickListener(new NewStoreActivity$12(this, dialog));

        view.findViewById(R.id.bt_no).setOnClickListener(new NewStoreActivity$13(this, dialog));
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // MSG_LOAD_DATA starts the single parse thread. MSG_LOAD_SUCCESS, posted at the end of
            // each parse step, only sets isShow. MSG_LOAD_FAILED falls to default and does
            // nothing.
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    if (thread == null) {//如果已创建就不再重新创建子线程了

                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // 子线程中解析省市区数据
                                initJsonData();
                                // The four steps run one after another on this thread, and each
                                // posts MSG_LOAD_SUCCESS when it finishes.
                                initTypeJsonData();
                                initNameJsonData();
                                initPriceJsonData();
                            }
                        });
                        thread.start();
                    }
                    break;

                case MSG_LOAD_SUCCESS:
                    isShow = true;
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Every result is offered to PhotoUtil first, so photo picks started with request code
            // 23 can reach callback.
            PhotoUtil.onActivityResult(this, requestCode, resultCode, data);
            // Map result, taken only when request and result codes are both 1. Names and
            // coordinates come from the extras, then codes are looked up by name in the area data.
            if (requestCode == 1 && resultCode == 1) {
                etAddress.setText(data.getStringExtra("title"));
                strProviceName = data.getStringExtra("province_name");
                strCityName = data.getStringExtra("city_name");
                strAdName = data.getStringExtra("ad_name");
                strLat = data.getStringExtra("lat");
                strLng = data.getStringExtra("lng");
                // Reset so the next confirm rebuilds the region array from the new codes.
                cityJson = null;
                strProviceCode = toProvinceCode(strProviceName);
                  // A district name not found among districts is then looked up among cities. If
                  // neither matches, the code stays null.
                  strAdCode = toDirect(strAdName);
                if(TextUtils.isEmpty(strAdCode)){
                    strAdCode=toCityCode(strAdName);
                }
                strCityCode = toCityCode(strCityName);
                // When the province and city names are equal, the city is left out of the display.
                // For example, names P, P, D show as PD.
                if (strProviceName.equals(strCityName)) {
                    tvCity.setText(strProviceName + strAdName);
                } else {
                    tvCity.setText(strProviceName + strCityName + strAdName);
                }

                Log.e("strProviceCode", strProviceCode + "==" + strCityCode + "==" + strAdCode);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void locationSuccess(AMapLocation aMapLocation) {
        strProviceName = aMapLocation.getProvince();
        strCityName = aMapLocation.getCity();
        strAdName = aMapLocation.getDistrict();
        if (strProviceName.equals(strCityName)) {
            tvCity.setText(strProviceName + strAdName);
        } else {
            tvCity.setText(strProviceName + strCityName + strAdName);
        }
        etAddress.setText(aMapLocation.getStreet() + aMapLocation.getStreetNum() + aMapLocation.getPoiName());
        strProviceCode = toProvinceCode(aMapLocation.getProvince());
        strCityCode = toCityCode(aMapLocation.getCity());
        // Unlike the map path, there is no city-level fallback for the district code.
        strAdCode = toDirect(aMapLocation.getDistrict());
        strLat = aMapLocation.getLatitude() + "";
        strLng = aMapLocation.getLongitude() + "";
        Logger.d("经纬度---" + strLat + "-------" + strLng);
        if (!TextUtils.isEmpty(strProviceCode)) {
            SharedPreferencesUtil.getInstance(NewStoreActivity.this).putSP("code1", strProviceCode);
            SharedPreferencesUtil.getInstance(NewStoreActivity.this).putSP("code2", strCityCode);
            SharedPreferencesUtil.getInstance(NewStoreActivity.this).putSP("code3", strAdCode);
        }
    }

    /**
     * Linear search over provinces by exact title. It returns null when no title matches or while
     * options1Items is still empty.
     */
    private String toProvinceCode(String name) {//根据名字获取code
        for (MyCityBean bean : options1Items) {
            if (bean.getTitle().equals(name)) {
                return bean.getPayload().getCode();
            }
        }
        return null;
    }

    /**
     * Searches each province's cities by exact title and returns the first match's code, or null.
     */
    private String toCityCode(String name) {//根据名字获取code
        for (MyCityBean bean : options1Items) {
            for (MyCityBean.ChildrenBean bean2 : bean.getChildren()) {
                if (bean2.getTitle().equals(name)) {
                    return bean2.getPayload().getCode();
                }
            }
        }
        return null;
    }

    /**
     * Searches each district of each city; the first exact title match wins, otherwise null.
     */
    private String toDirect(String name){
        for (MyCityBean bean : options1Items) {
            for (MyCityBean.ChildrenBean bean2 : bean.getChildren()) {
                for (MyCityBean.ChildrenBean bean3 : bean2.getChildren()) {
                    if (bean3.getTitle().equals(name)) {
                        return bean3.getPayload().getCode();
                    }
                }
            }
        }
        return null;
    }

    @Override
    protected void onPause() {
        super.onPause();
        mPresenter.stopLocation();
    }

    private void initData() {
        // Extras decide the mode for the rest of the screen: the wording in dialogCreate and where
        // newlyBuiltSuccess goes.
        extras = getIntent().getExtras();

        if (extras == null) {
            // Create mode asks for location permission with code 11. Its grant starts location,
            // whose result fills the region, address and coordinates.
            MPermissions.requestPermissions(NewStoreActivity.this, 11, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);

        } else {
            tvtitle.setText("修改门店");
            strData = extras.getString("data");
            Gson gson = new Gson();
            StoreBean.DataBean bean = gson.fromJson(strData, StoreBean.DataBean.class);
            strStoreName = bean.getStoreName();
            // cityJson and strTypeCode arrive already serialized. The confirm step only builds
            // them when empty, so these stored values are sent until a region or type is picked.
            cityJson = bean.getStoreRegionCode();
            strAdress = bean.getStoreAddress();
            strTypeCode = bean.getStoreTypeCode();
            strLinkNameCode = bean.getStorePerson();
            strLinkName = bean.getStorePersonName();
            strTel = bean.getStorePhone();
            // Prices are stored as numbers and turned into strings for the form. The text views
            // show them through BaseUtils.toYuan.
            strStorePrice = bean.getStorePrice()+"";
            strMaxPrice = bean.getStoreMaxPrice()+"";
            strFrezz = bean.getIsChain();
            strStartTime = bean.getStoreStartDate();
            strEndTime = bean.getStoreEndDate();
            // strFile becomes the server image URL, which satisfies the photo check on save.
            // isChoosePhoto stays 0, so no file part is uploaded unless a new photo is picked.
            strFile = RetrofitClient.baseUrl() + bean.getStoreImage();
            // Coordinates come from the store data, so an edit can be saved without locating
            // again.
            strLat = bean.getStoreLatitude() + "";
            strLng = bean.getStoreLongitude() + "";
            strStoreId = bean.getStoreId();
            etName.setText(strStoreName);
            tvCity.setText(bean.getStoreRegionStr());
            etAddress.setText(strAdress);
            tvType.setText(bean.getStoreTypeStr());
            tvLinkname.setText(bean.getStorePersonStr());
            linkName.setText(strLinkName);
            etTel.setText(strTel);
            etPay.setText(BaseUtils.toYuan(bean.getStoreExpense()+""));
            tvPrice.setText(BaseUtils.toYuan(strStorePrice)+"/小时");
            tvMaxPrice.setText(BaseUtils.toYuan(strMaxPrice));
            // The chain box is checked only when the stored flag is "1".
            isfrezze.setChecked(strFrezz.equals("1"));
            tvStartTime.setText(strStartTime);
            tvEndTime.setText(strEndTime);
            Glide.with(this)
                    .load(strFile)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(10))
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.mipmap.null_img_photo)
                            .error(R.mipmap.null_img_photo))
                    .into(imgPhoto);
        }
    }

    /**
     * The unchecked cast to T lets checked Throwables escape without wrapping. The return type
     * only lets callers write throw rethrow(t); the method never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
