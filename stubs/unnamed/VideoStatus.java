// Stand-in for the ad SDK's video status: only what the app's files call.
package unnamed;

public final class VideoStatus {
    public final int state;

    public VideoStatus(int state) {
        this.state = state;
    }
}
