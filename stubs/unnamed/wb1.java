// Stand-in for the ad SDK's config flag: only what the app's files call.
package unnamed;

public final class wb1<T> extends ConfigKey<T> {
    public wb1(String name, T defaultValue) {
        super(name, defaultValue);
    }
}
