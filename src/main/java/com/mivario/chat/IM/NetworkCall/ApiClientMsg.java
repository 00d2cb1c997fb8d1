package com.mivario.chat.IM.NetworkCall;

import com.mivario.chat.utils.Constant;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit client of the IM server API (admin_set_msg_read), which the backend at
 * Constant.BASE_URL serves under "im/".
 */
public class ApiClientMsg {

    private static Retrofit retrofit = null;

    public static synchronized Retrofit getClient() {
        String url = Constant.BASE_URL + "im/";
        if (retrofit == null || !retrofit.baseUrl().toString().equals(url)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
