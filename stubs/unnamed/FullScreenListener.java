// Stand-in for the ad SDK's full-screen content listener: only what the app's files call.
package unnamed;

public interface FullScreenListener {
    void onImpression();

    void onShown();

    void onClosed();

    void onDismissed();

    void onShowFailed(AdError error);
}
