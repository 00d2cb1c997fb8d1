/*
 * Stand-in for Tencent Cloud IM (com.tencent.imsdk), which no registry serves: SDK settings given
 * at init.
 */
package com.tencent.imsdk.v2;

public class V2TIMSDKConfig {
}
