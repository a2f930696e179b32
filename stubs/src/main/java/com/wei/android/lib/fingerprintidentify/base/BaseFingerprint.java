// Stand-in for FingerprintIdentify (com.wei.android.lib.fingerprintidentify, not served): the
// fingerprint reader is a device, and this one reports no hardware.
package com.wei.android.lib.fingerprintidentify.base;

public abstract class BaseFingerprint {
    public interface FingerprintIdentifyListener {
        void onSucceed();

        void onNotMatch(int availableTimes);

        void onFailed();
    }
}
