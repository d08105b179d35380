// Stand-in for the ad SDK's ad metadata: only what the app's files call.
package unnamed;

import android.os.Bundle;

public final class AdMetadata {
    public final Bundle values;

    public AdMetadata(Bundle values) {
        this.values = values;
    }
}
