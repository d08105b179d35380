// Stand-in for the ad SDK's config flag key: only what the app's files call.
package unnamed;

public class ConfigKey<T> {
    public final String name;
    public final T defaultValue;

    public ConfigKey(String name, T defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
