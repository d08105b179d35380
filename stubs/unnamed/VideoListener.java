// Stand-in for the ad SDK's video listener: only what the app's files call.
package unnamed;

public interface VideoListener {
    void onVideoStatus(VideoStatus status);
}
