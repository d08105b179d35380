// Stand-in for the ad SDK's byte-array bitmap decoder: only what the app's files call.
package unnamed;

import com.google.android.gms.ads.internal.util.zzbp;

public final class ByteBitmapDecoder {
    public final zzbp util;
    public final Theme config;
    public final TaskExecutor executor;

    public ByteBitmapDecoder(zzbp util, Theme config, TaskExecutor executor) {
        this.util = util;
        this.config = config;
        this.executor = executor;
    }
}
