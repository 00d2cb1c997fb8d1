/*
 * Stand-in for ZEGO Express (im.zego.zegoexpress), which no registry serves: result of a custom
 * command.
 */
package im.zego.zegoexpress.callback;

public interface IZegoIMSendCustomCommandCallback {
    void onIMSendCustomCommandResult(int errorCode);
}
