// Stand-in for the ad SDK's video status callback: only what the app's files call.
package unnamed;

import java.util.function.Consumer;

public final class VideoStatusCallback implements Consumer<VideoListener> {
    public final VideoStatus status;

    public VideoStatusCallback(VideoStatus status) {
        this.status = status;
    }

    @Override
    public void accept(VideoListener listener) {
        listener.onVideoStatus(status);
    }
}
