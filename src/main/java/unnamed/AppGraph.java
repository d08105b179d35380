/*
 * Assembles, in its constructor, the object graph used to load app-open ads: every dependency
 * becomes a Provider field, built from factories that take providers assigned earlier, with the
 * module objects and three nullable instances coming from the constructor and shared upstream
 * providers coming from CoreComponent. Providers that several consumers share are wrapped once in
 * DoubleCheck, and each consumer receives that same wrapper. Multibound sets are assembled by
 * SetFactory from element providers and set-valued providers, and maps by MapFactory or
 * MapFactoryBuilder from literal keys. After construction, newSession and the four getters are the
 * entry points that pull a session, the router, the ad loader, the settings store and the event
 * source out of this wiring.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.internal.overlay.zzo;
import com.google.android.gms.ads.internal.util.zzg;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Overrides BaseComponent's accessors; the instance also feeds itself back into its own graph
 * through self and componentProvider, so PresenterFactory can reach this graph.
 */
public final class AppGraph extends BaseComponent {
  /**
   * Upstream component whose provider fields, such as appContextProvider, clockProvider and
   * versionInfoProvider, are inputs to most factories below; newSession also hands it to every
   * SessionImpl.
   */
  public final CoreComponent appComponent;

  /**
   * Kept so getSettingsStore can read appModule.settingsStore directly after construction; the
   * constructor also passes it to SettingsStoreFactory, BundleFactory, SessionFactory,
   * AppContextFactory and NetworkNameFactory.
   */
  public final AppModule appModule;

  /**
   * Kept so getEventSource can read eventModule.eventSource; it is also the only input of every
   * Event*ListenersFactory and of the set bindings that close the constructor.
   */
  public final EventModule eventModule;

  /**
   * Set by a field initializer, which runs before the constructor body, so it already holds this
   * instance when componentProvider wraps it and whenever newSession passes it on.
   */
  public final AppGraph self = this;

  /**
   * Context from ContextFactory over timerModule and the core app context; it is one of the most
   * widely passed inputs below, reaching listener, plugin and setter factories alike.
   */
  public final Provider<Context> contextProvider;

  public final Provider<TimeSource> timeSourceProvider;

  /**
   * SignalBundle over contextProvider and timeSourceProvider, held as one DoubleCheck wrapper that
   * both signalDispatcher and TrackerFactory receive.
   */
  public final Provider<SignalBundle> signalRouter;

  public final Provider<ElementHandle<ModuleElement>> signalDispatcher;

  /**
   * String derived from contextProvider only; it is not wrapped, so every get() goes to
   * PackageNameFactory, and both ServiceRegistryFactory and RequestRouterFactory receive it.
   */
  public final Provider<String> packageNameProvider;

  /**
   * Holds a String from the DefaultStringFactory singleton, wrapped in DoubleCheck;
   * ServiceRegistryFactory, ConfigReaderFactory, FormatSourceFactory and RequestRouterFactory all
   * take this same wrapper.
   */
  public final Provider<String> mainExecutorProvider;

  /**
   * Shared ServiceRegistry; TaskRunnerFactory, RendererContainerFactory and LauncherFactory are
   * built on it.
   */
  public final Provider<ServiceRegistry> cacheProvider;

  /**
   * Wraps the environmentInfo argument through createNullable, so its get() can return null;
   * TaskRunnerFactory and ValidatorFactory receive it.
   */
  public final Provider<EnvironmentInfo> schedulerProvider;

  /**
   * Shared TaskRunner under clientProvider and every Storage*ListenerFactory, so all of them work
   * against one wrapped instance source.
   */
  public final Provider<TaskRunner> storageProvider;

  public final Provider<ElementHandle<ModuleElement>> clientProvider;

  /**
   * Shared ScriptHost; ScriptLoaderFactory and DispatcherFactory both depend on it.
   */
  public final Provider<ScriptHost> adRequestProvider;

  /**
   * Shared ScriptLoader over adRequestProvider; the loader, script-load, view and script-loaded
   * listener factories each take it together with tokenProvider.
   */
  public final Provider<ScriptLoader> adRendererProvider;

  /**
   * Shared ConfigReader built only from mainExecutorProvider; TokenStoreFactory and
   * TaskQueueFactory both take it.
   */
  public final Provider<ConfigReader> uriProvider;

  /**
   * Shared TokenStore over uriProvider, the core configSourceProvider and timeSourceProvider.
   */
  public final Provider<TokenStore> tokenProvider;

  public final Provider<ElementHandle<ModuleElement>> loaderProvider;

  /**
   * Shared ItemRegistry; every factory built from cacheModule takes it together with
   * executorFactory.
   */
  public final Provider<ItemRegistry> settingsProvider;

  /**
   * Set-valued, so it is added to the collection list of moduleElementSet, not to its element
   * list.
   */
  public final Provider<Set<ElementHandle<ModuleElement>>> pageStore;

  /**
   * Set-valued and built from eventModule alone; like pageStore it joins moduleElementSet as a
   * whole set.
   */
  public final Provider<Set<ElementHandle<ModuleElement>>> pingTracker;

  /**
   * SettingsStore from appModule, left unwrapped; it is passed to more factories than almost any
   * other field, so all of them share this one SettingsStoreFactory object.
   */
  public final Provider<SettingsStore> networkClientProvider;

  /**
   * Shared RequestBuilder over the core requestContextProvider and networkClientProvider, read by
   * dispatcherProvider and requestLoadListener.
   */
  public final Provider<RequestBuilder> inAppProvider;

  public final Provider<ElementHandle<ModuleElement>> dispatcherProvider;

  public final Provider<Renderer> signalsProvider;

  public final Provider<Renderer> rendererProvider;

  /**
   * Two-entry map keyed by RendererKind.SIGNALS and RendererKind.RENDERER, each value a singleton
   * factory wrapped in DoubleCheck.
   */
  public final Provider<Map<RendererKind, Renderer>> rendererMap;

  public final Provider<RendererContainer> adSignalsProvider;

  public final Provider<Set<ElementHandle<EventKind>>> renderProvider;

  /**
   * Raw-typed set binding with a single element contribution, BindingSourceHolder.INSTANCE;
   * DispatcherFactory is its only consumer here.
   */
  public final Provider bindingList;

  public final Provider<Dispatcher> requestProvider;

  /**
   * Raw-typed set binding with one element, RuleSourceHolder.INSTANCE; read only by
   * TaskQueueFactory.
   */
  public final Provider ruleList;

  public final Provider<TaskQueue> ruleProvider;

  public final Provider<ElementHandle<EventKind>> renderStageProvider;

  public final Provider<Set<ElementHandle<EventKind>>> interceptorSet;

  public final Provider<RecorderSource> interceptorProvider;

  public final Provider<RecorderSink> mediaProvider;

  public final Provider<ElementHandle<EventKind>> mediaBuilder;

  /**
   * Combines two element providers, renderStageProvider and mediaBuilder, with two set providers,
   * renderProvider and interceptorSet; it is read only through pipelineList.
   */
  public final Provider<Set<ElementHandle<EventKind>>> mediaSourceProvider;

  /**
   * Raw-typed provider built over mediaSourceProvider; it is the third input of TelemetryFactory.
   */
  public final Provider pipelineList;

  /**
   * Shared Telemetry, the point where the media set reaches the rest of the graph:
   * webViewProvider, RequestRouterFactory, CompositeLoaderFactory and AdLoaderFactory all receive
   * it.
   */
  public final Provider<Telemetry> pipelineFactory;

  /**
   * A second Context, this one from AppContextFactory over appModule and contextProvider;
   * ApplicationInfo, PackageInfo, record store, cookie setter, launcher and presenter factories
   * take this one.
   */
  public final Provider<Context> pipelineProvider;

  public final Provider<ApplicationInfo> applicationInfoProvider;

  /**
   * Holds PackageInfo derived from pipelineProvider and applicationInfoProvider; CheckerFactory
   * and RequestRouterFactory both take it.
   */
  public final Provider<PackageInfo> webViewFactoryProvider;

  public final Provider<ValueSource<String>> webViewProvider;

  /**
   * zzg instance from UtilFactory, built from the same two inputs as timeSourceProvider; fetch,
   * emitter, consent and content-url factories share it.
   */
  public final Provider<zzg> webViewMapProvider;

