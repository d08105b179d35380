// Stand-in for the ad SDK's webpage client: the app's files only name it.
package unnamed;

public interface PageClient {
}
