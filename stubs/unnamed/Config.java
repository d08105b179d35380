// Stand-in for the protobuf message that ConfigBuilder builds: only what the app's files call.
package unnamed;

public final class Config {
    public static final Config DEFAULT_INSTANCE = new Config();

    public static Config getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
