// Stand-in for the ad SDK's decoder config: the app's files only pass it on.
package unnamed;

public final class Theme {
}
