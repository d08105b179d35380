// Stand-in for the ad SDK's video status listener: only what the app's files call.
package unnamed;

public interface VideoStatusListener {
    void onVideoStatus(VideoStatus status);
}
