/*
 * Builds the provider graph for an ad service scope in one constructor, using the app-wide module,
 * the session and event modules and several smaller modules that are passed in. Every field is a
 * provider made by a factory from providers built earlier. Signal sources are gathered into one
 * signal collection that feeds the request parameters. The response coordinator, request sender
 * and renderer registry meet in the ad loader, and the loader then meets the request parameters,
 * event reporter and preload parts in the ad load session. Listener providers of many kinds are
 * grouped into sets and turned into event sources. The five methods after the constructor either
 * read finished providers or module fields, or build a request-scoped component over this one.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.internal.overlay.zzo;
import com.google.android.gms.ads.internal.util.zzg;
import com.google.android.gms.ads.internal.zza;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * All providers are public final fields assigned once in the constructor. Because each factory is
 * handed provider objects when it is created, the order of the assignments is the dependency
 * order. createRequestComponent passes this instance on to each request-scoped component it
 * builds.
 */
public final class AdServiceComponent extends AdComponent {
   /**
    * Field initializers run before the constructor body, so this reference is already set when the
    * constructor wraps it in componentProvider and when createRequestComponent passes it on.
    */
   public final AdServiceComponent selfRef = this;
   /**
    * App-wide module. The constructor reads many of its provider fields, such as context, clocks,
    * worker pool, executors, flag stores, SDK info and the payload codec, and
    * createRequestComponent hands the same module to every request component.
    */
   public final AppModule appComponent;
   /**
    * Session module. getAppSession reads its settingsHolder field directly, while the constructor
    * separately wraps the module in factories for settings, the session context, the session id,
    * extras, request config and render config.
    */
   public final SessionModule adContext;
   /**
    * Event module. getSettings returns its eventSettings field, and the constructor passes the
    * same module to every Event*ListenersFactory, to the element event source, to the response
    * coordinator and to the event module provider used by the recursive renderer.
    */
   public final EventModule adConfig;
   /**
    * Context provider built from the HTTP connection module over the app context. It is the input
    * shared most widely in this graph: signal sources, measurement, tap tracking, storage
    * monitoring, the consent setter and the web-view pool all take it.
    */
   public final Provider<Context> contextProvider;
   public final Provider<TimeSource> clockProvider;
   public final Provider<BundleSource> adSignalsProvider;
   /**
    * One of the five single entries in the element listener set behind adSlotListProvider. It is
    * built from the delay module and the wrapped bundle source, so adSignalsProvider must be
    * assigned first.
    */
   public final Provider<ProviderHolder<ModuleElement>> adRequestProvider;
   public final Provider<String> adUnitIdProvider;
   public final Provider<SettingsHolder> adSessionProvider;
   public final Provider<SessionConfig> adSessionFactory;
   public final Provider<String> executorProvider;
   /**
    * Service registry shared by the task runner, the renderer container and the first-party web
    * renderer. Each of them receives this one wrapped provider rather than a fresh factory.
    */
   public final Provider<ServiceRegistry> adLoaderProvider;
   public final Provider<EnvironmentInfo> adRequestFactory;
   /**
    * Task runner shared by the task-runner listeners of six kinds: element, impression, app event,
    * open, measurement and lifecycle. Each listener factory pairs it with the background executor.
    */
   public final Provider<TaskRunner> adRequestHandler;
   public final Provider<ProviderHolder<ModuleElement>> adResponseProvider;
   public final Provider<ScriptHost> adFetchProvider;
   /**
    * Script loader. Together with adCacheHandler it feeds the four script listener factories for
    * elements, impressions, viewability and lifecycle, each of which also takes the background
    * executor.
    */
   public final Provider<ScriptLoader> adFetchHandler;
   public final Provider<ConfigReader> adCacheProvider;
   public final Provider<SettingsStore> adCacheHandler;
   public final Provider<ProviderHolder<ModuleElement>> adDispatchProvider;
   /**
    * Item registry. Paired with the config module and the background executor, it is the input to
    * the nine Config*ListenersFactory bindings: element, event kind, impression, load, display,
    * open, measurement, lifecycle and reward.
    */
   public final Provider<ItemRegistry> adTrackerProvider;
   public final Provider<Set<ProviderHolder<ModuleElement>>> adTrackerSetProvider;
   public final Provider<Set<ProviderHolder<ModuleElement>>> adListenerSetProvider;
   public final Provider<RequestFactory> adRendererProvider;
   public final Provider<ProviderHolder<ModuleElement>> adEventProvider;
   public final Provider<Renderer> signalsRenderer;
   public final Provider<Renderer> rendererProvider;
   public final Provider<Map<RendererKind, Renderer>> rendererMapProvider;
   public final Provider<RendererContainer> rendererFactory;
   public final Provider<Set<ProviderHolder<EventKind>>> adRendererSetProvider;
   /**
    * Raw provider of a one-element set holding the dispatcher plugin singleton.
    * interceptorSetProvider below follows the same shape for the task queue plugin.
    */
   public final Provider interceptorListProvider;
   public final Provider<Dispatcher> adInterceptorProvider;
   public final Provider interceptorSetProvider;
   public final Provider<TaskQueue> adInterceptorHandler;
   public final Provider<ProviderHolder<EventKind>> adLifecycleProvider;
   public final Provider<Set<ProviderHolder<EventKind>>> adLifecycleFactory;
   public final Provider<MeasurementRecorder> appMeasurementProvider;
   public final Provider<MeasurementSink> measurementFactory;
   public final Provider<ProviderHolder<EventKind>> measurementProvider;
   public final Provider<Set<ProviderHolder<EventKind>>> measurementSetProvider;
   public final Provider measurementListFactory;
   /**
    * Event tracker made from the background executor, the app scheduler and the event-kind
    * dispatcher. It is handed to the user agent, the request parameters, both mediation renderers,
    * the rewarded renderer, the ad loader and the ad load session.
    */
   public final Provider<EventTracker> schedulerProvider;
   /**
    * Session context wrapped once and reused for application and package info, the user agent,
    * package, network and flag signals, the cookie setter, every renderer adapter and the package
    * inspector.
    */
   public final Provider<Context> adCoreProvider;
   public final Provider<ApplicationInfo> applicationInfoProvider;
   public final Provider<PackageInfo> packageInfoProvider;
   public final Provider<PendingResult<String>> userAgentProvider;
   public final Provider<zzg> adDebugProvider;
   public final Provider<ThreadMonitor> adWebViewProvider;
   /**
    * Worker scheduler. Paired with the policy module it makes the worker listeners for
    * impressions, app events, display, open, measurement and lifecycle, and it also feeds the
    * session id and the app signal source.
    */
   public final Provider<WorkerScheduler> adLoaderSetProvider;
   public final Provider<String> adUnitProvider;
   public final Provider<AppSignalSource> adRequestPolicyProvider;
   public final Provider<CachedSignalSource> adRequestSignalProvider;
   public final Provider<WorkerSignalSource> adRequestEventProvider;
   public final Provider<String> adDomainProvider;
   public final Provider<Set<String>> adDomainSetProvider;
   public final Provider<DomainSignalSource> adNetworkProvider;
   public final Provider<DeviceSignalSource> adResponseHandler;
   public final Provider<PackageSignalSource> adMetadataProvider;
   public final Provider adSlotProvider;
   public final Provider<Bundle> adExtrasProvider;
   public final Provider<ExtrasSignalSource> adExtrasFactory;
   public final Provider<ContextSignalSource> contextSignalSourceProvider;
   public final Provider<AppInfoSignalSource> adViewFactory;
   public final Provider<EnvironmentSignalSource> adSizeProvider;
   public final Provider<SdkSignalSource> adRequestValidator;
   public final Provider<DisplaySignalSource> adSizeFactory;
   public final Provider<PendingResult<String>> adTimerProvider;
   public final Provider<PayloadSignalSource> adTimerFactory;
   public final Provider<RuntimeSignalSource> adEventFactory;
   public final Provider<ResourceSignalSource> adEventHandler;
   public final Provider<ExecutorSignalSource> adConsentProvider;
   public final Provider<StorageSignalSource> adConsentFactory;
   public final Provider<BuildSignalSource> adCookieProvider;
   public final Provider<BrowserSignalSource> adCookieFactory;
   public final Provider<ClockSignalSource> adCookieHandler;
   /**
    * Connectivity tracker shared by the network signal source and the connectivity checker of the
    * rewarded renderer, so both read the same wrapped instance.
    */
   public final Provider<ConnectivityTracker> adIdProvider;
   public final Provider<NetworkSignalSource> adIdFactory;
   public final Provider<ScreenSignalSource> adPolicyProvider;
   public final Provider<TaskSource> adPolicyFactory;
   public final Provider<TaskSignalSource> adPolicyHandler;
   public final Provider<String> adPolicyStringProvider;
   public final Provider<VersionSignalSource> adPolicyMapProvider;
   public final Provider<PolicySignalSource> adPolicyLoader;
   public final Provider<RegistrySignalSource> adPolicyRequestProvider;
   public final Provider<FlagSignalSource> adPolicyEventProvider;
   /**
    * Set of the thirty signal sources gathered in the constructor. Its only consumer here is the
    * signal collection in adRequestManagerProvider.
    */
   public final Provider<Set<SignalSource<? extends SignalResult<Bundle>>>> adInterceptorListFactory;
   public final Provider<SignalCollection<Bundle>> adRequestManagerProvider;
   /**
    * Request parameters built from ten providers, including the signal collection. The measurement
    * session and the ad load session both take this provider.
    */
   public final Provider<AdRequestParams> adRequestParamsProvider;
   public final Provider<MeasurementClient> adSlotFactory;
   public final Provider<MeasurementUploader> adSlotHandler;
   public final Provider<MeasurementSession> adSlotLoader;
   /**
    * Measurement manager, wrapped once and shared by the measurement element listener and the
    * measurement lifecycle listener.
    */
   public final Provider<MeasurementManager> adSlotProviderFactory;
   public final Provider<ProviderHolder<ModuleElement>> adSlotEventProvider;
   public final Provider<Set<ProviderHolder<ModuleElement>>> adSlotListProvider;
   public final Provider<ElementEventSource> adSlotSetProvider;
   public final Provider<ProviderHolder<ImpressionListener>> adCacheListProvider;
   public final Provider<ProviderHolder<ImpressionListener>> adCacheSetProvider;
   public final Provider<TapTracker> adCacheHandlerProvider;
   public final Provider<ProviderHolder<ImpressionListener>> adCacheLoader;
   public final Provider<ProviderHolder<ImpressionListener>> adCacheEventProvider;
   public final Provider<Set<ProviderHolder<ImpressionListener>>> adCacheFactory;
   public final Provider<Set<ProviderHolder<ImpressionListener>>> adCacheSetFactory;
   public final Provider<ProviderHolder<ImpressionListener>> adCacheEventFactory;
   public final Provider adTrackerManager;
   public final Provider<ProviderHolder<ImpressionListener>> adEventSetProvider;
   public final Provider<Set<ProviderHolder<ImpressionListener>>> adCacheEventFactoryAlt;
   /**
    * Impression event source over the set of six single listeners and two listener sets. Both the
    * ad event reporter and the preload coordinator receive it.
    */
   public final Provider<ImpressionEventSource> adCacheSetProviderAlt;
   public final Provider<ProviderHolder<ViewabilityListener>> adTrackerRegistry;
   public final Provider<Set<ProviderHolder<ViewabilityListener>>> adNetworkRegistry;
   public final Provider<ViewabilityEventSource> adFormatProvider;
   public final Provider<AdEventReporter> adFormatRegistry;
   public final Provider adFormatHandler;
   /**
    * Map with the one key setAppMeasurementNPA. It is kept apart from asyncSettersProvider, and
    * both maps are given to the setter registry as separate arguments.
    */
   public final Provider<Map<String, ValueSetter>> measurementSettersProvider;
   public final Provider<CookieSetter> adFormatLoader;
   public final Provider<RenderInBrowserSetter> renderInBrowserSetterProvider;
   public final Provider<ContentUrlOptOutSetter> adLoadFactory;
   public final Provider<ContentVerticalOptOutSetter> adLoadSetProvider;
   public final Provider<ConsentConfigSetter> adLoadListProvider;
   public final Provider<InspectorGestureSetter> inspectorGestureSetterProvider;
   public final Provider<TestModeSetter> adFormatLoader2;
   public final Provider<PolicyViolationsSetter> adLoadMapProvider;
   public final Provider<Map<String, SettingSetter>> asyncSettersProvider;
   public final Provider<SetterRegistry> adSessionSetProvider;
   public final Provider<ResponseLoader> sessionRequestProvider;
   public final Provider<AdapterLookup> adapterLookupProvider;
   /**
    * Response coordinator, shared by the request sender and the ad loader.
    */
   public final Provider<ResponseCoordinator> sessionProvider;
   public final Provider<RequestConfig> sessionIdProvider;
   public final Provider<AdRequestSender> adRequestSenderProvider;
   /**
    * Provider returning this component. The three renderer adapter factories and the first-party
    * adapter factory take it so that they are given the component itself.
    */
   public final Provider<AdComponent> componentProvider;
   public final Provider<ThirdPartyRendererAdapter> thirdPartyAdapterProvider;
   public final Provider<MediationRenderer<LoadedAd, MediationAdapter, AdapterListener>> thirdPartyMediationProvider;
   public final Provider<RtbRendererAdapter> rtbAdapterProvider;
   public final Provider<MediationRenderer<LoadedAd, MediationAdapter, RtbAdapterListener>> rtbMediationProvider;
   public final Provider<AdRenderer<LoadedAd>> thirdPartyRendererProvider;
   public final Provider<RtbRewardedAdapter> rtbRewardedAdapterProvider;
   public final Provider<RtbConnectivityChecker> rtbConnectivityCheckerProvider;
   public final Provider<AdRenderer<LoadedAd>> rtbRewardedRendererProvider;
   public final Provider<WebViewPool> webViewPoolProvider;
   public final Provider<AdLoaderTracker> adLoaderTrackerProvider;
   public final Provider<FirstPartyWebRenderer> firstPartyWebRendererProvider;
   public final Provider<FirstPartyRendererAdapter> firstPartyRendererProvider;
   public final Provider<SessionRenderConfig> renderConfigProvider;
   public final Provider<EventModule> eventModuleProvider;
   public final Provider<RecursiveRendererAdapter> recursiveRendererProvider;
   public final Provider<Map<String, AdRenderer<LoadedAd>>> rendererByNameProvider;
   public final Provider<RendererRegistry<LoadedAd>> rendererRegistryProvider;
   /**
    * Ad loader made from the event tracker, response coordinator, element event source, request
    * sender, response parser, renderer registry, background executor, scheduler and adapter
    * lookup. The ad load session is its one consumer here.
    */
   public final Provider<AdLoader<LoadedAd>> loaderProvider;
   public final Provider<ProviderHolder<AppEventListener>> workerAppEventListenerProvider;
   public final Provider<ProviderHolder<AppEventListener>> taskRunnerAppEventListenerProvider;
   public final Provider<Set<ProviderHolder<AppEventListener>>> appEventListenersProvider;
   public final Provider<AppEventSource> appEventSourceProvider;
   public final Provider<Anchor> anchorProvider;
   public final Provider<CacheDirectory> cacheDirectoryProvider;
   public final Provider<PreloadCache> preloadCacheProvider;
   public final Provider<PreloadManager> preloadManagerProvider;
   public final Provider<PackageInspector> packageInspectorProvider;
   public final Provider<PreloadRequester> preloadRequesterProvider;
   public final Provider<NetworkPreloader> networkPreloaderProvider;
   public final Provider<Map<String, Provider<PreloadSource>>> preloadSourcesProvider;
   public final Provider<PreloadCoordinator> preloadCoordinatorProvider;
   /**
    * Wrapped ad load session. getSessionFuture returns the value of this provider.
    */
   public final Provider<AdLoadSession<LoadedAd>> adLoadSessionProvider;
   public final Provider<Set<ProviderHolder<LoadListener>>> configLoadListenersProvider;
   public final Provider<Set<ProviderHolder<LoadListener>>> eventLoadListenersProvider;
   public final Provider<ProviderHolder<DisplayListener>> workerDisplayListenerProvider;
   public final Provider<Set<ProviderHolder<DisplayListener>>> configDisplayListenersProvider;
   public final Provider<Set<ProviderHolder<DisplayListener>>> eventDisplayListenersProvider;
   public final Provider<DisplayTracker> displayTrackerProvider;
   public final Provider<ProviderHolder<DisplayListener>> trackerDisplayListenerProvider;
   public final Provider<ProviderHolder<OpenListener>> workerOpenListenerProvider;
   public final Provider<ProviderHolder<OpenListener>> taskRunnerOpenListenerProvider;
   public final Provider<Set<ProviderHolder<OpenListener>>> configOpenListenersProvider;
   public final Provider<Set<ProviderHolder<OpenListener>>> eventOpenListenersProvider;
   public final Provider<Set<ProviderHolder<CloseListener>>> eventCloseListenersProvider;
   public final Provider<ProviderHolder<MeasurementListener>> workerMeasurementListenerProvider;
   public final Provider<ProviderHolder<MeasurementListener>> taskRunnerMeasurementListenerProvider;
   public final Provider<Set<ProviderHolder<MeasurementListener>>> configMeasurementListenersProvider;
   public final Provider<Set<ProviderHolder<MeasurementListener>>> eventMeasurementListenersProvider;
   public final Provider<Set<ProviderHolder<PaidEventListener>>> eventPaidListenersProvider;
   public final Provider<Set<ProviderHolder<ConsentListener>>> eventConsentListenersProvider;
   public final Provider<ProviderHolder<LifecycleListener>> workerLifecycleListenerProvider;
   public final Provider<ProviderHolder<LifecycleListener>> taskRunnerLifecycleListenerProvider;
   public final Provider<ProviderHolder<LifecycleListener>> scriptLifecycleListenerProvider;
   public final Provider<Set<ProviderHolder<LifecycleListener>>> configLifecycleListenersProvider;
   public final Provider<Set<ProviderHolder<LifecycleListener>>> eventLifecycleListenersProvider;
   public final Provider<Set<ProviderHolder<LifecycleListener>>> eventLifecycleObserversProvider;
   public final Provider<ProviderHolder<LifecycleListener>> measurementLifecycleListenerProvider;
   public final Provider<Set<ProviderHolder<RewardListener>>> configRewardListenersProvider;
   public final Provider<Set<ProviderHolder<RewardListener>>> eventRewardListenersProvider;
   public final Provider<Set<ProviderHolder<RewardListener>>> rewardListenersProvider;
   public final Provider<RewardEventSource> rewardEventSourceProvider;
   public final Provider<Set<ProviderHolder<zzo>>> overlayListenersProvider;
   public final Provider<Set<ProviderHolder<VideoController.VideoLifecycleCallbacks>>> videoCallbacksProvider;
   public final Provider<Set<ProviderHolder<MediaListener>>> mediaListenersProvider;
   public final Provider<Set<ProviderHolder<CustomEventListener>>> eventCustomListenersProvider;
   public final Provider<Set<ProviderHolder<CustomEventListener>>> customListenersProvider;
   public final Provider<CustomEventSource> customEventSourceProvider;
   public final Provider<Set<ProviderHolder<ClickThroughListener>>> clickThroughListenersProvider;
   public final Provider<Set<ProviderHolder<InitListener>>> initListenersProvider;

