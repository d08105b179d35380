// Stand-in for the ad SDK's fetch request: the app's files only pass it on.
package unnamed;

public final class FetchRequest {
}
