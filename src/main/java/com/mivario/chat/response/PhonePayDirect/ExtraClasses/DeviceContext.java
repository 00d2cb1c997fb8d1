/*
 * Mutable holder of a single DeviceOs string, read and written through a getter and setter.
 */
package com.mivario.chat.response.PhonePayDirect.ExtraClasses;

public class DeviceContext {
    String DeviceOs;

    public String getDeviceOs() {
        return DeviceOs;
    }

    public void setDeviceOs(String deviceOs) {
        DeviceOs = deviceOs;
    }
}
