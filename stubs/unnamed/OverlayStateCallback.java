// Stand-in for the ad SDK's overlay state callback: only what the app's files call.
package unnamed;

import com.google.android.gms.ads.internal.overlay.zzo;

import java.util.function.Consumer;

public final class OverlayStateCallback implements Consumer<zzo> {
    public final int status;

    public OverlayStateCallback(int status) {
        this.status = status;
    }

    @Override
    public void accept(zzo callback) {
        callback.zzbM(status);
    }
}
