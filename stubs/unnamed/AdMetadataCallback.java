// Stand-in for the ad SDK's metadata callback: only what the app's files call.
package unnamed;

import java.util.function.Consumer;

public final class AdMetadataCallback implements Consumer<AdListener> {
    public final AdMetadata metadata;

    public AdMetadataCallback(AdMetadata metadata) {
        this.metadata = metadata;
    }

    @Override
    public void accept(AdListener listener) {
        listener.onAdMetadataChanged(metadata);
    }
}
