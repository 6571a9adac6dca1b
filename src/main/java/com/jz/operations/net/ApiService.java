/*
 * Retrofit interface in which each method maps to one backend path, resolved against
 * RetrofitClient's base URL. Every call returns a cold Flowable, so nothing is sent until
 * something subscribes, usually after RxScheduler.Flo_io_main has moved the work off the main
 * thread. Bodies go either as a prepared RequestBody holding JSON or as multipart. The token
 * header is added by RetrofitClient's interceptor rather than here.
 */
package com.jz.operations.net;

import com.jz.operations.bean.CodeLoginBean;
import com.jz.operations.bean.DeployedDeviceBean;
import com.jz.operations.bean.DictTypeBean;
import com.jz.operations.bean.LoginCodeBean;
import com.jz.operations.bean.MyStoreChildrenListBean;
import com.jz.operations.bean.MyStoreListBean;
import com.jz.operations.bean.OperationBean;
import com.jz.operations.bean.OrganizationBean;
import com.jz.operations.bean.RecoveDeviceDetailsBean;
import com.jz.operations.bean.RelevanceListBean;
import com.jz.operations.bean.UpdateBean;
import com.jz.operations.ui.personal_center.bean.MyUntreatedCountBean;

import io.reactivex.Flowable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Every call the app makes to its backend. Replies are {code, msg, data}; "000000" is success and
 * "001009" a missing or expired token.
 */
public interface ApiService {

    /**
     * The type argument selects which app's version is asked for, and the reply is read into
     * UpdateBean.
     */
    @GET("app/version/newest")
    Flowable<UpdateBean> getUpdate(@Query("type") String type);

    /**
     * Password login and code login share the CodeLoginBean reply; the caller builds the body.
     */
    @POST("app/login/password")
    Flowable<CodeLoginBean> getPWDLogin(@Body RequestBody body);

    @POST("app/login/code")
    Flowable<CodeLoginBean> getCodeLogin(@Body RequestBody body);

    @GET("app/login/vercode")
    Flowable<LoginCodeBean> getLoginVercode(@Query("phone") String phone);

    @POST("app/password/reset")
    Flowable<OperationBean> getForgerPassWordData(@Body RequestBody body);

    @POST("app/logout")
    Flowable<OperationBean> getLoginOutData();

    /**
     * The id is substituted into the path and URL-encoded by Retrofit, so an id of 5 requests
     * app/dict/5.
     */
    @GET("app/dict/{dictTypeId}")
    Flowable<DictTypeBean> getData(@Path("dictTypeId") String dictTypeId);

    @GET("app/dept/tree")
    Flowable<OrganizationBean> getListDeptTree();

    @POST("app/store/save")
    Flowable<OperationBean> newlyBuilt(@Body MultipartBody body);

    /**
     * Every filter is a string. Retrofit leaves out a query parameter whose value is null but
     * sends an empty string as an empty value, so callers choose between the two.
     */
    @GET("app/store/list")
    Flowable<MyStoreListBean> getMyStoreListBean(@Query("brandId") String brandId, @Query("sceneId") String sceneId,
                                                 @Query("provinceId") String provinceId, @Query("minCpm") String minCpm,
                                                 @Query("maxCpm") String maxCpm, @Query("cityId") String cityId,
                                                 @Query("districtId") String districtId, @Query("keyword") String keyword,
                                                 @Query("page") String page, @Query("pageSize") String pageSize);

    @GET("app/store/children")
    Flowable<MyStoreChildrenListBean> getMyStoreChildrenListBean(@Query("parentStoreId") String parentStoreId);

    /**
     * Page numbers travel as text. DetailsStoreDeployedActivity sends "" for state, type and
     * typeValue, so these arrive as empty parameters rather than absent ones.
     */
    @GET("app/device/deployed")
    Flowable<DeployedDeviceBean> getDeployedDeviceData(@Query("machineType") String machineType, @Query("page") String page,
                                                       @Query("state") String state, @Query("type") String type,
                                                       @Query("typeValue") String typeValue, @Query("shopCode") String shopCode);

    @GET("app/device/relevance")
    Flowable<RelevanceListBean> getRelevanceData(@Query("deviceCode") String deviceCode, @Query("type") String type);

    /**
     * Expects a JSON body; DeployTabActivity sends one shaped {"storeId": ..., "deviceIds":
     * [...]}.
     */
    @POST("app/device/relation")
    Flowable<OperationBean> getGroupRelationData(@Body RequestBody body);

    @GET("app/device/detail")
    Flowable<RecoveDeviceDetailsBean> getDeviceDataDetail(@Query("uid") String uid, @Query("did") String did);

    @GET("app/approval/untreated")
    Flowable<MyUntreatedCountBean> getmyUntreatedCount();

    /**
     * Multipart upload made of a plain part named "type" and a file part that carries its own name
     * and filename in its MultipartBody.Part.
     */
    @Multipart
    @POST("app/file/upload")
    Flowable<OperationBean> getUrl(@Part("type") RequestBody body, @Part MultipartBody.Part file);
}
