// Stand-in for the ad SDK's ad event listener: only what the app's files call.
package unnamed;

public interface AdEventListener {
    void onAdImpression();
}
