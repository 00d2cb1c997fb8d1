package com.mivario.chat.retrofit;

import com.mivario.chat.utils.Constant;

import retrofit2.Retrofit;

/**
 * Retrofit client of the chat and call-log server, which the backend at Constant.BASE_URL also
 * serves (paths under "chat/").
 */
public class ApiClientChat {

    private static Retrofit retrofit = null;

    public static synchronized Retrofit getClient() {
        String url = Constant.BASE_URL + "chat/";
        if (retrofit == null || !retrofit.baseUrl().toString().equals(url)) {
            retrofit = ApiClient.build(url);
        }
        return retrofit;
    }
}
