/*
 * Mutable holder of two strings, Type and TargetApp, each read and written through its own getter
 * and setter.
 */
package com.mivario.chat.response.PhonePayDirect.ExtraClasses;

public class PaymentInstrument {
    String Type;
    String TargetApp;

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getTargetApp() {
        return TargetApp;
    }

    public void setTargetApp(String targetApp) {
        TargetApp = targetApp;
    }
}
