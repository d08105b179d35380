// Stand-in for the ad SDK's one-argument function: only what the app's files call.
package unnamed;

public interface c64 {
    Object a(Object input);
}
