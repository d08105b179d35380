/*
 * Builds the object graph for one ads service. The constructor takes eight module objects and four
 * plain instances (spec, anchor, environmentInfo, taskSource) and turns them into a long series of
 * Provider fields. Each Provider is built only from providers assigned before it, so the order of
 * the assignments follows the dependencies. SetFactory, MapFactory and MapBuilder merge single
 * providers into set-valued and map-valued bindings keyed by enum constants or strings. The
 * component also hands itself out as a provider. Callers read the finished graph through
 * getSignalsResult and getPromiseResult, and createRenderer builds a MobileAdsComponent for each
 * request from the same module and component.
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
 * The class is final, so subclassing cannot alter the wiring. Beyond its fields and constructor,
 * it adds only the three overridden methods at the end.
 */
public final class AdsServiceComponent extends ComponentBase {

  /**
   * Keeps the EventModule passed to the constructor. The same instance also goes to
   * ModuleSetFactory, TimerHolder, ClockSetFactory, PolicyLoader, Ticket and the factories GroupA
   * through GroupP.
   */
  public final EventModule session;

  /**
   * Supplies most shared inputs (context, clocks, network, executors, themes, transforms and
   * flags) through its provider fields. createRenderer also passes it on to each
   * MobileAdsComponent.
   */
  public final AppModule module;
  /**
   * Instance initializers run before the constructor body, so self already holds this component
   * when the constructor wraps it into baseComponentProvider.
   */
  public final AdsServiceComponent self = this;

