// Stand-in for the ad SDK's flag holder: only what the app's files call.
package unnamed;

public final class FlagHolder {
    public static final FlagHolder INSTANCE = new FlagHolder();

    public final ConfigFlags flags = new ConfigFlags();
}
