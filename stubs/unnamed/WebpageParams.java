// Stand-in for the ad SDK's webpage parameters: only what the app's files call.
package unnamed;

public final class WebpageParams {
    public static final WebpageParams DEFAULT = new WebpageParams();

    public static WebpageParams defaultParams() {
        return DEFAULT;
    }
}
