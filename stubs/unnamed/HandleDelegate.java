// Stand-in for the ad SDK's handle delegate: the app's files only hold it.
package unnamed;

public interface HandleDelegate {
}
