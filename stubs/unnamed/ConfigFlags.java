// Stand-in for the ad SDK's config flag store: only what the app's files call.
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

// Flag values by key name; a key with no value here reads as its default.
public final class ConfigFlags {
    public final Map<String, Object> values = new ConcurrentHashMap<>();

    @SuppressWarnings("unchecked")
    public <T> T get(ConfigKey<T> key) {
        Object value = values.get(key.name);
        return value != null ? (T) value : key.defaultValue;
    }
}
