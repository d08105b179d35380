// Stand-in for the ad SDK's pending value: only what the app's files call.
package unnamed;

public interface ValueSource {
    Object get() throws InterruptedException;
}
