// Stand-in for the ad SDK's full-screen show listener: only what the app's files call.
package unnamed;

public interface AdShowListener {
    void onFullScreenError(AdError error);
}
