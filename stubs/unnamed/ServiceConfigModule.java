// Stand-in for the ad SDK's module holding the service config: only what the app's files call.
package unnamed;

public final class ServiceConfigModule {
    public final ServiceConfig config;

    public ServiceConfigModule(ServiceConfig config) {
        this.config = config;
    }
}
