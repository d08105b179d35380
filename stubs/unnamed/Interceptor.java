// Stand-in for the ad SDK's value step that may fail: only what the app's files call.
package unnamed;

public interface Interceptor {
    Object apply(Object value) throws Exception;
}
