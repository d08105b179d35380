// Stand-in for the ad SDK's clock: only what the app's files need.
package unnamed;

public interface Clock {
    long currentTimeMillis();
}
