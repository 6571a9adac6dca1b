/*
 * Holds one Retrofit-backed ApiService whose OkHttp client stamps the saved login token onto every
 * request. getInstance resolves the base address through baseUrl, reuses the cached client while
 * that address stays the same and builds a fresh one when it changes. Callers then reach the
 * endpoints through getApi.
 */
package com.jz.operations.net;

import com.jz.operations.App;
import com.jz.operations.utils.SharedPreferencesUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client for {@link ApiService}. The base URL is the backend's unless the
 * system property "operations.api" names another (tests point it at the local stand-in); it is
 * read again on each getInstance(), and the client is rebuilt when it changed.
 */
public class RetrofitClient {

    public static final String BASE_URL = "https://www.shop.example/";

    /**
     * Shared across threads; it is read and replaced only inside the synchronized getInstance.
     */
    private static RetrofitClient instance;
    private final String baseUrl;
    private final ApiService api;

    private RetrofitClient(String baseUrl) {
        this.baseUrl = baseUrl;
        // Each request carries the token saved at login in a "token" header.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // The token is read on every request rather than once, so logging in or
                        // out takes effect without rebuilding the client. With no context or no
                        // saved token, the header is sent empty.
                        String token = App.getContext() == null ? ""
                                : SharedPreferencesUtil.getInstance(App.getContext()).getSP("token");
                        Request request = chain.request().newBuilder()
                                .header("token", token == null ? "" : token)
                                .build();
                        return chain.proceed(request);
                    }
                })
                .build();
        api = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }

    /** The backend's base address, ending in "/". */
    public static String baseUrl() {
        String url = System.getProperty("operations.api", BASE_URL);
        return url.endsWith("/") ? url : url + "/";
    }

    public static synchronized RetrofitClient getInstance() {
        String url = baseUrl();
        // A changed property yields a new client, but an ApiService obtained earlier keeps the old
        // address.
        if (instance == null || !instance.baseUrl.equals(url)) {
            instance = new RetrofitClient(url);
        }
        return instance;
    }

    public ApiService getApi() {
        return api;
    }
}
