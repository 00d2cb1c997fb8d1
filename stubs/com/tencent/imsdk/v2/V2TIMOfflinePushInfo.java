/*
 * Stand-in for Tencent Cloud IM (com.tencent.imsdk), which no registry serves: how a message shows
 * as a push to an offline receiver; the app passes none.
 */
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushInfo {
}