  /**
   * Each final field is assigned exactly once in the constructor. Later constructor steps read
   * earlier fields, so a field used as an input must be assigned above the step that reads it.
   */
  public final Provider<Context> contextProvider;
  public final Provider<Settings> settingsProvider;
  /**
   * Built from contextProvider and settingsProvider. It is shared by ExtraBinder, which feeds the
   * module set, and by TrackerFactory.
   */
  public final Provider<Bundle2> bundle2Provider;
  /**
   * One of the five single entries merged into moduleSetProvider.
   */
  public final Provider<ProviderHolder<ModuleElement>> eventProvider;
  public final Provider<String> timeProvider;
  public final Provider<String> fallbackProvider;
  /**
   * Read by SettingsBinder, RendererContainerBinder and AdRenderer, so it must exist before any of
   * them is constructed.
   */
  public final Provider<ServiceRegistry> configProvider;
  /**
   * Wraps the environmentInfo instance handed to the constructor.
   */
  public final Provider<EnvironmentInfo> clockProvider;
  /**
   * Feeds ListenerBinder, PipelineFactory, Gate2, SinkFactory, SinkFactory2 and SinkBinder3. Each
   * of these pairs it with the no-op factory.
   */
  public final Provider<TaskRunner> adRequestProvider;
  public final Provider<ProviderHolder<ModuleElement>> adLoaderProvider;
  public final Provider<ScriptHost> adSizeProvider;
  public final Provider<ScriptLoader> adViewProvider;
  public final Provider<ConfigReader> networkProvider1;
  public final Provider<SettingsStore> storageProvider;
  public final Provider<ProviderHolder<ModuleElement>> interstitialProvider;
  public final Provider<ItemRegistry> cacheProvider;
  /**
   * listenerSetProvider and fetchSetProvider are the two set-valued inputs merged into
   * moduleSetProvider alongside its five single entries.
   */
  public final Provider<Set<ProviderHolder<ModuleElement>>> listenerSetProvider;
  public final Provider<Set<ProviderHolder<ModuleElement>>> fetchSetProvider;
  public final Provider<SettingsHolder> settingsHolderProvider;
  public final Provider<RequestFactory> requestFactoryProvider;
  public final Provider<ProviderHolder<ModuleElement>> requestProvider;
  public final Provider<Renderer> signalsRendererProvider;
  public final Provider<Renderer> rendererProvider;
  /**
   * Holds exactly two entries, keyed RendererKind.SIGNALS and RendererKind.RENDERER, in that
   * insertion order.
   */
  public final Provider<Map<RendererKind, Renderer>> rendererMapProvider;
  public final Provider<RendererContainer> rendererContainerProvider;
  public final Provider<Set<ProviderHolder<EventKind>>> eventSetProvider;
  public final Provider eventSetFactoryProvider;
  public final Provider<Dispatcher> dispatcherProvider;
  public final Provider dispatcherFactoryProvider;
  public final Provider<TaskQueue> taskQueueProvider;
  public final Provider<ProviderHolder<EventKind>> eventHandlerProvider;
  public final Provider<Set<ProviderHolder<EventKind>>> eventHandlerSetProvider;
  public final Provider<RecorderSource> recorderSourceProvider;
  public final Provider<RecorderSink> recorderSinkProvider;
  public final Provider<ProviderHolder<EventKind>> recorderProvider;
  public final Provider<Set<ProviderHolder<EventKind>>> recorderSetProvider;
  public final Provider eventSetFactoryProvider1;
  public final Provider<Telemetry> telemetryProvider;
  public final Provider<Context> appContextProvider;
  public final Provider<ApplicationInfo> applicationInfoProvider;
  public final Provider<PackageInfo> packageInfoProvider;
  public final Provider<ValueSource<String>> valueSourceProvider;
  public final Provider<zzg> utilProvider;
  public final Provider<ClockHolder> clockHolderProvider;
  public final Provider<Scheduler> schedulerProvider;
  public final Provider<String> userAgentProvider;
  public final Provider<Tracker> trackerProvider;
  public final Provider<Inspector> inspectorProvider;
  public final Provider<Lookup> lookupProvider;
  public final Provider<Set<String>> stringSetProvider;
  public final Provider<RecordStore> recordStoreProvider;
  public final Provider<Filter> filterProvider;
  public final Provider<Transport> transportProvider;
  public final Provider filterSetProvider;
  public final Provider<Bundle> bundleValueProvider;
  public final Provider<Reporter> reporterProvider;
  public final Provider<Updater> updaterProvider;
  public final Provider<Checker> checkerProvider;
  public final Provider<Validator> validatorProvider;
  public final Provider<Signer> signerProvider;
  public final Provider<Verifier> verifierProvider;
  public final Provider<ValueSource<String>> urlProvider;
  public final Provider<Cache> cacheDataProvider;
  public final Provider<Parser> parserProvider;
  public final Provider<Serializer> serializerProvider;
  public final Provider<Codec> codecProvider;
  public final Provider<Indexer> indexerProvider;
  public final Provider<Sorter> sorterProvider;
  public final Provider<Comparator> comparatorProvider;
  public final Provider<Matcher> matcherProvider;
  public final Provider<Selector> selectorProvider;
  public final Provider<Enumerator> enumeratorProvider;
  public final Provider<Normalizer> normalizerProvider;
  public final Provider<TaskSource> taskSourceProvider;
  public final Provider<Tokenizer> tokenizerProvider;
  public final Provider<String> fallbackProvider1;
  public final Provider<Formatter> formatterProvider;
  public final Provider<Encoder> encoderProvider;
  public final Provider<Resolver> resolverProvider;
  public final Provider<Loader> loaderProvider;
  /**
   * The set built from the thirty single providers gathered just before it; it has no set-valued
   * inputs.
   */
  public final Provider<Set<Plugin<? extends PluginResult<Bundle>>>> pluginSetProvider;
  public final Provider<PluginHolder<Bundle>> pluginHolderProvider;
  public final Provider<Router> routerProvider;
  public final Provider<Fetcher> fetcherProvider;
  public final Provider<Reader> readerProvider;
  public final Provider<Writer> writerProvider;
  public final Provider<Emitter> emitterProvider;
  public final Provider<ProviderHolder<ModuleElement>> outputProvider;
  public final Provider<Set<ProviderHolder<ModuleElement>>> moduleSetProvider;
  /**
   * Returned by getSignalsResult and also passed into ManagerImpl.
   */
  public final Provider<Pipeline> pipelineProvider;
  public final Provider<ProviderHolder<Routable>> requestHandlerProvider;
  public final Provider<ProviderHolder<Routable>> netHandlerProvider;
  public final Provider<Pump> requestHandlerProvider1;
  public final Provider<ProviderHolder<Routable>> pumpHandlerProvider;
  public final Provider<ProviderHolder<Routable>> storageHandlerProvider;
  public final Provider<Set<ProviderHolder<Routable>>> storageHandlerSetProvider;
  public final Provider<Set<ProviderHolder<Routable>>> networkHandlerSetProvider;
  public final Provider<ProviderHolder<Routable>> renderHandlerProvider;
  public final Provider timeoutProvider;
  public final Provider<ProviderHolder<Routable>> timeoutHandlerProvider;
  /**
   * Merges six single handlers with two handler sets. RegistryFactory reads it, and the registry
   * in turn feeds ScopeFactory and Factories.
   */
  public final Provider<Set<ProviderHolder<Routable>>> handlerSetProvider;
  public final Provider<Registry> registryProvider;
  public final Provider<ProviderHolder<Endpoint>> sinkHandlerProvider;
  public final Provider<Set<ProviderHolder<Endpoint>>> sinkHandlerSetProvider;
  public final Provider<Mapper> mapperProvider;
  public final Provider<Scope> scopeProvider;
  public final Provider npaSetterProvider;
  /**
   * Maps the single key setAppMeasurementNPA to npaSetterProvider. SetterRegistry combines it with
   * handlerMapProvider.
   */
  public final Provider<Map<String, Setter>> setterSetProvider;
  public final Provider<CookieSetter> cookieSetterProvider;
  public final Provider<RenderSetter> renderSetterProvider;
  public final Provider<ContentUrlSetting> provider;
  public final Provider<VerticalSetting> verticalSetterProvider;
  public final Provider<ConsentConfig> consentConfigSetterProvider;
  public final Provider<InspectorSetter> inspectorSetterProvider;
  public final Provider<TestModeSetter> testModeSetterProvider;
  public final Provider<PolicySetter> policySetterProvider;
  /**
   * The eight string-keyed setter bindings, such as setCookie and setTestMode, built with
   * MapBuilder.
   */
  public final Provider<Map<String, Handler>> handlerMapProvider;
  public final Provider<HandlerRegistry> handlerRegistryProvider;
  public final Provider<Gate> loaderProvider1;
  public final Provider<Probe> probeProvider;
  public final Provider<Snapshot> snapshotProvider;
  public final Provider<Session> sessionProvider;
  public final Provider<Binding> bindingProvider;
  /**
   * Provides this component itself to ClientFactoryImpl, SinkFactoryImpl,
   * FirstPartyRendererFactory, WillFlush and CustomTabsRenderer.
   */
  public final Provider<ComponentBase> baseComponentProvider;
  public final Provider<ClientFactory> clientFactoryProvider;
  public final Provider<Throttle> throttleProvider;
  public final Provider<Supplier<AdData>> supplierProvider;
  public final Provider<Sink> sinkProvider;
  public final Provider<Builder<AdData, Payload, Result>> builderProvider;
  public final Provider<Limiter> limiterProvider;
  public final Provider<Holder> holderProvider;
  public final Provider<Launcher> launcherProvider;
  public final Provider<FirstPartyRenderer> firstPartyRendererProvider;
  public final Provider<Metrics> customRendererProvider;
  public final Provider<Flusher> flusherProvider;
  public final Provider<Joiner<AdData>> joinerProvider;
  public final Provider<Attacher> attacherProvider;
  public final Provider<TimerConfig> timerProvider;
  public final Provider<Spec> specProvider;
  public final Provider<EventModule> eventModuleProvider;
  public final Provider<MuxRenderer> muxProvider;
  /**
   * Six renderer bindings keyed by strings such as FirstPartyRenderer and RecursiveRenderer.
   * RendererMap wraps it to produce lazyProvider.
   */
  public final Provider<Map<String, Supplier<AdData>>> rendererSupplierMapProvider;
  public final Provider<Lazy<AdData>> lazyProvider;
  public final Provider<Manager<AdData>> managerProvider;
  public final Provider<ProviderHolder<Lens>> lensHandlerProvider;
  public final Provider<ProviderHolder<Lens>> lensHandlerTwoProvider;
  public final Provider<Set<ProviderHolder<Lens>>> lensSetProvider;
  public final Provider<Prism> prismProvider;
  public final Provider<Anchor> anchorProvider;
  public final Provider<Canvas> canvasProvider;
  public final Provider<Bridge> bridgeProvider;
  public final Provider<Channel> channelProvider;
  public final Provider<Gauge> gaugeProvider;
  public final Provider<Meter> meterProvider;
  public final Provider<SensorHub> sensorHubProvider;
  public final Provider<Map<String, Provider<Sensor>>> sensorMapProvider;
  public final Provider<Pool> poolProvider;
  /**
   * Returned by getPromiseResult; its StreamImpl binding takes twelve inputs.
   */
  public final Provider<Stream<AdData>> streamProvider;
  public final Provider<Set<ProviderHolder<Hook>>> hookSetProvider;
  public final Provider<Set<ProviderHolder<Hook>>> hookSetTwoProvider;
  public final Provider<ProviderHolder<Span>> spanProvider;
  public final Provider<Set<ProviderHolder<Span>>> spanSetProvider;
  public final Provider<Set<ProviderHolder<Span>>> spanSetTwoProvider;
  public final Provider<Bucket> bucketProvider;
  public final Provider<ProviderHolder<Span>> spanHandlerProvider;
  public final Provider<ProviderHolder<Node>> nodeProvider;
  public final Provider<ProviderHolder<Node>> nodeTwoProvider;
  public final Provider<Set<ProviderHolder<Node>>> nodeSetProvider;
  public final Provider<Set<ProviderHolder<Node>>> nodeSetTwoProvider;
  public final Provider<Set<ProviderHolder<Chain>>> chainSetProvider;
  public final Provider<ProviderHolder<Bus>> busProvider;
  public final Provider<ProviderHolder<Bus>> busTwoProvider;
  public final Provider<Set<ProviderHolder<Bus>>> busSetProvider;
  public final Provider<Set<ProviderHolder<Bus>>> busSetTwoProvider;
  public final Provider<Set<ProviderHolder<Wrap>>> wrapSetProvider;
  public final Provider<Set<ProviderHolder<Tap>>> tapSetProvider;
  public final Provider<ProviderHolder<Task>> taskProvider;
  public final Provider<ProviderHolder<Task>> taskTwoProvider;
  public final Provider<ProviderHolder<Task>> taskThreeProvider;
  public final Provider<Set<ProviderHolder<Task>>> taskSetProvider;
  public final Provider<Set<ProviderHolder<Task>>> taskSetTwoProvider;
  public final Provider<Set<ProviderHolder<Task>>> taskSetThreeProvider;
  public final Provider<ProviderHolder<Task>> taskFourProvider;
  public final Provider<Set<ProviderHolder<Stage>>> taskSetFpProvider;
  public final Provider<Set<ProviderHolder<Stage>>> stageSetProvider;
  public final Provider<Set<ProviderHolder<Stage>>> stageSetSProvider;
  public final Provider<Grid> gridProvider;
  public final Provider<Set<ProviderHolder<zzo>>> overlaySetProvider;
  public final Provider<Set<ProviderHolder<VideoController.VideoLifecycleCallbacks>>> lifecycleSetProvider;
  public final Provider<Set<ProviderHolder<Observer>>> observerSetProvider;
  public final Provider<Set<ProviderHolder<Unit>>> unitSetProvider;
  public final Provider<Set<ProviderHolder<Unit>>> unitSetFactoryProvider;
  public final Provider<Slot> slotProvider;
  public final Provider<Set<ProviderHolder<HandleRef>>> handleRefSetProvider;
  public final Provider<Set<ProviderHolder<Knob>>> knobSetProvider;

