// Stand-in for the ad SDK's screenshot manager: only what the app's files call.
package unnamed;

public final class ScreenshotManager {
    public static final ScreenshotManager instance = new ScreenshotManager();

    public final ConfigFlags flags = new ConfigFlags();
}
