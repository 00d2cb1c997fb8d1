/*
 * Stand-in for Tencent Cloud IM (com.tencent.imsdk), which no registry serves: the result of
 * sending a message, with the upload's progress.
 */
package com.tencent.imsdk.v2;

public interface V2TIMSendCallback<T> extends V2TIMValueCallback<T> {
    void onProgress(int progress);
}
