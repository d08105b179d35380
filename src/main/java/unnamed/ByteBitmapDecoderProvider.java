/*
 * Builds a new ByteBitmapDecoder on each get() from a fresh zzbp and Theme taken from their
 * providers.
 */
package unnamed;

import com.google.android.gms.ads.internal.util.zzbp;

import java.util.concurrent.Executor;

public final class ByteBitmapDecoderProvider implements Provider2
{
    public final Provider<zzbp> utilProvider;
    public final Provider<Theme> configProvider;
    
    public ByteBitmapDecoderProvider(final Provider<zzbp> utilProvider, final Provider<Theme> configProvider, final Provider<Executor> provider) {
        this.utilProvider = utilProvider;
        this.configProvider = configProvider;
    }
    
    @Override
    public final Object get() {
        final zzbp util = this.utilProvider.get();
        final Theme config = this.configProvider.get();
        // The executor is a static default rather than a provided one, so every decoder built here
        // shares the same executor.
        final TaskExecutor executor = Defaults.transform;
        Maps.checkNotNull(executor);
        return new ByteBitmapDecoder(util, config, executor);
    }
}
