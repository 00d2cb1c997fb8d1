/*
 * Stand-in for ZEGO Express (im.zego.zegoexpress), which no registry serves: result of a room
 * login.
 */
package im.zego.zegoexpress.callback;

import org.json.JSONObject;

public interface IZegoRoomLoginCallback {
    void onRoomLoginResult(int errorCode, JSONObject extendedData);
}
