/*
 * Decodes an EncodedImage's bytes into a bitmap through the decoding helper, with input density
 * set to the density scale times 160 and RGB_565 used when alpha isn't wanted. When the downsample
 * flag is on, a bounds-only decode runs first, so the pixel count can choose inSampleSize before
 * the real decode.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;

public final class BitmapDecoder implements Function {
  public final BitmapDecodingHelper decoder;
  public final double density;
  public final boolean hasAlpha;

  public BitmapDecoder(BitmapDecodingHelper decoder, double density, boolean hasAlpha) {
    this.decoder = decoder;
    this.density = density;
    this.hasAlpha = hasAlpha;
  }

  @Override public final Object apply(Object input) {
    byte[] data = ((EncodedImage) input).data;

    BitmapFactory.Options o = new BitmapFactory.Options();
    o.inDensity = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
    if (!hasAlpha) o.inPreferredConfig = Bitmap.Config.RGB_565;

    FlagHolder config = FlagHolder.INSTANCE;
    if (config.flags.get(ImageFlags.DOWNSAMPLE_ENABLED).booleanValue()) {
      o.inJustDecodeBounds = true;
      decoder.decode(data, o);

      o.inJustDecodeBounds = false;

      // Example: 2000x2000 with a 1,000,000 limit gives quotient 3, 33 minus 30 leading zeros is
      // 3, halved to 1, so the sample size is 2 and the output is 1000x1000. At or under the limit
      // the sample size stays 1.
      int totalRequestedImageSize = o.outWidth * o.outHeight;

      if (totalRequestedImageSize > 0) {
        // Power-of-two sample size that keeps the decoded pixel count near the allowed size.
        o.inSampleSize = 1 << (33 - Integer.numberOfLeadingZeros((totalRequestedImageSize - 1) / config.flags.get(ImageFlags.DOWNSAMPLE_MAX_PIXELS).intValue())) / 2;
      }
    }

    return decoder.decode(data, o);
  }
}
