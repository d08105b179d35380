// Stand-in for the ad SDK's flag holder: only what the app's files call.
package unnamed;

public final class s71 {
    public static final s71 d = new s71();

    public final ConfigFlags c = new ConfigFlags();
}
