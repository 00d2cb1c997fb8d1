// Stand-in for Shumei's anti-fraud SDK (com.ishumei:smantifraud is not served): its device id, here a
// name-based UUID of the device's build identity, the same on every call on one device.
package com.ishumei.smantifraud;

import android.os.Build;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class SmAntiFraud {
    private SmAntiFraud() {
    }

    public static String getDeviceId() {
        String identity = Build.MANUFACTURER + '|' + Build.BRAND + '|' + Build.MODEL + '|' + Build.DEVICE + '|'
                + Build.BOARD + '|' + Build.HARDWARE + '|' + Build.FINGERPRINT;
        return UUID.nameUUIDFromBytes(identity.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
    }
}
