// Stand-in for the ad SDK's app event listener: only what the app's files call.
package unnamed;

public interface AppEventListener {
    void onAdShown();
}
