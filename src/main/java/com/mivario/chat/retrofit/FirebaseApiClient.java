package com.mivario.chat.retrofit;

import com.mivario.chat.utils.Constant;

import retrofit2.Retrofit;

/**
 * Retrofit client of the push-message sender (fcm/send), which the backend at Constant.BASE_URL
 * serves.
 */
public class FirebaseApiClient {

    private static Retrofit retrofit = null;

    public static synchronized Retrofit getClient() {
        if (retrofit == null || !retrofit.baseUrl().toString().equals(Constant.BASE_URL)) {
            retrofit = ApiClient.build(Constant.BASE_URL);
        }
        return retrofit;
    }
}
