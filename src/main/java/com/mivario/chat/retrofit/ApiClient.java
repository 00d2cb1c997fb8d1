package com.mivario.chat.retrofit;

import android.os.Handler;
import android.os.Looper;

import com.mivario.chat.utils.Constant;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit client of the main REST backend at Constant.BASE_URL.
 */
public class ApiClient {

    private static Retrofit retrofit = null;

    /**
     * The cached client; it is built again when Constant.BASE_URL has changed.
     */
    public static synchronized Retrofit getClient() {
        if (retrofit == null || !retrofit.baseUrl().toString().equals(Constant.BASE_URL)) {
            retrofit = build(Constant.BASE_URL);
        }
        return retrofit;
    }

    /**
     * Answers are handed over on the main thread, where the screens read them.
     */
    static Retrofit build(String baseUrl) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS)
                .build();
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .callbackExecutor(mainHandler::post)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
