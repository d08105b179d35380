// Stand-in for the ad SDK's encoded image: only what the app's files call.
package unnamed;

public final class bu4 {
    public final byte[] b;

    public bu4(byte[] b) {
        this.b = b;
    }
}
