/*
 * Confirm button of the create or modify dialog. After SingleClickAspect's advice proceeds, the
 * body copies the form fields into the activity and fills missing region codes from preferences.
 * It builds the region and category JSON arrays when they are not already set, then assembles a
 * multipart form and sends it through the presenter's newlyBuilt. The form stays on the activity's
 * multipartBody, so the retry listener in initView can resend it. The activity's success and error
 * callbacks clear cityList and pinleiList, which this body appends to.
 */
package com.jz.operations.ui.newstore;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.google.gson.Gson;
import com.jz.operations.utils.BaseUtils;
import com.jz.operations.utils.SharedPreferencesUtil;
import com.orhanobut.logger.Logger;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class NewStoreActivity$12 implements View.OnClickListener {

    private static JoinPoint.StaticPart ajc$tjp_0;
    final NewStoreActivity activity;
    final AlertDialog dialog;

    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = new Object[]{
                    this, view, point
            };
            aspect.aroundJoinPoint(new NewStoreActivity$12$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    NewStoreActivity$12(NewStoreActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    static final void onClick_aroundBody0(NewStoreActivity$12 listener, View view, JoinPoint point) {
        // Values are trimmed. strLinkName is not re-read here and keeps what the save check in
        // onViewClicked_aroundBody0 stored.
        listener.activity.strStoreName = listener.activity.etName.getText().toString().trim();
        listener.activity.strTel = listener.activity.etTel.getText().toString().trim();
        listener.activity.strPay = listener.activity.etPay.getText().toString().trim();
        listener.activity.strAdress = listener.activity.etAddress.getText().toString().trim();
        listener.activity.strStartTime = listener.activity.tvStartTime.getText().toString().trim();
        listener.activity.strEndTime = listener.activity.tvEndTime.getText().toString().trim();
        listener.activity.strPrice = listener.activity.tvPrice.getText().toString().trim();
        // isChain is sent as "1" when the chain box is checked and "0" otherwise, overriding any
        // stored flag from modify mode.
        if(listener.activity.isfrezze.isChecked()) {
            listener.activity.strFrezz = "1";
        }
        else {
            listener.activity.strFrezz = "0";
        }

        // Logs the three region codes as they stand, before any fallback.
        Logger.d("省code" + "--" + listener.activity.strProviceCode + "市code" + "--" + listener.activity.strCityCode + "区code" + listener.activity.strAdCode);
        // With no province code from the picker, the map or location, this falls back to the codes
        // locationSuccess last saved under code1, code2 and code3.
        if(TextUtils.isEmpty(listener.activity.strProviceCode)) {
            listener.activity.strProviceCode = SharedPreferencesUtil.getInstance(listener.activity).getSP("code1");
            listener.activity.strCityCode = SharedPreferencesUtil.getInstance(listener.activity).getSP("code2");
            listener.activity.strAdCode = SharedPreferencesUtil.getInstance(listener.activity).getSP("code3");
        }

        // cityJson is empty on a fresh create, and after the map result or the region picker sets
        // it to null.
        if(TextUtils.isEmpty(listener.activity.cityJson)) {
            // When the province and city names match, the city code is left out. For example,
            // codes P1, C1, D1 give ["P1","D1"]; otherwise all three are added, giving
            // ["P1","C1","D1"].
            if(listener.activity.strProviceName.equals(listener.activity.strCityName)) {
                listener.activity.cityList.add(listener.activity.strProviceCode);
                listener.activity.cityList.add(listener.activity.strAdCode);
            }
            else {
                listener.activity.cityList.add(listener.activity.strProviceCode);
                listener.activity.cityList.add(listener.activity.strCityCode);
                listener.activity.cityList.add(listener.activity.strAdCode);
            }

            // Once set, cityJson is reused by later confirms until a region is picked again.
            listener.activity.cityJson = new Gson().toJson(listener.activity.cityList);
        }

        Logger.d("Json字符串" + new Gson().toJson(listener.activity.cityList));
        // Built the same way from the category picker codes, e.g. ["T1","T2"]. It is also reused
        // until a category is picked again.
        if(TextUtils.isEmpty(listener.activity.strTypeCode)) {
            // opt1txCode and opt2txCode are the activity fields last written by the category
            // picker.
            listener.activity.pinleiList.add(listener.activity.opt1txCode);
            listener.activity.pinleiList.add(listener.activity.opt2txCode);
            listener.activity.strTypeCode = new Gson().toJson(listener.activity.pinleiList);
        }

        // Only the photo callback sets isChoosePhoto to 1. At 0 no file part is added, so in
        // modify mode the server URL held in strFile is never opened as a local file.
        if(listener.activity.isChoosePhoto == 0) {
            // storeExpense goes through BaseUtils.toFen. storePrice and storeMaxPrice default to
            // 200 and 2000 and are replaced from the store data in modify mode. storePriceType
            // stays 60.
            listener.activity.multipartBody = new MultipartBody.Builder().addFormDataPart("storeName", listener.activity.strStoreName).addFormDataPart("storeRegionCode", listener.activity.cityJson).addFormDataPart("storeAddress", listener.activity.strAdress).addFormDataPart("storeTypeCode", listener.activity.strTypeCode).addFormDataPart("storePerson", listener.activity.strLinkNameCode).addFormDataPart("storePersonName", listener.activity.strLinkName).addFormDataPart("storePhone", listener.activity.strTel).addFormDataPart("storePrice", listener.activity.strStorePrice).addFormDataPart("storeStartDate", listener.activity.strStartTime).addFormDataPart("storeEndDate", listener.activity.strEndTime).addFormDataPart("storePriceType", listener.activity.strPriceType).addFormDataPart("isChain", listener.activity.strFrezz).addFormDataPart("storeExpense", BaseUtils.toFen(listener.activity.strPay)).addFormDataPart("storeLongitude", listener.activity.strLng).addFormDataPart("storeLatitude", listener.activity.strLat).addFormDataPart("storeMaxPrice", listener.activity.strMaxPrice).addFormDataPart("storeId", listener.activity.strStoreId).build();
        }
        else {
            // The image part is the path returned by BaseUtils.compressImage in the photo
            // callback. It is sent as an octet-stream under the field name file with a fixed file
            // name.
            listener.activity.requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), new File(listener.activity.strFile));
            listener.activity.multipartBody = new MultipartBody.Builder().addFormDataPart("storeName", listener.activity.strStoreName).addFormDataPart("storeRegionCode", listener.activity.cityJson).addFormDataPart("storeAddress", listener.activity.strAdress).addFormDataPart("storeTypeCode", listener.activity.strTypeCode).addFormDataPart("storePerson", listener.activity.strLinkNameCode).addFormDataPart("storePersonName", listener.activity.strLinkName).addFormDataPart("storePhone", listener.activity.strTel).addFormDataPart("storePrice", listener.activity.strStorePrice).addFormDataPart("storeStartDate", listener.activity.strStartTime).addFormDataPart("storeEndDate", listener.activity.strEndTime).addFormDataPart("storePriceType", listener.activity.strPriceType).addFormDataPart("isChain", listener.activity.strFrezz).addFormDataPart("storeExpense", BaseUtils.toFen(listener.activity.strPay)).addFormDataPart("storeLongitude", listener.activity.strLng).addFormDataPart("storeLatitude", listener.activity.strLat).addFormDataPart("storeMaxPrice", listener.activity.strMaxPrice).addFormDataPart("storeId", listener.activity.strStoreId).addFormDataPart("file", "mentou.jpg", listener.activity.requestBody).build();
        }

        listener.activity.mPresenter.newlyBuilt(listener.activity.multipartBody);
        listener.dialog.dismiss();
    }

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("NewStoreActivity.java", NewStoreActivity$12.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.jz.operations.ui.newstore.NewStoreActivity$12", "android.view.View", "view", "", "void"), 746);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