   /**
    * A field must be assigned before any factory that takes it is created. A final field read
    * through this before its assignment is still null in Java, and that null would be handed to
    * the factory. Several arguments are only wrapped by Instances.ofNullable and so may be null.
    * The shared background executor is read from BackgroundExecutorProviderHolder.INSTANCE and is
    * passed to many factories, often through a raw Provider cast.
    */
   public AdServiceComponent(AppModule buildInfoModule, ListenerModule adusePolicyModule, DelayModule delayModule, TapHandlerModule tapHandlerModule, ConfigModule configModule, EventModule adConfigModule, SessionModule sessionModule, HttpConnectionModule httpConnectionModule, Anchor withInternalsModule, EnvironmentInfo adinitModule, TaskSource keystoreModuleParam) {
      this.appComponent = buildInfoModule;
      this.adContext = sessionModule;
      this.adConfig = adConfigModule;
      Provider<Context> appContext = buildInfoModule.contextProvider;
      // The context and time source factories both take the HTTP connection module plus an
      // app-level provider. Later code uses these two wrapped forms rather than the raw app
      // providers in most places.
      contextProvider = new ContextFactory(httpConnectionModule, appContext);
      Provider<ClockSource> clockSource = buildInfoModule.clockSourceProvider;
      clockProvider = new TimeSourceFactory(httpConnectionModule, clockSource);
      Provider bundleSourceFactory = new BundleSourceFactory(contextProvider, clockProvider);
      Object unset = DoubleCheckProvider.UNSET;
      // The instanceof guard wraps a factory in DoubleCheckProvider only when it is not one
      // already, so a provider is never wrapped twice. The same guard recurs for every wrapped
      // binding below, sometimes written with the condition reversed. Bindings assigned without
      // the guard stay plain factories, so moving a binding between the two forms changes what
      // every later factory that takes it receives.
      adSignalsProvider = !(bundleSourceFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(bundleSourceFactory) : bundleSourceFactory;
      adRequestProvider = new DelayElementListenerFactory(delayModule, adSignalsProvider);
      this.adUnitIdProvider = new AdUnitIdFactory(contextProvider);
      this.adSessionProvider = new SettingsHolderFactory(sessionModule);
      this.adSessionFactory = new SessionConfigFactory(this.adSessionProvider);
      Provider executorNameFactory = ExecutorNameFactory.INSTANCE;
      // Singleton factory for the executor name, wrapped and then passed to the service registry,
      // the config reader, the version signal source and the request parameters.
      executorProvider = !(executorNameFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(executorNameFactory) : executorNameFactory;
      Provider<Context> registryContext = buildInfoModule.contextProvider;
      Provider<SdkInfo> sdkInfo = buildInfoModule.sdkInfoProvider;
      // The service registry takes two app-level providers, context and SDK info, and three built
      // here: the ad unit id, the session config and the executor name. All three must already be
      // assigned at this point.
      Provider serviceRegistryFactory = new ServiceRegistryFactory(registryContext, this.adUnitIdProvider, sdkInfo, this.adSessionFactory, executorProvider);
      adLoaderProvider = !(serviceRegistryFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(serviceRegistryFactory) : serviceRegistryFactory;
      // adinitModule goes through Instances.ofNullable, as withInternalsModule does for
      // anchorProvider, so a null argument is accepted here.
      adRequestFactory = Instances.ofNullable(adinitModule);
      // The task runner combines the service registry with the environment info provider assigned
      // just above, so both fields must exist before this step.
      Provider taskRunnerFactory = new TaskRunnerFactory(adLoaderProvider, adRequestFactory);
      this.adRequestHandler = !(taskRunnerFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(taskRunnerFactory) : taskRunnerFactory;
      // Shared background executor holder. The same instance goes to the listener factories,
      // signal sources, preload parts, the ad loader and the ad load session.
      BackgroundExecutorProvider backgroundExecutor = BackgroundExecutorProviderHolder.INSTANCE;
      Provider taskRunnerListenerFactory = new TaskRunnerElementListenerFactory(this.adRequestHandler, (Provider) backgroundExecutor);
      this.adResponseProvider = !(taskRunnerListenerFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(taskRunnerListenerFactory) : taskRunnerListenerFactory;
      Provider<ScriptRuntime> scriptRuntime = buildInfoModule.scriptRuntimeProvider;
      Provider scriptHostFactory = new ScriptHostFactory(scriptRuntime, clockProvider);
      this.adFetchProvider = !(scriptHostFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(scriptHostFactory) : scriptHostFactory;
      Provider<ScriptRuntime> loaderScriptRuntime = buildInfoModule.scriptRuntimeProvider;
      Provider scriptLoaderFactory = new ScriptLoaderFactory(this.adFetchProvider, loaderScriptRuntime);
      this.adFetchHandler = !(scriptLoaderFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(scriptLoaderFactory) : scriptLoaderFactory;
      Provider configReaderFactory = new ConfigReaderFactory(executorProvider);
      this.adCacheProvider = !(configReaderFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(configReaderFactory) : configReaderFactory;
      Provider<SettingsBackend> settingsBackend = buildInfoModule.settingsBackendProvider;
      // The settings store combines the wrapped config reader, the app settings backend and the
      // clock. The config reader is also the input to the task queue below.
      Provider settingsStoreFactory = new SettingsStoreFactory(this.adCacheProvider, settingsBackend, clockProvider);
      this.adCacheHandler = !(settingsStoreFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(settingsStoreFactory) : settingsStoreFactory;
      Provider scriptElementListenerFactory = new ScriptElementListenerFactory(this.adFetchHandler, (Provider) backgroundExecutor, this.adCacheHandler);
      this.adDispatchProvider = !(scriptElementListenerFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(scriptElementListenerFactory) : scriptElementListenerFactory;
      Provider<ItemSource> itemSource = buildInfoModule.itemSourceProvider;
      Provider<FlagStore> flagStore = buildInfoModule.flagStoreProvider;
      Provider itemRegistryFactory = new ItemRegistryFactory(itemSource, flagStore);
      this.adTrackerProvider = !(itemRegistryFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(itemRegistryFactory) : itemRegistryFactory;
      // The config and event listener sets added here are not single entries. Later they go into
      // the second list of the element SetFactory, next to the five single listeners.
      this.adTrackerSetProvider = new ConfigElementListenersFactory(configModule, this.adTrackerProvider, (Provider) backgroundExecutor);
      adListenerSetProvider = new EventElementListenersFactory(adConfigModule);
      Provider<RequestRegistry> requestRegistry = buildInfoModule.requestRegistryProvider;
      Provider requestFactoryCreator = new RequestFactoryCreator(requestRegistry, this.adSessionProvider);
      this.adRendererProvider = !(requestFactoryCreator instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(requestFactoryCreator) : requestFactoryCreator;
      this.adEventProvider = new RequestElementListenerFactory(this.adRendererProvider, (Provider) backgroundExecutor);
      Provider signalsRendererFactory = SignalsRendererFactory.INSTANCE;
      signalsRenderer = !(signalsRendererFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(signalsRendererFactory) : signalsRendererFactory;
      Provider defaultRendererFactory = DefaultRendererFactory.INSTANCE;
      rendererProvider = !(defaultRendererFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(defaultRendererFactory) : defaultRendererFactory;
      int mapMarker = MapFactory.MARKER;
      Provider<SettingsHolder> monitorSettings = this.adSessionProvider;
      // The capacity is sized for the two entries put next. LinkedHashMap keeps insertion order,
      // so the map yields SIGNALS before RENDERER.
      LinkedHashMap renderers = new LinkedHashMap<>(Maps.capacity(2));
      renderers.put(RendererKind.SIGNALS, signalsRenderer);
      renderers.put(RendererKind.RENDERER, rendererProvider);
      rendererMapProvider = new MapFactory<>(renderers);
      // The renderer container reads the service registry and the renderer-kind map. Its result
      // feeds the renderer event listener set, which is one of the two sets in
      // measurementSetProvider.
      rendererFactory = new RendererContainerFactory(adLoaderProvider, rendererMapProvider);
      Provider rendererEventListenersFactory = new RendererEventListenersFactory((Provider) backgroundExecutor, rendererFactory);
      adRendererSetProvider = !(rendererEventListenersFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(rendererEventListenersFactory) : rendererEventListenersFactory;
      int setMarker = SetFactory.MARKER;
      // The first list passed to SetFactory holds providers of single entries and the second holds
      // providers of whole sets. Here there is one single entry and no sets.
      ArrayList dispatcherPlugins = new ArrayList<>(1);
      List dispatcherPluginSets = Collections.emptyList();
      dispatcherPlugins.add(DispatcherPluginFactory.INSTANCE);
      interceptorListProvider = new SetFactory<>(dispatcherPlugins, dispatcherPluginSets);
      Provider<WorkerPool> workerPool = buildInfoModule.workerPoolProvider;
      // The dispatcher takes the script host, the one-plugin set and the app worker pool. It is
      // then combined with the task queue into the dispatcher event listener.
      Provider dispatcherFactory = new DispatcherFactory(this.adFetchProvider, interceptorListProvider, workerPool);
      adInterceptorProvider = !(dispatcherFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(dispatcherFactory) : dispatcherFactory;
      ArrayList taskQueuePlugins = new ArrayList<>(1);
      List taskQueuePluginSets = Collections.emptyList();
      taskQueuePlugins.add(TaskQueuePluginFactory.INSTANCE);
      interceptorSetProvider = new SetFactory<>(taskQueuePlugins, taskQueuePluginSets);
      Provider taskQueueFactory = new TaskQueueFactory(interceptorSetProvider, this.adCacheProvider);
      adInterceptorHandler = !(taskQueueFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(taskQueueFactory) : taskQueueFactory;
      Provider dispatcherEventListenerFactory = new DispatcherEventListenerFactory(adInterceptorProvider, (Provider) backgroundExecutor, adInterceptorHandler);
      adLifecycleProvider = !(dispatcherEventListenerFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(dispatcherEventListenerFactory) : dispatcherEventListenerFactory;
      // The config event-kind listener set uses the same item registry and executor as the other
      // config sets, but yields EventKind holders for measurementSetProvider.
      adLifecycleFactory = new ConfigEventKindListenersFactory(configModule, this.adTrackerProvider, (Provider) backgroundExecutor);
      Provider measurementRecorderFactory = MeasurementRecorderFactory.INSTANCE;
      appMeasurementProvider = !(measurementRecorderFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(measurementRecorderFactory) : measurementRecorderFactory;
      measurementFactory = new MeasurementSinkFactory(appMeasurementProvider);
      Provider measurementEventListenerFactory = new MeasurementEventListenerFactory(measurementFactory, (Provider) backgroundExecutor);
      measurementProvider = !(measurementEventListenerFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(measurementEventListenerFactory) : measurementEventListenerFactory;
      // Event-kind set with two single entries, the dispatcher lifecycle listener and the
      // measurement listener, and two sets, the renderer event listeners and the config event-kind
      // listeners. The adds are interleaved, but each list keeps only its own order.
      ArrayList eventListeners = new ArrayList<>(2);
      ArrayList eventListenerSets = new ArrayList<>(2);
      eventListenerSets.add(adRendererSetProvider);
      eventListeners.add(adLifecycleProvider);
      eventListenerSets.add(adLifecycleFactory);
      eventListeners.add(measurementProvider);
      measurementSetProvider = new SetFactory<>(eventListeners, eventListenerSets);
      // The event-kind set is wrapped in a dispatcher, and the event tracker then joins that
      // dispatcher to the background executor and the app scheduled executor.
      measurementListFactory = new EventKindDispatcherFactory(measurementSetProvider);
      Provider<ScheduledExecutorService> trackerScheduler = buildInfoModule.scheduledExecutorProvider;
      Provider eventTrackerFactory = new EventTrackerFactory(backgroundExecutor, trackerScheduler, measurementListFactory);
      schedulerProvider = !(eventTrackerFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(eventTrackerFactory) : eventTrackerFactory;
      SessionContextFactory sessionContextFactory = new SessionContextFactory(sessionModule, contextProvider);
      // Same guard in reversed form: it keeps the factory if it is already a DoubleCheckProvider,
      // otherwise wraps it.
      adCoreProvider = (Object) sessionContextFactory instanceof DoubleCheckProvider ? sessionContextFactory : new DoubleCheckProvider<>(sessionContextFactory);
      applicationInfoProvider = new ApplicationInfoFactory(adCoreProvider);
      // Package info is wrapped, but the application info it reads is not, so the application info
      // factory is asked again by each consumer that calls it.
      Provider packageInfoFactory = new PackageInfoFactory(adCoreProvider, applicationInfoProvider);
      packageInfoProvider = !(packageInfoFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(packageInfoFactory) : packageInfoFactory;
      Provider userAgentFactory = new UserAgentFactory(schedulerProvider, adCoreProvider);
      userAgentProvider = !(userAgentFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(userAgentFactory) : userAgentFactory;
      Provider<ClockSource> utilClockSource = this.appComponent.clockSourceProvider;
      adDebugProvider = new InternalUtilFactory(httpConnectionModule, utilClockSource);
      Provider<WorkerPool> monitorWorkerPool = this.appComponent.workerPoolProvider;
      // The thread monitor uses monitorSettings, an alias of adSessionProvider taken earlier in
      // the constructor. It then feeds the worker scheduler, which in turn feeds the session id
      // and every worker listener.
      Provider threadMonitorFactory = new ThreadMonitorFactory(monitorWorkerPool, clockProvider, monitorSettings);
      adWebViewProvider = !(threadMonitorFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(threadMonitorFactory) : threadMonitorFactory;
      Provider<WorkerPool> schedulerWorkerPool = this.appComponent.workerPoolProvider;
      Provider workerSchedulerFactory = new WorkerSchedulerFactory(schedulerWorkerPool, adWebViewProvider);
      adLoaderSetProvider = !(workerSchedulerFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(workerSchedulerFactory) : workerSchedulerFactory;
      adUnitProvider = new SessionIdFactory(sessionModule, adLoaderSetProvider);
      Provider<String> applicationId = this.appComponent.applicationIdProvider;
      // App signal source from the session id, the application id, the worker scheduler, the
      // wrapped bundle source and the settings holder. It is the first of the thirty entries in
      // the signal list.
      adRequestPolicyProvider = new AppSignalSourceFactory(adUnitProvider, applicationId, adLoaderSetProvider, adSignalsProvider, this.adSessionProvider);
      Provider<SignalCache<SignalValue>> signalCache = this.appComponent.signalCacheProvider;
      Provider<ClockSource> signalClockSource = this.appComponent.clockSourceProvider;
      // Cached signal source over the app signal cache, settings, context and clock. It enters the
      // signal list through the cachedSignals alias taken a few steps later.
      this.adRequestSignalProvider = new CachedSignalSourceFactory(signalCache, this.adSessionProvider, contextProvider, signalClockSource);
      Provider<WorkerPool> signalWorkerPool = this.appComponent.workerPoolProvider;
      this.adRequestEventProvider = new WorkerSignalSourceFactory(signalWorkerPool, this.adSessionProvider);
      adDomainProvider = new DomainFactory(this.adSessionProvider);
      // One-element set holding the domain provider. adDomainProvider is also passed directly to
      // the network, policy and flag signal sources and to the ad event reporter.
      ArrayList domains = new ArrayList<>(1);
      List domainSets = Collections.emptyList();
      domains.add(adDomainProvider);
      this.adDomainSetProvider = new SetFactory<>(domains, domainSets);
      Provider<TaskExecutor> domainExecutor = this.appComponent.taskExecutorProvider;
      this.adNetworkProvider = new DomainSignalSourceFactory(domainExecutor, contextProvider, this.adDomainSetProvider);
      Provider<TaskExecutor> deviceExecutor = this.appComponent.taskExecutorProvider;
      Provider<ConnectivityMonitor> connectivityMonitor = this.appComponent.connectivityMonitorProvider;
      Provider<DeviceInfo> deviceInfo = this.appComponent.deviceInfoProvider;
      // Local aliases such as this one hold the same provider object as the field. They are read
      // only when the signal list is filled, so alias and field are interchangeable there.
      Provider<CachedSignalSource> cachedSignals = this.adRequestSignalProvider;
      Provider<SignalCollector> signalCollector = this.appComponent.signalCollectorProvider;
      // The device signal source takes the task executor, connectivity monitor, device info and
      // signal collector from the app module.
      adResponseHandler = new DeviceSignalSourceFactory(deviceExecutor, connectivityMonitor, deviceInfo, signalCollector);
      adMetadataProvider = new PackageSignalSourceFactory(adCoreProvider, backgroundExecutor);
      this.adSlotProvider = new DomainSetSignalSourceFactory(this.adDomainSetProvider);
      this.adExtrasProvider = new SessionExtrasFactory(sessionModule);
      this.adExtrasFactory = new ExtrasSignalSourceFactory(backgroundExecutor, this.adExtrasProvider);
      this.contextSignalSourceProvider = new ContextSignalSourceFactory(contextProvider, backgroundExecutor);
      this.adViewFactory = new AppInfoSignalSourceFactory(applicationInfoProvider, packageInfoProvider);
      this.adSizeProvider = new EnvironmentSignalSourceFactory(adRequestFactory);
      Provider<ContextSignalSource> contextSignals = this.contextSignalSourceProvider;
      Provider<SdkInfo> signalSdkInfo = this.appComponent.sdkInfoProvider;
      Provider<ExtrasSignalSource> extrasSignals = this.adExtrasFactory;
      this.adRequestValidator = new SdkSignalSourceFactory(backgroundExecutor, this.adSessionProvider, signalSdkInfo, clockProvider);
      this.adSizeFactory = new DisplaySignalSourceFactory(backgroundExecutor, contextProvider);
      Provider<PayloadCodec> payloadCodec = this.appComponent.payloadCodecProvider;
      Provider<DisplaySignalSource> displaySignals = this.adSizeFactory;
      // The payload string is built from the app payload codec, context and executor, then
      // wrapped. The payload signal source reads it through the wrapped provider.
      Provider payloadStringFactory = new PayloadStringFactory(payloadCodec, contextProvider, backgroundExecutor);
      adTimerProvider = !(payloadStringFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(payloadStringFactory) : payloadStringFactory;
      this.adTimerFactory = new PayloadSignalSourceFactory(adTimerProvider, (Provider) backgroundExecutor);
      Provider<SdkInfo> runtimeSdkInfo = this.appComponent.sdkInfoProvider;
      Provider<PayloadSignalSource> payloadSignals = this.adTimerFactory;
      this.adEventFactory = new RuntimeSignalSourceFactory(backgroundExecutor, contextProvider, runtimeSdkInfo);
      this.adEventHandler = new ResourceSignalSourceFactory(backgroundExecutor, contextProvider);
      this.adConsentProvider = new ExecutorSignalSourceFactory(backgroundExecutor);
      Provider<ExecutorSignalSource> executorSignals = this.adConsentProvider;
      Provider<StorageAccess> storageAccess = this.appComponent.storageAccessProvider;
      Provider<ResourceSignalSource> resourceSignals = this.adEventHandler;
      Provider<RuntimeSignalSource> runtimeSignals = this.adEventFactory;
      this.adConsentFactory = new StorageSignalSourceFactory(storageAccess, backgroundExecutor, contextProvider);
      this.adCookieProvider = new BuildSignalSourceFactory(backgroundExecutor);
      Provider<BrowserSettings> browserSettings = this.appComponent.browserSettingsProvider;
      Provider<StorageSignalSource> storageSignals = this.adConsentFactory;
      this.adCookieFactory = new BrowserSignalSourceFactory(backgroundExecutor, browserSettings);
      Provider<ClockSource> signalClock = this.appComponent.clockSourceProvider;
      Provider<BrowserSignalSource> browserSignals = this.adCookieFactory;
      this.adCookieHandler = new ClockSignalSourceFactory((Provider) backgroundExecutor, signalClock);
      Provider<ConnectivityMonitor> trackerConnectivity = this.appComponent.connectivityMonitorProvider;
      Provider<BuildSignalSource> buildSignals = this.adCookieProvider;
      Provider connectivityTrackerFactory = new ConnectivityTrackerFactory(trackerConnectivity);
      // The connectivity tracker is built here, ahead of the network signal source that takes it
      // as adIdProvider.
      adIdProvider = !(connectivityTrackerFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(connectivityTrackerFactory) : connectivityTrackerFactory;
      Provider<ScheduledExecutorService> networkScheduler = this.appComponent.scheduledExecutorProvider;
      Provider<NetworkSignals> networkSignals = this.appComponent.networkSignalsProvider;
      Provider<ClockSignalSource> clockSignals = this.adCookieHandler;
      Provider<ConnectivityMonitor> networkConnectivity = this.appComponent.connectivityMonitorProvider;
      Provider<SdkSignalSource> sdkSignals = this.adRequestValidator;
      Provider<EnvironmentSignalSource> environmentSignals = this.adSizeProvider;
      Provider<AppInfoSignalSource> appInfoSignals = this.adViewFactory;
      // Network signal source over eight inputs, among them the domain provider, the session
      // context, settings, the connectivity tracker and the raw connectivity monitor.
      this.adIdFactory = new NetworkSignalSourceFactory(backgroundExecutor, networkScheduler, adDomainProvider, networkSignals, adCoreProvider, this.adSessionProvider, adIdProvider, networkConnectivity);
      adPolicyProvider = new ScreenSignalSourceFactory(backgroundExecutor, contextProvider);
      // keystoreModuleParam goes through Instances.ofNullable, the same call used for
      // anchorProvider, so a null argument is allowed here. The task signal source is
      // built over this provider either way.
      adPolicyFactory = Instances.ofNullable(keystoreModuleParam);
      adPolicyHandler = new TaskSignalSourceFactory(adPolicyFactory);
      // Singleton constant string factory, wrapped and paired with the executor name in the
      // version signal source.
      Provider constantStringFactory = ConstantStringFactory.INSTANCE;
      adPolicyStringProvider = !(constantStringFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(constantStringFactory) : constantStringFactory;
      Provider<ScreenSignalSource> screenSignals = adPolicyProvider;
      adPolicyMapProvider = new VersionSignalSourceFactory(executorProvider, adPolicyStringProvider);
      Provider<PolicyStore> policyStore = this.appComponent.policyStoreProvider;
      Provider<VersionSignalSource> versionSignals = adPolicyMapProvider;
      // The policy signal source reads the app policy store together with the settings holder and
      // the domain provider.
      adPolicyLoader = new PolicySignalSourceFactory(backgroundExecutor, policyStore, this.adSessionProvider, adDomainProvider);
      Provider<TaskExecutor> registryExecutor = this.appComponent.taskExecutorProvider;
      Provider<RequestRegistry> signalRequestRegistry = this.appComponent.requestRegistryProvider;
      Provider<PolicySignalSource> policySignals = adPolicyLoader;
      adPolicyRequestProvider = new RegistrySignalSourceFactory(registryExecutor, signalRequestRegistry);
      Provider<ScheduledExecutorService> flagScheduler = this.appComponent.scheduledExecutorProvider;
      Provider<RegistrySignalSource> registrySignals = adPolicyRequestProvider;
      Provider<FlagStore> signalFlagStore = this.appComponent.flagStoreProvider;
      Provider<NetworkSignalSource> networkSignalSource = this.adIdFactory;
      Provider<TaskSignalSource> taskSignals = adPolicyHandler;
      // The flag signal source uses the app scheduled executor, the domain, the session context,
      // settings and the app flag store. It is the last entry added to the signal list.
      adPolicyEventProvider = new FlagSignalSourceFactory(backgroundExecutor, flagScheduler, adDomainProvider, adCoreProvider, this.adSessionProvider, signalFlagStore);
      // Signal sources gathered into the request bundle.
      ArrayList signalSources = new ArrayList<>(30);
      // The capacity of 30 matches the thirty adds below: twenty-eight providers built here plus
      // two taken straight from the app module, signalCacheProvider and extraSignalSourceProvider.
      // The list of set providers is empty, so the resulting set holds only single entries.
      List signalSourceSets = Collections.emptyList();
      signalSources.add(adRequestPolicyProvider);
      signalSources.add(cachedSignals);
      signalSources.add(this.adRequestEventProvider);
      signalSources.add(this.adNetworkProvider);
      signalSources.add(adResponseHandler);
      signalSources.add(adMetadataProvider);
      signalSources.add(this.adSlotProvider);
      signalSources.add(extrasSignals);
      signalSources.add(contextSignals);
      signalSources.add(appInfoSignals);
      signalSources.add(environmentSignals);
      signalSources.add(sdkSignals);
      signalSources.add(displaySignals);
      signalSources.add(payloadSignals);
      signalSources.add(runtimeSignals);
      signalSources.add(this.appComponent.signalCacheProvider);
      signalSources.add(resourceSignals);
      signalSources.add(this.appComponent.extraSignalSourceProvider);
      signalSources.add(executorSignals);
      signalSources.add(storageSignals);
      signalSources.add(buildSignals);
      signalSources.add(browserSignals);
      signalSources.add(clockSignals);
      signalSources.add(networkSignalSource);
      signalSources.add(screenSignals);
      signalSources.add(taskSignals);
      signalSources.add(versionSignals);
      signalSources.add(policySignals);
      signalSources.add(registrySignals);
      signalSources.add(adPolicyEventProvider);
      adInterceptorListFactory = new SetFactory<>(signalSources, signalSourceSets);
      // Signal collection of type Bundle over the background executor and the thirty-entry set. It
      // is the last argument to the request parameters.
      adRequestManagerProvider = new SignalCollectionFactory<>((Provider) backgroundExecutor, adInterceptorListFactory);
      Provider<SdkInfo> paramsSdkInfo = this.appComponent.sdkInfoProvider;
      ParamDefaults paramDefaults = ParamDefaultsHolder.INSTANCE;
      adRequestParamsProvider = new AdRequestParamsFactory(schedulerProvider, paramsSdkInfo, applicationInfoProvider, this.adUnitIdProvider, paramDefaults, packageInfoProvider, userAgentProvider, adDebugProvider, executorProvider, adRequestManagerProvider);
      // The measurement chain runs client, then uploader on the lightweight executor, then
      // session, then the wrapped manager. The session also takes the request parameters and the
      // shared measurement recorder.
      adSlotFactory = new MeasurementClientFactory(contextProvider);
      Provider<TaskExecutor> uploadExecutor = this.appComponent.lightweightExecutorProvider;
      adSlotHandler = new MeasurementUploaderFactory(adSlotFactory, uploadExecutor);
      adSlotLoader = new MeasurementSessionFactory(contextProvider, adRequestParamsProvider, appMeasurementProvider, adSlotHandler, adDebugProvider);
      Provider measurementManagerFactory = new MeasurementManagerFactory(adSlotLoader, adDebugProvider);
      adSlotProviderFactory = !(measurementManagerFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(measurementManagerFactory) : measurementManagerFactory;
      Provider measurementElementListenerFactory = new MeasurementElementListenerFactory(adSlotProviderFactory, (Provider) backgroundExecutor);
      adSlotEventProvider = !(measurementElementListenerFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(measurementElementListenerFactory) : measurementElementListenerFactory;
      // Element listener set with five single entries (delay, task runner, script, request
      // factory, measurement manager) and two sets (config and event). Both capacities match these
      // counts.
      List elementListeners = new ArrayList<>(5);
      List elementListenerSets = new ArrayList<>(2);
      elementListeners.add(adRequestProvider);
      elementListeners.add(this.adResponseProvider);
      elementListeners.add(this.adDispatchProvider);
      elementListenerSets.add(this.adTrackerSetProvider);
      elementListenerSets.add(adListenerSetProvider);
      elementListeners.add(this.adEventProvider);
      elementListeners.add(adSlotEventProvider);
      adSlotListProvider = new SetFactory<>(elementListeners, elementListenerSets);
      // Element event source from the event module and the element set. It is wrapped, given to
      // the ad loader, and returned by getSignalsProvider.
      Provider elementEventSourceFactory = new ElementEventSourceFactory(adConfigModule, adSlotListProvider);
      adSlotSetProvider = !(elementEventSourceFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(elementEventSourceFactory) : elementEventSourceFactory;
      // First of the impression listeners. The worker, task-runner, tap, script, request and
      // storage listeners are the six single entries, and the config and event impression sets are
      // the two set entries.
      adCacheListProvider = new WorkerImpressionListenerFactory(adusePolicyModule, adLoaderSetProvider);
      Provider taskRunnerImpressionListenerFactory = new TaskRunnerImpressionListenerFactory(this.adRequestHandler, (Provider) backgroundExecutor);
      adCacheSetProvider = !(taskRunnerImpressionListenerFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(taskRunnerImpressionListenerFactory) : taskRunnerImpressionListenerFactory;
      Provider<SdkInfo> tapSdkInfo = this.appComponent.sdkInfoProvider;
      Provider<DeviceInfo> tapDeviceInfo = this.appComponent.deviceInfoProvider;
      // The tap tracker takes context, settings, SDK info, the adDebugProvider value and device
      // info. The tap handler module then wraps the tracker as an impression listener.
      Provider tapTrackerFactory = new TapTrackerFactory(contextProvider, this.adSessionProvider, tapSdkInfo, adDebugProvider, tapDeviceInfo);
      adCacheHandlerProvider = !(tapTrackerFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(tapTrackerFactory) : tapTrackerFactory;
      Provider tapImpressionListenerFactory = new TapImpressionListenerFactory(tapHandlerModule, adCacheHandlerProvider);
      adCacheLoader = !(tapImpressionListenerFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(tapImpressionListenerFactory) : tapImpressionListenerFactory;
      Provider scriptImpressionListenerFactory = new ScriptImpressionListenerFactory(this.adFetchHandler, (Provider) backgroundExecutor, this.adCacheHandler);
      adCacheEventProvider = !(scriptImpressionListenerFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(scriptImpressionListenerFactory) : scriptImpressionListenerFactory;
      adCacheFactory = new ConfigImpressionListenersFactory(configModule, this.adTrackerProvider, (Provider) backgroundExecutor);
      adCacheSetFactory = new EventImpressionListenersFactory(adConfigModule);
      adCacheEventFactory = new RequestImpressionListenerFactory(this.adRendererProvider, (Provider) backgroundExecutor);
      Provider<StorageAccess> monitorStorage = this.appComponent.storageAccessProvider;
      // The storage monitor uses context and the app storage access. It stays a raw provider and
      // only reaches the graph through the storage impression listener.
      this.adTrackerManager = new StorageMonitorFactory(contextProvider, monitorStorage);
      Provider storageImpressionListenerFactory = new StorageImpressionListenerFactory(this.adTrackerManager, (Provider) backgroundExecutor);
      this.adEventSetProvider = !(storageImpressionListenerFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(storageImpressionListenerFactory) : storageImpressionListenerFactory;
      List impressionListeners = new ArrayList<>(6);
      List impressionListenerSets = new ArrayList<>(2);
      impressionListeners.add(adCacheListProvider);
      impressionListeners.add(adCacheSetProvider);
      impressionListeners.add(adCacheLoader);
      impressionListeners.add(adCacheEventProvider);
      impressionListenerSets.add(adCacheFactory);
      impressionListenerSets.add(adCacheSetFactory);
      impressionListeners.add(adCacheEventFactory);
      impressionListeners.add(this.adEventSetProvider);
      this.adCacheEventFactoryAlt = new SetFactory<>(impressionListeners, impressionListenerSets);
      // The impression event source is built once here and shared by the ad event reporter and the
      // preload coordinator.
      adCacheSetProviderAlt = new ImpressionEventSourceFactory(this.adCacheEventFactoryAlt);
      Provider scriptViewabilityListenerFactory = new ScriptViewabilityListenerFactory(this.adFetchHandler, (Provider) backgroundExecutor, this.adCacheHandler);
      adTrackerRegistry = !(scriptViewabilityListenerFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(scriptViewabilityListenerFactory) : scriptViewabilityListenerFactory;
      // Viewability has one single entry, the script viewability listener, and no set entries, so
      // the viewability source sees only that listener.
      List viewabilityListeners = new ArrayList<>(1);
      List viewabilityListenerSets = Collections.emptyList();
      viewabilityListeners.add(adTrackerRegistry);
      adNetworkRegistry = new SetFactory<>(viewabilityListeners, viewabilityListenerSets);
      adFormatProvider = new ViewabilityEventSourceFactory(adNetworkRegistry);
      Provider<FlagStore> reporterFlagStore = this.appComponent.flagStoreProvider;
      Provider<SdkInfo> reporterSdkInfo = this.appComponent.sdkInfoProvider;
      // The ad event reporter is the only consumer shown here that receives both the impression
      // and the viewability event sources. The ad load session takes it as its first argument.
      adFormatRegistry = new AdEventReporterFactory(reporterFlagStore, contextProvider, reporterSdkInfo, this.adSessionProvider, (Provider) backgroundExecutor, adDomainProvider, adCacheSetProviderAlt, adFormatProvider);
      Provider<MeasurementConsent> measurementConsent = this.appComponent.measurementConsentProvider;
      this.adFormatHandler = new MeasurementNpaSetterFactory(measurementConsent);
      // Capacity for one entry. The key string is exactly what the resulting map holds, so
      // renaming it changes every lookup by that name.
      LinkedHashMap valueSetters = new LinkedHashMap<>(Maps.capacity(1));
      valueSetters.put("setAppMeasurementNPA", this.adFormatHandler);
      this.measurementSettersProvider = new MapFactory<>(valueSetters);
      adFormatLoader = new CookieSetterFactory(adCoreProvider);
      Provider<BrowserSettings> setterBrowserSettings = this.appComponent.browserSettingsProvider;
      renderInBrowserSetterProvider = new RenderInBrowserSetterFactory(setterBrowserSettings);
      Provider contentUrlOptOutSetterFactory = new ContentUrlOptOutSetterFactory(adDebugProvider);
      adLoadFactory = !(contentUrlOptOutSetterFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(contentUrlOptOutSetterFactory) : contentUrlOptOutSetterFactory;
      adLoadSetProvider = new ContentVerticalOptOutSetterFactory(adDebugProvider);
      this.adLoadListProvider = new ConsentConfigSetterFactory(contextProvider);
      Provider<RequestRegistry> gestureRegistry = this.appComponent.requestRegistryProvider;
      this.inspectorGestureSetterProvider = new InspectorGestureSetterFactory(gestureRegistry);
      Provider<RequestRegistry> testModeRegistry = this.appComponent.requestRegistryProvider;
      this.adFormatLoader2 = new TestModeSetterFactory(testModeRegistry);
      Provider<RequestRegistry> policyRegistry = this.appComponent.requestRegistryProvider;
      adLoadMapProvider = new PolicyViolationsSetterFactory(policyRegistry);
      // Builder sized for the eight keys put below. Each key string maps to one setter provider,
      // and build turns the builder into the asyncSettersProvider map.
      MapProviderBuilder settingSetters = new MapProviderBuilder<>(8);
      settingSetters.put("setCookie", adFormatLoader);
      settingSetters.put("setRenderInBrowser", renderInBrowserSetterProvider);
      settingSetters.put("contentUrlOptedOutSetting", adLoadFactory);
      settingSetters.put("contentVerticalOptedOutSetting", adLoadSetProvider);
      settingSetters.put("setAppMeasurementConsentConfig", this.adLoadListProvider);
      settingSetters.put("setInspectorGesture", this.inspectorGestureSetterProvider);
      settingSetters.put("setTestMode", this.adFormatLoader2);
      settingSetters.put("setPolicyViolations", adLoadMapProvider);
      this.asyncSettersProvider = settingSetters.build();
      // The setter registry gets the measurement map and the eight-key map as separate arguments.
      // The ad load session takes the registry.
      adSessionSetProvider = new SetterRegistryFactory(this.measurementSettersProvider, this.asyncSettersProvider);
      Provider<RequestQueue> requestQueue = this.appComponent.requestQueueProvider;
      Provider<ResponseStore> responseStore = this.appComponent.responseStoreProvider;
      Provider<RetryPolicy> retryPolicy = this.appComponent.retryPolicyProvider;
      Provider<SettingsBackend> loaderSettingsBackend = this.appComponent.settingsBackendProvider;
      // The response loader combines the app request queue, response store, retry policy and
      // settings backend. The response coordinator then joins it with the event module, the worker
      // pool and the wrapped adapter lookup.
      this.sessionRequestProvider = new ResponseLoaderFactory(requestQueue, responseStore, retryPolicy, loaderSettingsBackend);
      Provider adapterLookupFactory = AdapterLookupFactory.INSTANCE;
      this.adapterLookupProvider = !(adapterLookupFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(adapterLookupFactory) : adapterLookupFactory;
      Provider<WorkerPool> coordinatorWorkerPool = this.appComponent.workerPoolProvider;
      Provider responseCoordinatorFactory = new ResponseCoordinatorFactory(adConfigModule, coordinatorWorkerPool, this.sessionRequestProvider, this.adapterLookupProvider);
      sessionProvider = !(responseCoordinatorFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(responseCoordinatorFactory) : responseCoordinatorFactory;
      sessionIdProvider = new RequestConfigFactory(sessionModule);
      Provider<SdkInfo> senderSdkInfo = this.appComponent.sdkInfoProvider;
      Provider<String> senderApplicationId = this.appComponent.applicationIdProvider;
      Provider<WorkerPool> senderWorkerPool = this.appComponent.workerPoolProvider;
      Provider<PayloadCodec> senderPayloadCodec = this.appComponent.payloadCodecProvider;
      // The request sender takes the coordinator, SDK info, session id, application id, session
      // context, request config, worker pool and payload codec. It is wrapped with the reversed
      // guard.
      AdRequestSenderFactory adRequestSenderFactory = new AdRequestSenderFactory(sessionProvider, senderSdkInfo, adUnitProvider, senderApplicationId, adCoreProvider, sessionIdProvider, senderWorkerPool, senderPayloadCodec);
      this.adRequestSenderProvider = (Object) adRequestSenderFactory instanceof DoubleCheckProvider ? adRequestSenderFactory : new DoubleCheckProvider<>(adRequestSenderFactory);
      this.componentProvider = Instances.of(selfRef);
      Provider<Executor> thirdPartyExecutor = this.appComponent.callbackExecutorProvider;
      // The third-party and RTB paths both use MediationRendererFactory with the same event
      // tracker. They differ in the app adapter source they read and in the adapter factory, each
      // of which gets the callback executor and this component.
      thirdPartyAdapterProvider = new ThirdPartyRendererAdapterFactory(adCoreProvider, thirdPartyExecutor, this.componentProvider);
      Provider thirdPartyTaskExecutor = this.appComponent.taskExecutorProvider;
      Provider thirdPartyAdapters = this.appComponent.adapterProvider;
      thirdPartyMediationProvider = new MediationRendererFactory<>(schedulerProvider, thirdPartyTaskExecutor, thirdPartyAdapters, thirdPartyAdapterProvider);
      Provider<Executor> rtbExecutor = this.appComponent.callbackExecutorProvider;
      rtbAdapterProvider = new RtbRendererAdapterFactory(adCoreProvider, rtbExecutor, this.componentProvider);
      Provider rtbTaskExecutor = this.appComponent.taskExecutorProvider;
      Provider rtbAdapters = this.appComponent.rtbAdapterProvider;
      rtbMediationProvider = new MediationRendererFactory<>(schedulerProvider, rtbTaskExecutor, rtbAdapters, rtbAdapterProvider);
      // The third-party ad renderer combines both mediation renderers with the settings holder and
      // is registered under ThirdPartyRenderer.
      thirdPartyRendererProvider = new ThirdPartyAdRendererFactory(thirdPartyMediationProvider, rtbMediationProvider, this.adSessionProvider);
      rtbRewardedAdapterProvider = new RtbRewardedAdapterFactory(adCoreProvider, this.componentProvider);
      rtbConnectivityCheckerProvider = new RtbConnectivityCheckerFactory(adIdProvider);
      Provider<TaskExecutor> rewardedTaskExecutor = this.appComponent.taskExecutorProvider;
      // The rewarded renderer pairs the rewarded adapter with the connectivity checker built over
      // the shared connectivity tracker.
      rtbRewardedRendererProvider = new RtbRewardedRendererFactory(schedulerProvider, rewardedTaskExecutor, rtbRewardedAdapterProvider, rtbConnectivityCheckerProvider);
      Provider<ScheduledExecutorService> poolScheduler = this.appComponent.scheduledExecutorProvider;
      Provider<WebViewFactory> webViewFactory = this.appComponent.webViewFactoryProvider;
      WebViewPoolFactory webViewPoolFactory = new WebViewPoolFactory(contextProvider, poolScheduler, webViewFactory);
      webViewPoolProvider = (Object) webViewPoolFactory instanceof DoubleCheckProvider ? webViewPoolFactory : new DoubleCheckProvider<>(webViewPoolFactory);
      Provider<AdLoaderTracker> loaderTracker = this.appComponent.adLoaderTrackerProvider;
      adLoaderTrackerProvider = new AdLoaderTrackerFactory(loaderTracker);
      RendererDefaults rendererDefaults = RendererDefaultsHolder.INSTANCE;
      Provider<PayloadCodec> rendererPayloadCodec = this.appComponent.payloadCodecProvider;
      Provider<AdRenderer<LoadedAd>> rtbRewardedRenderer = rtbRewardedRendererProvider;
      Provider<SdkInfo> rendererSdkInfo = this.appComponent.sdkInfoProvider;
      Provider<zza> adsInternal = this.appComponent.adsInternalProvider;
      Provider<AdapterLookup> adapterLookup = this.adapterLookupProvider;
      // The first-party web renderer uses the wrapped web-view pool, the service registry and the
      // ad loader tracker, and is then wrapped. The first-party adapter adds settings, the
      // callback executor, this component and a clock supplier.
      FirstPartyWebRendererFactory firstPartyWebRendererFactory = new FirstPartyWebRendererFactory(rendererDefaults, adCoreProvider, rendererPayloadCodec, webViewPoolProvider, rendererSdkInfo, adsInternal, adLoaderProvider, adLoaderTrackerProvider);
      firstPartyWebRendererProvider = (Object) firstPartyWebRendererFactory instanceof DoubleCheckProvider ? firstPartyWebRendererFactory : new DoubleCheckProvider<>(firstPartyWebRendererFactory);
      Provider<SdkInfo> firstPartySdkInfo = this.appComponent.sdkInfoProvider;
      Provider<Executor> firstPartyExecutor = this.appComponent.callbackExecutorProvider;
      ClockSupplier clockSupplier = ClockSupplierHolder.INSTANCE;
      firstPartyRendererProvider = new FirstPartyRendererAdapterFactory(adCoreProvider, firstPartySdkInfo, this.adSessionProvider, firstPartyExecutor, this.componentProvider, firstPartyWebRendererProvider, clockSupplier);
      renderConfigProvider = new SessionRenderConfigFactory(sessionModule);
      eventModuleProvider = new EventModuleFactory(adConfigModule);
      Provider<FlagStore> recursiveFlagStore = this.appComponent.flagStoreProvider;
      // The recursive renderer reads the app flag store, the session render config and the event
      // module provider.
      recursiveRendererProvider = new RecursiveRendererAdapterFactory(recursiveFlagStore, renderConfigProvider, eventModuleProvider);
      // Renderers keyed by the name they are looked up by.
      LinkedHashMap renderersByName = new LinkedHashMap<>(Maps.capacity(4));
      // The map capacity is sized for these four entries. The name strings are the exact keys
      // placed in the map, so a renderer is reachable only under the spelling used here.
      renderersByName.put("ThirdPartyRenderer", thirdPartyRendererProvider);
      renderersByName.put("RtbRendererRewarded", rtbRewardedRenderer);
      renderersByName.put("FirstPartyRenderer", firstPartyRendererProvider);
      renderersByName.put("RecursiveRenderer", recursiveRendererProvider);
      rendererByNameProvider = new MapFactory<>(renderersByName);
      RendererRegistryFactory rendererRegistryFactory = new RendererRegistryFactory<>(rendererByNameProvider);
      // The renderer registry over the name map is wrapped, so the ad loader shares one registry
      // provider.
      rendererRegistryProvider = (Object) rendererRegistryFactory instanceof DoubleCheckProvider ? rendererRegistryFactory : new DoubleCheckProvider<>(rendererRegistryFactory);
      Provider responseParser = this.appComponent.responseParserProvider;
      Provider loaderScheduler = this.appComponent.scheduledExecutorProvider;
      loaderProvider = new AdLoaderFactory<>(schedulerProvider, sessionProvider, adSlotSetProvider, this.adRequestSenderProvider, responseParser, rendererRegistryProvider, (Provider) backgroundExecutor, loaderScheduler, adapterLookup);
      workerAppEventListenerProvider = new WorkerAppEventListenerFactory(adusePolicyModule, adLoaderSetProvider);
      Provider taskRunnerAppEventListenerFactory = new TaskRunnerAppEventListenerFactory(this.adRequestHandler, (Provider) backgroundExecutor);
      taskRunnerAppEventListenerProvider = !(taskRunnerAppEventListenerFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(taskRunnerAppEventListenerFactory) : taskRunnerAppEventListenerFactory;
      List appEventListeners = new ArrayList<>(2);
      List appEventListenerSets = Collections.emptyList();
      appEventListeners.add(workerAppEventListenerProvider);
      appEventListeners.add(taskRunnerAppEventListenerProvider);
      // Two single app event listeners, worker and task runner, and no sets. The app event source
      // over them is wrapped and given to the ad load session.
      appEventListenersProvider = new SetFactory<>(appEventListeners, appEventListenerSets);
      Provider appEventSourceFactory = new AppEventSourceFactory(appEventListenersProvider);
      appEventSourceProvider = !(appEventSourceFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(appEventSourceFactory) : appEventSourceFactory;
      // anchorProvider goes through the same nullable wrapper as the environment and task source
      // arguments, and the ad load session takes it.
      anchorProvider = Instances.ofNullable(withInternalsModule);
      Provider<Context> cacheContext = this.appComponent.contextProvider;
      cacheDirectoryProvider = new CacheDirectoryFactory(cacheContext);
      Provider<Context> preloadContext = this.appComponent.contextProvider;
      Provider<Executor> preloadExecutor = this.appComponent.callbackExecutorProvider;
      CacheTimeSource cacheTimeSource = CacheTimeSourceHolder.INSTANCE;
      Provider<FlagStore> cacheFlagStore = this.appComponent.cacheFlagStoreProvider;
      Provider<TrafficMonitor> trafficMonitor = this.appComponent.trafficMonitorProvider;
      Provider<HashMap<String, CachedAd>> cachedAds = this.appComponent.cachedAdsProvider;
      CachePolicy cachePolicy = CachePolicyHolder.INSTANCE;
      // The preload cache takes seven inputs, three of them singletons from holders: the cache
      // time source, the cache policy and, in the requester below, the system clock. The others
      // are app-level providers.
      preloadCacheProvider = new PreloadCacheFactory(preloadContext, preloadExecutor, cacheTimeSource, cacheFlagStore, trafficMonitor, cachedAds, cachePolicy);
      preloadManagerProvider = new PreloadManagerFactory(backgroundExecutor, cacheDirectoryProvider, preloadCacheProvider);
      this.packageInspectorProvider = new PackageInspectorFactory(adCoreProvider);
      SystemClockSource systemClockSource = SystemClockSourceHolder.INSTANCE;
      preloadRequesterProvider = new PreloadRequesterFactory(systemClockSource, backgroundExecutor, this.packageInspectorProvider, preloadCacheProvider);
      Provider<ScheduledExecutorService> preloadScheduler = this.appComponent.scheduledExecutorProvider;
      // The network preloader combines settings, the preload requester, the background executor,
      // the scheduler and the shared measurement recorder.
      this.networkPreloaderProvider = new NetworkPreloaderFactory(this.adSessionProvider, preloadRequesterProvider, backgroundExecutor, preloadScheduler, appMeasurementProvider);
      LinkedHashMap preloadSources = new LinkedHashMap<>(Maps.capacity(1));
      preloadSources.put("Network", this.networkPreloaderProvider);
      // Unlike MapFactory, ProviderMapFactory yields a map whose values are providers. This
      // matches the field type, which maps the key Network to a PreloadSource provider.
      preloadSourcesProvider = new ProviderMapFactory<>(preloadSources);
      preloadCoordinatorProvider = new PreloadCoordinatorFactory(preloadSourcesProvider, backgroundExecutor, adCacheSetProviderAlt);
      // The ad load session gathers twelve providers, from the event reporter and setter registry
      // to the ad loader, preload parts, request parameters and adapter lookup. It is wrapped with
      // the reversed guard and read by getSessionFuture.
      AdLoadSessionFactory adLoadSessionFactory = new AdLoadSessionFactory<>(adFormatRegistry, this.adSessionProvider, schedulerProvider, adSessionSetProvider, loaderProvider, appEventSourceProvider, anchorProvider, preloadManagerProvider, adRequestParamsProvider, (Provider) backgroundExecutor, preloadCoordinatorProvider, this.adapterLookupProvider);
      adLoadSessionProvider = (Object) adLoadSessionFactory instanceof DoubleCheckProvider ? adLoadSessionFactory : new DoubleCheckProvider<>(adLoadSessionFactory);
      // The load, display, open, measurement, paid and consent listener sets are stored on fields
      // without being folded into an event source in this constructor, unlike the reward and
      // custom sets below.
      configLoadListenersProvider = new ConfigLoadListenersFactory(configModule, this.adTrackerProvider, (Provider) backgroundExecutor);
      eventLoadListenersProvider = new EventLoadListenersFactory(adConfigModule);
      this.workerDisplayListenerProvider = new WorkerDisplayListenerFactory(adusePolicyModule, adLoaderSetProvider);
      this.configDisplayListenersProvider = new ConfigDisplayListenersFactory(configModule, this.adTrackerProvider, (Provider) backgroundExecutor);
      eventDisplayListenersProvider = new EventDisplayListenersFactory(adConfigModule);
      Provider displayTrackerFactory = DisplayTrackerFactory.INSTANCE;
      // The display tracker singleton is wrapped, but the tracker display listener over it is left
      // as a plain factory.
      displayTrackerProvider = !(displayTrackerFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(displayTrackerFactory) : displayTrackerFactory;
      trackerDisplayListenerProvider = new TrackerDisplayListenerFactory(displayTrackerProvider);
      workerOpenListenerProvider = new WorkerOpenListenerFactory(adusePolicyModule, adLoaderSetProvider);
      Provider taskRunnerOpenListenerFactory = new TaskRunnerOpenListenerFactory(this.adRequestHandler, (Provider) backgroundExecutor);
      this.taskRunnerOpenListenerProvider = !(taskRunnerOpenListenerFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(taskRunnerOpenListenerFactory) : taskRunnerOpenListenerFactory;
      configOpenListenersProvider = new ConfigOpenListenersFactory(configModule, this.adTrackerProvider, (Provider) backgroundExecutor);
      this.eventOpenListenersProvider = new EventOpenListenersFactory(adConfigModule);
      eventCloseListenersProvider = new EventCloseListenersFactory(adConfigModule);
      this.workerMeasurementListenerProvider = new WorkerMeasurementListenerFactory(adusePolicyModule, adLoaderSetProvider);
      Provider taskRunnerMeasurementListenerFactory = new TaskRunnerMeasurementListenerFactory(this.adRequestHandler, (Provider) backgroundExecutor);
      taskRunnerMeasurementListenerProvider = !(taskRunnerMeasurementListenerFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(taskRunnerMeasurementListenerFactory) : taskRunnerMeasurementListenerFactory;
      this.configMeasurementListenersProvider = new ConfigMeasurementListenersFactory(configModule, this.adTrackerProvider, (Provider) backgroundExecutor);
      eventMeasurementListenersProvider = new EventMeasurementListenersFactory(adConfigModule);
      eventPaidListenersProvider = new EventPaidListenersFactory(adConfigModule);
      eventConsentListenersProvider = new EventConsentListenersFactory(adConfigModule);
      Provider workerLifecycleListenerFactory = new WorkerLifecycleListenerFactory(adusePolicyModule, adLoaderSetProvider);
      workerLifecycleListenerProvider = !(workerLifecycleListenerFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(workerLifecycleListenerFactory) : workerLifecycleListenerFactory;
      Provider taskRunnerLifecycleListenerFactory = new TaskRunnerLifecycleListenerFactory(this.adRequestHandler, (Provider) backgroundExecutor);
      taskRunnerLifecycleListenerProvider = !(taskRunnerLifecycleListenerFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(taskRunnerLifecycleListenerFactory) : taskRunnerLifecycleListenerFactory;
      Provider scriptLifecycleListenerFactory = new ScriptLifecycleListenerFactory(this.adFetchHandler, (Provider) backgroundExecutor, this.adCacheHandler);
      scriptLifecycleListenerProvider = !(scriptLifecycleListenerFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(scriptLifecycleListenerFactory) : scriptLifecycleListenerFactory;
      configLifecycleListenersProvider = new ConfigLifecycleListenersFactory(configModule, this.adTrackerProvider, (Provider) backgroundExecutor);
      eventLifecycleListenersProvider = new EventLifecycleListenersFactory(adConfigModule);
      eventLifecycleObserversProvider = new EventLifecycleObserversFactory(adConfigModule);
      Provider measurementLifecycleListenerFactory = new MeasurementLifecycleListenerFactory(adSlotProviderFactory, (Provider) backgroundExecutor);
      measurementLifecycleListenerProvider = !(measurementLifecycleListenerFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(measurementLifecycleListenerFactory) : measurementLifecycleListenerFactory;
      configRewardListenersProvider = new ConfigRewardListenersFactory(configModule, this.adTrackerProvider, (Provider) backgroundExecutor);
      eventRewardListenersProvider = new EventRewardListenersFactory(adConfigModule);
      // The reward set has no single entries and two set entries, config and event. The wrapped
      // reward event source is built over it.
      List rewardListeners = Collections.emptyList();
      List rewardListenerSets = new ArrayList<>(2);
      rewardListenerSets.add(configRewardListenersProvider);
      rewardListenerSets.add(eventRewardListenersProvider);
      rewardListenersProvider = new SetFactory<>(rewardListeners, rewardListenerSets);
      Provider rewardEventSourceFactory = new RewardEventSourceFactory(rewardListenersProvider);
      rewardEventSourceProvider = !(rewardEventSourceFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(rewardEventSourceFactory) : rewardEventSourceFactory;
      overlayListenersProvider = new EventOverlayListenersFactory(adConfigModule);
      videoCallbacksProvider = new EventVideoCallbacksFactory(adConfigModule);
      mediaListenersProvider = new EventMediaListenersFactory(adConfigModule);
      eventCustomListenersProvider = new EventCustomListenersFactory(adConfigModule);
      // The custom set has one set entry and no single entries, so the custom event source sees
      // only what the event module supplies.
      List customListeners = Collections.emptyList();
      List customListenerSets = new ArrayList<>(1);
      customListenerSets.add(eventCustomListenersProvider);
      customListenersProvider = new SetFactory<>(customListeners, customListenerSets);
      Provider customEventSourceFactory = new CustomEventSourceFactory(customListenersProvider);
      customEventSourceProvider = !(customEventSourceFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(customEventSourceFactory) : customEventSourceFactory;
      clickThroughListenersProvider = new EventClickThroughListenersFactory(adConfigModule);
      initListenersProvider = new EventInitListenersFactory(adConfigModule);
   }

   @Override
   public final RequestComponent createRequestComponent(Request request, RequestListenerModule adRequestListener) {
      // Each call builds a new request component from the app module, this component, the request
      // and the given listener module. Nothing is cached between calls.
      return new RequestComponentImpl(this.appComponent, this.selfRef, request, adRequestListener);
   }

   @Override
   public final SettingsHolder getAppSession() {
      // Reads the holder straight from the session module field instead of through
      // adSessionProvider. It runs the holder through Maps.checkNotNull before returning it.
      SettingsHolder settingsholder = this.adContext.settingsHolder;
      Maps.checkNotNull(settingsholder);
      return settingsholder;
   }

   @Override
   public final ElementEventSource getSignalsProvider() {
      // Returns the value of the wrapped element event source, which is built over the five single
      // and two set element listeners.
      return this.adSlotSetProvider.get();
   }

   @Override
   public final AdLoadSession<LoadedAd> getSessionFuture() {
      // Returns the value of the wrapped ad load session provider built last among the session
      // parts of the constructor.
      return this.adLoadSessionProvider.get();
   }

   @Override
   public final EventSettings getSettings() {
      // Reads the event module's eventSettings field directly; no provider stands between the
      // caller and this value.
      return this.adConfig.eventSettings;
   }
}
