package com.velvavan.tec.model.remote;

import android.os.Handler;
import android.os.Looper;

import com.velvavan.tec.app.MyApp;
import com.velvavan.tec.model.data.base.Common;
import com.velvavan.tec.model.data.base.Data;
import com.velvavan.tec.model.remote.api.ApiService;
import com.velvavan.tec.skin.R;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import s6.PrefsUtils;

/**
 * Builds the app's one ApiService. The server's address is the "base_url" preference, by default
 * the base_url resource.
 */
public final class ApiClient {

    private static ApiService apiService;
    private static String apiBaseUrl;

    private static final Scheduler MAIN_THREAD = Schedulers.from(new Handler(Looper.getMainLooper())::post);

    /** Where replies are handed on: the app's main thread. */
    public static Scheduler mainThread() {
        return MAIN_THREAD;
    }

    /** The body of a request: its common part and its data. */
    public static Map<String, Object> params(Common common, Data data) {
        Map<String, Object> params = new HashMap<>();
        params.put("common", common);
        params.put("data", data);
        return params;
    }

    public static synchronized ApiService getApiService() {
        String baseUrl = PrefsUtils.getString("base_url", MyApp.instance.getString(R.string.base_url));
        if (apiService == null || !baseUrl.equals(apiBaseUrl)) {
            apiService = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(ApiService.class);
            apiBaseUrl = baseUrl;
        }
        return apiService;
    }
}
