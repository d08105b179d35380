// Stand-in for the ad SDK's string provider: the app's files only name it.
package unnamed;

public interface StringProvider {
}