  public final Provider<ClockHolder> assetProvider;

  /**
   * Shared Scheduler over the clock and assetProvider; networkProvider, analyticsHub and every
   * Network*ListenerFactory take it.
   */
  public final Provider<Scheduler> analyticsProvider;

  public final Provider<String> networkProvider;

  public final Provider<Tracker> analyticsHub;

  public final Provider<Inspector> identityProvider;

  public final Provider<Lookup> configProvider;

  /**
   * Set binding with one element, the StringElementFactory singleton; TraitSourceFactory and
   * TagSourceFactory consume it.
   */
  public final Provider<Set<String>> stringSetProvider;

  public final Provider<TraitSource> traitProvider;

  public final Provider<PathSource> pathProvider;

  public final Provider<RecordStore> recordStoreProvider;

  /**
   * Raw-typed provider over stringSetProvider, added to pluginSet like the typed plugin providers
   * around it.
   */
  public final Provider tagProvider;

  public final Provider<Bundle> dataProvider;

  public final Provider<Reporter> reporterProvider;

  public final Provider<Updater> updaterProvider;

  public final Provider<Checker> checkerProvider;

  public final Provider<Validator> validatorProvider;

  public final Provider<Signer> signerProvider;

  public final Provider<Verifier> verifierProvider;

  /**
   * Shared wrapper; only featureKeyProvider reads it directly, so the feature value reaches the
   * plugin set through FeatureKeySourceFactory.
   */
  public final Provider<ValueSource<String>> featureValueProvider;

  public final Provider<FeatureKeySource> featureKeyProvider;

  public final Provider<Parser> parserProvider;

  public final Provider<Serializer> serializerProvider;

  public final Provider<Codec> codecProvider;

  public final Provider<Indexer> indexerProvider;

  public final Provider<Sorter> sorterProvider;

  public final Provider<OrderingSource> orderingProvider;

  public final Provider<MatchSource> matchProvider;

  public final Provider<SelectorSource> selectorProvider;

  public final Provider<Enumerator> enumeratorProvider;

  public final Provider<Normalizer> normalizerProvider;

  /**
   * Wraps the nullable taskSource argument, so its get() can return null; TokenizerFactory is its
   * only consumer.
   */
  public final Provider<TaskSource> taskSourceProvider;

  public final Provider<Tokenizer> tokenizerProvider;

  public final Provider<String> fallbackStringProvider;

  public final Provider<FormatSource> formatProvider;

  public final Provider<Encoder> encoderProvider;

  public final Provider<Resolver> resolverProvider;

  public final Provider<LoaderSource> loaderSourceProvider;

  /**
   * Set of thirty single-element plugin contributions with no set-valued contributions; two of the
   * thirty, signalCollectorProvider and extraSignalProvider, come straight from appComponent.
   */
  public final Provider<Set<Plugin<? extends PluginResult<Bundle>>>> pluginSet;

  public final Provider<PluginHolder<Bundle>> pluginHolderProvider;

  /**
   * RequestRouter assembled from ten inputs, including telemetry, package data, the zzg instance
   * and the plugin holder; FetchWriterFactory and AdLoaderFactory both take it.
   */
  public final Provider<RequestRouter> routerProvider;

  public final Provider<Fetcher> fetcherProvider;

  public final Provider<FetchReader> fetchReaderProvider;

  public final Provider<FetchWriter> fetchWriterProvider;

  public final Provider<Emitter> emitterProvider;

  public final Provider<ElementHandle<ModuleElement>> emitterListenerProvider;

  /**
   * Five element contributions plus the pageStore and pingTracker sets; AdRouterFactory is its
   * only consumer.
   */
  public final Provider<Set<ElementHandle<ModuleElement>>> moduleElementSet;

  /**
   * Shared AdRouter returned by getRouter and also passed into CompositeLoaderFactory, so both
   * paths see the same wrapper.
   */
  public final Provider<AdRouter> adRouterProvider;

  public final Provider<ElementHandle<LoadEvent>> networkLoadListener;

  public final Provider<ElementHandle<LoadEvent>> storageLoadListener;

  public final Provider<ConsentHolder> consentHolderProvider;

  public final Provider<ElementHandle<LoadEvent>> consentLoadListener;

  public final Provider<ElementHandle<LoadEvent>> scriptLoadListener;

  public final Provider<Set<ElementHandle<LoadEvent>>> cacheLoadListeners;

  public final Provider<Set<ElementHandle<LoadEvent>>> eventLoadListeners;

  public final Provider<ElementHandle<LoadEvent>> requestLoadListener;

  /**
   * Raw-typed provider over contextProvider and the core deviceInfoProvider;
   * DeviceLoadListenerFactory is its only consumer.
   */
  public final Provider deviceSourceProvider;

  public final Provider<ElementHandle<LoadEvent>> deviceLoadListener;

  /**
   * Six element listeners plus the cacheLoadListeners and eventLoadListeners sets, matching the
   * initial capacities 6 and 2 used when it is built.
   */
  public final Provider<Set<ElementHandle<LoadEvent>>> loadListenerSet;

  /**
   * Unwrapped dispatcher over loadListenerSet; AdRequestHandlerFactory and PoolManagerFactory each
   * take this same provider.
   */
  public final Provider<LoadEventDispatcher> loadEventDispatcherProvider;

  public final Provider<ElementHandle<ViewEvent>> viewListener;

  public final Provider<Set<ElementHandle<ViewEvent>>> viewListenerSet;

  public final Provider<ViewEventDispatcher> viewDispatcherProvider;

  public final Provider<AdRequestHandler> adRequestHandlerProvider;

  /**
   * Raw-typed provider over the core measurementConfigProvider; it is the only value in
   * configFlagHandlers.
   */
  public final Provider npaSetterProvider;

  /**
   * One-entry map whose only key is the literal "setAppMeasurementNPA"; HandlerRegistryFactory
   * receives it beside settingHandlers.
   */
  public final Provider<Map<String, ConfigFlagHandler>> configFlagHandlers;

  public final Provider<CookieSetter> cookieSetterProvider;

  public final Provider<RenderSetter> renderSetterProvider;

  public final Provider<ContentUrlSetter> contentUrlSetterProvider;

  public final Provider<VerticalOptOutSetter> verticalOptOutSetterProvider;

  public final Provider<ConsentConfigSetter> consentConfigSetterProvider;

  public final Provider<InspectorSetter> inspectorSetterProvider;

  public final Provider<TestModeSetter> testModeSetterProvider;

  public final Provider<PolicySetter> policySetterProvider;

  /**
   * Eight-entry map from literal setting names to setter providers, built with MapFactoryBuilder
   * instead of a LinkedHashMap.
   */
  public final Provider<Map<String, SettingHandler>> settingHandlers;

  public final Provider<HandlerRegistry> handlerRegistryProvider;

  public final Provider<Gate> gateProvider;

  public final Provider<LocaleSource> localeProvider;

  public final Provider<Probe> probeProvider;

  public final Provider<Session> sessionProvider;

  public final Provider<Snapshot> snapshotProvider;

  /**
   * Provider of this graph itself, made with InstanceFactory.create because self is never null.
   */
  public final Provider<BaseComponent> componentProvider;

  public final Provider<Limiter> limiterProvider;

  public final Provider<RequestHolder> requestHolderProvider;

  public final Provider<Launcher> launcherProvider;

  public final Provider<Presenter> presenterProvider;

  /**
   * One-entry map under the literal key "FirstPartyRendererAppOpen", whose value is
   * presenterProvider.
   */
  public final Provider<Map<String, AdRenderer<AppOpenAd>>> appOpenRenderers;

  public final Provider<RendererLens<AppOpenAd>> rendererLensProvider;

  /**
   * CompositeLoader combining telemetry, probe, router, snapshot, ad config and renderer lens;
   * AdLoaderFactory is its only consumer.
   */
  public final Provider<CompositeLoader<AppOpenAd>> compositeLoaderProvider;

  public final Provider<ElementHandle<DrawEvent>> networkDrawListener;

  public final Provider<ElementHandle<DrawEvent>> storageDrawListener;

  public final Provider<Set<ElementHandle<DrawEvent>>> drawListenerSet;

