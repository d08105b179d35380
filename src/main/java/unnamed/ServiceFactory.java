/*
 * Builds a new Service on every get call, pulling each constructor argument from one of five
 * providers.
 */
package unnamed;

import android.content.Context;

/**
 * Factory for creating {@link Service}s.
 */
public final class ServiceFactory implements Factory {

	public final Provider<Context> contextProvider;
	public final Provider<ServiceConfig> configProvider;
	public final Provider<Clock> clockProvider;
	public final Provider<DataStore> dataProvider;
	public final Provider<TaskExecutor> executorProvider;

	public ServiceFactory(final Provider<Context> contextProvider,
	                      final Provider<ServiceConfig> configProvider,
	                      final Provider<Clock> clockProvider,
	                      final Provider<DataStore> dataProvider,
	                      final Provider<TaskExecutor> executorProvider) {
		this.contextProvider = contextProvider;
		this.configProvider = configProvider;
		this.clockProvider = clockProvider;
		this.dataProvider = dataProvider;
		this.executorProvider = executorProvider;
	}

	@Override
	public final Object get() {
		// Three providers are cast to concrete types and asked through provide, the config is read
		// straight from the config provider's module field, and only the executor uses the plain
		// get. A provider of any other class throws ClassCastException here.
		return new Service(
				((ContextProvider) contextProvider).provide(),
				((ConfigProvider) configProvider).module.config,
				((ClockProvider) clockProvider).provide(),
				((DataStoreProvider) dataProvider).provide(),
				executorProvider.get());
	}
}
