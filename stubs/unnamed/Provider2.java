// Stand-in for the ad SDK's untyped provider: only what the app's files call.
package unnamed;

public interface Provider2 extends Provider<Object> {
}
