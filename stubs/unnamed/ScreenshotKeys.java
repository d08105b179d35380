// Stand-in for the ad SDK's screenshot config keys: only what the app's files call.
package unnamed;

public final class ScreenshotKeys {
    public static final ConfigKey<String> PAGE_URL = new ConfigKey<>("page_url", "about:blank");
}
