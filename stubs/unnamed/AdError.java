// Stand-in for the ad SDK's ad error: only what the app's files call.
package unnamed;

public final class AdError {
    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
