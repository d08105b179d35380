// Stand-in for the ad SDK's overlay lifecycle callback: only what the app's files call.
package com.google.android.gms.ads.internal.overlay;

public interface zzo {
    void zzbF();

    void zzbI();

    void zzbJ();

    void zzbK();

    void zzbL();

    void zzbM(int status);
}
