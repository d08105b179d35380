// Stand-in for the ad SDK's service builder: the app's files only name it.
package unnamed;

public final class ServiceBuilder {
}
