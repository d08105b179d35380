// Stand-in for the ad SDK's handle type: the app's files only implement it.
package unnamed;

public interface Handle {
}
