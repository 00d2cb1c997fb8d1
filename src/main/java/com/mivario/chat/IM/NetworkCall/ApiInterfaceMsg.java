/*
 * Declares one Retrofit POST call to the admin_set_msg_read path, sending app id, identifier,
 * signature, random value and content type as query parameters and a MessageMarkReq as the body,
 * typed to return MessageMarkCallReq.
 */
package com.mivario.chat.IM.NetworkCall;

import com.mivario.chat.IM.MessageMarkCallReq;
import com.mivario.chat.IM.MessageMarkReq;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Here we specify end point, request parameters and request type
 */
public interface ApiInterfaceMsg {

    @POST("admin_set_msg_read")
    Call<MessageMarkCallReq> markMessageReadDirect(
            @Query("sdkappid") String sdkappid,
            @Query("identifier") String adminUserID,
            @Query("usersig") String userSig,
            @Query("random") String random,
            @Query("contenttype") String contentType,
            @Body MessageMarkReq messageMarkReq
    );
}
