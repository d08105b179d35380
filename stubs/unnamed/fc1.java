// Stand-in for the ad SDK's flag list: only what the app's files call.
package unnamed;

public final class fc1 {
    public static final wb1<Boolean> S3 = new wb1<>("image_downsample_enabled", Boolean.FALSE);
    // Largest decoded pixel count before downsampling, 2048 x 2048; must be positive.
    public static final wb1<Integer> T3 = new wb1<>("image_downsample_max_pixels", 2048 * 2048);
}
