// Stand-in for the Unity Ads SDK: no placement is ready unless the stand-in ad server fills;
// show() starts the ad and ends by finishing it.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;

import adserver.AdServer;

public final class UnityAds {
    public enum FinishState { ERROR, SKIPPED, COMPLETED }

    public enum UnityAdsError { NOT_INITIALIZED, SHOW_ERROR }

    public static IUnityAdsListener listener;
    public static boolean initialized;

    public static IUnityAdsListener getListener() {
        return listener;
    }

    public static void addListener(IUnityAdsListener unityAdsListener) {
        // A new listener replaces the last one here, unlike the SDK, which keeps every listener
        // added.
        listener = unityAdsListener;
    }

    public static void removeListener(IUnityAdsListener unityAdsListener) {
        if (listener == unityAdsListener) {
            listener = null;
        }
    }

    public static void initialize(Context context, String gameId, boolean testMode) {
        initialized = true;
    }

    public static boolean isReady(String placementId) {
        // Every placement answers alike here.
        return initialized && AdServer.filling;
    }

    public static void show(Activity activity, String placementId) {
        AdServer.answer(() -> {
            if (listener == null) {
                return;
            }
            if (!isReady(placementId)) {
                listener.onUnityAdsError(UnityAdsError.SHOW_ERROR, "Placement " + placementId + " is not ready");
                return;
            }
            listener.onUnityAdsStart(placementId);
            listener.onUnityAdsFinish(placementId, FinishState.COMPLETED);
        });
    }
}
