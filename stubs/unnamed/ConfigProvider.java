// Stand-in for the ad SDK's service config provider: only what the app's files call.
package unnamed;

public final class ConfigProvider implements Provider<ServiceConfig> {
    public final ServiceConfigModule module;

    public ConfigProvider(ServiceConfigModule module) {
        this.module = module;
    }

    @Override
    public ServiceConfig get() {
        return module.config;
    }
}
