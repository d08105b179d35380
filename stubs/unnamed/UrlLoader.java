// Stand-in for the ad SDK's URL loader: only what the app's files call.
package unnamed;

public interface UrlLoader {
    ValueSource load(Object input) throws LoadException;
}
