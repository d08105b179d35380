// Stand-in for the ad SDK's fetch result: the app's files only pass it on.
package unnamed;

public final class FetchResult {
}