  public final Provider<DrawDispatcher> drawDispatcherProvider;

  public final Provider<Anchor> anchorProvider;

  public final Provider<Pool> poolProvider;

  public final Provider<Gauge> gaugeProvider;

  public final Provider<Channel> channelProvider;

  public final Provider<Bridge> bridgeProvider;

  public final Provider<Meter> meterProvider;

  public final Provider<SensorHub> sensorHubProvider;

  /**
   * Map whose values are providers rather than instances, built with MapProviderFactory; its only
   * key is "Network", mapped to sensorHubProvider.
   */
  public final Provider<Map<String, Provider<FetchTask>>> fetchTasks;

  public final Provider<PoolManager> poolManagerProvider;

  /**
   * Shared AdLoader returned by getAdLoader; its factory takes twelve inputs, so it is among the
   * last bindings the constructor can build.
   */
  public final Provider<AdLoader<AppOpenAd>> adLoaderProvider;

  /**
   * Show, click, ad and impression bindings follow one split: Network* from networkModule with
   * analyticsProvider, Storage* over storageProvider, Cache* over settingsProvider and Event* from
   * eventModule.
   */
  public final Provider<Set<ElementHandle<ShowEvent>>> cacheShowListeners;

  public final Provider<Set<ElementHandle<ShowEvent>>> eventShowListeners;

  public final Provider<ElementHandle<ClickEvent>> networkClickListener;

  public final Provider<Set<ElementHandle<ClickEvent>>> cacheClickListeners;

  public final Provider<Set<ElementHandle<ClickEvent>>> eventClickListeners;

  public final Provider<ElementHandle<AdEvent>> networkAdListener;

  public final Provider<ElementHandle<AdEvent>> storageAdListener;

  public final Provider<Set<ElementHandle<AdEvent>>> cacheAdListeners;

  public final Provider<Set<ElementHandle<AdEvent>>> eventAdListeners;

  public final Provider<ElementHandle<ImpressionEvent>> networkImpressionListener;

  public final Provider<ElementHandle<ImpressionEvent>> storageImpressionListener;

  public final Provider<Set<ElementHandle<ImpressionEvent>>> cacheImpressionListeners;

  public final Provider<Set<ElementHandle<ImpressionEvent>>> eventImpressionListeners;

  public final Provider<Set<ElementHandle<LeaveEvent>>> leaveListeners;

  public final Provider<Set<ElementHandle<PaidEvent>>> paidListeners;

  public final Provider<Set<ElementHandle<RewardEvent>>> rewardListeners;

  public final Provider<ElementHandle<LoadedEvent>> networkLoadedListener;

  public final Provider<ElementHandle<LoadedEvent>> storageLoadedListener;

  public final Provider<ElementHandle<LoadedEvent>> scriptLoadedListener;

  public final Provider<Set<ElementHandle<LoadedEvent>>> cacheLoadedListeners;

  public final Provider<Set<ElementHandle<LoadedEvent>>> eventLoadedListeners;

  public final Provider<Set<ElementHandle<LoadedEvent>>> extraLoadedListeners;

  public final Provider<ElementHandle<LoadedEvent>> emitterLoadedListener;

  public final Provider<Set<ElementHandle<CloseEvent>>> closeListeners;

  public final Provider<Set<ElementHandle<AppEvent>>> cacheAppEventListeners;

  public final Provider<Set<ElementHandle<AppEvent>>> eventAppEventListeners;

  /**
   * Set binding with no element contributions and two set contributions, cacheAppEventListeners
   * and eventAppEventListeners.
   */
  public final Provider<Set<ElementHandle<AppEvent>>> appEventListenerSet;

  public final Provider<AppEventDispatcher> appEventDispatcherProvider;

  public final Provider<Set<ElementHandle<zzo>>> overlayListeners;

  public final Provider<Set<ElementHandle<VideoController.VideoLifecycleCallbacks>>> videoLifecycleListeners;

  public final Provider<Set<ElementHandle<OpenEvent>>> openListeners;

  public final Provider<Set<ElementHandle<DisposeEvent>>> disposeListeners;

  /**
   * Set binding fed only by the disposeListeners set, with an empty element list.
   */
  public final Provider<Set<ElementHandle<DisposeEvent>>> disposeListenerSet;

  public final Provider<DisposeDispatcher> disposeDispatcherProvider;

  public final Provider<Set<ElementHandle<MetadataEvent>>> metadataListeners;

  public final Provider<Set<ElementHandle<ResumeEvent>>> resumeListeners;

