/*
 * Carries an FCM token reply whose success, result and error are all kept as strings.
 */
package com.mivario.chat.response;

public class FcmTokenResponse {
    String success,result,error;

    public String getSuccess() {
        return success;
    }

    public String getResult() {
        return result;
    }

    public String getError() {
        return error;
    }
}
