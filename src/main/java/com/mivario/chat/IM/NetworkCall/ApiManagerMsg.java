/*
 * Sends a MessageMarkReq to the admin_set_msg_read endpoint in the background, but only when
 * NetworkCheck reports a connection; otherwise the call is skipped without any log or callback.
 * The constructor builds the Retrofit service once from ApiClientMsg. Each markMessageReadDirect
 * call logs the body, enqueues the request, and logs the reply or the failure, returning nothing
 * to its caller.
 */
package com.mivario.chat.IM.NetworkCall;

import android.content.Context;
import android.util.Log;

import com.mivario.chat.IM.MessageMarkCallReq;
import com.mivario.chat.IM.MessageMarkReq;
import com.mivario.chat.helper.NetworkCheck;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApiManagerMsg {
    private Context mContext;
    private NetworkCheck networkCheck = new NetworkCheck();
    private ApiInterfaceMsg apiService;

    public ApiManagerMsg(Context context) {
        this.mContext = context;
        apiService = ApiClientMsg.getClient().create(ApiInterfaceMsg.class);
    }

    public void markMessageReadDirect(String sdkAppId, String userSig, String random, MessageMarkReq messageMarkReq) {
        if (networkCheck.isNetworkAvailable(mContext)) {
            try {
                // Every request uses the fixed identifier administrator, never a caller-supplied
                // user.
                String admin_identifier = "administrator";
                Log.e("markMessageReadDirect", "m called => " + new Gson().toJson(messageMarkReq));
                Call<MessageMarkCallReq> call = apiService.markMessageReadDirect(sdkAppId, admin_identifier, userSig, random, "json",messageMarkReq);
                // The query string carries the user signature, so only method and path are logged
                Log.e("markMessageReadDirect", call.request().method() + " " + call.request().url().encodedPath());
                // enqueue returns at once and the callbacks run later, so no result reaches the
                // caller of markMessageReadDirect.
                call.enqueue(new Callback<MessageMarkCallReq>() {
                    @Override
                    public void onResponse(Call<MessageMarkCallReq> call, Response<MessageMarkCallReq> response) {
                        // onResponse also fires for HTTP error statuses, where body() is null and
                        // Gson prints the text null.
                        Log.e("markMessageReadDirect", new Gson().toJson(response.body()));
                    }

                    @Override
                    public void onFailure(Call<MessageMarkCallReq> call, Throwable t) {
                        Log.e("markMessageReadDirect", t.getMessage());
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