  /**
   * anchor, environmentInfo and taskSource may be null because they are bound with createNullable.
   */
  public AppGraph(
      CoreComponent coreComponent, 
      NetworkModule networkModule, 
      HandlerModule handlerModule, 
      JobModule jobModule, 
      CacheModule cacheModule, 
      EventModule eventModule, 
      AppModule appModule, 
      TimerModule timerModule, 
      Anchor anchor, 
      EnvironmentInfo environmentInfo, 
      TaskSource taskSource) {
    // The three stored modules are assigned first; only these fields are read back after
    // construction, by newSession and the getters.
    this.appComponent = coreComponent;
    this.appModule = appModule;
    this.eventModule = eventModule;
    // timerModule supplies both Context and TimeSource; these two providers are the inputs of the
    // first shared binding, signalRouter.
    contextProvider = new ContextFactory(timerModule, appComponent.appContextProvider);
    timeSourceProvider = new TimeSourceFactory(timerModule, appComponent.timeSourceHostProvider);
    // A factory is built into a local first, then wrapped unless it already is a DoubleCheck; this
    // instanceof test, repeated for every shared binding, keeps a provider from ever being wrapped
    // twice.
    Provider signalBundleFactory = new SignalBundleFactory(contextProvider, timeSourceProvider);
    Object uninitialized = DoubleCheck.UNINITIALIZED;
    signalRouter = !(signalBundleFactory instanceof DoubleCheck) ? new DoubleCheck<>(signalBundleFactory) : signalBundleFactory;
    // signalDispatcher itself is not wrapped, but every handle it produces reads the one
    // signalRouter wrapper.
    signalDispatcher = new SignalDispatcherFactory(handlerModule, signalRouter);
    packageNameProvider = new PackageNameFactory(contextProvider);
    // Even a singleton factory gets its own DoubleCheck wrapper here, so mainExecutorProvider is
    // that wrapper, not the raw INSTANCE.
    Provider defaultStringFactory = DefaultStringFactory.INSTANCE;
    mainExecutorProvider = !(defaultStringFactory instanceof DoubleCheck) ? new DoubleCheck<>(defaultStringFactory) : defaultStringFactory;
    ClockFactory clockFactory = ClockFactoryHolder.INSTANCE;
    // ClockFactoryHolder.INSTANCE is passed directly as a provider argument beside the other four
    // inputs, with no wrapper of its own.
    Provider serviceRegistryFactory = new ServiceRegistryFactory(appComponent.appContextProvider, packageNameProvider, appComponent.versionInfoProvider, clockFactory, mainExecutorProvider);
    cacheProvider = !(serviceRegistryFactory instanceof DoubleCheck) ? new DoubleCheck<>(serviceRegistryFactory) : serviceRegistryFactory;
    // createNullable accepts the null environmentInfo the constructor permits; create is used
    // further down only for self, which cannot be null.
    schedulerProvider = InstanceFactory.createNullable(environmentInfo);
    Provider taskRunnerFactory = new TaskRunnerFactory(cacheProvider, schedulerProvider);
    storageProvider = !(taskRunnerFactory instanceof DoubleCheck) ? new DoubleCheck<>(taskRunnerFactory) : taskRunnerFactory;
    // ExecutorFactoryHolder.INSTANCE feeds many factories below; where a call casts it to raw
    // Provider, the cast changes only the static type and every factory receives the same object.
    ExecutorFactory executorFactory = ExecutorFactoryHolder.INSTANCE;
    Provider clientListenerFactory = new ClientListenerFactory(storageProvider, (Provider) executorFactory);
    clientProvider = !(clientListenerFactory instanceof DoubleCheck) ? new DoubleCheck<>(clientListenerFactory) : clientListenerFactory;
    // The script chain runs ScriptHost, then ScriptLoader, then the loader listener; each step
    // needs the previous field assigned, so the order must hold if these lines are moved.
    Provider scriptHostFactory = new ScriptHostFactory(appComponent.scriptContextProvider, timeSourceProvider);
    adRequestProvider = !(scriptHostFactory instanceof DoubleCheck) ? new DoubleCheck<>(scriptHostFactory) : scriptHostFactory;
    Provider scriptLoaderFactory = new ScriptLoaderFactory(adRequestProvider, appComponent.scriptContextProvider);
    adRendererProvider = !(scriptLoaderFactory instanceof DoubleCheck) ? new DoubleCheck<>(scriptLoaderFactory) : scriptLoaderFactory;
    Provider configReaderFactory = new ConfigReaderFactory(mainExecutorProvider);
    uriProvider = !(configReaderFactory instanceof DoubleCheck) ? new DoubleCheck<>(configReaderFactory) : configReaderFactory;
    // TokenStore needs uriProvider, so ConfigReader is built first; tokenProvider is reused later
    // by three more listener factories.
    Provider tokenStoreFactory = new TokenStoreFactory(uriProvider, appComponent.configSourceProvider, timeSourceProvider);
    tokenProvider = !(tokenStoreFactory instanceof DoubleCheck) ? new DoubleCheck<>(tokenStoreFactory) : tokenStoreFactory;
    Provider loaderListenerFactory = new LoaderListenerFactory(adRendererProvider, (Provider) executorFactory, tokenProvider);
    loaderProvider = !(loaderListenerFactory instanceof DoubleCheck) ? new DoubleCheck<>(loaderListenerFactory) : loaderListenerFactory;
    Provider itemRegistryFactory = new ItemRegistryFactory(appComponent.itemSourceProvider, appComponent.trackingClientProvider);
    settingsProvider = !(itemRegistryFactory instanceof DoubleCheck) ? new DoubleCheck<>(itemRegistryFactory) : itemRegistryFactory;
    // PageStoreFactory and PingTrackerFactory produce sets, which is why moduleElementSet later
    // lists them among its collections.
    pageStore = new PageStoreFactory(cacheModule, settingsProvider, (Provider) executorFactory);
    pingTracker = new PingTrackerFactory(eventModule);
    networkClientProvider = new SettingsStoreFactory(appModule);
    // RequestBuilder depends on networkClientProvider, so SettingsStoreFactory must be created
    // just before it.
    Provider requestBuilderFactory = new RequestBuilderFactory(appComponent.requestContextProvider, networkClientProvider);
    inAppProvider = !(requestBuilderFactory instanceof DoubleCheck) ? new DoubleCheck<>(requestBuilderFactory) : requestBuilderFactory;
    dispatcherProvider = new RequestListenerFactory(inAppProvider, (Provider) executorFactory);
    Provider signalsRendererFactory = SignalsRendererFactory.INSTANCE;
    signalsProvider = !(signalsRendererFactory instanceof DoubleCheck) ? new DoubleCheck<>(signalsRendererFactory) : signalsRendererFactory;
    Provider defaultRendererFactory = DefaultRendererFactory.INSTANCE;
    rendererProvider = !(defaultRendererFactory instanceof DoubleCheck) ? new DoubleCheck<>(defaultRendererFactory) : defaultRendererFactory;
    int mapInitialSize = MapFactory.INITIAL_SIZE;
    // The map is sized through SdkUtil.mapCapacity(2) for the two puts that follow, and
    // LinkedHashMap keeps SIGNALS ahead of RENDERER in iteration.
    LinkedHashMap rendererEntries = new LinkedHashMap<>(SdkUtil.mapCapacity(2));
    rendererEntries.put(RendererKind.SIGNALS, signalsProvider);
    rendererEntries.put(RendererKind.RENDERER, rendererProvider);
    rendererMap = new MapFactory<>(rendererEntries);
    // RendererContainerFactory takes the whole map provider, not the two renderer providers one by
    // one.
    adSignalsProvider = new RendererContainerFactory(cacheProvider, rendererMap);
    Provider renderListenerFactory = new RenderListenerFactory((Provider) executorFactory, adSignalsProvider);
    renderProvider = !(renderListenerFactory instanceof DoubleCheck) ? new DoubleCheck<>(renderListenerFactory) : renderListenerFactory;
    int setInitialSize = SetFactory.INITIAL_SIZE;
    // The first list holds element providers, the second set-valued providers; here there is one
    // element and no sets, so the collection list is Collections.emptyList().
    ArrayList bindingProviders = new ArrayList<>(1);
    List bindingCollections = Collections.emptyList();
    bindingProviders.add(BindingSourceHolder.INSTANCE);
    bindingList = new SetFactory<>(bindingProviders, bindingCollections);
    // DispatcherFactory combines the shared ScriptHost, the binding set and the core clock into
    // the shared requestProvider.
    Provider dispatcherFactory = new DispatcherFactory(adRequestProvider, bindingList, appComponent.clockProvider);
    requestProvider = !(dispatcherFactory instanceof DoubleCheck) ? new DoubleCheck<>(dispatcherFactory) : dispatcherFactory;
    ArrayList ruleProviders = new ArrayList<>(1);
    List ruleCollections = Collections.emptyList();
    ruleProviders.add(RuleSourceHolder.INSTANCE);
    ruleList = new SetFactory<>(ruleProviders, ruleCollections);
    Provider taskQueueFactory = new TaskQueueFactory(ruleList, uriProvider);
    ruleProvider = !(taskQueueFactory instanceof DoubleCheck) ? new DoubleCheck<>(taskQueueFactory) : taskQueueFactory;
    // RenderStage depends on both requestProvider and ruleProvider, so the dispatcher and task
    // queue bindings must be assigned first.
    Provider renderStageFactory = new RenderStageFactory(requestProvider, (Provider) executorFactory, ruleProvider);
    renderStageProvider = !(renderStageFactory instanceof DoubleCheck) ? new DoubleCheck<>(renderStageFactory) : renderStageFactory;
    interceptorSet = new InterceptorSetFactory(cacheModule, settingsProvider, (Provider) executorFactory);
    // The RecorderSource singleton is wrapped once into interceptorProvider; FetchWriterFactory
    // and SensorHubFactory receive the same wrapper later.
    Provider recorderSourceFactory = RecorderSourceFactory.INSTANCE;
    interceptorProvider = !(recorderSourceFactory instanceof DoubleCheck) ? new DoubleCheck<>(recorderSourceFactory) : recorderSourceFactory;
    mediaProvider = new RecorderSinkFactory(interceptorProvider);
    Provider mediaListenerFactory = new MediaListenerFactory(mediaProvider, (Provider) executorFactory);
    mediaBuilder = !(mediaListenerFactory instanceof DoubleCheck) ? new DoubleCheck<>(mediaListenerFactory) : mediaListenerFactory;
    // The adds interleave the two lists, but each keeps its own order: elements
    // renderStageProvider then mediaBuilder, sets renderProvider then interceptorSet.
    ArrayList mediaProviders = new ArrayList<>(2);
    ArrayList mediaCollections = new ArrayList<>(2);
    mediaCollections.add(renderProvider);
    mediaProviders.add(renderStageProvider);
    mediaCollections.add(interceptorSet);
    mediaProviders.add(mediaBuilder);
    mediaSourceProvider = new SetFactory<>(mediaProviders, mediaCollections);
    pipelineList = new PipelineListFactory(mediaSourceProvider);
    // TelemetryFactory receives executorFactory without the raw cast used in other calls, plus the
    // core scheduled executor and pipelineList.
    Provider telemetryFactory = new TelemetryFactory(executorFactory, appComponent.scheduledExecutorProvider, pipelineList);
    pipelineFactory = !(telemetryFactory instanceof DoubleCheck) ? new DoubleCheck<>(telemetryFactory) : telemetryFactory;
    AppContextFactory appContextFactory = new AppContextFactory(appModule, contextProvider);
    // Same no-double-wrap rule written with the condition reversed; the cast to Object makes the
    // instanceof test legal whatever AppContextFactory's declared type is.
    pipelineProvider = (Object) appContextFactory instanceof DoubleCheck ? appContextFactory : new DoubleCheck<>(appContextFactory);
    applicationInfoProvider = new ApplicationInfoFactory(pipelineProvider);
    Provider packageInfoFactory = new PackageInfoFactory(pipelineProvider, applicationInfoProvider);
    webViewFactoryProvider = !(packageInfoFactory instanceof DoubleCheck) ? new DoubleCheck<>(packageInfoFactory) : packageInfoFactory;
    // WebViewValueFactory takes telemetry and the app-module Context, so it can only be built
    // after both pipelineFactory and pipelineProvider exist.
    Provider webViewValueFactory = new WebViewValueFactory(pipelineFactory, pipelineProvider);
    webViewProvider = !(webViewValueFactory instanceof DoubleCheck) ? new DoubleCheck<>(webViewValueFactory) : webViewValueFactory;
    webViewMapProvider = new UtilFactory(timerModule, appComponent.timeSourceHostProvider);
    // ClockHolder must exist before SchedulerFactory, which in turn must exist before every
    // Network* listener factory and networkProvider.
    Provider clockHolderFactory = new ClockHolderFactory(appComponent.clockProvider, timeSourceProvider, networkClientProvider);
    assetProvider = !(clockHolderFactory instanceof DoubleCheck) ? new DoubleCheck<>(clockHolderFactory) : clockHolderFactory;
    Provider schedulerFactory = new SchedulerFactory(appComponent.clockProvider, assetProvider);
    analyticsProvider = !(schedulerFactory instanceof DoubleCheck) ? new DoubleCheck<>(schedulerFactory) : schedulerFactory;
    networkProvider = new NetworkNameFactory(appModule, analyticsProvider);
    // TrackerFactory reuses signalRouter, so the tracker and signalDispatcher are built over one
    // SignalBundle wrapper.
    analyticsHub = new TrackerFactory(networkProvider, appComponent.stringProvider, analyticsProvider, signalRouter, networkClientProvider);
    identityProvider = new InspectorFactory(appComponent.signalCollectorProvider, networkClientProvider, contextProvider, appComponent.timeSourceHostProvider);
    configProvider = new LookupFactory(appComponent.clockProvider, networkClientProvider);
    ArrayList stringProviders = new ArrayList<>(1);
    List stringCollections = Collections.emptyList();
    // The StringElementFactory singleton is kept in a local because, beyond this set, it is passed
    // directly to EnumeratorFactory, EncoderFactory, LoaderSourceFactory and
    // AdRequestHandlerFactory.
    StringElementFactory stringElementFactory = StringElementFactoryHolder.INSTANCE;
    stringProviders.add(stringElementFactory);
    stringSetProvider = new SetFactory<>(stringProviders, stringCollections);
    traitProvider = new TraitSourceFactory(appComponent.executorGroupProvider, contextProvider, stringSetProvider);
    pathProvider = new PathSourceFactory(appComponent.executorGroupProvider, appComponent.settingsCacheProvider, appComponent.consentStateProvider, appComponent.pathConfigProvider);
    recordStoreProvider = new RecordStoreFactory(pipelineProvider, executorFactory);
    tagProvider = new TagSourceFactory(stringSetProvider);
    // The Bundle from appModule feeds only ReporterFactory.
    dataProvider = new BundleFactory(appModule);
    reporterProvider = new ReporterFactory(executorFactory, dataProvider);
    updaterProvider = new UpdaterFactory(contextProvider, executorFactory);
    checkerProvider = new CheckerFactory(applicationInfoProvider, webViewFactoryProvider);
    validatorProvider = new ValidatorFactory(schedulerProvider);
    signerProvider = new SignerFactory(executorFactory, networkClientProvider, appComponent.versionInfoProvider, timeSourceProvider);
    verifierProvider = new VerifierFactory(executorFactory, contextProvider);
    // Feature values are wrapped once and then read through FeatureKeySourceFactory, which is the
    // provider added to pluginSet.
    Provider featureValueFactory = new FeatureValueFactory(appComponent.deviceStateProvider, contextProvider, executorFactory);
    featureValueProvider = !(featureValueFactory instanceof DoubleCheck) ? new DoubleCheck<>(featureValueFactory) : featureValueFactory;
    featureKeyProvider = new FeatureKeySourceFactory(featureValueProvider, (Provider) executorFactory);
    parserProvider = new ParserFactory(executorFactory, contextProvider, appComponent.versionInfoProvider);
    serializerProvider = new SerializerFactory(executorFactory, contextProvider);
    codecProvider = new CodecFactory(executorFactory);
    indexerProvider = new IndexerFactory(appComponent.deviceInfoProvider, executorFactory, contextProvider);
    sorterProvider = new SorterFactory(executorFactory);
    orderingProvider = new OrderingSourceFactory(executorFactory, appComponent.renderConfigProvider);
    matchProvider = new MatchSourceFactory((Provider) executorFactory, appComponent.timeSourceHostProvider);
    // SelectorSource is wrapped and consumed only by EnumeratorFactory, which takes eight inputs
    // in all.
    Provider selectorSourceFactory = new SelectorSourceFactory(appComponent.settingsCacheProvider);
    selectorProvider = !(selectorSourceFactory instanceof DoubleCheck) ? new DoubleCheck<>(selectorSourceFactory) : selectorSourceFactory;
    enumeratorProvider = new EnumeratorFactory(executorFactory, appComponent.scheduledExecutorProvider, stringElementFactory, appComponent.selectorConfigProvider, pipelineProvider, networkClientProvider, selectorProvider, appComponent.settingsCacheProvider);
    normalizerProvider = new NormalizerFactory(executorFactory, contextProvider);
    // The nullable taskSource argument reaches the plugin set only through TokenizerFactory.
    taskSourceProvider = InstanceFactory.createNullable(taskSource);
    tokenizerProvider = new TokenizerFactory(taskSourceProvider);
    // The fallback string singleton is wrapped and combined with mainExecutorProvider in
    // FormatSourceFactory.
    Provider fallbackStringFactory = FallbackStringFactory.INSTANCE;
    fallbackStringProvider = !(fallbackStringFactory instanceof DoubleCheck) ? new DoubleCheck<>(fallbackStringFactory) : fallbackStringFactory;
    formatProvider = new FormatSourceFactory(mainExecutorProvider, fallbackStringProvider);
    encoderProvider = new EncoderFactory(executorFactory, appComponent.encodingConfigProvider, networkClientProvider, stringElementFactory);
    resolverProvider = new ResolverFactory(appComponent.executorGroupProvider, appComponent.requestContextProvider);
    loaderSourceProvider = new LoaderSourceFactory(executorFactory, appComponent.scheduledExecutorProvider, stringElementFactory, pipelineProvider, networkClientProvider, appComponent.trackingClientProvider);
    // The capacity of 30 matches the thirty adds that follow; the order of the adds is the order
    // of the element list handed to SetFactory.
    ArrayList pluginProviders = new ArrayList<>(30);
    List pluginCollections = Collections.emptyList();
    pluginProviders.add(analyticsHub);
    pluginProviders.add(identityProvider);
    pluginProviders.add(configProvider);
    pluginProviders.add(traitProvider);
    pluginProviders.add(pathProvider);
    pluginProviders.add(recordStoreProvider);
    pluginProviders.add(tagProvider);
    pluginProviders.add(reporterProvider);
    pluginProviders.add(updaterProvider);
    pluginProviders.add(checkerProvider);
    pluginProviders.add(validatorProvider);
    pluginProviders.add(signerProvider);
    pluginProviders.add(verifierProvider);
    pluginProviders.add(featureKeyProvider);
    pluginProviders.add(parserProvider);
    pluginProviders.add(appComponent.signalCollectorProvider);
    pluginProviders.add(serializerProvider);
    pluginProviders.add(appComponent.extraSignalProvider);
    pluginProviders.add(codecProvider);
    pluginProviders.add(indexerProvider);
    pluginProviders.add(sorterProvider);
    pluginProviders.add(orderingProvider);
    pluginProviders.add(matchProvider);
    pluginProviders.add(enumeratorProvider);
    pluginProviders.add(normalizerProvider);
    pluginProviders.add(tokenizerProvider);
    pluginProviders.add(formatProvider);
    pluginProviders.add(encoderProvider);
    pluginProviders.add(resolverProvider);
    pluginProviders.add(loaderSourceProvider);
    pluginSet = new SetFactory<>(pluginProviders, pluginCollections);
    // PluginHolder over the executor and the plugin set; it is the last input of
    // RequestRouterFactory.
    pluginHolderProvider = new PluginHolderFactory<>((Provider) executorFactory, pluginSet);
    SdkInfoFactory sdkInfoFactory = SdkInfoFactoryHolder.INSTANCE;
    // SdkInfoFactoryHolder.INSTANCE is passed directly, and mainExecutorProvider appears here
    // again, now as the router's ninth input.
    routerProvider = new RequestRouterFactory(pipelineFactory, appComponent.versionInfoProvider, applicationInfoProvider, packageNameProvider, sdkInfoFactory, webViewFactoryProvider, webViewProvider, webViewMapProvider, mainExecutorProvider, pluginHolderProvider);
    fetcherProvider = new FetcherFactory(contextProvider);
    // FetchReader runs on the core backgroundExecutorGroupProvider, unlike most bindings here,
    // which take executorFactory.
    fetchReaderProvider = new FetchReaderFactory(fetcherProvider, appComponent.backgroundExecutorGroupProvider);
    // FetchWriter needs the router and fetch reader, so both are assigned before it.
    fetchWriterProvider = new FetchWriterFactory(contextProvider, routerProvider, interceptorProvider, fetchReaderProvider, webViewMapProvider);
    // The emitter is wrapped once because two listener factories, emitterListenerProvider and
    // emitterLoadedListener, take it.
    Provider emitterFactory = new EmitterFactory(fetchWriterProvider, webViewMapProvider);
    emitterProvider = !(emitterFactory instanceof DoubleCheck) ? new DoubleCheck<>(emitterFactory) : emitterFactory;
    Provider emitterListenerFactory = new EmitterListenerFactory(emitterProvider, (Provider) executorFactory);
    emitterListenerProvider = !(emitterListenerFactory instanceof DoubleCheck) ? new DoubleCheck<>(emitterListenerFactory) : emitterListenerFactory;
    // Capacities 5 and 2 match five element adds and two set adds: signalDispatcher,
    // clientProvider, loaderProvider, dispatcherProvider and emitterListenerProvider as elements,
    // pageStore and pingTracker as sets.
    ArrayList moduleProviders = new ArrayList<>(5);
    ArrayList moduleCollections = new ArrayList<>(2);
    moduleProviders.add(signalDispatcher);
    moduleProviders.add(clientProvider);
    moduleProviders.add(loaderProvider);
    moduleCollections.add(pageStore);
    moduleCollections.add(pingTracker);
    moduleProviders.add(dispatcherProvider);
    moduleProviders.add(emitterListenerProvider);
    moduleElementSet = new SetFactory<>(moduleProviders, moduleCollections);
    Provider adRouterFactory = new AdRouterFactory(eventModule, moduleElementSet);
    adRouterProvider = !(adRouterFactory instanceof DoubleCheck) ? new DoubleCheck<>(adRouterFactory) : adRouterFactory;
    // Load listeners follow the usual split: network from networkModule, storage over
    // storageProvider, consent from jobModule, script over the loader chain, cache and event sets,
    // request and device.
    networkLoadListener = new NetworkLoadListenerFactory(networkModule, analyticsProvider);
    Provider storageLoadListenerFactory = new StorageLoadListenerFactory(storageProvider, (Provider) executorFactory);
    storageLoadListener = !(storageLoadListenerFactory instanceof DoubleCheck) ? new DoubleCheck<>(storageLoadListenerFactory) : storageLoadListenerFactory;
    // ConsentHolder takes five inputs, including the core consentStateProvider, and is wrapped so
    // only one holder provider backs consentLoadListener.
    Provider consentHolderFactory = new ConsentHolderFactory(contextProvider, networkClientProvider, appComponent.versionInfoProvider, webViewMapProvider, appComponent.consentStateProvider);
    consentHolderProvider = !(consentHolderFactory instanceof DoubleCheck) ? new DoubleCheck<>(consentHolderFactory) : consentHolderFactory;
    Provider consentLoadListenerFactory = new ConsentLoadListenerFactory(jobModule, consentHolderProvider);
    consentLoadListener = !(consentLoadListenerFactory instanceof DoubleCheck) ? new DoubleCheck<>(consentLoadListenerFactory) : consentLoadListenerFactory;
    Provider scriptLoadListenerFactory = new ScriptLoadListenerFactory(adRendererProvider, (Provider) executorFactory, tokenProvider);
    scriptLoadListener = !(scriptLoadListenerFactory instanceof DoubleCheck) ? new DoubleCheck<>(scriptLoadListenerFactory) : scriptLoadListenerFactory;
    cacheLoadListeners = new CacheLoadListenersFactory(cacheModule, settingsProvider, (Provider) executorFactory);
    eventLoadListeners = new EventLoadListenersFactory(eventModule);
    requestLoadListener = new RequestLoadListenerFactory(inAppProvider, (Provider) executorFactory);
    deviceSourceProvider = new DeviceSourceFactory(contextProvider, appComponent.deviceInfoProvider);
    Provider deviceLoadListenerFactory = new DeviceLoadListenerFactory(deviceSourceProvider, (Provider) executorFactory);
    deviceLoadListener = !(deviceLoadListenerFactory instanceof DoubleCheck) ? new DoubleCheck<>(deviceLoadListenerFactory) : deviceLoadListenerFactory;
    List loadProviders = new ArrayList<>(6);
    List loadCollections = new ArrayList<>(2);
    loadProviders.add(networkLoadListener);
    loadProviders.add(storageLoadListener);
    loadProviders.add(consentLoadListener);
    loadProviders.add(scriptLoadListener);
    loadCollections.add(cacheLoadListeners);
    loadCollections.add(eventLoadListeners);
    loadProviders.add(requestLoadListener);
    loadProviders.add(deviceLoadListener);
    loadListenerSet = new SetFactory<>(loadProviders, loadCollections);
    // The dispatcher is built over the combined set, so changing which listeners receive load
    // events means changing the lists above.
    loadEventDispatcherProvider = new LoadEventDispatcherFactory(loadListenerSet);
    Provider viewListenerFactory = new ViewListenerFactory(adRendererProvider, (Provider) executorFactory, tokenProvider);
    viewListener = !(viewListenerFactory instanceof DoubleCheck) ? new DoubleCheck<>(viewListenerFactory) : viewListenerFactory;
    // A single-element set with no set contributions; viewListener is its only member.
    List viewProviders = new ArrayList<>(1);
    List viewCollections = Collections.emptyList();
    viewProviders.add(viewListener);
    viewListenerSet = new SetFactory<>(viewProviders, viewCollections);
    viewDispatcherProvider = new ViewEventDispatcherFactory(viewListenerSet);
    // AdRequestHandlerFactory takes both event dispatchers, so the load and view bindings above
    // must be complete before this call.
    adRequestHandlerProvider = new AdRequestHandlerFactory(appComponent.trackingClientProvider, contextProvider, appComponent.versionInfoProvider, networkClientProvider, (Provider) executorFactory, stringElementFactory, loadEventDispatcherProvider, viewDispatcherProvider);
    npaSetterProvider = new NpaSetterFactory(appComponent.measurementConfigProvider);
    // The map is sized for one entry; the key "setAppMeasurementNPA" must match exactly wherever
    // the handler is looked up.
    LinkedHashMap flagEntries = new LinkedHashMap<>(SdkUtil.mapCapacity(1));
    flagEntries.put("setAppMeasurementNPA", npaSetterProvider);
    configFlagHandlers = new MapFactory<>(flagEntries);
    cookieSetterProvider = new CookieSetterFactory(pipelineProvider);
    renderSetterProvider = new RenderSetterFactory(appComponent.renderConfigProvider);
    Provider contentUrlSetterFactory = new ContentUrlSetterFactory(webViewMapProvider);
    // Of the eight setters only contentUrlSetterProvider is wrapped in DoubleCheck; the other
    // seven stay unwrapped.
    contentUrlSetterProvider = !(contentUrlSetterFactory instanceof DoubleCheck) ? new DoubleCheck<>(contentUrlSetterFactory) : contentUrlSetterFactory;
    verticalOptOutSetterProvider = new VerticalOptOutSetterFactory(webViewMapProvider);
    consentConfigSetterProvider = new ConsentConfigSetterFactory(contextProvider);
    inspectorSetterProvider = new InspectorSetterFactory(appComponent.requestContextProvider);
    testModeSetterProvider = new TestModeSetterFactory(appComponent.requestContextProvider);
    policySetterProvider = new PolicySetterFactory(appComponent.requestContextProvider);
    // The builder is created with size 8 for the eight literal keys put below, in the order they
    // are added.
    MapFactoryBuilder handlerBuilder = new MapFactoryBuilder<>(8);
    handlerBuilder.put("setCookie", cookieSetterProvider);
    handlerBuilder.put("setRenderInBrowser", renderSetterProvider);
    handlerBuilder.put("contentUrlOptedOutSetting", contentUrlSetterProvider);
    handlerBuilder.put("contentVerticalOptedOutSetting", verticalOptOutSetterProvider);
    handlerBuilder.put("setAppMeasurementConsentConfig", consentConfigSetterProvider);
    handlerBuilder.put("setInspectorGesture", inspectorSetterProvider);
    handlerBuilder.put("setTestMode", testModeSetterProvider);
    handlerBuilder.put("setPolicyViolations", policySetterProvider);
    settingHandlers = handlerBuilder.build();
    // HandlerRegistry combines the one-entry flag map with the eight-entry settings map.
    handlerRegistryProvider = new HandlerRegistryFactory(configFlagHandlers, settingHandlers);
    // GateFactory draws all four inputs from appComponent.
    gateProvider = new GateFactory(appComponent.gateConfigProvider, appComponent.gateStateProvider, appComponent.gateCacheProvider, appComponent.configSourceProvider);
    Provider localeSourceFactory = LocaleSourceFactory.INSTANCE;
    localeProvider = !(localeSourceFactory instanceof DoubleCheck) ? new DoubleCheck<>(localeSourceFactory) : localeSourceFactory;
    // Probe needs eventModule, the clock, the gate and the shared locale wrapper, so gateProvider
    // and localeProvider are assigned first.
    Provider probeFactory = new ProbeFactory(eventModule, appComponent.clockProvider, gateProvider, localeProvider);
    probeProvider = !(probeFactory instanceof DoubleCheck) ? new DoubleCheck<>(probeFactory) : probeFactory;
    sessionProvider = new SessionFactory(appModule);
    // Snapshot combines eight inputs, among them probeProvider, networkProvider and
    // sessionProvider, each of which must already be assigned.
    Provider snapshotFactory = new SnapshotFactory(probeProvider, appComponent.versionInfoProvider, networkProvider, appComponent.stringProvider, pipelineProvider, sessionProvider, appComponent.clockProvider, appComponent.deviceStateProvider);
    snapshotProvider = !(snapshotFactory instanceof DoubleCheck) ? new DoubleCheck<>(snapshotFactory) : snapshotFactory;
    componentProvider = InstanceFactory.create(self);
    LimiterFactory limiterFactory = new LimiterFactory(contextProvider, appComponent.scheduledExecutorProvider, appComponent.limiterConfigProvider);
    // Same reversed no-double-wrap test as for pipelineProvider, with the cast to Object for the
    // same reason.
    limiterProvider = (Object) limiterFactory instanceof DoubleCheck ? limiterFactory : new DoubleCheck<>(limiterFactory);
    requestHolderProvider = new RequestHolderFactory(appComponent.requestHolderSourceProvider);
    LauncherConfigFactory launcherConfigFactory = LauncherConfigFactoryHolder.INSTANCE;
    // LauncherConfigFactoryHolder.INSTANCE is passed directly, beside limiterProvider,
    // cacheProvider and requestHolderProvider.
    Provider launcherFactory = new LauncherFactory(launcherConfigFactory, pipelineProvider, appComponent.deviceStateProvider, limiterProvider, appComponent.versionInfoProvider, appComponent.internalAdProvider, cacheProvider, requestHolderProvider);
    launcherProvider = !(launcherFactory instanceof DoubleCheck) ? new DoubleCheck<>(launcherFactory) : launcherFactory;
    // The presenter receives componentProvider, so it can obtain this graph, along with the
    // app-module Context, the core executor and the launcher.
    presenterProvider = new PresenterFactory(componentProvider, pipelineProvider, appComponent.executorProvider, launcherProvider);
    LinkedHashMap rendererFactories = new LinkedHashMap<>(SdkUtil.mapCapacity(1));
    rendererFactories.put("FirstPartyRendererAppOpen", presenterProvider);
    appOpenRenderers = new MapFactory<>(rendererFactories);
    // The renderer lens is built over the one-entry app-open renderer map and wrapped by the
    // reversed test.
    RendererLensFactory rendererLensFactory = new RendererLensFactory<>(appOpenRenderers);
    rendererLensProvider = (Object) rendererLensFactory instanceof DoubleCheck ? rendererLensFactory : new DoubleCheck<>(rendererLensFactory);
    // CompositeLoaderFactory receives executorFactory, the core scheduled executor and the shared
    // locale wrapper alongside the ad-path bindings.
    compositeLoaderProvider = new CompositeLoaderFactory<>(pipelineFactory, probeProvider, adRouterProvider, snapshotProvider, appComponent.adConfigProvider, rendererLensProvider, (Provider) executorFactory, appComponent.scheduledExecutorProvider, localeProvider);
    networkDrawListener = new NetworkDrawListenerFactory(networkModule, analyticsProvider);
    Provider storageDrawListenerFactory = new StorageDrawListenerFactory(storageProvider, (Provider) executorFactory);
    storageDrawListener = !(storageDrawListenerFactory instanceof DoubleCheck) ? new DoubleCheck<>(storageDrawListenerFactory) : storageDrawListenerFactory;
    // Two element listeners, network and storage, with no set contributions; the dispatcher is
    // then wrapped by the reversed test.
    List drawProviders = new ArrayList<>(2);
    List drawCollections = Collections.emptyList();
    drawProviders.add(networkDrawListener);
    drawProviders.add(storageDrawListener);
    drawListenerSet = new SetFactory<>(drawProviders, drawCollections);
    DrawDispatcherFactory drawDispatcherFactory = new DrawDispatcherFactory(drawListenerSet);
    drawDispatcherProvider = (Object) drawDispatcherFactory instanceof DoubleCheck ? drawDispatcherFactory : new DoubleCheck<>(drawDispatcherFactory);
    // anchorProvider hands the anchor argument, which may be null, to AdLoaderFactory.
    anchorProvider = InstanceFactory.createNullable(anchor);
    poolProvider = new PoolFactory(appComponent.appContextProvider);
    // TimeoutPolicy and DefaultBudget singletons are passed straight into GaugeFactory beside five
    // core providers.
    TimeoutPolicy timeoutPolicy = TimeoutPolicyHolder.INSTANCE;
    DefaultBudget defaultBudget = DefaultBudgetHolder.INSTANCE;
    gaugeProvider = new GaugeFactory(appComponent.appContextProvider, appComponent.executorProvider, timeoutPolicy, appComponent.secondaryTrackingClientProvider, appComponent.networkStateProvider, appComponent.fetchResultCacheProvider, defaultBudget);
    // Channel and Meter both take gaugeProvider, and that provider is unwrapped.
    channelProvider = new ChannelFactory(executorFactory, poolProvider, gaugeProvider);
    bridgeProvider = new BridgeFactory(pipelineProvider);
    SecondaryExecutorFactory secondaryExecutorFactory = SecondaryExecutorFactoryHolder.INSTANCE;
    meterProvider = new MeterFactory(secondaryExecutorFactory, executorFactory, bridgeProvider, gaugeProvider);
    // SensorHub reuses interceptorProvider, the same RecorderSource wrapper that mediaProvider and
    // FetchWriterFactory received.
    sensorHubProvider = new SensorHubFactory(networkClientProvider, meterProvider, executorFactory, appComponent.scheduledExecutorProvider, interceptorProvider);
    // The map is sized for one entry and maps "Network" to the sensor hub provider itself, which
    // MapProviderFactory hands out unresolved.
    LinkedHashMap fetchEntries = new LinkedHashMap<>(SdkUtil.mapCapacity(1));
    fetchEntries.put("Network", sensorHubProvider);
    fetchTasks = new MapProviderFactory<>(fetchEntries);
    // PoolManager combines the fetch task map with the same loadEventDispatcherProvider that
    // AdRequestHandlerFactory received.
    poolManagerProvider = new PoolManagerFactory(fetchTasks, executorFactory, loadEventDispatcherProvider);
    // AdLoaderFactory takes twelve inputs spanning request handling, settings, telemetry, handler
    // registry, composite loader, draw dispatcher, anchor, channel, router, executor, pool manager
    // and locale.
    Provider adLoaderFactory = new AdLoaderFactory<>(adRequestHandlerProvider, networkClientProvider, pipelineFactory, handlerRegistryProvider, compositeLoaderProvider, drawDispatcherProvider, anchorProvider, channelProvider, routerProvider, (Provider) executorFactory, poolManagerProvider, localeProvider);
    adLoaderProvider = !(adLoaderFactory instanceof DoubleCheck) ? new DoubleCheck<>(adLoaderFactory) : adLoaderFactory;
    cacheShowListeners = new CacheShowListenersFactory(cacheModule, settingsProvider, (Provider) executorFactory);
    eventShowListeners = new EventShowListenersFactory(eventModule);
    networkClickListener = new NetworkClickListenerFactory(networkModule, analyticsProvider);
    cacheClickListeners = new CacheClickListenersFactory(cacheModule, settingsProvider, (Provider) executorFactory);
    eventClickListeners = new EventClickListenersFactory(eventModule);
    networkAdListener = new NetworkAdListenerFactory(networkModule, analyticsProvider);
    Provider storageAdListenerFactory = new StorageAdListenerFactory(storageProvider, (Provider) executorFactory);
    storageAdListener = !(storageAdListenerFactory instanceof DoubleCheck) ? new DoubleCheck<>(storageAdListenerFactory) : storageAdListenerFactory;
    cacheAdListeners = new CacheAdListenersFactory(cacheModule, settingsProvider, (Provider) executorFactory);
    eventAdListeners = new EventAdListenersFactory(eventModule);
    networkImpressionListener = new NetworkImpressionListenerFactory(networkModule, analyticsProvider);
    Provider storageImpressionListenerFactory = new StorageImpressionListenerFactory(storageProvider, (Provider) executorFactory);
    storageImpressionListener = !(storageImpressionListenerFactory instanceof DoubleCheck) ? new DoubleCheck<>(storageImpressionListenerFactory) : storageImpressionListenerFactory;
    cacheImpressionListeners = new CacheImpressionListenersFactory(cacheModule, settingsProvider, (Provider) executorFactory);
    eventImpressionListeners = new EventImpressionListenersFactory(eventModule);
    leaveListeners = new LeaveListenersFactory(eventModule);
    paidListeners = new PaidListenersFactory(eventModule);
    rewardListeners = new RewardListenersFactory(eventModule);
    // Unlike the earlier Network* bindings, the loaded-event network listener is wrapped in
    // DoubleCheck.
    Provider networkLoadedListenerFactory = new NetworkLoadedListenerFactory(networkModule, analyticsProvider);
    networkLoadedListener = !(networkLoadedListenerFactory instanceof DoubleCheck) ? new DoubleCheck<>(networkLoadedListenerFactory) : networkLoadedListenerFactory;
    Provider storageLoadedListenerFactory = new StorageLoadedListenerFactory(storageProvider, (Provider) executorFactory);
    storageLoadedListener = !(storageLoadedListenerFactory instanceof DoubleCheck) ? new DoubleCheck<>(storageLoadedListenerFactory) : storageLoadedListenerFactory;
    // The script-loaded listener reuses the shared ScriptLoader and TokenStore wrappers, like the
    // loader, script-load and view listeners.
    Provider scriptLoadedListenerFactory = new ScriptLoadedListenerFactory(adRendererProvider, (Provider) executorFactory, tokenProvider);
    scriptLoadedListener = !(scriptLoadedListenerFactory instanceof DoubleCheck) ? new DoubleCheck<>(scriptLoadedListenerFactory) : scriptLoadedListenerFactory;
    cacheLoadedListeners = new CacheLoadedListenersFactory(cacheModule, settingsProvider, (Provider) executorFactory);
    eventLoadedListeners = new EventLoadedListenersFactory(eventModule);
    extraLoadedListeners = new ExtraLoadedListenersFactory(eventModule);
    // Reuses the shared emitterProvider, so the emitter behind this listener is the same one
    // behind emitterListenerProvider.
    Provider emitterLoadedListenerFactory = new EmitterLoadedListenerFactory(emitterProvider, (Provider) executorFactory);
    emitterLoadedListener = !(emitterLoadedListenerFactory instanceof DoubleCheck) ? new DoubleCheck<>(emitterLoadedListenerFactory) : emitterLoadedListenerFactory;
    closeListeners = new CloseListenersFactory(eventModule);
    cacheAppEventListeners = new CacheAppEventListenersFactory(cacheModule, settingsProvider, (Provider) executorFactory);
    eventAppEventListeners = new EventAppEventListenersFactory(eventModule);
    // No element contributions, only the cache and event app-event sets, so the element list is
    // Collections.emptyList().
    List appEventProviders = Collections.emptyList();
    List appEventCollections = new ArrayList<>(2);
    appEventCollections.add(cacheAppEventListeners);
    appEventCollections.add(eventAppEventListeners);
    appEventListenerSet = new SetFactory<>(appEventProviders, appEventCollections);
    // The app-event dispatcher is wrapped over the two-set binding just built.
    Provider appEventDispatcherFactory = new AppEventDispatcherFactory(appEventListenerSet);
    appEventDispatcherProvider = !(appEventDispatcherFactory instanceof DoubleCheck) ? new DoubleCheck<>(appEventDispatcherFactory) : appEventDispatcherFactory;
    overlayListeners = new OverlayListenersFactory(eventModule);
    videoLifecycleListeners = new VideoLifecycleListenersFactory(eventModule);
    openListeners = new OpenListenersFactory(eventModule);
    disposeListeners = new DisposeListenersFactory(eventModule);
    // With only the disposeListeners set contributed, the dispatcher's set holds what that one set
    // provides.
    List disposeProviders = Collections.emptyList();
    List disposeCollections = new ArrayList<>(1);
    disposeCollections.add(disposeListeners);
    disposeListenerSet = new SetFactory<>(disposeProviders, disposeCollections);
    Provider disposeDispatcherFactory = new DisposeDispatcherFactory(disposeListenerSet);
    disposeDispatcherProvider = !(disposeDispatcherFactory instanceof DoubleCheck) ? new DoubleCheck<>(disposeDispatcherFactory) : disposeDispatcherFactory;
    // The last two set bindings come straight from eventModule and feed no dispatcher in this
    // constructor.
    metadataListeners = new MetadataListenersFactory(eventModule);
    resumeListeners = new ResumeListenersFactory(eventModule);
  }

  @Override
  public final BaseSession newSession(
      Request request,
      Response response) {
    // Each call builds a new SessionImpl around the same core component and this graph, with the
    // given request and response.
    return new SessionImpl(appComponent, self, request, response);
  }

  @Override
  public final SettingsStore getSettingsStore() {
    // Reads the store field of appModule directly rather than through networkClientProvider, and
    // passes it through SdkUtil.checkNotNull before returning it.
    SettingsStore settingsStore = appModule.settingsStore;
    SdkUtil.checkNotNull(settingsStore);
    return settingsStore;
  }

  @Override
  public final AdRouter getRouter() {
    // Resolves through the shared adRouterProvider wrapper, the same one CompositeLoaderFactory
    // holds.
    return adRouterProvider.get();
  }

  @Override
  public final AdLoader<AppOpenAd> getAdLoader() {
    // Resolves through the shared adLoaderProvider wrapper built last in the ad path of the
    // constructor.
    return adLoaderProvider.get();
  }

  @Override
  public final EventSource getEventSource() {
    // Returns the eventModule field as it stands, with no null check, unlike getSettingsStore.
    return eventModule.eventSource;
  }
}
