/*
 * Builds, in one constructor, the dependency graph behind an ad component: each field is a
 * Provider whose factory holds the upstream providers it needs, so objects are only produced when
 * get() is later called on them. The constructor assigns providers in dependency order, because
 * every factory takes already-assigned providers as inputs, and most are wrapped in a
 * DoubleCheckProvider unless the factory already is one. Single providers are then gathered into
 * sets and maps (pipeline elements, steps, plugins, setter handlers, named renderers) that feed
 * aggregate providers such as the pipeline, registry, composite and stream. The two accessors
 * resolve the pipeline and stream from those providers, and the two create methods build new child
 * components that share the app module and this component.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.ViewGroup;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.internal.overlay.zzo;
import com.google.android.gms.ads.internal.util.zzau;
import com.google.android.gms.ads.internal.util.zzg;
import com.google.android.gms.ads.internal.zza;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Wires the providers of the ad component graph; most providers are wrapped
 * in a {@link DoubleCheckProvider} so that each is created only once.
 */
public final class AdsComponent
  extends BaseComponent
{
  /**
   * Field initializers run before the constructor body, so self already refers to this component
   * when the constructor hands it to InstanceFactory.create and when the create methods pass it to
   * child components.
   */
  public final AdsComponent self = this;
  /**
   * Read both during construction, where dozens of providers are taken from it, and afterwards by
   * createReport and createView, which give it to every child component.
   */
  public final AppModule appModule;
  public final EventModule eventModule;
  public final AdConfigModule adConfigModule;
  public final SessionFactory sessionFactory;
  public final Provider<Context> contextProvider;
  /**
   * Shared time source for the bundle source, script host, settings store, clock holder and signer
   * factories.
   */
  public final Provider<TimeSource> timeSourceProvider;
  public final Provider<BundleSource> bundleSourceProvider;
  /**
   * The first of five single element providers later merged with two element collections into
   * elementSetProvider3.
   */
  public final Provider<ProviderHolder<ModuleElement>> elementsProvider;
  public final Provider<String> nameProvider;
  public final Provider<String> keyProvider;
  public final Provider<ServiceRegistry> serviceRegistryProvider;
  public final Provider<EnvironmentInfo> environmentInfoProvider;
  public final Provider<TaskRunner> taskRunnerProvider;
  public final Provider<ProviderHolder<ModuleElement>> moduleProvider;
  public final Provider<ScriptHost> scriptHostProvider;
  public final Provider<ScriptLoader> scriptLoaderProvider;
  public final Provider<ConfigReader> configReaderProvider;
  public final Provider<SettingsStore> settingsStoreProvider;
  public final Provider<ProviderHolder<ModuleElement>> elementProvider;
  public final Provider<ItemRegistry> itemRegistryProvider;
  /**
   * Collection contribution from the item registry module; together with elementSetProvider2 from
   * the event module these are the two collection inputs of elementSetProvider3.
   */
  public final Provider<Set<ProviderHolder<ModuleElement>>> elementSetProvider;
  public final Provider<Set<ProviderHolder<ModuleElement>>> elementSetProvider2;
  public final Provider<SettingsHolder> settingsHolderProvider;
  public final Provider<RequestFactory> requestFactoryProvider;
  public final Provider<ProviderHolder<ModuleElement>> elementProvider2;
  public final Provider<Renderer> signalRendererProvider;
  public final Provider<Renderer> rendererProvider;
  /**
   * Keyed by RendererKind with exactly two entries, SIGNALS and RENDERER, each pointing at a
   * cached renderer provider.
   */
  public final Provider<Map<RendererKind, Renderer>> rendererMapProvider;
  public final Provider<RendererContainer> rendererContainerProvider;
  public final Provider<Set<ProviderHolder<EventKind>>> eventKindSetProvider;
  /**
   * Raw-typed set provider holding one dispatch event factory and no collections; it is an input
   * of the dispatcher.
   */
  public final Provider listProvider;
  public final Provider<Dispatcher> dispatcherProvider;
  public final Provider listProvider2;
  public final Provider<TaskQueue> taskQueueProvider;
  public final Provider<ProviderHolder<EventKind>> eventKindProvider;
  public final Provider<Set<ProviderHolder<EventKind>>> eventKindSetProvider2;
  public final Provider<RecorderSource> recorderSourceProvider;
  public final Provider<RecorderSink> recorderSinkProvider;
  public final Provider<ProviderHolder<EventKind>> eventKindProvider2;
  public final Provider<Set<ProviderHolder<EventKind>>> eventKindSetProvider3;
  /**
   * Raw-typed provider built over the merged event kind set; the telemetry factory takes it as its
   * scheduling input.
   */
  public final Provider schedulingProvider;
  public final Provider<Telemetry> telemetryProvider;
  public final Provider<Context> contextProvider2;
  public final Provider<ApplicationInfo> applicationInfoProvider;
  public final Provider<PackageInfo> packageInfoProvider;
  public final Provider<ValueSource<String>> valueSourceProvider;
  public final Provider<zzg> utilStateProvider;
  public final Provider<ViewGroup> viewGroupProvider;
  public final Provider<Shaper> shaperProvider;
  public final Provider<Set<String>> stringSetProvider;
  public final Provider<Gateway> gatewayProvider;
  public final Provider<ClockHolder> clockHolderProvider;
  public final Provider<Scheduler> schedulerProvider;
  public final Provider<String> stringProvider2;
  public final Provider<Tracker> trackerProvider;
  public final Provider<Inspector> inspectorProvider;
  public final Provider<Lookup> lookupProvider;
  public final Provider<RecordStore> recordStoreProvider;
  public final Provider<Filter> filterProvider;
  public final Provider<Transport> transportProvider;
  /**
   * Raw-typed plugin built from the default tag set; it is the ninth entry of the plugin list.
   */
  public final Provider rawProvider;
  public final Provider<Bundle> bundleProvider;
  public final Provider<Reporter> reporterProvider;
  public final Provider<Updater> updaterProvider;
  public final Provider<Checker> checkerProvider;
  public final Provider<Validator> validatorProvider;
  public final Provider<Signer> signerProvider;
  public final Provider<Verifier> verifierProvider;
  public final Provider<ValueSource<String>> valueSourceProvider2;
  public final Provider<Cache> cacheProvider;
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
  public final Provider<String> stringProvider3;
  public final Provider<Formatter> formatterProvider;
  public final Provider<Encoder> encoderProvider;
  public final Provider<Resolver> resolverProvider;
  public final Provider<Loader> loaderProvider;
  /**
   * Set of the 32 plugin providers gathered in the constructor, with no collection inputs; the
   * plugin holder and then the router consume it.
   */
  public final Provider<Set<Plugin<? extends PluginResult<Bundle>>>> pluginSetProvider;
  public final Provider<PluginHolder<Bundle>> pluginHolderProvider;
  public final Provider<Router> routerProvider;
  public final Provider<Fetcher> fetcherProvider;
  public final Provider<Reader> readerProvider;
  public final Provider<Writer> writerProvider;
  public final Provider<Emitter> emitterProvider;
  public final Provider<ProviderHolder<ModuleElement>> elementProvider3;
  public final Provider<Set<ProviderHolder<ModuleElement>>> elementSetProvider3;
  public final Provider<Pipeline> pipelineProvider;
  public final Provider<ProviderHolder<Step>> stepProvider;
  public final Provider<ProviderHolder<Step>> stepProvider2;
  public final Provider<Pump> pumpProvider;
  public final Provider<ProviderHolder<Step>> stepProvider3;
  public final Provider<ProviderHolder<Step>> stepProvider4;
  public final Provider<Set<ProviderHolder<Step>>> stepSetProvider;
  public final Provider<Set<ProviderHolder<Step>>> stepSetProvider2;
  public final Provider<ProviderHolder<Step>> stepProvider5;
  /**
   * Raw-typed and not cached; only the cached device step provider built over it joins the step
   * set.
   */
  public final Provider deviceStepSourceProvider;
  public final Provider<ProviderHolder<Step>> stepProvider6;
  public final Provider<Set<ProviderHolder<Step>>> stepSetProvider3;
  public final Provider<Registry> registryProvider;
  public final Provider<ProviderHolder<Initializer>> initializerProvider;
  public final Provider<Set<ProviderHolder<Initializer>>> initializerSetProvider;
  public final Provider<Mapper> mapperProvider;
  public final Provider<Scope> scopeProvider;
  /**
   * Raw-typed; the single value of valueSetterMapProvider, stored under the key
   * "setAppMeasurementNPA".
   */
  public final Provider measurementNpaSetterProvider;
  public final Provider<Map<String, ValueSetter>> valueSetterMapProvider;
  public final Provider<CookieSetter> cookieSetterProvider;
  public final Provider<RenderSetter> renderSetterProvider;
  public final Provider<ConsentSetter> consentSetterProvider;
  public final Provider<OptOutSetter> optOutSetterProvider;
  public final Provider<ConsentConfigSetter> consentConfigSetterProvider;
  public final Provider<InspectorSetter> inspectorSetterProvider;
  public final Provider<TestModeSetter> testModeSetterProvider;
  public final Provider<PolicySetter> policySetterProvider;
  /**
   * Maps eight string keys to setter providers; the handler registry combines it with the
   * one-entry value-setter map.
   */
  public final Provider<Map<String, Handler>> handlerMapProvider;
  public final Provider<HandlerRegistry> handlerRegistryProvider;
  public final Provider<Gate> gateProvider;
  public final Provider<Probe> probeProvider;
  public final Provider<Snapshot> snapshotProvider;
  public final Provider<Session> sessionProvider;
  public final Provider<Binding> bindingProvider;
  /**
   * Wraps this very component so that factories such as allocator, loop, worker, sampler and shelf
   * can receive it as an ordinary dependency.
   */
  public final Provider<BaseComponent> baseComponentProvider;
  public final Provider<Allocator> allocatorProvider;
  public final Provider<Tuner> tunerProvider;
  public final Provider<Supplier<AdSpec>> rendererSupplier;
  public final Provider<Limiter> limiterProvider;
  public final Provider<Holder> holderProvider;
  public final Provider<Launcher> launcherProvider;
  public final Provider<ResourceTransformer<TransformInput, zzau>> transformerProvider;
  public final Provider<Loop> loopProvider;
  public final Provider<Worker> workerProvider;
  public final Provider<Supplier<AdSpec>> rendererSupplier2;
  public final Provider<Boolean> booleanProvider;
  public final Provider<Ticket> ticketProvider;
  public final Provider<Sensor> sensorProvider;
  public final Provider<EventModule> eventModuleProvider;
  public final Provider<SessionFactory> sessionFactoryProvider;
  public final Provider<Inflater> inflaterProvider;
  public final Provider<Sampler> samplerProvider;
  public final Provider<Bundler<AdSpec, Payload, Result>> bundlerProvider;
  public final Provider<Supplier<AdSpec>> rendererSupplier3;
  public final Provider<Vault> vaultProvider;
  public final Provider<Shelf> shelfProvider;
  /**
   * Seven renderer providers keyed by name; lazyProvider is built over this map and the composite
   * provider over lazyProvider.
   */
  public final Provider<Map<String, Supplier<AdSpec>>> supplierMapProvider;
  public final Provider<Lazy<AdSpec>> lazyProvider;
  public final Provider<Composite<AdSpec>> compositeProvider;
  public final Provider<ProviderHolder<Lens>> lensProvider;
  public final Provider<ProviderHolder<Lens>> lensProvider2;
  public final Provider<Set<ProviderHolder<Lens>>> lensSetProvider;
  public final Provider<Prism> prismProvider;
  public final Provider<Anchor> anchorProvider;
  public final Provider<Canvas> canvasProvider;
  public final Provider<Bridge> bridgeProvider;
  public final Provider<Channel> channelProvider;
  public final Provider<Gauge> gaugeProvider;
  public final Provider<Meter> meterProvider;
  public final Provider<SensorHub> sensorHubProvider;
  /**
   * Built with a capacity of one and holding only the sensor hub provider; the pool factory reads
   * it.
   */
  public final Provider<Map<String, Provider<Metric>>> metricMapProvider;
  public final Provider<Pool> poolProvider;
  public final Provider<Stream<AdSpec>> streamProvider;
  public final Provider<Set<ProviderHolder<Hook>>> hookSetProvider;
  public final Provider<Set<ProviderHolder<Hook>>> hookSetProvider2;
  public final Provider<ProviderHolder<Span>> spanProvider;
  public final Provider<Set<ProviderHolder<Span>>> spanSetProvider;
  public final Provider<Set<ProviderHolder<Span>>> spanSetProvider2;
  public final Provider<ProviderHolder<Bus>> busProvider;
  public final Provider<ProviderHolder<Bus>> busProvider2;
  public final Provider<Set<ProviderHolder<Bus>>> busSetProvider;
  public final Provider<Set<ProviderHolder<Bus>>> busSetProvider2;
  public final Provider<ProviderHolder<Node>> nodeProvider;
  public final Provider<ProviderHolder<Node>> nodeProvider2;
  public final Provider<Set<ProviderHolder<Node>>> nodeSetProvider;
  public final Provider<Set<ProviderHolder<Node>>> nodeSetProvider2;
  public final Provider<Set<ProviderHolder<Chain>>> chainSetProvider;
  public final Provider<Set<ProviderHolder<Wrap>>> wrapSetProvider;
  public final Provider<Set<ProviderHolder<Tap>>> tapSetProvider;
  public final Provider<ProviderHolder<Task>> taskProvider;
  public final Provider<ProviderHolder<Task>> taskProvider2;
  public final Provider<ProviderHolder<Task>> taskProvider3;
  public final Provider<ProviderHolder<Task>> taskProvider4;
  public final Provider<Set<ProviderHolder<Batch>>> batchSetProvider;
  public final Provider<Set<ProviderHolder<Stage>>> stageSetProvider;
  public final Provider<Set<ProviderHolder<Stage>>> stageSetProvider2;
  public final Provider<Set<ProviderHolder<Stage>>> stageSetProvider3;
  public final Provider<Grid> gridProvider;
  public final Provider<Set<ProviderHolder<zzo>>> overlaySetProvider;
  /**
   * Both this and the overlay set come directly from the event module, with no executor or
   * registry involved.
   */
  public final Provider<Set<ProviderHolder<VideoController.VideoLifecycleCallbacks>>> videoCallbackSetProvider;
  public final Provider<Set<ProviderHolder<Listener>>> listenerSetProvider;
  public final Provider<Store> storeProvider;
  public final Provider<Set<ProviderHolder<Task>>> taskSetProvider;
  public final Provider<Set<ProviderHolder<Task>>> taskSetProvider2;
  public final Provider<Set<ProviderHolder<Task>>> taskSetProvider3;
  public final Provider<Metrics> metricsProvider;
  public final Provider<Set<ProviderHolder<Job>>> jobSetProvider;
  public final Provider<ProviderHolder<Job>> jobProvider;
  public final Provider<Timer> timerProvider;
  public final Provider<Set<ProviderHolder<Unit>>> unitSetProvider;
  public final Provider<Set<ProviderHolder<Unit>>> unitSetProvider2;
  public final Provider<Slot> slotProvider;
  public final Provider<Set<ProviderHolder<HandleRef>>> handleRefSetProvider;
  public final Provider<Set<ProviderHolder<Knob>>> knobSetProvider;

  /**
   * The constructor calls get() on no provider; it only connects factories and wrappers, so the
   * order of assignments is what matters: every provider must be assigned before a later factory
   * receives it. environmentInfo, taskSource and anchor go through createNullable and may be null,
   * while sensor is passed as is to two factories.
   */
  public AdsComponent(AppModule appModule, ViewGroupModule viewGroupModule, SessionFactory sessionFactory, SchedulerModule schedulerModule,
      BundleSourceModule bundleSourceModule, PumpModule pumpModule, ItemRegistryModule itemRegistryModule, EventModule eventModule,
      AdConfigModule adConfigModule, ContextModule contextModule, Sensor sensor, HolderModule holderModule, Anchor anchor,
      EnvironmentInfo environmentInfo, TaskSource taskSource)
  {
    // The four modules are kept as fields before any wiring so the create methods and later reads
    // can reach them; the rest of the constructor reads the parameters directly.
    this.appModule = appModule;
    this.eventModule = eventModule;
    this.adConfigModule = adConfigModule;
    this.sessionFactory = sessionFactory;
    // The context provider combines the context module with the app-level context; it and its
    // cached variant contextProvider2 are the two context inputs used everywhere below.
    Provider<Context> appContext = appModule.contextProvider;
    contextProvider = new ContextFactory(contextModule, appContext);
    Provider<Clock> clock = appModule.clockProvider;
    timeSourceProvider = new TimeSourceFactory(contextModule, clock);
    // The wrapping idiom used throughout: if the factory is not already a DoubleCheckProvider it
    // is wrapped in a new one, otherwise it is used as is, so a value never gets two caching
    // layers. Here BundleSourceFactory is a plain factory, so bundleSourceProvider becomes a new
    // DoubleCheckProvider around it.
    Provider bundleSourceFactory = new BundleSourceFactory(contextProvider, timeSourceProvider);
    Object uninitialized = DoubleCheckProvider.UNINITIALIZED;
    bundleSourceProvider = !(bundleSourceFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(bundleSourceFactory) : bundleSourceFactory;
    this.elementsProvider = new ModuleElementFactory(bundleSourceModule, bundleSourceProvider);
    this.nameProvider = new NameFactory(contextProvider);
    // The factory is a shared INSTANCE, but the wrapper is created per component, so the cached
    // key belongs to this AdsComponent rather than to the shared factory.
    Provider fallbackKey = FallbackKeyFactory.INSTANCE;
    this.keyProvider = !(fallbackKey instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(fallbackKey) : fallbackKey;
    Provider<Context> registryContext = appModule.contextProvider;
    Provider<NetworkInfo> registryNetwork = appModule.networkProvider;
    ExecutorFactory executorFactory = ExecutorModule.INSTANCE;
    // The service registry combines the app context, the name provider, network info, the executor
    // module and the key provider.
    ServiceRegistryFactory serviceRegistryFactory = new ServiceRegistryFactory(registryContext, this.nameProvider, registryNetwork, executorFactory, this.keyProvider);
    // The inverted form of the same check: the factory is used directly only when it already is a
    // DoubleCheckProvider, otherwise a wrapper is created. The (Object) cast lets the instanceof
    // test compile against a concrete factory type.
    serviceRegistryProvider = (Object) serviceRegistryFactory instanceof DoubleCheckProvider ? serviceRegistryFactory : new DoubleCheckProvider<>(serviceRegistryFactory);
    // createNullable accepts a null environmentInfo, so the task runner and validator built on it
    // must cope with a provider that yields null.
    environmentInfoProvider = InstanceFactory.createNullable(environmentInfo);
    Provider taskRunnerFactory = new TaskRunnerFactory(serviceRegistryProvider, environmentInfoProvider);
    taskRunnerProvider = !(taskRunnerFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(taskRunnerFactory) : taskRunnerFactory;
    // One executor factory instance is reused by every background-bound factory below; the raw
    // (Provider) casts only adapt its type to each factory's parameter.
    BackgroundExecutorFactory backgroundExecutor = BackgroundExecutorModule.INSTANCE;
    Provider moduleFactory = new ModuleFactory(taskRunnerProvider, (Provider) backgroundExecutor);
    this.moduleProvider = !(moduleFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(moduleFactory) : moduleFactory;
    Provider<ConfigHolder> hostConfigHolder = appModule.configHolderProvider;
    // The script host must be assigned before the loader on the next lines, because the loader
    // takes the cached host provider as its first input.
    Provider scriptHostFactory = new ScriptHostFactory(hostConfigHolder, timeSourceProvider);
    this.scriptHostProvider = !(scriptHostFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(scriptHostFactory) : scriptHostFactory;
    Provider<ConfigHolder> loaderConfigHolder = appModule.configHolderProvider;
    Provider scriptLoaderFactory = new ScriptLoaderFactory(this.scriptHostProvider, loaderConfigHolder);
    this.scriptLoaderProvider = !(scriptLoaderFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(scriptLoaderFactory) : scriptLoaderFactory;
    // The config reader depends only on the cached key provider; both the settings store and the
    // task queue read through it.
    Provider configReaderFactory = new ConfigReaderFactory(this.keyProvider);
    this.configReaderProvider = !(configReaderFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(configReaderFactory) : configReaderFactory;
    Provider<Locator> locator = appModule.locatorProvider;
    Provider settingsStoreFactory = new SettingsStoreFactory(this.configReaderProvider, locator, timeSourceProvider);
    this.settingsStoreProvider = !(settingsStoreFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(settingsStoreFactory) : settingsStoreFactory;
    // The chain element joins the script loader, the background executor and the settings store;
    // the same three inputs reappear for the script step, script initializer and script task
    // further down.
    Provider chainElementFactory = new ChainElementFactory(this.scriptLoaderProvider, (Provider) backgroundExecutor, this.settingsStoreProvider);
    this.elementProvider = !(chainElementFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(chainElementFactory) : chainElementFactory;
    Provider<BundleFactory> bundleFactory = appModule.bundleFactoryProvider;
    Provider<BundleState> bundleState = appModule.bundleProvider;
    // The item registry is cached once and then shared by every item-based set factory below
    // (elements, events, steps, hooks, spans, buses, nodes, stages and tasks).
    Provider itemRegistryFactory = new ItemRegistryFactory(bundleFactory, bundleState);
    this.itemRegistryProvider = !(itemRegistryFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(itemRegistryFactory) : itemRegistryFactory;
    elementSetProvider = new ItemElementSetFactory(itemRegistryModule, this.itemRegistryProvider, (Provider) backgroundExecutor);
    // Contributions of the event module and the ad config module are plain factories with no
    // caching.
    this.elementSetProvider2 = new EventElementSetFactory(eventModule);
    this.settingsHolderProvider = new SettingsHolderFactory(adConfigModule);
    Provider<RequestConfig> requestConfig = appModule.requestConfigProvider;
    // The request factory reads the app request config plus the settings holder; its cached
    // provider is reused by the request element, request step and request job factories.
    Provider requestFactorySource = new RequestFactorySource(requestConfig, this.settingsHolderProvider);
    this.requestFactoryProvider = !(requestFactorySource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(requestFactorySource) : requestFactorySource;
    this.elementProvider2 = new RequestElementFactory(this.requestFactoryProvider, (Provider) backgroundExecutor);
    Provider signalsRenderer = SignalsRendererFactory.INSTANCE;
    signalRendererProvider = !(signalsRenderer instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(signalsRenderer) : signalsRenderer;
    Provider renderer = RendererFactory.INSTANCE;
    rendererProvider = !(renderer instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(renderer) : renderer;
    // settingsHolder is the same provider as settingsHolderProvider; it is later reassigned into
    // the local settings inside the shaper call.
    int mapSize = MapFactory.INITIAL_SIZE;
    Provider<SettingsHolder> settingsHolder = this.settingsHolderProvider;
    // The map is sized via Util.mapCapacity(2) for its two entries, and LinkedHashMap keeps them
    // in insertion order, SIGNALS first and RENDERER second.
    LinkedHashMap rendererMap = new LinkedHashMap<>(Util.mapCapacity(2));
    rendererMap.put(RendererKind.SIGNALS, signalRendererProvider);
    rendererMap.put(RendererKind.RENDERER, rendererProvider);
    rendererMapProvider = new MapFactory<>(rendererMap);
    // The renderer container combines the service registry with the two-entry renderer map; the
    // renderer event set built over it is cached.
    rendererContainerProvider = new RendererContainerFactory(serviceRegistryProvider, rendererMapProvider);
    Provider rendererEventSetFactory = new RendererEventSetFactory((Provider) backgroundExecutor, rendererContainerProvider);
    eventKindSetProvider = !(rendererEventSetFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(rendererEventSetFactory) : rendererEventSetFactory;
    int setSize = SetFactory.INITIAL_SIZE;
    // SetFactory takes a list of single providers and a list of collection providers; here there
    // is one single provider and an empty collection list.
    ArrayList dispatchEvents = new ArrayList<>(1);
    List noDispatchCollections = Collections.emptyList();
    dispatchEvents.add(DispatchEventFactory.INSTANCE);
    listProvider = new SetFactory<>(dispatchEvents, noDispatchCollections);
    Provider<WorkQueue> dispatchQueue = appModule.workQueueProvider;
    // The dispatcher combines the script host, the one-entry dispatch event set and the app work
    // queue.
    Provider dispatcherFactory = new DispatcherFactory(this.scriptHostProvider, listProvider, dispatchQueue);
    dispatcherProvider = !(dispatcherFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(dispatcherFactory) : dispatcherFactory;
    // The same one-single, no-collection set pattern, this time for the task queue's event input.
    ArrayList queueEvents = new ArrayList<>(1);
    List noQueueCollections = Collections.emptyList();
    queueEvents.add(QueueEventFactory.INSTANCE);
    listProvider2 = new SetFactory<>(queueEvents, noQueueCollections);
    Provider taskQueueFactory = new TaskQueueFactory(listProvider2, this.configReaderProvider);
    taskQueueProvider = !(taskQueueFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(taskQueueFactory) : taskQueueFactory;
    // The dispatch event holder needs the dispatcher and task queue, so it can only be built after
    // both lines above.
    Provider dispatchEventHolderFactory = new DispatchEventHolderFactory(dispatcherProvider, (Provider) backgroundExecutor, taskQueueProvider);
    eventKindProvider = !(dispatchEventHolderFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(dispatchEventHolderFactory) : dispatchEventHolderFactory;
    eventKindSetProvider2 = new ItemEventSetFactory(itemRegistryModule, this.itemRegistryProvider, (Provider) backgroundExecutor);
    // The recorder source is cached once and later shared by the recorder sink, the writer and the
    // sensor hub.
    Provider recorderSource = RecorderSourceFactory.INSTANCE;
    recorderSourceProvider = !(recorderSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(recorderSource) : recorderSource;
    recorderSinkProvider = new RecorderSinkFactory(recorderSourceProvider);
    Provider recorderEventFactory = new RecorderEventFactory(recorderSinkProvider, (Provider) backgroundExecutor);
    eventKindProvider2 = !(recorderEventFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(recorderEventFactory) : recorderEventFactory;
    // The adds are interleaved but each goes to its own list: singles become [eventKindProvider,
    // eventKindProvider2] and collections [eventKindSetProvider, eventKindSetProvider2], so the
    // merged set has two single and two collection inputs.
    ArrayList eventKinds = new ArrayList<>(2);
    ArrayList eventKindSets = new ArrayList<>(2);
    eventKindSets.add(eventKindSetProvider);
    eventKinds.add(eventKindProvider);
    eventKindSets.add(eventKindSetProvider2);
    eventKinds.add(eventKindProvider2);
    eventKindSetProvider3 = new SetFactory<>(eventKinds, eventKindSets);
    // Telemetry depends on scheduling, which depends on the whole merged event set, so every event
    // provider above must be wired first.
    schedulingProvider = new SchedulingFactory(eventKindSetProvider3);
    Provider<ScheduledExecutorService> telemetryExecutor = this.appModule.scheduledExecutorProvider;
    // Telemetry also feeds the value source, router, RTB renderer, bundler, shelf, composite and
    // stream, so it is cached once here.
    Provider telemetryFactory = new TelemetryFactory(backgroundExecutor, telemetryExecutor, schedulingProvider);
    telemetryProvider = !(telemetryFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(telemetryFactory) : telemetryFactory;
    // A second, cached context built from the ad config module; application info, package info and
    // many later factories take this one instead of contextProvider.
    Provider configContextFactory = new ConfigContextFactory(adConfigModule, contextProvider);
    contextProvider2 = !(configContextFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(configContextFactory) : configContextFactory;
    // Application info is not wrapped, while package info, built from both the context and the
    // application info, is cached.
    applicationInfoProvider = new ApplicationInfoFactory(contextProvider2);
    Provider packageInfoFactory = new PackageInfoFactory(contextProvider2, applicationInfoProvider);
    packageInfoProvider = !(packageInfoFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(packageInfoFactory) : packageInfoFactory;
    // The value source joins telemetry with the cached context, and its cached provider is one of
    // the router's inputs.
    Provider valueSourceFactory = new ValueSourceFactory(telemetryProvider, contextProvider2);
    valueSourceProvider = !(valueSourceFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(valueSourceFactory) : valueSourceFactory;
    Provider<Clock> stateClock = this.appModule.clockProvider;
    // The util state provider feeds the router, writer, emitter, pump and both consent-related
    // setters.
    utilStateProvider = new UtilStateFactory(contextModule, stateClock);
    viewGroupProvider = new ViewGroupFactory(viewGroupModule);
    Provider<TaskExecutor> shaperExecutor = this.appModule.taskExecutorProvider;
    Provider<SettingsHolder> settings;
    // The assignment inside the argument list copies settingsHolder into settings, so from here on
    // settings, settingsHolder and settingsHolderProvider all name the same provider.
    shaperProvider = new ShaperFactory(shaperExecutor, contextProvider, settings = settingsHolder, viewGroupProvider);
    // A one-entry tag set built from the shared DefaultTagModule INSTANCE; that instance is also
    // passed directly to the enumerator, encoder, loader and scope factories.
    List defaultTags = new ArrayList<>(1);
    List noTagCollections = Collections.emptyList();
    DefaultTagFactory defaultTag = DefaultTagModule.INSTANCE;
    defaultTags.add(defaultTag);
    stringSetProvider = new SetFactory<>(defaultTags, noTagCollections);
    Provider<TaskExecutor> gatewayExecutor = this.appModule.taskExecutorProvider;
    // The gateway combines the task executor, view group, cached context and the default tag set.
    gatewayProvider = new GatewayFactory(gatewayExecutor, viewGroupProvider, contextProvider2, stringSetProvider);
    Provider<WorkQueue> clockQueue = this.appModule.workQueueProvider;
    // The clock holder reads the work queue, time source and settings; the scheduler below needs
    // the cached clock holder.
    Provider clockHolderFactory = new ClockHolderFactory(clockQueue, timeSourceProvider, settings);
    this.clockHolderProvider = !(clockHolderFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(clockHolderFactory) : clockHolderFactory;
    Provider<WorkQueue> schedulerQueue = this.appModule.workQueueProvider;
    SchedulerFactory schedulerFactory = new SchedulerFactory(schedulerQueue, this.clockHolderProvider);
    // The cached scheduler is shared by the scheduler name, tracker and every scheduler-based
    // step, lens, span, bus, node and task factory.
    this.schedulerProvider = (Object) schedulerFactory instanceof DoubleCheckProvider ? schedulerFactory : new DoubleCheckProvider<>(schedulerFactory);
    // This scheduler-derived string is read by both the tracker and the binding factory.
    stringProvider2 = new SchedulerNameFactory(adConfigModule, this.schedulerProvider);
    Provider<String> identifier = this.appModule.identifierProvider;
    this.trackerProvider = new TrackerFactory(stringProvider2, identifier, this.schedulerProvider, bundleSourceProvider, settings);
    Provider<SignalSource<SignalResult>> signalSource = this.appModule.signalSourceProvider;
    Provider<Clock> inspectorClock = this.appModule.clockProvider;
    this.inspectorProvider = new InspectorFactory(signalSource, settings, contextProvider, inspectorClock);
    Provider<WorkQueue> lookupQueue = this.appModule.workQueueProvider;
    lookupProvider = new LookupFactory(lookupQueue, settings);
    Provider<TaskExecutor> recordExecutor = this.appModule.taskExecutorProvider;
    this.recordStoreProvider = new RecordStoreFactory(recordExecutor, contextProvider, stringSetProvider);
    Provider<TaskExecutor> filterExecutor = this.appModule.taskExecutorProvider;
    Provider<VersionInfo> filterVersion = this.appModule.versionInfoProvider;
    // Locals such as inspector and recordStore only keep references that are added to the plugin
    // list later, so that list can be built in one run.
    Provider<Inspector> inspector = this.inspectorProvider;
    Provider<LoadStatus> filterStatus = this.appModule.loadStatusProvider;
    Provider<SignalCache> signalCache = this.appModule.signalCacheProvider;
    Provider<RecordStore> recordStore = this.recordStoreProvider;
    // The filter takes four app-level inputs: task executor, version info, load status and signal
    // cache.
    this.filterProvider = new FilterFactory(filterExecutor, filterVersion, filterStatus, signalCache);
    this.transportProvider = new TransportFactory(contextProvider2, backgroundExecutor);
    this.rawProvider = new TagPluginFactory(stringSetProvider);
    // The bundle comes from the ad config module and is the reporter's second input.
    this.bundleProvider = new ConfigBundleFactory(adConfigModule);
    this.reporterProvider = new ReporterFactory(backgroundExecutor, this.bundleProvider);
    this.updaterProvider = new UpdaterFactory(contextProvider, backgroundExecutor);
    // The checker depends on the application and package info derived from the cached context.
    this.checkerProvider = new CheckerFactory(applicationInfoProvider, packageInfoProvider);
    this.validatorProvider = new ValidatorFactory(environmentInfoProvider);
    Provider<Updater> updater = this.updaterProvider;
    Provider<NetworkInfo> signerNetwork = this.appModule.networkProvider;
    Provider<Validator> validator = this.validatorProvider;
    // The signer joins the executor, settings holder, network info and time source; it is a plugin
    // and is not cached here.
    this.signerProvider = new SignerFactory(backgroundExecutor, this.settingsHolderProvider, signerNetwork, timeSourceProvider);
    this.verifierProvider = new VerifierFactory(backgroundExecutor, contextProvider);
    Provider<Flags> valueFlags = this.appModule.flagsProvider;
    Provider<Verifier> verifier = this.verifierProvider;
    // Only this secondary value source is cached; the cache factory on the next line reads through
    // it.
    Provider secondaryValueSourceFactory = new SecondaryValueSourceFactory(valueFlags, contextProvider, backgroundExecutor);
    valueSourceProvider2 = !(secondaryValueSourceFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(secondaryValueSourceFactory) : secondaryValueSourceFactory;
    this.cacheProvider = new CacheFactory(valueSourceProvider2, (Provider) backgroundExecutor);
    Provider<NetworkInfo> parserNetwork = this.appModule.networkProvider;
    Provider<Cache> cache = this.cacheProvider;
    // Parser, serializer and codec are each plain factories over the background executor with at
    // most two extra inputs.
    this.parserProvider = new ParserFactory(backgroundExecutor, contextProvider, parserNetwork);
    this.serializerProvider = new SerializerFactory(backgroundExecutor, contextProvider);
    this.codecProvider = new CodecFactory(backgroundExecutor);
    Provider<Serializer> serializer = this.serializerProvider;
    Provider<DeviceState> indexerDeviceState = this.appModule.deviceStateProvider;
    Provider<Codec> codec = this.codecProvider;
    Provider<Parser> parser = this.parserProvider;
    // The indexer reads device state, executor and context; like its neighbours it ends up only in
    // the plugin list.
    this.indexerProvider = new IndexerFactory(indexerDeviceState, backgroundExecutor, contextProvider);
    this.sorterProvider = new SorterFactory(backgroundExecutor);
    Provider<EventLogger> eventLogger = this.appModule.eventLoggerProvider;
    Provider<Sorter> sorter = this.sorterProvider;
    this.comparatorProvider = new ComparatorFactory(backgroundExecutor, eventLogger);
    Provider<Clock> matcherClock = this.appModule.clockProvider;
    Provider<Comparator> comparator = this.comparatorProvider;
    this.matcherProvider = new MatcherFactory((Provider) backgroundExecutor, matcherClock);
    Provider<VersionInfo> selectorVersion = this.appModule.versionInfoProvider;
    Provider<Matcher> matcher = this.matcherProvider;
    // The selector is cached because two consumers share it, the enumerator and the tuner.
    Provider selectorFactory = new SelectorFactory(selectorVersion);
    selectorProvider = !(selectorFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(selectorFactory) : selectorFactory;
    Provider<ScheduledExecutorService> enumeratorExecutor = this.appModule.scheduledExecutorProvider;
    Provider<Preferences> preferences = this.appModule.preferencesProvider;
    Provider<Indexer> indexer = this.indexerProvider;
    Provider<VersionInfo> enumeratorVersion = this.appModule.versionInfoProvider;
    Provider<Signer> signer = this.signerProvider;
    Provider<Checker> checker = this.checkerProvider;
    // The enumerator takes eight inputs, including the shared default tag instance itself rather
    // than the tag set.
    enumeratorProvider = new EnumeratorFactory(backgroundExecutor, enumeratorExecutor, defaultTag, preferences, contextProvider2, this.settingsHolderProvider, selectorProvider, enumeratorVersion);
    normalizerProvider = new NormalizerFactory(backgroundExecutor, contextProvider);
    // taskSource may be null here as well; the tokenizer is its only consumer.
    taskSourceProvider = InstanceFactory.createNullable(taskSource);
    tokenizerProvider = new TokenizerFactory(taskSourceProvider);
    // The secondary key uses the same per-component caching as the fallback key, and the formatter
    // combines both keys.
    Provider secondaryKey = SecondaryKeyFactory.INSTANCE;
    stringProvider3 = !(secondaryKey instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(secondaryKey) : secondaryKey;
    Provider<Tokenizer> tokenizer = tokenizerProvider;
    formatterProvider = new FormatterFactory(this.keyProvider, stringProvider3);
    Provider<CacheStore> cacheStore = this.appModule.cacheStoreProvider;
    Provider<Formatter> formatter = formatterProvider;
    // The encoder joins the executor, the app cache store, the settings holder and the default
    // tag.
    encoderProvider = new EncoderFactory(backgroundExecutor, cacheStore, this.settingsHolderProvider, defaultTag);
    Provider<TaskExecutor> resolverExecutor = this.appModule.taskExecutorProvider;
    Provider<RequestConfig> resolverConfig = this.appModule.requestConfigProvider;
    Provider<Encoder> encoder = encoderProvider;
    resolverProvider = new ResolverFactory(resolverExecutor, resolverConfig);
    Provider<ScheduledExecutorService> loaderExecutor = this.appModule.scheduledExecutorProvider;
    Provider<Resolver> resolver = resolverProvider;
    Provider<BundleState> loaderBundleState = this.appModule.bundleProvider;
    Provider<Normalizer> normalizer = normalizerProvider;
    // The loader mirrors part of the enumerator's inputs and adds the app bundle state; it is the
    // last plugin added.
    loaderProvider = new LoaderFactory(backgroundExecutor, loaderExecutor, defaultTag, contextProvider2, this.settingsHolderProvider, loaderBundleState);
    // Exactly 32 providers are added, matching the list capacity; two of them,
    // signalSourceProvider and extraPluginProvider, come straight from the app module rather than
    // from fields.
    List plugins = new ArrayList<>(32);
    List noPluginCollections = Collections.emptyList();
    plugins.add(shaperProvider);
    plugins.add(gatewayProvider);
    plugins.add(this.trackerProvider);
    plugins.add(inspector);
    plugins.add(lookupProvider);
    plugins.add(recordStore);
    plugins.add(this.filterProvider);
    plugins.add(this.transportProvider);
    plugins.add(this.rawProvider);
    plugins.add(this.reporterProvider);
    plugins.add(updater);
    plugins.add(checker);
    plugins.add(validator);
    plugins.add(signer);
    plugins.add(verifier);
    plugins.add(cache);
    plugins.add(parser);
    plugins.add(this.appModule.signalSourceProvider);
    plugins.add(serializer);
    plugins.add(this.appModule.extraPluginProvider);
    plugins.add(codec);
    plugins.add(indexer);
    plugins.add(sorter);
    plugins.add(comparator);
    plugins.add(matcher);
    plugins.add(enumeratorProvider);
    plugins.add(normalizer);
    plugins.add(tokenizer);
    plugins.add(formatter);
    plugins.add(encoder);
    plugins.add(resolver);
    plugins.add(loaderProvider);
    pluginSetProvider = new SetFactory<>(plugins, noPluginCollections);
    // The plugin holder combines the background executor with the full plugin set, and the router
    // takes it as its final input.
    pluginHolderProvider = new PluginHolderFactory<>((Provider) backgroundExecutor, pluginSetProvider);
    Provider<NetworkInfo> routerNetwork = this.appModule.networkProvider;
    RouterDefaultsFactory routerDefaults = RouterDefaultsModule.INSTANCE;
    // The router gathers ten inputs, so telemetry, app and package info, the name, value source,
    // util state, key and plugin holder must all exist before this line.
    routerProvider = new RouterFactory(telemetryProvider, routerNetwork, applicationInfoProvider, this.nameProvider, routerDefaults, packageInfoProvider, valueSourceProvider, utilStateProvider, this.keyProvider, pluginHolderProvider);
    fetcherProvider = new FetcherFactory(contextProvider);
    // The reader uses the app's secondary executor rather than the task executor used elsewhere.
    Provider<TaskExecutor> readerExecutor = this.appModule.secondaryExecutorProvider;
    readerProvider = new ReaderFactory(fetcherProvider, readerExecutor);
    // The writer joins the context, router, recorder source, reader and util state; the cached
    // emitter is built over it.
    writerProvider = new WriterFactory(contextProvider, routerProvider, recorderSourceProvider, readerProvider, utilStateProvider);
    Provider emitterFactory = new EmitterFactory(writerProvider, utilStateProvider);
    emitterProvider = !(emitterFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(emitterFactory) : emitterFactory;
    // The emitter is cached and shared by this element and by the emitter task further down.
    Provider emitterElementFactory = new EmitterElementFactory(emitterProvider, (Provider) backgroundExecutor);
    elementProvider3 = !(emitterElementFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(emitterElementFactory) : emitterElementFactory;
    // Five single element providers and two element collections, matching the list capacities,
    // form the set that the pipeline consumes.
    List elements = new ArrayList<>(5);
    List elementSets = new ArrayList<>(2);
    elements.add(this.elementsProvider);
    elements.add(this.moduleProvider);
    elements.add(this.elementProvider);
    elementSets.add(elementSetProvider);
    elementSets.add(this.elementSetProvider2);
    elements.add(this.elementProvider2);
    elements.add(elementProvider3);
    elementSetProvider3 = new SetFactory<>(elements, elementSets);
    // The pipeline combines the event module with the merged element set; pipeline() returns its
    // cached value.
    Provider pipelineFactory = new PipelineFactory(eventModule, elementSetProvider3);
    pipelineProvider = !(pipelineFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(pipelineFactory) : pipelineFactory;
    // Scheduler, task runner, pump and script steps are built in order; all but the scheduler step
    // are cached.
    stepProvider = new SchedulerStepFactory(schedulerModule, this.schedulerProvider);
    Provider taskRunnerStepFactory = new TaskRunnerStepFactory(taskRunnerProvider, (Provider) backgroundExecutor);
    stepProvider2 = !(taskRunnerStepFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(taskRunnerStepFactory) : taskRunnerStepFactory;
    Provider<NetworkInfo> pumpNetwork = this.appModule.networkProvider;
    Provider<LoadStatus> pumpStatus = this.appModule.loadStatusProvider;
    // The pump factory reads context, settings, network info, util state and load status, and the
    // pump step takes the cached pump.
    Provider pumpFactory = new PumpFactory(contextProvider, this.settingsHolderProvider, pumpNetwork, utilStateProvider, pumpStatus);
    pumpProvider = !(pumpFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(pumpFactory) : pumpFactory;
    Provider pumpStepFactory = new PumpStepFactory(pumpModule, pumpProvider);
    stepProvider3 = !(pumpStepFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(pumpStepFactory) : pumpStepFactory;
    Provider scriptStepFactory = new ScriptStepFactory(this.scriptLoaderProvider, (Provider) backgroundExecutor, this.settingsStoreProvider);
    stepProvider4 = !(scriptStepFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(scriptStepFactory) : scriptStepFactory;
    stepSetProvider = new ItemStepSetFactory(itemRegistryModule, this.itemRegistryProvider, (Provider) backgroundExecutor);
    this.stepSetProvider2 = new EventStepSetFactory(eventModule);
    this.stepProvider5 = new RequestStepFactory(this.requestFactoryProvider, (Provider) backgroundExecutor);
    Provider<DeviceState> stepDeviceState = this.appModule.deviceStateProvider;
    // Device state steps use two layers: an uncached source over context and device state, and a
    // cached step built from that source.
    this.deviceStepSourceProvider = new DeviceStepSourceFactory(contextProvider, stepDeviceState);
    Provider deviceStepFactory = new DeviceStepFactory(this.deviceStepSourceProvider, (Provider) backgroundExecutor);
    stepProvider6 = !(deviceStepFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(deviceStepFactory) : deviceStepFactory;
    // Six single step providers and two step collections are merged, matching the list capacities;
    // the registry is built from the merged set.
    List steps = new ArrayList<>(6);
    List stepSets = new ArrayList<>(2);
    steps.add(stepProvider);
    steps.add(stepProvider2);
    steps.add(stepProvider3);
    steps.add(stepProvider4);
    stepSets.add(stepSetProvider);
    stepSets.add(this.stepSetProvider2);
    steps.add(this.stepProvider5);
    steps.add(stepProvider6);
    stepSetProvider3 = new SetFactory<>(steps, stepSets);
    // The registry is also passed to the scope and pool factories, so the step set feeds three
    // consumers.
    registryProvider = new RegistryFactory(stepSetProvider3);
    // The script initializer reuses the loader, executor and settings store; a one-entry
    // initializer set then feeds the mapper.
    Provider scriptInitializerFactory = new ScriptInitializerFactory(this.scriptLoaderProvider, (Provider) backgroundExecutor, this.settingsStoreProvider);
    initializerProvider = !(scriptInitializerFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(scriptInitializerFactory) : scriptInitializerFactory;
    List initializers = new ArrayList<>(1);
    List noInitializerCollections = Collections.emptyList();
    initializers.add(initializerProvider);
    initializerSetProvider = new SetFactory<>(initializers, noInitializerCollections);
    this.mapperProvider = new MapperFactory(initializerSetProvider);
    Provider<BundleState> scopeBundleState = this.appModule.bundleProvider;
    Provider<NetworkInfo> scopeNetwork = this.appModule.networkProvider;
    // The scope takes eight inputs, including the registry and mapper built just above.
    this.scopeProvider = new ScopeFactory(scopeBundleState, contextProvider, scopeNetwork, this.settingsHolderProvider, (Provider) backgroundExecutor, defaultTag, registryProvider, this.mapperProvider);
    Provider<Measurement> measurement = this.appModule.measurementProvider;
    measurementNpaSetterProvider = new MeasurementNpaSetterFactory(measurement);
    // A one-entry map sized with Util.mapCapacity(1); its single key is the string passed to put.
    LinkedHashMap setterMap = new LinkedHashMap<>(Util.mapCapacity(1));
    setterMap.put("setAppMeasurementNPA", measurementNpaSetterProvider);
    valueSetterMapProvider = new MapFactory<>(setterMap);
    // Of the setter providers below, only the consent setter is wrapped for caching; the others
    // are plain factories.
    cookieSetterProvider = new CookieSetterFactory(contextProvider2);
    Provider<EventLogger> renderLogger = this.appModule.eventLoggerProvider;
    renderSetterProvider = new RenderSetterFactory(renderLogger);
    Provider consentSetterFactory = new ConsentSetterFactory(utilStateProvider);
    this.consentSetterProvider = !(consentSetterFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(consentSetterFactory) : consentSetterFactory;
    this.optOutSetterProvider = new OptOutSetterFactory(utilStateProvider);
    this.consentConfigSetterProvider = new ConsentConfigSetterFactory(contextProvider);
    Provider<RequestConfig> inspectorConfig = this.appModule.requestConfigProvider;
    inspectorSetterProvider = new InspectorSetterFactory(inspectorConfig);
    Provider<RequestConfig> testModeConfig = this.appModule.requestConfigProvider;
    this.testModeSetterProvider = new TestModeSetterFactory(testModeConfig);
    Provider<RequestConfig> policyConfig = this.appModule.requestConfigProvider;
    policySetterProvider = new PolicySetterFactory(policyConfig);
    // The builder is sized for eight entries and receives exactly eight string keys, each bound to
    // one setter provider.
    MapBuilder handlers = new MapBuilder<>(8);
    handlers.put("setCookie", cookieSetterProvider);
    handlers.put("setRenderInBrowser", renderSetterProvider);
    handlers.put("contentUrlOptedOutSetting", this.consentSetterProvider);
    handlers.put("contentVerticalOptedOutSetting", this.optOutSetterProvider);
    handlers.put("setAppMeasurementConsentConfig", this.consentConfigSetterProvider);
    handlers.put("setInspectorGesture", inspectorSetterProvider);
    handlers.put("setTestMode", this.testModeSetterProvider);
    handlers.put("setPolicyViolations", policySetterProvider);
    this.handlerMapProvider = handlers.build();
    // The handler registry merges the one-entry value-setter map and the eight-entry handler map.
    handlerRegistryProvider = new HandlerRegistryFactory(valueSetterMapProvider, this.handlerMapProvider);
    Provider<ReportSink> reportSink = this.appModule.reportSinkProvider;
    Provider<DataStore> dataStore = this.appModule.dataStoreProvider;
    Provider<AdCounter> adCounter = this.appModule.adCounterProvider;
    Provider<Locator> gateLocator = this.appModule.locatorProvider;
    // The gate reads four app-level inputs: report sink, data store, ad counter and locator.
    gateProvider = new GateFactory(reportSink, dataStore, adCounter, gateLocator);
    Provider probeFactory = ProbeFactory.INSTANCE;
    // The probe is cached because the snapshot, composite and stream all read it.
    this.probeProvider = !(probeFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(probeFactory) : probeFactory;
    Provider<WorkQueue> snapshotQueue = this.appModule.workQueueProvider;
    // The snapshot joins the event module, work queue, gate and cached probe, and is cached in
    // turn.
    SnapshotFactory snapshotFactory = new SnapshotFactory(eventModule, snapshotQueue, gateProvider, this.probeProvider);
    this.snapshotProvider = (Object) snapshotFactory instanceof DoubleCheckProvider ? snapshotFactory : new DoubleCheckProvider<>(snapshotFactory);
    this.sessionProvider = new ConfigSessionFactory(adConfigModule);
    Provider<NetworkInfo> bindingNetwork = this.appModule.networkProvider;
    Provider<String> bindingIdentifier = this.appModule.identifierProvider;
    Provider<WorkQueue> bindingQueue = this.appModule.workQueueProvider;
    Provider<Flags> bindingFlags = this.appModule.flagsProvider;
    BindingFactory bindingAlias;
    // bindingFactory and bindingAlias refer to the same object; the binding takes eight inputs,
    // among them the snapshot and the scheduler-derived string.
    BindingFactory bindingFactory = bindingAlias = new BindingFactory(this.snapshotProvider, bindingNetwork, stringProvider2, bindingIdentifier, contextProvider2, this.sessionProvider, bindingQueue, bindingFlags);
    bindingProvider = (Object) bindingFactory instanceof DoubleCheckProvider ? bindingFactory : new DoubleCheckProvider<>(bindingFactory);
    // create, unlike createNullable above, is used here because self is always non-null. Fields
    // assigned after this line are still unset at this point, so anything reached through this
    // provider must not read them before the constructor returns.
    baseComponentProvider = InstanceFactory.create(self);
    allocatorProvider = new AllocatorFactory(contextProvider2, baseComponentProvider);
    tunerProvider = new TunerFactory(selectorProvider);
    Provider<TaskExecutor> rtbExecutor = this.appModule.taskExecutorProvider;
    // The RTB renderer combines telemetry, the task executor, the allocator (which carries this
    // component) and the tuner (which carries the selector).
    rendererSupplier = new RtbRendererFactory(telemetryProvider, rtbExecutor, allocatorProvider, tunerProvider);
    Provider<ScheduledExecutorService> limiterExecutor = this.appModule.scheduledExecutorProvider;
    Provider<LimiterConfig> limiterConfig = this.appModule.limiterConfigProvider;
    // The limiter reads context, scheduled executor and limiter config; the launcher takes its
    // cached provider.
    LimiterFactory limiterFactory = new LimiterFactory(contextProvider, limiterExecutor, limiterConfig);
    limiterProvider = (Object) limiterFactory instanceof DoubleCheckProvider ? limiterFactory : new DoubleCheckProvider<>(limiterFactory);
    holderProvider = new HolderFactory(holderModule);
    LauncherDefaultsFactory launcherDefaults = LauncherDefaultsModule.INSTANCE;
    Provider<Flags> launcherFlags = this.appModule.flagsProvider;
    Provider<NetworkInfo> launcherNetwork = this.appModule.networkProvider;
    Provider<zza> internal = this.appModule.internalProvider;
    Provider<Probe> probe = this.probeProvider;
    // binding and probe are captured here only to be passed to the composite provider later.
    Provider<Binding> binding = bindingProvider;
    // The launcher takes eight inputs, including the service registry created near the start of
    // the constructor and the holder from the holder module.
    LauncherFactory launcherFactory = new LauncherFactory(launcherDefaults, contextProvider2, launcherFlags, limiterProvider, launcherNetwork, internal, serviceRegistryProvider, holderProvider);
    launcherProvider = (Object) launcherFactory instanceof DoubleCheckProvider ? launcherFactory : new DoubleCheckProvider<>(launcherFactory);
    Provider<NetworkInfo> transformerNetwork = this.appModule.networkProvider;
    TransformerFactory transformerFactory = new TransformerFactory(contextProvider2, transformerNetwork, this.settingsHolderProvider);
    transformerProvider = (Object) transformerFactory instanceof DoubleCheckProvider ? transformerFactory : new DoubleCheckProvider<>(transformerFactory);
    Provider<Executor> loopExecutor = this.appModule.executorProvider;
    // The loop joins this component, the cached context, the app executor, the launcher, the
    // settings and the transformer.
    loopProvider = new LoopFactory(baseComponentProvider, contextProvider2, loopExecutor, launcherProvider, this.settingsHolderProvider, transformerProvider);
    Provider<ScheduledExecutorService> workerExecutor = this.appModule.scheduledExecutorProvider;
    // The worker depends on the loop and pipeline, and the first-party renderer on the next line
    // combines the worker and the loop.
    workerProvider = new WorkerFactory(baseComponentProvider, loopProvider, pipelineProvider, workerExecutor, backgroundExecutor);
    rendererSupplier2 = new FirstPartyRendererFactory(this.settingsHolderProvider, workerProvider, loopProvider);
    booleanProvider = new BooleanFlagFactory(this.settingsHolderProvider);
    ticketProvider = new TicketFactory(adConfigModule);
    sensorProvider = new SensorFactory(sensor);
    eventModuleProvider = new EventModuleFactory(eventModule);
    sessionFactoryProvider = new SessionFactorySource(sessionFactory);
    Provider<BundleState> inflaterBundleState = this.appModule.bundleProvider;
    // The inflater gathers the bundle state, ticket, sensor, event module, session factory, holder
    // and view group providers built just above.
    inflaterProvider = new InflaterFactory(inflaterBundleState, ticketProvider, sensorProvider, eventModuleProvider, sessionFactoryProvider, holderProvider, viewGroupProvider);
    Provider<Executor> samplerExecutor = this.appModule.executorProvider;
    samplerProvider = new SamplerFactory(contextProvider2, baseComponentProvider, samplerExecutor);
    Provider bundlerExecutor = this.appModule.taskExecutorProvider;
    Provider lifecycle = this.appModule.lifecycleProvider;
    // The bundler joins telemetry, the raw task executor and lifecycle providers, and the sampler;
    // the recursive renderer then combines the flag, inflater and bundler.
    bundlerProvider = new BundlerFactory<>(telemetryProvider, bundlerExecutor, lifecycle, samplerProvider);
    rendererSupplier3 = new RecursiveRendererFactory(booleanProvider, inflaterProvider, bundlerProvider);
    // The same sensor argument feeds both the sensor factory and the vault, and the shelf reads
    // the vault along with telemetry and the app's custom renderer source.
    vaultProvider = new VaultFactory(sensor);
    Provider customRendererSource = AppModule.customRendererSourceOf(this.appModule);
    shelfProvider = new ShelfFactory(contextProvider2, baseComponentProvider, telemetryProvider, customRendererSource, vaultProvider);
    // Seven named entries match the builder size; besides the three renderer suppliers the map
    // also binds the bundler, worker, shelf and inflater providers under their own names.
    MapBuilder renderers = MapFactory.builder(7);
    renderers.putEntry("RtbRendererBanner", rendererSupplier);
    renderers.putEntry("FirstPartyRendererBanner", rendererSupplier2);
    renderers.putEntry("RecursiveRendererSwitcher", rendererSupplier3);
    renderers.putEntry("ThirdPartyRendererBanner", bundlerProvider);
    renderers.putEntry("FirstPartyDelayBannerRenderer", workerProvider);
    renderers.putEntry("CustomRenderer", shelfProvider);
    renderers.putEntry("RecursiveRendererBanner", inflaterProvider);
    supplierMapProvider = renderers.build();
    // DoubleCheckProvider.of is the static form of the same wrapping; the lazy value is built over
    // the named renderer map.
    lazyProvider = DoubleCheckProvider.of(new LazyFactory<>(supplierMapProvider));
    Provider adLoaderSource = AppModule.adLoaderSourceOf(this.appModule);
    Provider renderSignalSource = AppModule.renderSignalSourceOf(this.appModule);
    // The composite takes nine inputs, among them the snapshot, pipeline, binding, the lazy
    // renderer map and the probe.
    compositeProvider = new CompositeFactory<>(telemetryProvider, this.snapshotProvider, pipelineProvider, binding, adLoaderSource, lazyProvider, (Provider) backgroundExecutor, renderSignalSource, probe);
    this.lensProvider = new SchedulerLensFactory(schedulerModule, this.schedulerProvider);
    BackgroundExecutorFactory lensExecutor;
    // The assignment inside the call makes lensExecutor the same background executor object, and
    // every later factory takes it under that name.
    this.lensProvider2 = DoubleCheckProvider.of(new TaskRunnerLensFactory(taskRunnerProvider, (Provider) (lensExecutor = backgroundExecutor)));
    // The builder is sized for two single providers and no collections, matching the two
    // addProvider calls; the prism is built over the result and cached.
    SetBuilder lenses = SetFactory.builder(2, 0);
    lenses.addProvider(this.lensProvider);
    lenses.addProvider(this.lensProvider2);
    this.lensSetProvider = lenses.build();
    prismProvider = DoubleCheckProvider.of(new PrismFactory(this.lensSetProvider));
    // anchor may be null, like environmentInfo and taskSource.
    anchorProvider = InstanceFactory.createNullable(anchor);
    // canvasSourceOf is called twice, once for the canvas and once for the bridge, each call
    // giving its own reference to pass on.
    Provider canvasSource = AppModule.canvasSourceOf(this.appModule);
    canvasProvider = new CanvasFactory(canvasSource);
    Provider bridgeCanvasSource = AppModule.canvasSourceOf(this.appModule);
    Provider bridgeSource = AppModule.bridgeSourceOf(this.appModule);
    BridgeDefaultsFactory bridgeDefaults = BridgeDefaultsModule.INSTANCE;
    Provider bridgeConfig = AppModule.bridgeConfigOf(this.appModule);
    Provider bridgeState = AppModule.bridgeStateOf(this.appModule);
    Provider bridgeTimer = AppModule.bridgeTimerOf(this.appModule);
    BridgeClockFactory bridgeClock = BridgeClockModule.INSTANCE;
    // The bridge combines seven inputs from app-level accessors and two defaults and clock module
    // instances; the channel and meter both read it.
    bridgeProvider = new BridgeFactory(bridgeCanvasSource, bridgeSource, bridgeDefaults, bridgeConfig, bridgeState, bridgeTimer, bridgeClock);
    channelProvider = new ChannelFactory(lensExecutor, canvasProvider, bridgeProvider);
    this.gaugeProvider = new GaugeFactory(contextProvider2);
    MeterDefaultsFactory meterDefaults = MeterDefaultsModule.INSTANCE;
    // The meter joins its defaults, the executor, the gauge and the bridge; the sensor hub then
    // builds on the meter and the shared recorder source.
    this.meterProvider = new MeterFactory(meterDefaults, lensExecutor, this.gaugeProvider, bridgeProvider);
    Provider sensorHubSource = AppModule.renderSignalSourceOf(this.appModule);
    sensorHubProvider = new SensorHubFactory(this.settingsHolderProvider, this.meterProvider, lensExecutor, sensorHubSource, recorderSourceProvider);
    // A provider map sized for one entry, holding only the sensor hub; the pool reads it together
    // with the registry.
    ProviderMapBuilder metrics = MapProviderFactory.builder(1);
    metrics.add(sensorHubProvider);
    metricMapProvider = metrics.build();
    poolProvider = new PoolFactory(metricMapProvider, lensExecutor, registryProvider);
    // The stream joins twelve inputs and is cached; stream() returns it, so its first call
    // resolves most of the graph built above.
    streamProvider = DoubleCheckProvider.of(new StreamFactory<>(this.scopeProvider, this.settingsHolderProvider, telemetryProvider, handlerRegistryProvider, compositeProvider, prismProvider, anchorProvider, channelProvider, routerProvider, (Provider) lensExecutor, poolProvider, this.probeProvider));
    // Item and event module contributions are repeated for hooks, spans, buses and nodes, each
    // beside a scheduler-based and usually a task-runner-based single provider.
    this.hookSetProvider = new ItemHookSetFactory(itemRegistryModule, this.itemRegistryProvider, (Provider) lensExecutor);
    hookSetProvider2 = new EventHookSetFactory(eventModule);
    spanProvider = new SchedulerSpanFactory(schedulerModule, this.schedulerProvider);
    spanSetProvider = new ItemSpanSetFactory(itemRegistryModule, this.itemRegistryProvider, (Provider) lensExecutor);
    this.spanSetProvider2 = new EventSpanSetFactory(eventModule);
    busProvider = new SchedulerBusFactory(schedulerModule, this.schedulerProvider);
    this.busProvider2 = DoubleCheckProvider.of(new TaskRunnerBusFactory(taskRunnerProvider, (Provider) lensExecutor));
    busSetProvider = new ItemBusSetFactory(itemRegistryModule, this.itemRegistryProvider, (Provider) lensExecutor);
    busSetProvider2 = new EventBusSetFactory(eventModule);
    nodeProvider = new SchedulerNodeFactory(schedulerModule, this.schedulerProvider);
    nodeProvider2 = DoubleCheckProvider.of(new TaskRunnerNodeFactory(taskRunnerProvider, (Provider) lensExecutor));
    nodeSetProvider = new ItemNodeSetFactory(itemRegistryModule, this.itemRegistryProvider, (Provider) lensExecutor);
    nodeSetProvider2 = new EventNodeSetFactory(eventModule);
    chainSetProvider = new EventChainSetFactory(eventModule);
    wrapSetProvider = new EventWrapSetFactory(eventModule);
    tapSetProvider = new EventTapSetFactory(eventModule);
    // All four task providers are cached, and the script and emitter tasks reuse the same inputs
    // as the script step and emitter element.
    taskProvider = DoubleCheckProvider.of(new SchedulerTaskFactory(schedulerModule, this.schedulerProvider));
    taskProvider2 = DoubleCheckProvider.of(new TaskRunnerTaskFactory(taskRunnerProvider, (Provider) lensExecutor));
    taskProvider3 = DoubleCheckProvider.of(new ScriptTaskFactory(this.scriptLoaderProvider, (Provider) lensExecutor, this.settingsStoreProvider));
    taskProvider4 = DoubleCheckProvider.of(new EmitterTaskFactory(emitterProvider, (Provider) lensExecutor));
    batchSetProvider = new EventBatchSetFactory(eventModule);
    stageSetProvider = new ItemStageSetFactory(itemRegistryModule, this.itemRegistryProvider, (Provider) lensExecutor);
    stageSetProvider2 = new EventStageSetFactory(eventModule);
    // This builder takes no single providers and two collections, matching the two
    // addCollectionProvider calls; the grid is built over the result and cached.
    SetBuilder stages = SetFactory.builder(0, 2);
    stages.addCollectionProvider(stageSetProvider);
    stages.addCollectionProvider(stageSetProvider2);
    stageSetProvider3 = stages.build();
    gridProvider = DoubleCheckProvider.of(new GridFactory(stageSetProvider3));
    overlaySetProvider = new EventOverlaySetFactory(eventModule);
    videoCallbackSetProvider = new EventVideoCallbackSetFactory(eventModule);
    listenerSetProvider = new EventListenerSetFactory(eventModule);
    // The session factory parameter feeds the store and timer providers directly, besides the
    // session factory provider used by the inflater.
    storeProvider = new StoreFactory(sessionFactory);
    taskSetProvider = new ItemTaskSetFactory(itemRegistryModule, this.itemRegistryProvider, (Provider) lensExecutor);
    taskSetProvider2 = new EventTaskSetFactory(eventModule);
    taskSetProvider3 = new EventExtraTaskSetFactory(eventModule);
    metricsProvider = new MetricsFactory(eventModule);
    jobSetProvider = new EventJobSetFactory(eventModule);
    jobProvider = new RequestJobFactory(this.requestFactoryProvider, (Provider) lensExecutor);
    timerProvider = new TimerFactory(sessionFactory);
    unitSetProvider = new EventUnitSetFactory(eventModule);
    // The builder is sized for one collection and receives exactly one, the event module's unit
    // set; the slot is built over the result and cached.
    SetBuilder units = SetFactory.builder(0, 1);
    units.addCollectionProvider(unitSetProvider);
    unitSetProvider2 = units.build();
    this.slotProvider = DoubleCheckProvider.of(new SlotFactory(unitSetProvider2));
    handleRefSetProvider = new EventHandleRefSetFactory(eventModule);
    knobSetProvider = new EventKnobSetFactory(eventModule);
  }

  @Override
  public final Pipeline pipeline()
  {
    // pipelineProvider is a caching wrapper, so the first call builds the pipeline together with
    // its merged element set and later calls return that same Pipeline.
    return pipelineProvider.get();
  }

  @Override
  public final Stream<AdSpec> stream()
  {
    // The first call resolves the stream's twelve inputs, which reach most of this component's
    // graph; later calls reuse the cached value.
    return streamProvider.get();
  }

  @Override
  public final ReportComponent createReport(Request request, Callbacks callbacks)
  {
    // Each call builds a new child component; the request and callbacks belong to that call only,
    // while appModule and self let the child share this component's graph.
    return new AdServiceComponent2(appModule, self, request, callbacks);
  }

  @Override
  public final ViewComponent createView(Request request, BaseRequest baseRequest)
  {
    // Like createReport, each call returns a fresh ViewComponent built from the shared app module,
    // this component and the two per-call requests.
    return new ViewComponent(appModule, self, request, baseRequest);
  }
}
