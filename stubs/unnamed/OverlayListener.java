// Stand-in for the ad SDK's overlay event listener: only what the app's files call.
package unnamed;

public interface OverlayListener {
    void onOverlayEvent();
}
