// Stand-in for FingerprintIdentify (com.wei.android.lib.fingerprintidentify, not served): the
// fingerprint reader is a device, and this one reports no hardware.
package com.wei.android.lib.fingerprintidentify;

import android.content.Context;

import com.wei.android.lib.fingerprintidentify.base.BaseFingerprint;

public class FingerprintIdentify {
    public FingerprintIdentify(Context context) {
    }

    public boolean isHardwareEnable() {
        return false;
    }

    public boolean isRegisteredFingerprint() {
        return false;
    }

    /** No reader: the listener is told at once that identification failed. */
    public void startIdentify(int maxAvailableTimes, BaseFingerprint.FingerprintIdentifyListener listener) {
        if (listener != null) listener.onFailed();
    }

    public void cancelIdentify() {
    }
}
