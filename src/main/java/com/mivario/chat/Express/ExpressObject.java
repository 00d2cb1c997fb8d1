/*
 * Wraps the process-wide ZegoExpressEngine so callers can create it, join and leave rooms, play,
 * stop and mute streams, and destroy it. setUpInstance must run first: it stores the context and
 * activity and creates the engine. Every other method reaches the engine through the static
 * getEngine rather than a held field. isSuccess, the API callback, builds the engine again when
 * the token request answers, using the activity stored by setUpInstance.
 */
package com.mivario.chat.Express;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.mivario.chat.logger.Logger;
import com.mivario.chat.response.Ztoken.ZTokenResponce;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.Constant;
import com.google.gson.Gson;

import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.callback.IZegoRoomLoginCallback;
import im.zego.zegoexpress.constants.ZegoRoomMode;
import im.zego.zegoexpress.constants.ZegoScenario;
import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.entity.ZegoEngineProfile;
import im.zego.zegoexpress.entity.ZegoPlayerConfig;
import im.zego.zegoexpress.entity.ZegoRoomConfig;
import im.zego.zegoexpress.entity.ZegoUser;

import org.json.JSONObject;

public class ExpressObject implements ApiResponseInterface {
    Context context;
    Activity activity;
    Logger logger;


    public void setUpInstance(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;

        ZegoEngineProfile profile = new ZegoEngineProfile();
        profile.appID = 0L;
        profile.appSign = "YOUR_APP_SIGN";
        profile.scenario = ZegoScenario.BROADCAST;
        // The activity must be non-null here, since its application is read for the engine
        // profile.
        profile.application = activity.getApplication();
        // Room mode is set before createEngine so the new engine starts in multi-room mode.
        ZegoExpressEngine.setRoomMode(ZegoRoomMode.MULTI_ROOM);
        ZegoExpressEngine.createEngine(profile, null);
    }

    public void logInRoom(String publicCurrentRoomID, ZegoUser zegoUser, ZegoRoomConfig zegoRoomConfig) {
        ZegoExpressEngine.getEngine().loginRoom(publicCurrentRoomID, zegoUser, zegoRoomConfig, new IZegoRoomLoginCallback() {
            /**
             * Room login result callback
             *
             * @param errorCode Error code
             * @param extendedData Extended information, JSON format
             */
            @Override
            public void onRoomLoginResult(int errorCode, JSONObject extendedData) {
                // The result is only logged, with the user serialized to JSON by Gson; a non-zero
                // error code triggers no other action.
                Log.e("ExpressObjectLog", "login result => " + errorCode + " userId => " + new Gson().toJson(zegoUser));
            }
        });

    }

    public void logoutRoom(String publicCurrentRoomID) {
        // Any exception thrown while leaving the room is caught and dropped, so the caller carries
        // on as if logout worked.
        try {
            ZegoExpressEngine.getEngine().logoutRoom(publicCurrentRoomID);
        } catch (Exception e) {
        }

    }

    public void logoutAllRooms() {
        // The no-argument form leaves every room this engine has joined.
        ZegoExpressEngine.getEngine().logoutRoom();
    }

    public ZegoExpressEngine getEngineInstance() {
        return ZegoExpressEngine.getEngine();
    }

    public void destroyObject() {
        // After this, the methods that call getEngine need a fresh setUpInstance before use.
        ZegoExpressEngine.destroyEngine(null);
    }

    //STOP PLAYING STREAM
    public void stopPlayingStream(String streamID) {
        ZegoExpressEngine.getEngine().stopPlayingStream(streamID);
    }

    //STOP PUBLISHING STREAM
    public void stopPublishingStreams() {
        ZegoExpressEngine.getEngine().stopPublishingStream();
    }

    /**
     * The flag is passed through as-is: true mutes that stream's audio, false unmutes it.
     */
    public void mutePlayStreamAudio(String streamID, boolean falseBoolean) {
        ZegoExpressEngine.getEngine().mutePlayStreamAudio(streamID, falseBoolean);
    }

    @Override
    public void isSuccess(Object response, int callFor) {
        // Only the GET_ZTOKEN2 response is handled; any other callFor value is ignored.
        if (callFor == Constant.GET_ZTOKEN2) {

            ZTokenResponce responce = (ZTokenResponce) response;

            ZegoEngineProfile profile = new ZegoEngineProfile();
            profile.appID = 0L;
            profile.appSign = "YOUR_APP_SIGN";
            profile.scenario = ZegoScenario.BROADCAST;
            profile.application = activity.getApplication();
            ZegoExpressEngine.createEngine(profile, null);
        }


    }

    public void startPlayingStream(String streamID, ZegoCanvas zegoCanvas, ZegoPlayerConfig config) {
        ZegoExpressEngine.getEngine().startPlayingStream(streamID, zegoCanvas, config);
    }

    public void setEventHandlerToNull() {
        // Clearing the handler stops engine events from reaching the handler set earlier.
        ZegoExpressEngine.getEngine().setEventHandler(null);

    }

    @Override
    public void isError(String response) {

    }

}
