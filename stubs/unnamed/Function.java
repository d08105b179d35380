// Stand-in for the ad SDK's one-argument function: only what the app's files call.
package unnamed;

public interface Function {
    Object apply(Object input);
}
