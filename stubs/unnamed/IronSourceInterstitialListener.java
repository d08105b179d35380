// Stand-in for the IronSource SDK's interstitial listener.
package unnamed;

public interface IronSourceInterstitialListener {
    void onInterstitialAdOpened();

    void onInterstitialAdClicked();

    void onInterstitialAdLoadFailed(IronSourceError ironSourceError);

    void onInterstitialAdClosed();

    void onInterstitialAdShowSucceeded();

    /** The ad is loaded and ready to show. */
    void onInterstitialAdReady();

    void onInterstitialAdShowFailed(IronSourceError ironSourceError);
}
