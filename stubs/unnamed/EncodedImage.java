// Stand-in for the ad SDK's encoded image: only what the app's files call.
package unnamed;

public final class EncodedImage {
    public final byte[] data;

    public EncodedImage(byte[] data) {
        this.data = data;
    }
}
