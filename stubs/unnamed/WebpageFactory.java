// Stand-in for the ad SDK's webpage factory: only what the app's files call.
package unnamed;

import android.content.Context;

public interface WebpageFactory {
    // A null context or client lets the factory use its own.
    Webpage create(WebpageParams params, Context context, PageClient client);
}
