// Stand-in for the ad SDK's ad error listener: only what the app's files call.
package unnamed;

public interface AdErrorListener {
    void onAdError(AdError error);
}
