/*
 * Holds one Retrofit client for the current base URL and lazily creates one instance of each
 * service wrapper per factory. getInstance checks the URL on every call and replaces the factory
 * when it differs, which also drops the wrappers cached on the old one.
 */
package com.belreria.library.data;

import com.belreria.library.R;
import com.belreria.library.data.services.RxBusinessHttp;
import com.belreria.library.data.services.RxCommonHttp;
import com.belreria.library.data.services.RxUserHttp;
import com.belreria.library.utils.BaseApplication;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 接口服务工厂：共用一个Retrofit，按需创建各个接口服务
 */
public class ServiceFactory {
    private static ServiceFactory sInstance;

    private final String mBaseUrl;
    private final Retrofit mRetrofit;
    private RxUserHttp mRxUserHttp;
    private RxCommonHttp mRxCommonHttp;
    private RxBusinessHttp mRxBusinessHttp;

    private ServiceFactory(String baseUrl) {
        mBaseUrl = baseUrl;
        // Gson converts JSON bodies and the RxJava adapter lets service methods return Observable;
        // Retrofit rejects a base URL that does not end in a slash.
        mRetrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    /**
     * 接口地址：系统属性 base_url 优先，否则取 R.string.base_url；地址变了就重建
     */
    public static synchronized ServiceFactory getInstance() {
        String baseUrl = System.getProperty("base_url");
        if (baseUrl == null || baseUrl.isEmpty()) {
            baseUrl = BaseApplication.getInstance().getString(R.string.base_url);
        }
        // Plain string comparison, so the same address written differently, such as without a
        // trailing slash, also causes a rebuild.
        if (sInstance == null || !sInstance.mBaseUrl.equals(baseUrl)) {
            sInstance = new ServiceFactory(baseUrl);
        }
        return sInstance;
    }

    public Retrofit getRetrofit() {
        return mRetrofit;
    }

    public synchronized RxUserHttp getRxUserHttp() {
        if (mRxUserHttp == null) {
            mRxUserHttp = new RxUserHttp();
        }
        return mRxUserHttp;
    }

    public synchronized RxCommonHttp getRxCommonHttp() {
        if (mRxCommonHttp == null) {
            mRxCommonHttp = new RxCommonHttp();
        }
        return mRxCommonHttp;
    }

    public synchronized RxBusinessHttp getRxBusinessHttp() {
        if (mRxBusinessHttp == null) {
            mRxBusinessHttp = new RxBusinessHttp();
        }
        return mRxBusinessHttp;
    }
}
