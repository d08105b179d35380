// Stand-in for the ad SDK's webpage: the app's files only pass it around.
package unnamed;

public interface Webpage {
}
