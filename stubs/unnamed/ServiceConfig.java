// Stand-in for the ad SDK's service config: the app's files only pass it on.
package unnamed;

public final class ServiceConfig {
}
