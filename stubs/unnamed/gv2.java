// Stand-in for the ad SDK's bitmap decoding helper: only what the app's files call.
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class gv2 {
    // Null when only bounds were asked for, or when the data cannot be decoded.
    public Bitmap a(byte[] data, BitmapFactory.Options options) {
        return BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }
}
