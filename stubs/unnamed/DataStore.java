// Stand-in for the ad SDK's data store: the app's files only pass it on.
package unnamed;

public final class DataStore {
}
