package com.mivario.chat.IM;

import android.content.Context;
import android.util.Log;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKConfig;

/**
 * Signs the app's user in and out of Tencent IM, which the chats, live rooms and party rooms use.
 * Results are only logged: screens that need IM check its state themselves (InboxDetails logs in
 * again on error 6013).
 */
public class IMOperations {
    // The IM app's id and the user's signature come from the IM console of the app's account.
    private static final int SDK_APP_ID = 0;
    private static final String USER_SIG = "YOUR_USER_SIG";

    private final Context context;

    public IMOperations(Context context) {
        this.context = context;
    }

    /**
     * Starts the SDK if needed and logs the user in. Nothing happens when this user is logged in
     * already.
     */
    public void loginIm(String userId) {
        V2TIMManager manager = V2TIMManager.getInstance();
        manager.initSDK(context, SDK_APP_ID, new V2TIMSDKConfig());
        manager = V2TIMManager.getInstance();
        if (manager.getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED && userId != null && userId.equals(manager.getLoginUser())) {
            return;
        }
        manager.login(userId, USER_SIG, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                Log.e("IMOperations", "login success => " + userId);
            }

            @Override
            public void onError(int code, String desc) {
                Log.e("IMOperations", "login failed => " + code + " " + desc);
            }
        });
    }

    /**
     * Logs the user out of IM when the main screen goes away.
     */
    public void releaseIM() {
        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onSuccess() {
                Log.e("IMOperations", "logout success");
            }

            @Override
            public void onError(int code, String desc) {
                Log.e("IMOperations", "logout failed => " + code + " " + desc);
            }
        });
    }
}
