// Stand-in for the ad SDK's flag list: only what the app's files call.
package unnamed;

public final class ImageFlags {
    public static final ConfigKey<Boolean> DOWNSAMPLE_ENABLED = new ConfigKey<>("image_downsample_enabled", Boolean.FALSE);
    // Largest decoded pixel count before downsampling, 2048 x 2048; must be positive.
    public static final ConfigKey<Integer> DOWNSAMPLE_MAX_PIXELS = new ConfigKey<>("image_downsample_max_pixels", 2048 * 2048);
}
