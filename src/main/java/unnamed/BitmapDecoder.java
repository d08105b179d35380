package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;

public final class BitmapDecoder implements c64 {
  public final gv2 decoder;
  public final double density;
  public final boolean hasAlpha;

  public BitmapDecoder(gv2 decoder, double density, boolean hasAlpha) {
    this.decoder = decoder;
    this.density = density;
    this.hasAlpha = hasAlpha;
  }

  @Override public final Object a(Object input) {
    bu4 encodedImage = (bu4) input;
    gv2 decoder = this.decoder;
    byte[] data = encodedImage.b;

    double density = this.density;
    boolean hasAlpha = this.hasAlpha;

    BitmapFactory.Options o = new BitmapFactory.Options();
    // DENSITY_DEFAULT is 160, so a density of 2.0 gives an inDensity of 320.
    o.inDensity = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
    // Without alpha, RGB_565 uses 2 bytes per pixel instead of 4.
    if (!hasAlpha) o.inPreferredConfig = Bitmap.Config.RGB_565;

    wb1<Boolean> downsampleFlag = fc1.S3;
    s71 config = s71.d;
    // The same options object is used both for the bounds pass and for the final decode.
    if (config.c.a(downsampleFlag).booleanValue()) {
      BitmapFactory.Options decodeBoundsOptions = o;

      decodeBoundsOptions.inJustDecodeBounds = true;
      decoder.a(data, decodeBoundsOptions);

      // This must be reset before the final decode, or that call only measures the image instead
      // of returning pixels.
      decodeBoundsOptions.inJustDecodeBounds = false;

      int totalRequestedImageSize = decodeBoundsOptions.outWidth * decodeBoundsOptions.outHeight;

      // A zero or negative product skips sampling, leaving inSampleSize at 1. The allowed size
      // read below must be positive.
      if (totalRequestedImageSize > 0) {
        wb1<Integer> allowedSizeFlag = fc1.T3;
        // Power-of-two sample size that keeps the decoded pixel count near the allowed size.
        o.inSampleSize = 1 << (33 - Integer.numberOfLeadingZeros((totalRequestedImageSize - 1) / config.c.a(allowedSizeFlag).intValue())) / 2;
      }
    }

    // The final decode uses the sample size computed above, if any.
    return decoder.a(data, o);
  }
}