  /**
   * The anchor parameter feeds anchorProvider. Spec feeds customRendererProvider and
   * specProvider, environmentInfo feeds clockProvider, and taskSource feeds taskSourceProvider.
   */
  public AdsServiceComponent(
      AppModule module,
      final NetworkModule networkModule,
      final StorageModule storageModule,
      final HandlerModule handlerModule,
      final TimerModule timerModule,
      final EventModule eventModule,
      final RequestModule appModule,
      final ContextModule contextModule,
      final Spec spec,
      final Anchor anchor,
      final EnvironmentInfo environmentInfo,
      final TaskSource taskSource) {

    // The two module fields come first; every later step reads module, and session is the instance
    // the Group factories receive.
    this.session = eventModule;
    this.module = module;

    Provider<Context> moduleContext = module.contextProvider;
    // Combines ContextModule with the module's context provider. Most later bindings take
    // contextProvider, so it is set before them.
    contextProvider = new ContextBinder(contextModule, moduleContext);

    Provider<Clock2> timeSourceProvider = module.timeSourceProvider;
    // Built from ContextModule and the module's time source, then read by CombinedBinder,
    // RecorderBinder, StorageBinder, ScheduledFactory and SignerFactory.
    settingsProvider = new TimerBinder(contextModule, timeSourceProvider);

    Provider combinedBinder = new CombinedBinder(contextProvider, settingsProvider);
    Object uninitialized = DoubleCheck.UNINITIALIZED;
    // The binder is wrapped in a DoubleCheck only when it is not one already, so a binding is
    // never wrapped twice. The same test guards every wrapped binding below.
    bundle2Provider = !(combinedBinder instanceof DoubleCheck) ? new DoubleCheck<>(combinedBinder) : combinedBinder;

    eventProvider = new ExtraBinder(storageModule, bundle2Provider);

    timeProvider = new HandlerBinder(contextProvider);

    // FallbackHolder.INSTANCE is a shared singleton. The wrapped result feeds ConfigBinder,
    // NetworkBinder, FormatterFactory and RouterFactory, so it must be ready before them.
    Provider fallbackSource = FallbackHolder.INSTANCE;
    this.fallbackProvider = !(fallbackSource instanceof DoubleCheck) ? new DoubleCheck<>(fallbackSource) : fallbackSource;

    Provider<Context> moduleContext1 = module.contextProvider;
    Provider<Network> networkProvider = module.networkProvider;
    Constants constants = ConstantsHolder.INSTANCE;
    // Takes five inputs: the module context, timeProvider, the module network, the Constants
    // singleton and fallbackProvider. Both timeProvider and fallbackProvider have to be assigned
    // first.
    Provider configBinder = new ConfigBinder(moduleContext1, timeProvider, networkProvider, constants, this.fallbackProvider);
    this.configProvider = !(configBinder instanceof DoubleCheck) ? new DoubleCheck<>(configBinder) : configBinder;

    // Wraps the constructor's environmentInfo argument so it can be injected like any other
    // binding.
    this.clockProvider = Providers.ofNullable(environmentInfo);

    Provider settingsBinder = new SettingsBinder(this.configProvider, this.clockProvider);
    // Needs both configProvider and clockProvider, so it comes after both.
    adRequestProvider = !(settingsBinder instanceof DoubleCheck) ? new DoubleCheck<>(settingsBinder) : settingsBinder;

    // This singleton is passed to many binders. Some call sites cast it to raw Provider and others
    // do not, but every site receives the same instance.
    NoOpFactory noOpFactory = NoOpFactoryHolder.INSTANCE;
    Provider listenerBinder = new ListenerBinder(adRequestProvider, (Provider) noOpFactory);
    adLoaderProvider = !(listenerBinder instanceof DoubleCheck) ? new DoubleCheck<>(listenerBinder) : listenerBinder;

    Provider<HolderSource> holderSource = module.holderSourceProvider;
    Provider recorderBinder = new RecorderBinder(holderSource, settingsProvider);
    // Built from the module holder source and settings. Both CacheBinder and EventBinder read it.
    adSizeProvider = !(recorderBinder instanceof DoubleCheck) ? new DoubleCheck<>(recorderBinder) : recorderBinder;

    Provider<HolderSource> holderSource1 = module.holderSourceProvider;
    Provider cacheBinder = new CacheBinder(adSizeProvider, holderSource1);
    // Feeds RendererBinder, PumpBinder, SinkBinder and PumpBinder2. Each takes the same three
    // inputs: this provider, the no-op factory and storageProvider.
    this.adViewProvider = !(cacheBinder instanceof DoubleCheck) ? new DoubleCheck<>(cacheBinder) : cacheBinder;

    Provider networkBinder = new NetworkBinder(this.fallbackProvider);
    this.networkProvider1 = !(networkBinder instanceof DoubleCheck) ? new DoubleCheck<>(networkBinder) : networkBinder;

    Provider<Locator> locator = module.locatorProvider;
    Provider storageBinder = new StorageBinder(this.networkProvider1, locator, settingsProvider);
    // Depends on networkProvider1, which is assigned just above, plus the module locator and
    // settingsProvider.
    this.storageProvider = !(storageBinder instanceof DoubleCheck) ? new DoubleCheck<>(storageBinder) : storageBinder;

    Provider rendererBinder = new RendererBinder(this.adViewProvider, (Provider) noOpFactory, this.storageProvider);
    this.interstitialProvider = !(rendererBinder instanceof DoubleCheck) ? new DoubleCheck<>(rendererBinder) : rendererBinder;

    Provider<HandlerSet> handlerSet = module.handlerSetProvider;
    Provider<RuntimeState> runtimeState = module.runtimeStateProvider;
    Provider cacheSetBinder = new CacheSetBinder(handlerSet, runtimeState);
    // Passed, together with timerModule and the no-op factory, to nine set factories:
    // TimerSetBinder, TimerSetFactory, StorageSetFactory, SessionBinder, CacheSetFactory,
    // RecorderSetFactory, SetFactoryTwo, SinkSetFactory and SpanFactory.
    this.cacheProvider = !(cacheSetBinder instanceof DoubleCheck) ? new DoubleCheck<>(cacheSetBinder) : cacheSetBinder;

    this.listenerSetProvider = new TimerSetBinder(timerModule, this.cacheProvider, (Provider) noOpFactory);

    this.fetchSetProvider = new TimerHolder(eventModule);

    // Built from the RequestModule argument. A large share of later bindings read it, so it is set
    // early.
    this.settingsHolderProvider = new SettingsFactory(appModule);

    Provider<RequestSource> requestSource = module.requestSourceProvider;
    Provider requestBinder = new RequestBinder(requestSource, this.settingsHolderProvider);
    // Read by RequestSetBinder, which feeds the module set, and by RequestHandlerBinder, which
    // feeds the handler set.
    this.requestFactoryProvider = !(requestBinder instanceof DoubleCheck) ? new DoubleCheck<>(requestBinder) : requestBinder;

    requestProvider = new RequestSetBinder(this.requestFactoryProvider, (Provider) noOpFactory);

    Provider signalsRenderer = SignalsRendererHolder.INSTANCE;
    this.signalsRendererProvider = !(signalsRenderer instanceof DoubleCheck) ? new DoubleCheck<>(signalsRenderer) : signalsRenderer;

    Provider rendererSource = RendererSourceHolder.INSTANCE;
    this.rendererProvider = !(rendererSource instanceof DoubleCheck) ? new DoubleCheck<>(rendererSource) : rendererSource;

    int mapMode = MapFactory.MODE;
    Provider<SettingsHolder> settingsHolder = this.settingsHolderProvider;
    // Sized by capacityFor(2) to fit the two entries that follow. LinkedHashMap keeps them in
    // insertion order, SIGNALS before RENDERER.
    LinkedHashMap rendererMap = new LinkedHashMap<>(CollectionSizes.capacityFor(2));
    rendererMap.put(RendererKind.SIGNALS, this.signalsRendererProvider);
    rendererMap.put(RendererKind.RENDERER, this.rendererProvider);
    rendererMapProvider = new MapFactory<>(rendererMap);

    // Pairs configProvider with the two-entry renderer map; RendererSetBinder then wraps the
    // result.
    rendererContainerProvider = new RendererContainerBinder(this.configProvider, rendererMapProvider);

    Provider rendererSetBinder = new RendererSetBinder((Provider) noOpFactory, rendererContainerProvider);
    eventSetProvider = !(rendererSetBinder instanceof DoubleCheck) ? new DoubleCheck<>(rendererSetBinder) : rendererSetBinder;

    int setMode = SetFactory.MODE;
    // SetFactory takes two lists. The first holds providers of single elements, the second
    // providers of whole sets. This set has one element and no set inputs.
    ArrayList seeds = new ArrayList<>(1);
    List noCollections = Collections.emptyList();
    seeds.add(SeedHolder.INSTANCE);
    eventSetFactoryProvider = new SetFactory<>(seeds, noCollections);

    Provider<Theme> theme = module.themeProvider;
    Provider eventBinder = new EventBinder(adSizeProvider, eventSetFactoryProvider, theme);
    // Combines adSizeProvider, the one-element seed set and the module theme.
    dispatcherProvider = !(eventBinder instanceof DoubleCheck) ? new DoubleCheck<>(eventBinder) : eventBinder;

    ArrayList shims = new ArrayList<>(1);
    List noCollections1 = Collections.emptyList();
    shims.add(ShimHolder.INSTANCE);
    // A one-element set holding ShimHolder.INSTANCE, read by DispatcherBinder along with
    // networkProvider1.
    dispatcherFactoryProvider = new SetFactory<>(shims, noCollections1);

    Provider dispatcherBinder = new DispatcherBinder(dispatcherFactoryProvider, this.networkProvider1);
    taskQueueProvider = !(dispatcherBinder instanceof DoubleCheck) ? new DoubleCheck<>(dispatcherBinder) : dispatcherBinder;

    Provider dispatcherRegistry = new DispatcherRegistry(dispatcherProvider, (Provider) noOpFactory, taskQueueProvider);
    // Needs both dispatcherProvider and taskQueueProvider, so it follows both.
    eventHandlerProvider = !(dispatcherRegistry instanceof DoubleCheck) ? new DoubleCheck<>(dispatcherRegistry) : dispatcherRegistry;

    eventHandlerSetProvider = new TimerSetFactory(timerModule, this.cacheProvider, (Provider) noOpFactory);

    Provider ticker = TickerHolder.INSTANCE;
    // Shared by RecorderFactory, WriterFactory and SensorHubImpl.
    recorderSourceProvider = !(ticker instanceof DoubleCheck) ? new DoubleCheck<>(ticker) : ticker;

    recorderSinkProvider = new RecorderFactory(recorderSourceProvider);

    Provider recorderBinder2 = new RecorderBinder2(recorderSinkProvider, (Provider) noOpFactory);
    recorderProvider = !(recorderBinder2 instanceof DoubleCheck) ? new DoubleCheck<>(recorderBinder2) : recorderBinder2;

    // The add calls alternate between the two lists, but only each list's own contents matter.
    // Singles are eventHandlerProvider and recorderProvider; sets are eventSetProvider and
    // eventHandlerSetProvider, matching their Set types.
    ArrayList recorderProviders = new ArrayList<>(2);
    ArrayList recorderCollections = new ArrayList<>(2);
    recorderCollections.add(eventSetProvider);
    recorderProviders.add(eventHandlerProvider);
    recorderCollections.add(eventHandlerSetProvider);
    recorderProviders.add(recorderProvider);
    recorderSetProvider = new SetFactory<>(recorderProviders, recorderCollections);

    // TelemetryBinder reads the merged recorder set built just above.
    eventSetFactoryProvider1 = new TelemetryBinder(recorderSetProvider);

    Provider<ScheduledExecutorService> scheduledExecutor = module.scheduledExecutorProvider;
    Provider telemetryBinder = new TelemetryProviderFactory(noOpFactory, scheduledExecutor, eventSetFactoryProvider1);
    // Shared by PackageInfoFactory, RouterFactory, RendererLoader, BuilderImpl, JoinerImpl,
    // ManagerImpl and StreamImpl. The scheduled executor comes from the module.
    telemetryProvider = !(telemetryBinder instanceof DoubleCheck) ? new DoubleCheck<>(telemetryBinder) : telemetryBinder;

    SchedulerFactory schedulerFactory = new SchedulerFactory(appModule, contextProvider);
    // The (Object) cast with the branches swapped gives the same result as the negated instanceof
    // test used elsewhere: wrap unless it is already a DoubleCheck.
    appContextProvider = (Object) schedulerFactory instanceof DoubleCheck ? schedulerFactory : new DoubleCheck<>(schedulerFactory);

    // Built from appContextProvider alone. Its result feeds ApplicationInfoFactory, CheckerFactory
    // and RouterFactory.
    applicationInfoProvider = new ContextHolder(appContextProvider);

    Provider applicationInfoFactory = new ApplicationInfoFactory(appContextProvider, applicationInfoProvider);
    // Combines appContextProvider with applicationInfoProvider, so it must follow both.
    packageInfoProvider = !(applicationInfoFactory instanceof DoubleCheck) ? new DoubleCheck<>(applicationInfoFactory) : applicationInfoFactory;

    Provider packageInfoFactory = new PackageInfoFactory(telemetryProvider, appContextProvider);
    valueSourceProvider = !(packageInfoFactory instanceof DoubleCheck) ? new DoubleCheck<>(packageInfoFactory) : packageInfoFactory;

    Provider<Clock2> timeSource1 = this.module.timeSourceProvider;
    // Read by RouterFactory, WriterFactory, EmitterFactory, RequestHandlerFactory,
    // ContentUrlSetter and VerticalSetter.
    utilProvider = new ValueSourceFactory(contextModule, timeSource1);

    Provider<Theme> theme1 = this.module.themeProvider;
    Provider<SettingsHolder> settingsHolder1;
    // settingsHolder1 is assigned inside the argument list from settingsHolder, the earlier local
    // copy of settingsHolderProvider. TrackerFactory, InspectorFactory and LookupFactory then
    // reuse that alias.
    Provider scheduledFactory = new ScheduledFactory(theme1, settingsProvider, settingsHolder1 = settingsHolder);
    clockHolderProvider = !(scheduledFactory instanceof DoubleCheck) ? new DoubleCheck<>(scheduledFactory) : scheduledFactory;

    Provider<Theme> theme2 = this.module.themeProvider;
    Provider scheduledFactory2 = new ScheduledFactory2(theme2, clockHolderProvider);
    // Built on clockHolderProvider. It feeds UserAgentFactory and the network-module bindings
    // NetworkHandlerFactory, ViewRouter, Holder2, SessionHolder, HolderTwo and SinkBinder2.
    schedulerProvider = !(scheduledFactory2 instanceof DoubleCheck) ? new DoubleCheck<>(scheduledFactory2) : scheduledFactory2;

    userAgentProvider = new UserAgentFactory(appModule, schedulerProvider);

    Provider<String> moduleString = this.module.stringProvider;
    // The local tracker taken later from this field becomes the first entry of the plugin list.
    trackerProvider = new TrackerFactory(userAgentProvider, moduleString, schedulerProvider, bundle2Provider, settingsHolder1);

    Provider<VariantKeys<KeySpec>> variantKeys = this.module.variantKeysProvider;
    Provider<Clock2> timeSource2 = this.module.timeSourceProvider;
    inspectorProvider = new InspectorFactory(variantKeys, settingsHolder1, contextProvider, timeSource2);

    Provider<Theme> theme3 = this.module.themeProvider;
    lookupProvider = new LookupFactory(theme3, settingsHolder1);

    ArrayList stringSets = new ArrayList<>(1);
    List noCollections2 = Collections.emptyList();
    EmptySets emptySets = EmptySetsHolder.INSTANCE;
    stringSets.add(emptySets);
    // A one-element set holding the EmptySets singleton. The same emptySets instance is also
    // passed directly to EnumeratorFactory, EncoderFactory, LoaderFactory and ScopeFactory.
    this.stringSetProvider = new SetFactory<>(stringSets, noCollections2);

    Provider<Transform> transform = this.module.transformProvider;
    // Needs stringSetProvider, which is assigned just above, plus the module transform and
    // contextProvider.
    this.recordStoreProvider = new RecordStoreFactory(transform, contextProvider, this.stringSetProvider);

    Provider<Transform> transform1 = this.module.transformProvider;
    Provider<Flags> flags = this.module.flagsProvider;
    Provider<FeatureFlags> featureFlags = this.module.featureFlagsProvider;
    Provider<Tracker> tracker = trackerProvider;
    Provider<FilterSource> filterSource = this.module.filterSourceProvider;
    // Built from the module transform, flags, feature flags and filter source.
    filterProvider = new FilterFactory(transform1, flags, featureFlags, filterSource);

    this.transportProvider = new TransportFactory(appContextProvider, noOpFactory);

    this.filterSetProvider = new FilterSetFactory(this.stringSetProvider);

    bundleValueProvider = new BundleFactory(appModule);

    this.reporterProvider = new ReporterFactory(noOpFactory, bundleValueProvider);

    this.updaterProvider = new UpdaterFactory(contextProvider, noOpFactory);

    this.checkerProvider = new CheckerFactory(applicationInfoProvider, packageInfoProvider);

    this.validatorProvider = new ValidatorFactory(this.clockProvider);

    Provider<Updater> updater = this.updaterProvider;
    Provider<Network> network1 = this.module.networkProvider;
    Provider<Reporter> reporter = this.reporterProvider;
    // The locals taken above (updater, network1, reporter) keep these providers for the plugin
    // list. SignerFactory itself reads the no-op factory, settings holder, network and settings.
    this.signerProvider = new SignerFactory(noOpFactory, this.settingsHolderProvider, network1, settingsProvider);

    this.verifierProvider = new VerifierFactory(noOpFactory, contextProvider);

    Provider<Environment> environment = this.module.environmentProvider;
    Provider<Verifier> verifier = this.verifierProvider;
    Provider urlFactory = new UrlFactory(environment, contextProvider, noOpFactory);
    // Built from the module environment, contextProvider and the no-op factory. It is wrapped
    // because CacheFactory reads it.
    this.urlProvider = !(urlFactory instanceof DoubleCheck) ? new DoubleCheck<>(urlFactory) : urlFactory;

    this.cacheDataProvider = new CacheFactory(this.urlProvider, (Provider) noOpFactory);

    Provider<Network> network2 = this.module.networkProvider;
    Provider<Cache> cacheData = this.cacheDataProvider;
    this.parserProvider = new ParserFactory(noOpFactory, contextProvider, network2);

    this.serializerProvider = new SerializerFactory(noOpFactory, contextProvider);

    this.codecProvider = new CodecFactory(noOpFactory);

    Provider<Codec> codec = this.codecProvider;
    Provider<Permits> permits = this.module.permitsProvider;
    Provider<Serializer> serializer = this.serializerProvider;
    Provider<Parser> parser = this.parserProvider;
    // Captured as indexer, like the codec, serializer and parser locals above, for the plugin
    // list.
    this.indexerProvider = new IndexerFactory(permits, noOpFactory, contextProvider);

    this.sorterProvider = new SorterFactory(noOpFactory);

    Provider<Mode> mode = this.module.modeProvider;
    Provider<Indexer> indexer = this.indexerProvider;
    this.comparatorProvider = new ComparatorFactory(noOpFactory, mode);

    Provider<Clock2> timeSource3 = this.module.timeSourceProvider;
    Provider<Comparator> comparator = this.comparatorProvider;
    this.matcherProvider = new MatcherFactory((Provider) noOpFactory, timeSource3);

    Provider<Flags> flags1 = this.module.flagsProvider;
    Provider<Sorter> sorter = this.sorterProvider;
    Provider selectorFactory = new SelectorFactory(flags1);
    // Shared by EnumeratorFactory and ThrottleImpl, so both see the same wrapped binding.
    selectorProvider = !(selectorFactory instanceof DoubleCheck) ? new DoubleCheck<>(selectorFactory) : selectorFactory;

    Provider<ScheduledExecutorService> scheduledExecutor1 = this.module.scheduledExecutorProvider;
    Provider<VariantGroup> variantGroup = this.module.variantGroupProvider;
    Provider<Matcher> matcher = this.matcherProvider;
    Provider<Flags> flags2 = this.module.flagsProvider;
    Provider<Signer> signer = this.signerProvider;
    Provider<Validator> validator = this.validatorProvider;
    Provider<Checker> checker = this.checkerProvider;
    // Takes eight inputs: no-op factory, scheduled executor, emptySets, the module variant group,
    // app context, settings holder, selector and flags.
    this.enumeratorProvider = new EnumeratorFactory(noOpFactory, scheduledExecutor1, emptySets, variantGroup, appContextProvider, this.settingsHolderProvider, selectorProvider, flags2);

    this.normalizerProvider = new NormalizerFactory(noOpFactory, contextProvider);

    // Wraps the constructor's taskSource argument. TokenizerFactory is its only reader here.
    taskSourceProvider = Providers.ofNullable(taskSource);

    this.tokenizerProvider = new TokenizerFactory(taskSourceProvider);

    Provider fallbackSource1 = FallbackSourceHolder.INSTANCE;
    // A second fallback singleton. FormatterFactory takes it together with the first one.
    fallbackProvider1 = !(fallbackSource1 instanceof DoubleCheck) ? new DoubleCheck<>(fallbackSource1) : fallbackSource1;

    Provider<Normalizer> normalizer = this.normalizerProvider;
    formatterProvider = new FormatterFactory(this.fallbackProvider, fallbackProvider1);

    Provider<Domain> domain = this.module.domainProvider;
    Provider<Formatter> formatter = formatterProvider;
    // Uses the module domain, the settings holder and emptySets together with the no-op factory.
    encoderProvider = new EncoderFactory(noOpFactory, domain, this.settingsHolderProvider, emptySets);

    Provider<Transform> transform2 = this.module.transformProvider;
    Provider<RequestSource> requestSource1 = this.module.requestSourceProvider;
    Provider<Encoder> encoder = encoderProvider;
    resolverProvider = new ResolverFactory(transform2, requestSource1);

    Provider<ScheduledExecutorService> scheduledExecutor2 = this.module.scheduledExecutorProvider;
    Provider<Resolver> resolver = resolverProvider;
    Provider<RuntimeState> runtimeState1 = this.module.runtimeStateProvider;
    Provider<Enumerator> enumerator = this.enumeratorProvider;
    Provider<Tokenizer> tokenizer = this.tokenizerProvider;
    // The locals taken above (resolver, enumerator, tokenizer) hold providers for the plugin list.
    // LoaderFactory reads only its six arguments.
    loaderProvider = new LoaderFactory(noOpFactory, scheduledExecutor2, emptySets, appContextProvider, this.settingsHolderProvider, runtimeState1);

    // The capacity of thirty matches the thirty add calls. Most entries are the locals captured in
    // earlier steps; two are taken straight from the module, variantKeysProvider and tapProvider.
    ArrayList plugins = new ArrayList<>(30);
    List noCollections3 = Collections.emptyList();
    plugins.add(tracker);
    plugins.add(inspectorProvider);
    plugins.add(lookupProvider);
    plugins.add(this.recordStoreProvider);
    plugins.add(filterProvider);
    plugins.add(this.transportProvider);
    plugins.add(this.filterSetProvider);
    plugins.add(reporter);
    plugins.add(updater);
    plugins.add(checker);
    plugins.add(validator);
    plugins.add(signer);
    plugins.add(verifier);
    plugins.add(cacheData);
    plugins.add(parser);
    plugins.add(this.module.variantKeysProvider);
    plugins.add(serializer);
    plugins.add(this.module.tapProvider);
    plugins.add(codec);
    plugins.add(indexer);
    plugins.add(sorter);
    plugins.add(comparator);
    plugins.add(matcher);
    plugins.add(enumerator);
    plugins.add(normalizer);
    plugins.add(tokenizer);
    plugins.add(formatter);
    plugins.add(encoder);
    plugins.add(resolver);
    plugins.add(loaderProvider);
    pluginSetProvider = new SetFactory<>(plugins, noCollections3);

    // Wraps the thirty-entry plugin set with the no-op factory. RouterFactory reads it as its last
    // input.
    pluginHolderProvider = new PluginFactory<>((Provider) noOpFactory, pluginSetProvider);

    Provider<Network> network3 = this.module.networkProvider;
    HashSource hashSource = HashSourceHolder.INSTANCE;
    // Takes ten inputs, including the HashSource singleton and pluginHolderProvider. Everything it
    // reads must already be assigned. WriterFactory and StreamImpl depend on it.
    routerProvider = new RouterFactory(telemetryProvider, network3, applicationInfoProvider, timeProvider, hashSource, packageInfoProvider, valueSourceProvider, utilProvider, this.fallbackProvider, pluginHolderProvider);

    fetcherProvider = new FetcherFactory(contextProvider);

    Provider<Transform> readTransform = this.module.readTransformProvider;
    // Pairs fetcherProvider with the module's separate readTransformProvider.
    readerProvider = new ReaderFactory(fetcherProvider, readTransform);

    // Combines contextProvider, routerProvider, recorderSourceProvider, readerProvider and
    // utilProvider, so it follows all of them.
    writerProvider = new WriterFactory(contextProvider, routerProvider, recorderSourceProvider, readerProvider, utilProvider);

    Provider emitterFactory = new EmitterFactory(writerProvider, utilProvider);
    // The wrapped emitter feeds both OutputFactory and EmitterBinder.
    emitterProvider = !(emitterFactory instanceof DoubleCheck) ? new DoubleCheck<>(emitterFactory) : emitterFactory;

    Provider outputFactory = new OutputFactory(emitterProvider, (Provider) noOpFactory);
    outputProvider = !(outputFactory instanceof DoubleCheck) ? new DoubleCheck<>(outputFactory) : outputFactory;

    // Five single providers and two set providers. The list capacities match those counts.
    List moduleProviders = new ArrayList<>(5);
    List moduleCollections = new ArrayList<>(2);
    moduleProviders.add(eventProvider);
    moduleProviders.add(adLoaderProvider);
    moduleProviders.add(this.interstitialProvider);
    moduleCollections.add(this.listenerSetProvider);
    moduleCollections.add(this.fetchSetProvider);
    moduleProviders.add(requestProvider);
    moduleProviders.add(outputProvider);
    moduleSetProvider = new SetFactory<>(moduleProviders, moduleCollections);

    Provider moduleSetFactoryProvider = new ModuleSetFactory(eventModule, moduleSetProvider);
    // Built from eventModule and the merged module set. getSignalsResult and ManagerImpl read this
    // binding.
    pipelineProvider = !(moduleSetFactoryProvider instanceof DoubleCheck) ? new DoubleCheck<>(moduleSetFactoryProvider) : moduleSetFactoryProvider;

    // The first of six single handlers, built from networkModule and schedulerProvider.
    requestHandlerProvider = new NetworkHandlerFactory(networkModule, schedulerProvider);

    Provider pipelineFactory = new PipelineFactory(adRequestProvider, (Provider) noOpFactory);
    netHandlerProvider = !(pipelineFactory instanceof DoubleCheck) ? new DoubleCheck<>(pipelineFactory) : pipelineFactory;

    Provider<Network> network4 = this.module.networkProvider;
    Provider<FeatureFlags> featureFlags1 = this.module.featureFlagsProvider;
    // Built from context, settings holder, the module network, utilProvider and the module feature
    // flags.
    Provider requestHandlerFactory = new RequestHandlerFactory(contextProvider, this.settingsHolderProvider, network4, utilProvider, featureFlags1);
    requestHandlerProvider1 = !(requestHandlerFactory instanceof DoubleCheck) ? new DoubleCheck<>(requestHandlerFactory) : requestHandlerFactory;

    // Built from handlerModule and the wrapped request handler.
    Provider pumpFactory = new PumpFactory(handlerModule, requestHandlerProvider1);
    pumpHandlerProvider = !(pumpFactory instanceof DoubleCheck) ? new DoubleCheck<>(pumpFactory) : pumpFactory;

    Provider pumpBinder = new PumpBinder(this.adViewProvider, (Provider) noOpFactory, this.storageProvider);
    storageHandlerProvider = !(pumpBinder instanceof DoubleCheck) ? new DoubleCheck<>(pumpBinder) : pumpBinder;

    storageHandlerSetProvider = new StorageSetFactory(timerModule, this.cacheProvider, (Provider) noOpFactory);

    networkHandlerSetProvider = new ClockSetFactory(eventModule);

    renderHandlerProvider = new RequestHandlerBinder(this.requestFactoryProvider, (Provider) noOpFactory);

    Provider<Permits> permits1 = this.module.permitsProvider;
    // A raw Provider built from contextProvider and the module permits. TimeoutBinder wraps it
    // next.
    timeoutProvider = new TimeoutFactory(contextProvider, permits1);

    Provider timeoutBinder = new TimeoutBinder(timeoutProvider, (Provider) noOpFactory);
    timeoutHandlerProvider = !(timeoutBinder instanceof DoubleCheck) ? new DoubleCheck<>(timeoutBinder) : timeoutBinder;

    // Six single handlers and two handler sets, storageHandlerSetProvider and
    // networkHandlerSetProvider. The list sizes match.
    List handlerProviders = new ArrayList<>(6);
    List handlerCollections = new ArrayList<>(2);
    handlerProviders.add(requestHandlerProvider);
    handlerProviders.add(netHandlerProvider);
    handlerProviders.add(pumpHandlerProvider);
    handlerProviders.add(storageHandlerProvider);
    handlerCollections.add(storageHandlerSetProvider);
    handlerCollections.add(networkHandlerSetProvider);
    handlerProviders.add(renderHandlerProvider);
    handlerProviders.add(timeoutHandlerProvider);
    handlerSetProvider = new SetFactory<>(handlerProviders, handlerCollections);

    // Reads the merged handler set. Both ScopeFactory and Factories use this registry.
    this.registryProvider = new RegistryFactory(handlerSetProvider);

    Provider sinkBinder = new SinkBinder(this.adViewProvider, (Provider) noOpFactory, this.storageProvider);
    this.sinkHandlerProvider = !(sinkBinder instanceof DoubleCheck) ? new DoubleCheck<>(sinkBinder) : sinkBinder;

    List sinkProviders = new ArrayList<>(1);
    List noCollections4 = Collections.emptyList();
    sinkProviders.add(this.sinkHandlerProvider);
    // A one-element set holding only sinkHandlerProvider; MapperFactory reads it.
    this.sinkHandlerSetProvider = new SetFactory<>(sinkProviders, noCollections4);

    mapperProvider = new MapperFactory(this.sinkHandlerSetProvider);

    Provider<RuntimeState> runtimeState2 = this.module.runtimeStateProvider;
    Provider<Network> network5 = this.module.networkProvider;
    // Takes eight inputs, ending with registryProvider and mapperProvider. It becomes the first
    // input of StreamImpl.
    scopeProvider = new ScopeFactory(runtimeState2, contextProvider, network5, this.settingsHolderProvider, (Provider) noOpFactory, emptySets, this.registryProvider, mapperProvider);

    Provider<AdStore> adStore = this.module.adStoreProvider;
    npaSetterProvider = new NpaSetterFactory(adStore);

    // Sized for a single entry, the setAppMeasurementNPA setter.
    LinkedHashMap npaSetters = new LinkedHashMap<>(CollectionSizes.capacityFor(1));
    npaSetters.put("setAppMeasurementNPA", npaSetterProvider);
    setterSetProvider = new MapFactory<>(npaSetters);

    cookieSetterProvider = new CookieSetterImpl(appContextProvider);

    Provider<Mode> mode1 = this.module.modeProvider;
    this.renderSetterProvider = new RenderSetterImpl(mode1);

    Provider contentUrlSetter = new ContentUrlSetter(utilProvider);
    this.provider = !(contentUrlSetter instanceof DoubleCheck) ? new DoubleCheck<>(contentUrlSetter) : contentUrlSetter;

    verticalSetterProvider = new VerticalSetter(utilProvider);

    consentConfigSetterProvider = new ConsentConfigImpl(contextProvider);

    Provider<RequestSource> requestSource2 = this.module.requestSourceProvider;
    inspectorSetterProvider = new InspectorSetterImpl(requestSource2);

    Provider<RequestSource> requestSource3 = this.module.requestSourceProvider;
    testModeSetterProvider = new TestModeSetterImpl(requestSource3);

    Provider<RequestSource> requestSource4 = this.module.requestSourceProvider;
    this.policySetterProvider = new PolicySetterImpl(requestSource4);

    // The capacity of eight matches the eight put calls. Each key names a setter binding built in
    // the steps above.
    MapBuilder handlers = new MapBuilder<>(8);
    handlers.put("setCookie", cookieSetterProvider);
    handlers.put("setRenderInBrowser", this.renderSetterProvider);
    handlers.put("contentUrlOptedOutSetting", this.provider);
    handlers.put("contentVerticalOptedOutSetting", verticalSetterProvider);
    handlers.put("setAppMeasurementConsentConfig", consentConfigSetterProvider);
    handlers.put("setInspectorGesture", inspectorSetterProvider);
    handlers.put("setTestMode", testModeSetterProvider);
    handlers.put("setPolicyViolations", this.policySetterProvider);
    this.handlerMapProvider = handlers.build();

    // Joins the one-entry setter map with the eight-entry handler map. StreamImpl receives the
    // result.
    this.handlerRegistryProvider = new SetterRegistry(setterSetProvider, this.handlerMapProvider);

    Provider<Profile> profile = this.module.profileProvider;
    Provider<VectorStore> vector = this.module.vectorProvider;
    Provider<Cursor> cursor = this.module.cursorProvider;
    Provider<Locator> locator1 = this.module.locatorProvider;
    // Built from four module providers: profile, vector store, cursor and locator.
    loaderProvider1 = new SettingsLoader(profile, vector, cursor, locator1);

    Provider localeProvider = LocaleProviderHolder.INSTANCE;
    // The wrapped probe is read by PolicyLoader, by ManagerImpl through the probe local, and by
    // StreamImpl.
    this.probeProvider = !(localeProvider instanceof DoubleCheck) ? new DoubleCheck<>(localeProvider) : localeProvider;

    Provider<Theme> theme4 = this.module.themeProvider;
    Provider policyLoader = new PolicyLoader(eventModule, theme4, loaderProvider1, this.probeProvider);
    // Needs eventModule, the theme, loaderProvider1 and probeProvider. SessionHub and ManagerImpl
    // read it.
    snapshotProvider = !(policyLoader instanceof DoubleCheck) ? new DoubleCheck<>(policyLoader) : policyLoader;

    this.sessionProvider = new ClientAdapter(appModule);

    Provider<Network> network6 = this.module.networkProvider;
    Provider<String> moduleString1 = this.module.stringProvider;
    Provider<Theme> theme5 = this.module.themeProvider;
    Provider<Environment> environment1 = this.module.environmentProvider;
    SessionHub sessionHub = new SessionHub(snapshotProvider, network6, userAgentProvider, moduleString1, appContextProvider, this.sessionProvider, theme5, environment1);
    // SessionHub takes eight inputs, including snapshotProvider and sessionProvider. It is wrapped
    // with the same Object-cast test used for the other concrete locals.
    bindingProvider = (Object) sessionHub instanceof DoubleCheck ? sessionHub : new DoubleCheck<>(sessionHub);

    // Provides the component through self, which the field initializer has already set.
    baseComponentProvider = Providers.of(this.self);

    clientFactoryProvider = new ClientFactoryImpl(appContextProvider, baseComponentProvider);

    this.throttleProvider = new ThrottleImpl(selectorProvider);

    Provider<Transform> transform3 = this.module.transformProvider;
    // Combines telemetry, the module transform, clientFactoryProvider and throttleProvider. The
    // supplier local keeps it for the renderer map under RtbRendererInterstitial.
    this.supplierProvider = new RendererLoader(telemetryProvider, transform3, clientFactoryProvider, this.throttleProvider);

    Provider<Network> network7 = this.module.networkProvider;
    // Reads baseComponentProvider, so it can only be built after the component has wrapped itself.
    sinkProvider = new SinkFactoryImpl(appContextProvider, network7, baseComponentProvider, (Provider) noOpFactory);

    Provider transform4 = this.module.transformProvider;
    Provider extra = this.module.extraProvider;
    // Feeds the renderer map under ThirdPartyRenderer through the builder local.
    builderProvider = new BuilderImpl<>(telemetryProvider, transform4, extra, sinkProvider);

    Provider<ScheduledExecutorService> scheduledExecutor3 = this.module.scheduledExecutorProvider;
    Provider<Rule> rule = this.module.ruleProvider;
    Guard guard = new Guard(contextProvider, scheduledExecutor3, rule);
    // Guard takes contextProvider, a scheduled executor and the module rule. AdRenderer reads the
    // wrapped result.
    limiterProvider = (Object) guard instanceof DoubleCheck ? guard : new DoubleCheck<>(guard);

    Provider<Holder> holder = this.module.holderProvider2;
    holderProvider = new Attach(holder);

    BannerFactory bannerFactory = BannerFactoryHolder.INSTANCE;
    Provider<Environment> environment2 = this.module.environmentProvider;
    Provider<Network> network8 = this.module.networkProvider;
    Provider<Builder<AdData, Payload, Result>> builder = builderProvider;
    Provider<zza> adListener = this.module.adListenerProvider;
    Provider<Supplier<AdData>> supplier = this.supplierProvider;
    Provider adRenderer = new AdRenderer(bannerFactory, appContextProvider, environment2, limiterProvider, network8, adListener, this.configProvider, holderProvider);
    // Takes eight inputs, among them the BannerFactory singleton, limiterProvider, the module ad
    // listener, configProvider and holderProvider. The wrapped launcher then feeds
    // FirstPartyRendererFactory.
    launcherProvider = !(adRenderer instanceof DoubleCheck) ? new DoubleCheck<>(adRenderer) : adRenderer;

    Provider<Network> network9 = this.module.networkProvider;
    Provider<Executor> executor = this.module.executorProvider;
    Budgets budgets = BudgetsHolder.INSTANCE;
    Provider<Probe> probe = this.probeProvider;
    // Takes seven inputs, including baseComponentProvider, launcherProvider and the Budgets
    // singleton.
    firstPartyRendererProvider = new FirstPartyRendererFactory(appContextProvider, network9, this.settingsHolderProvider, executor, baseComponentProvider, launcherProvider, budgets);

    // The spec argument feeds both MetricsImpl here and RendererSpecFactory below.
    customRendererProvider = new MetricsImpl(spec);

    flusherProvider = new WillFlush(appContextProvider, baseComponentProvider);

    Provider transform5 = this.module.transformProvider;
    // Built from telemetry, a transform, customRendererProvider and flusherProvider; it becomes
    // the CustomRenderer entry.
    joinerProvider = new JoinerImpl<>(telemetryProvider, transform5, customRendererProvider, flusherProvider);

    Provider<Executor> executor1 = this.module.executorProvider;
    Provider<Mode> mode2 = this.module.modeProvider;
    attacherProvider = new CustomTabsRenderer(appContextProvider, executor1, baseComponentProvider, mode2);

    timerProvider = new SettingsHolderFactory(appModule);

    specProvider = new RendererSpecFactory(spec);

    eventModuleProvider = new Ticket(eventModule);

    Provider<RuntimeState> runtimeState3 = this.module.runtimeStateProvider;
    // Combines the module runtime state, timerProvider, specProvider and eventModuleProvider; it
    // becomes the RecursiveRenderer entry.
    muxProvider = new CompositeRendererFactory(runtimeState3, timerProvider, specProvider, eventModuleProvider);

    // The capacity of six matches the six renderer keys put below.
    MapBuilder renderers = new MapBuilder<>(6);
    renderers.put("RtbRendererInterstitial", supplier);
    renderers.put("ThirdPartyRenderer", builder);
    renderers.put("FirstPartyRenderer", firstPartyRendererProvider);
    renderers.put("CustomRenderer", joinerProvider);
    renderers.put("CustomTabsRenderer", attacherProvider);
    renderers.put("RecursiveRenderer", muxProvider);
    rendererSupplierMapProvider = renderers.build();

    RendererMap rendererMapFactory = new RendererMap<>(rendererSupplierMapProvider);
    // Wraps the six-entry renderer map. ManagerImpl reads the result as its lazy input.
    lazyProvider = (Object) rendererMapFactory instanceof DoubleCheck ? rendererMapFactory : new DoubleCheck<>(rendererMapFactory);

    Provider store = this.module.storeProvider;
    Provider scheduledExecutor4 = this.module.scheduledExecutorProvider;
    // Takes nine inputs, joining telemetry, snapshot, pipeline, binding, the module store,
    // lazyProvider, the no-op factory, a scheduled executor and probe.
    managerProvider = new ManagerImpl<>(telemetryProvider, snapshotProvider, pipelineProvider, bindingProvider, store, lazyProvider, (Provider) noOpFactory, scheduledExecutor4, probe);

    lensHandlerProvider = new ViewRouter(networkModule, schedulerProvider);

    Provider gate2 = new Gate2(adRequestProvider, (Provider) noOpFactory);
    lensHandlerTwoProvider = !(gate2 instanceof DoubleCheck) ? new DoubleCheck<>(gate2) : gate2;

    // A two-element set of lens handlers with no set inputs. Aggregator wraps it into
    // prismProvider.
    List lenses = new ArrayList<>(2);
    List noCollections5 = Collections.emptyList();
    lenses.add(lensHandlerProvider);
    lenses.add(lensHandlerTwoProvider);
    lensSetProvider = new SetFactory<>(lenses, noCollections5);

    Provider aggregator = new Aggregator(lensSetProvider);
    prismProvider = !(aggregator instanceof DoubleCheck) ? new DoubleCheck<>(aggregator) : aggregator;

    // Wraps the constructor's anchor argument; StreamImpl reads it.
    anchorProvider = Providers.ofNullable(anchor);

    Provider<Context> moduleContext2 = this.module.contextProvider;
    canvasProvider = new Sizer(moduleContext2);

    Provider<Context> moduleContext3 = this.module.contextProvider;
    Provider<Executor> executor2 = this.module.executorProvider;
    TimeoutPolicy timeoutPolicy = TimeoutPolicyHolder.INSTANCE;
    Provider<RuntimeState> poolState = this.module.poolStateProvider;
    Provider<KeyStore> keyStore = this.module.keyStoreProvider;
    Provider<HashMap<String, PoolEntry>> hashMap = this.module.hashMapProvider;
    DefaultBudget defaultBudget = DefaultBudgetHolder.INSTANCE;
    // Takes seven inputs from the module and two singletons (TimeoutPolicy and DefaultBudget).
    // SignalsLoader and MeterFactory read it.
    bridgeProvider = new AdPool(moduleContext3, executor2, timeoutPolicy, poolState, keyStore, hashMap, defaultBudget);

    channelProvider = new SignalsLoader(noOpFactory, canvasProvider, bridgeProvider);

    gaugeProvider = new FetcherBinder(appContextProvider);

    ClockFactory clockFactory = ClockFactoryHolder.INSTANCE;
    // Combines the ClockFactory singleton, the no-op factory, gaugeProvider and bridgeProvider.
    this.meterProvider = new MeterFactory(clockFactory, noOpFactory, gaugeProvider, bridgeProvider);

    Provider<ScheduledExecutorService> scheduledExecutor5 = this.module.scheduledExecutorProvider;
    // Built from settings holder, meterProvider, the no-op factory, a scheduled executor and
    // recorderSourceProvider.
    sensorHubProvider = new SensorHubImpl(this.settingsHolderProvider, this.meterProvider, noOpFactory, scheduledExecutor5, recorderSourceProvider);

    // A one-entry map under the key Network. Factories reads it together with registryProvider.
    LinkedHashMap sensors = new LinkedHashMap<>(CollectionSizes.capacityFor(1));
    sensors.put("Network", sensorHubProvider);
    sensorMapProvider = new MapBuilderFactory<>(sensors);

    poolProvider = new Factories(sensorMapProvider, noOpFactory, this.registryProvider);

    // Takes twelve inputs, and every one must already be assigned. It is the binding
    // getPromiseResult exposes.
    StreamImpl streamImpl = new StreamImpl<>(scopeProvider, this.settingsHolderProvider, telemetryProvider, this.handlerRegistryProvider, managerProvider, prismProvider, anchorProvider, channelProvider, routerProvider, (Provider) noOpFactory, poolProvider, this.probeProvider);
    streamProvider = (Object) streamImpl instanceof DoubleCheck ? streamImpl : new DoubleCheck<>(streamImpl);

    // From here on, each set binding comes either from timerModule with cacheProvider and the
    // no-op factory, or from eventModule alone.
    hookSetProvider = new SessionBinder(timerModule, this.cacheProvider, (Provider) noOpFactory);

    hookSetTwoProvider = new GroupA(eventModule);

    spanProvider = new Holder2(networkModule, schedulerProvider);

    this.spanSetProvider = new CacheSetFactory(timerModule, this.cacheProvider, (Provider) noOpFactory);

    this.spanSetTwoProvider = new GroupB(eventModule);

    Provider bucketFactory = BucketFactoryHolder.INSTANCE;
    bucketProvider = !(bucketFactory instanceof DoubleCheck) ? new DoubleCheck<>(bucketFactory) : bucketFactory;

    spanHandlerProvider = new BucketSource(bucketProvider);

    // Like busProvider and spanProvider, this single binding is built from networkModule and
    // schedulerProvider.
    nodeProvider = new SessionHolder(networkModule, schedulerProvider);

    Provider sinkFactory = new SinkFactory(adRequestProvider, (Provider) noOpFactory);
    nodeTwoProvider = !(sinkFactory instanceof DoubleCheck) ? new DoubleCheck<>(sinkFactory) : sinkFactory;

    this.nodeSetProvider = new RecorderSetFactory(timerModule, this.cacheProvider, (Provider) noOpFactory);

    nodeSetTwoProvider = new GroupC(eventModule);

    this.chainSetProvider = new GroupD(eventModule);

    busProvider = new HolderTwo(networkModule, schedulerProvider);

    Provider sinkFactory2 = new SinkFactory2(adRequestProvider, (Provider) noOpFactory);
    this.busTwoProvider = !(sinkFactory2 instanceof DoubleCheck) ? new DoubleCheck<>(sinkFactory2) : sinkFactory2;

    busSetProvider = new SetFactoryTwo(timerModule, this.cacheProvider, (Provider) noOpFactory);

    this.busSetTwoProvider = new GroupE(eventModule);

    wrapSetProvider = new GroupF(eventModule);

    tapSetProvider = new GroupG(eventModule);

    Provider sinkBinder2 = new SinkBinder2(networkModule, schedulerProvider);
    taskProvider = !(sinkBinder2 instanceof DoubleCheck) ? new DoubleCheck<>(sinkBinder2) : sinkBinder2;

    Provider sinkBinder3 = new SinkBinder3(adRequestProvider, (Provider) noOpFactory);
    taskTwoProvider = !(sinkBinder3 instanceof DoubleCheck) ? new DoubleCheck<>(sinkBinder3) : sinkBinder3;

    Provider pumpBinder2 = new PumpBinder2(this.adViewProvider, (Provider) noOpFactory, this.storageProvider);
    taskThreeProvider = !(pumpBinder2 instanceof DoubleCheck) ? new DoubleCheck<>(pumpBinder2) : pumpBinder2;

    taskSetProvider = new SinkSetFactory(timerModule, this.cacheProvider, (Provider) noOpFactory);

    taskSetTwoProvider = new GroupH(eventModule);

    taskSetThreeProvider = new GroupI(eventModule);

    Provider emitterBinder = new EmitterBinder(emitterProvider, (Provider) noOpFactory);
    // Reuses the wrapped emitterProvider that also sits behind outputProvider.
    taskFourProvider = !(emitterBinder instanceof DoubleCheck) ? new DoubleCheck<>(emitterBinder) : emitterBinder;

    taskSetFpProvider = new SpanFactory(timerModule, this.cacheProvider, (Provider) noOpFactory);

    stageSetProvider = new GroupJ(eventModule);

    List noProviders = Collections.emptyList();
    // No single providers here; the set merges only the two set inputs, taskSetFpProvider and
    // stageSetProvider.
    List stageCollections = new ArrayList<>(2);
    stageCollections.add(taskSetFpProvider);
    stageCollections.add(stageSetProvider);
    stageSetSProvider = new SetFactory<>(noProviders, stageCollections);

    Provider gridFactory = new GridFactory(stageSetSProvider);
    // GridFactory reads the merged stage set, and the result is wrapped.
    gridProvider = !(gridFactory instanceof DoubleCheck) ? new DoubleCheck<>(gridFactory) : gridFactory;

    overlaySetProvider = new GroupK(eventModule);

    lifecycleSetProvider = new GroupL(eventModule);

    observerSetProvider = new GroupM(eventModule);

    unitSetProvider = new GroupN(eventModule);

    List noProviders1 = Collections.emptyList();
    // A set built only from the single set input unitSetProvider; SlotFactory then wraps it.
    List unitCollections = new ArrayList<>(1);
    unitCollections.add(unitSetProvider);
    unitSetFactoryProvider = new SetFactory<>(noProviders1, unitCollections);

    Provider bindingProvider1 = new SlotFactory(unitSetFactoryProvider);
    slotProvider = !(bindingProvider1 instanceof DoubleCheck) ? new DoubleCheck<>(bindingProvider1) : bindingProvider1;

    handleRefSetProvider = new GroupO(eventModule);

    knobSetProvider = new GroupP(eventModule);
  }

  /**
   * Each call reads pipelineProvider, the wrapped ModuleSetFactory binding.
   */
  @Override
  public final Pipeline getSignalsResult() {
    return pipelineProvider.get();
  }

  /**
   * Each call reads streamProvider, the wrapped StreamImpl binding.
   */
  @Override
  public final Stream<AdData> getPromiseResult() {
    return streamProvider.get();
  }

  @Override
  public final Component createRenderer(Request request, Options options) {
    // Builds a new MobileAdsComponent on every call. It shares this component's module and the
    // component itself, and adds the caller's request and options.
    return new MobileAdsComponent(module, self, request, options);
  }

}
