/*
 * Drives an IronSource interstitial. When the ad reports ready, this calls
 * AdManager.showInterstitial. A load failure, a show failure or a close all run the continuation,
 * while open, click and show success do nothing.
 */
package unnamed;

import android.util.Log;

import com.fenroto.guideandfreediamondsforfree.activity.VehiclesDetailActivity;

/**
 * Shows a screen's IronSource interstitial once it is ready; closing or an error goes on through
 * the screen's continuation.
 */
public class AdShownCallback implements IronSourceInterstitialListener {
    public final Runnable next;

    public AdShownCallback(VehiclesDetailActivity activity) {
        this(activity::leaveScreen);
    }

    public AdShownCallback(Runnable next) {
        this.next = next;
    }

    @Override
    public void onInterstitialAdOpened() {
    }

    @Override
    public void onInterstitialAdClicked() {
    }

    @Override
    public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
        Log.e("ADTAG", "IronSource onInterstitialAdLoadFailed: " + ironSourceError.getErrorMessage());
        next.run();
    }

    @Override
    public void onInterstitialAdClosed() {
        // Close ends a shown ad, and the two failure callbacks cover the rest, so the screen goes
        // on whether the ad showed or not.
        next.run();
    }

    @Override
    public void onInterstitialAdShowSucceeded() {
    }

    @Override
    public void onInterstitialAdReady() {
        AdManager.showInterstitial();
    }

    @Override
    public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
        Log.e("ADTAG", "IronSource onInterstitialAdShowFailed: " + ironSourceError.getErrorMessage());
        next.run();
    }
}
