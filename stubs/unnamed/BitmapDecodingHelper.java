// Stand-in for the ad SDK's bitmap decoding helper: only what the app's files call.
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class BitmapDecodingHelper {
    // Null when only bounds were asked for, or when the data cannot be decoded.
    public Bitmap decode(byte[] data, BitmapFactory.Options options) {
        return BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }
}
