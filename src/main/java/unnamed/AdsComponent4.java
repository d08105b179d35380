/*
 * Builds, in its constructor, a graph of Provider objects for an ad component. Each field is
 * filled from constructor arguments, from fields of the CoreComponent argument, and from providers
 * assigned earlier, and many are passed through a CachedProvider wrapper. Control runs once, top
 * to bottom, through the constructor. The fields are blank finals, so Java refuses any read before
 * assignment, and the order of assignments is therefore the dependency order. The constructor
 * calls get() on none of these providers, so objects appear only later, when a caller uses one of
 * the four overriding methods or reads a public field; createSession hands appComponent and this
 * component to a new AdsComponent3.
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
 * Every field is public and final, so any holder of this component, including the AdsComponent3
 * that createSession builds, can read a provider but cannot replace it after construction.
 */
public final class AdsComponent4 extends ComponentBase {
  /**
   * Field initializers run before the constructor body, so self already refers to this object when
   * Providers.wrap(self) runs near the end of the constructor.
   */
  public final AdsComponent4 self = this;

  /**
   * Kept only so createSession can pass it on; during construction its fields are read through the
   * parameter instead.
   */
  public final CoreComponent appComponent;

  /**
   * Read by getSettings on every call; the constructor also hands the same module to
   * SettingsHolderProvider, ApplicationContextProvider, TagProvider, BundleProvider and
   * SessionProvider.
   */
  public final AppModule contextModule;

  /**
   * Read by getVersionInfo; in the constructor the same module feeds ModuleElementSetProvider,
   * SnapshotSource and the many set and list providers that take only this module.
   */
  public final EventModule bundleModule;

  /**
   * Assigned without a CachedProvider wrapper yet passed to many later providers, so whether
   * repeated get() calls share one Context depends on ContextIdProvider itself.
   */
  public final Provider<Context> contextProvider;

  public final Provider<TimeSource> timeSourceProvider;

  public final Provider<BundleSource> contextTimeProvider;

  public final Provider<ElementHandle<ModuleElement>> moduleElementProvider;

  public final Provider<String> packageNameProvider;

  public final Provider<String> fallbackProvider;

  public final Provider<ServiceRegistry> serviceRegistryProvider;

  public final Provider<EnvironmentInfo> environmentInfoProvider;

  public final Provider<TaskRunner> taskRunnerProvider;

  public final Provider<ElementHandle<ModuleElement>> taskElementProvider;

  public final Provider<ScriptHost> scriptHostProvider;

  public final Provider<ScriptLoader> scriptLoaderProvider;

  public final Provider<ConfigReader> configReaderProvider;

  public final Provider<SettingsStore> settingsStoreProvider;

  public final Provider<ElementHandle<ModuleElement>> settingsElementProvider;

  public final Provider<ItemRegistry> itemRegistryProvider;

  public final Provider<Set<ElementHandle<ModuleElement>>> elementSetProvider;

  public final Provider<Set<ElementHandle<ModuleElement>>> bundleElementSetProvider;

  public final Provider<SettingsHolder> settingsHolderProvider;

  public final Provider<RequestFactory> requestFactoryProvider;

  public final Provider<ElementHandle<ModuleElement>> requestElementProvider;

  public final Provider<Renderer> signalsRendererProvider;

  public final Provider<Renderer> rendererProvider;

  public final Provider<Map<RendererKind, Renderer>> rendererMapProvider;

  public final Provider<RendererContainer> rendererContainerProvider;

  public final Provider<Set<ElementHandle<EventKind>>> eventKindSetProvider;

  /**
   * Declared as a raw Provider, like shimListFactory, moduleElementSetEventMerger, sourceProvider,
   * statsProvider and appMeasurementNpaProvider; assignments to and from these go unchecked, which
   * the constructor's SuppressWarnings covers.
   */
  public final Provider seedListFactory;

  public final Provider<Dispatcher> dispatcherProvider;

  public final Provider shimListFactory;

  public final Provider<TaskQueue> taskQueueProvider;

  public final Provider<ElementHandle<EventKind>> eventElementProvider;

  public final Provider<Set<ElementHandle<EventKind>>> eventSetProvider;

  public final Provider<RecorderSource> recorderSourceProvider;

  public final Provider<RecorderSink> recorderSinkProvider;

  public final Provider<ElementHandle<EventKind>> recorderElementProvider;

  public final Provider<Set<ElementHandle<EventKind>>> eventSetFactory;

  public final Provider moduleElementSetEventMerger;

  public final Provider<Telemetry> telemetryProvider;

  public final Provider<Context> applicationContextProvider;

  public final Provider<ApplicationInfo> applicationInfoProvider;

  public final Provider<PackageInfo> packageInfoProvider;

  public final Provider<ValueSource<String>> valueSourceProvider;

  public final Provider<zzg> utilityProvider;

  public final Provider<ClockHolder> clockHolderProvider;

  public final Provider<Scheduler> schedulerProvider;

  public final Provider<String> tagProvider;

  public final Provider<Tracker> trackerProvider;

  public final Provider<Inspector> inspectorProvider;

  public final Provider<Lookup> lookupProvider;

  public final Provider<Set<String>> stringSetProvider;

  public final Provider<RecordStore> recordStoreProvider;

  public final Provider<Filter> filterProvider;

  public final Provider<Transport> transportProvider;

  public final Provider sourceProvider;

  public final Provider<Bundle> bundleProvider;

  public final Provider<Reporter> reporterProvider;

  public final Provider<Updater> updaterProvider;

  public final Provider<Checker> checkerProvider;

  public final Provider<Validator> validatorProvider;

  public final Provider<Signer> signerProvider;

  public final Provider<Verifier> verifierProvider;

  public final Provider<ValueSource<String>> stringValueProvider;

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

  public final Provider<String> fallbackStringProvider;

  public final Provider<Formatter> formatterProvider;

  public final Provider<Encoder> encoderProvider;

  public final Provider<Resolver> resolverProvider;

  public final Provider<Loader> loaderProvider;

  public final Provider<Set<Plugin<? extends PluginResult<Bundle>>>> pluginSetProvider;

  public final Provider<PluginHolder<Bundle>> pluginHolderProvider;

  public final Provider<Router> routerProvider;

  public final Provider<Fetcher> fetcherProvider;

  public final Provider<Reader> readerProvider;

  public final Provider<Writer> writerProvider;

  public final Provider<Emitter> emitterProvider;

  public final Provider<ElementHandle<ModuleElement>> emitterElementProvider;

  public final Provider<Set<ElementHandle<ModuleElement>>> moduleElementSetFactory;

  /**
   * Filled from a ModuleElementSetProvider over the module element list rather than from a class
   * named after Pipeline; getSignalsProvider returns whatever its get() yields.
   */
  public final Provider<Pipeline> pipelineProvider;

  public final Provider<ElementHandle<Step>> bridgeStepProvider;

  public final Provider<ElementHandle<Step>> retryStepProvider;

  public final Provider<Pump> pumpProvider;

  public final Provider<ElementHandle<Step>> pollStepProvider;

  public final Provider<ElementHandle<Step>> timeoutStepProvider;

  public final Provider<Set<ElementHandle<Step>>> stepSetProvider;

  public final Provider<Set<ElementHandle<Step>>> extraStepSetProvider;

  public final Provider<ElementHandle<Step>> delayStepProvider;

  public final Provider statsProvider;

  public final Provider<ElementHandle<Step>> filterStepProvider;

  public final Provider<Set<ElementHandle<Step>>> stepSetFactory;

  public final Provider<Registry> registryProvider;

  public final Provider<ElementHandle<Observer>> observerElementProvider;

  public final Provider<Set<ElementHandle<Observer>>> observerSetFactory;

  public final Provider<Mapper> mapperProvider;

  public final Provider<Scope> scopeProvider;

  public final Provider appMeasurementNpaProvider;

  /**
   * Keyed by a method-name string; HandlerRegistryProvider reads this map together with
   * handlerMapProvider.
   */
  public final Provider<Map<String, Method>> methodMapProvider;

  public final Provider<CookieSetter> cookieSetterProvider;

  public final Provider<RenderSetter> renderSetterProvider;

  public final Provider<ConsentSetter> consentSetterProvider;

  public final Provider<OptOutSetter> optOutSetterProvider;

  public final Provider<ConsentConfigSetter> consentConfigSetterProvider;

  public final Provider<InspectorSetter> inspectorSetterProvider;

  public final Provider<TestModeSetter> testModeSetterProvider;

  public final Provider<PolicySetter> policySetterProvider;

  public final Provider<Map<String, Handler>> handlerMapProvider;

  public final Provider<HandlerRegistry> handlerRegistryProvider;

  public final Provider<Gate> gateProvider;

  public final Provider<Probe> probeProvider;

  public final Provider<Snapshot> snapshotProvider;

  public final Provider<Session> sessionProvider;

  public final Provider<Binding> bindingProvider;

  /**
   * Supplies this component itself, so the graph contains the object that owns it;
   * AppOpenInterstitialProvider is the one consumer.
   */
  public final Provider<ComponentBase> componentBaseProvider;

  public final Provider<Limiter> limiterProvider;

  public final Provider<Holder> holderProvider;

  public final Provider<Launcher> launcherProvider;

  public final Provider<AppOpenInterstitial> appOpenInterstitialProvider;

  public final Provider<Map<String, Supplier<AdObject>>> supplierMapProvider;

  public final Provider<Lazy<AdObject>> lazyProvider;

  public final Provider<Composite<AdObject>> compositeProvider;

  public final Provider<ElementHandle<Lens>> lensProvider;

  public final Provider<ElementHandle<Lens>> retryLensProvider;

  public final Provider<Set<ElementHandle<Lens>>> lensSetFactory;

  public final Provider<Prism> prismProvider;

  public final Provider<Anchor> anchorProvider;

  public final Provider<Canvas> canvasProvider;

  public final Provider<Bridge> bridgeProvider;

  public final Provider<Channel> channelProvider;

  public final Provider<Gauge> gaugeProvider;

  public final Provider<Meter> meterProvider;

  public final Provider<SensorHub> sensorHubProvider;

  /**
   * The value type is Provider<Sensor>, so this map holds providers, not sensors, unlike
   * rendererMapProvider, whose values are Renderer instances.
   */
  public final Provider<Map<String, Provider<Sensor>>> sensorMapProvider;

  public final Provider<Pool> poolProvider;

  /**
   * Top of the graph: getRendererSource returns what its get() yields, and a dozen providers built
   * earlier exist to feed it.
   */
  public final Provider<Stream<AdObject>> streamProvider;

  public final Provider<Set<ElementHandle<Hook>>> hookSetProvider;

  public final Provider<Set<ElementHandle<Hook>>> hookListFactory;

  public final Provider<ElementHandle<Span>> spanProvider;

  public final Provider<Set<ElementHandle<Span>>> spanSetProvider;

  public final Provider<Set<ElementHandle<Span>>> spanListProvider;

  public final Provider<ElementHandle<Node>> nodeProvider;

  public final Provider<ElementHandle<Node>> nodeSourceProvider;

  public final Provider<Set<ElementHandle<Node>>> nodeSetSource;

  public final Provider<Set<ElementHandle<Node>>> nodeListProvider;

  public final Provider<Set<ElementHandle<Chain>>> chainSetProvider;

  public final Provider<ElementHandle<Bus>> busProvider;

  public final Provider<ElementHandle<Bus>> busSourceProvider;

  public final Provider<Set<ElementHandle<Bus>>> busSetProvider;

  public final Provider<Set<ElementHandle<Bus>>> busListProvider;

  public final Provider<Set<ElementHandle<Wrap>>> wrapSetProvider;

  public final Provider<Set<ElementHandle<Tap>>> tapSetProvider;

  public final Provider<ElementHandle<Task>> taskProvider;

  public final Provider<ElementHandle<Task>> taskHolderProvider;

  public final Provider<ElementHandle<Task>> pipelineTaskProvider;

  public final Provider<Set<ElementHandle<Task>>> taskSetSource;

  public final Provider<Set<ElementHandle<Task>>> taskListProvider;

  public final Provider<Set<ElementHandle<Task>>> taskSetProvider;

  public final Provider<ElementHandle<Task>> taskPumpProvider;

  public final Provider<Set<ElementHandle<Stage>>> stageSetSource;

  public final Provider<Set<ElementHandle<Stage>>> stageListProvider;

  public final Provider<Set<ElementHandle<Stage>>> stageSetFactory;

  public final Provider<Grid> gridProvider;

  public final Provider<Set<ElementHandle<zzo>>> overlaySetProvider;

  public final Provider<Set<ElementHandle<VideoController.VideoLifecycleCallbacks>>> callbackSetProvider;

  public final Provider<Set<ElementHandle<Listener>>> listenerSetProvider;

  public final Provider<Set<ElementHandle<Unit>>> unitSetProvider;

  public final Provider<Set<ElementHandle<Unit>>> unitSetFactory;

  public final Provider<Slot> slotProvider;

  public final Provider<Set<ElementHandle<HandleRef>>> handleRefSetProvider;

  public final Provider<Set<ElementHandle<Knob>>> knobSetProvider;

  /**
   * The local factory variable, the lists and the maps are raw types, so each assignment into a
   * typed field is an unchecked conversion; the annotation silences those warnings and does not
   * change behaviour. Every field is assigned exactly once here.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public AdsComponent4(
      final CoreComponent appComponentParam, 
      final SdkComponent sdkComponentParam, 
      final Heartbeat heartbeatParam, 
      final Throttle throttleParam, 
      final Dependencies dependenciesParam, 
      final EventModule bundleModuleParam, 
      final AppModule contextModuleParam, 
      final Settings settingsParam, 
      final Anchor anchorParam, 
      final EnvironmentInfo environmentInfoParam, 
      final TaskSource taskSourceParam) {
    // These three are the only constructor arguments kept past construction; the others survive
    // only inside the providers that capture them.
    this.appComponent = appComponentParam;
    this.contextModule = contextModuleParam;
    this.bundleModule = bundleModuleParam;

    // One shared instance is passed wherever a dependency has no real binding; the raw Provider
    // casts only change its compile-time type to fit generic parameters.
    NoOpProvider noOp = NoOpFactory.INSTANCE;
    // Scoped bindings are wrapped in a caching provider unless they already are one.
    Provider factory;

    // Neither of these is wrapped, and both combine settingsParam with a field of
    // appComponentParam; timeSourceProvider is reused by ContextTimeProvider, ScriptHostProvider,
    // SettingsStoreProvider, ClockHolderProvider and SignerProvider.
    this.contextProvider = new ContextIdProvider(settingsParam, appComponentParam.context);
    this.timeSourceProvider = new TimeProvider(settingsParam, appComponentParam.identity);
    // The same two-step pattern recurs below: build the provider into the raw factory variable,
    // then store it in its field either as is or wrapped.
    factory = new ContextTimeProvider(contextProvider, timeSourceProvider);
    // Example: a new ContextTimeProvider is stored inside a new CachedProvider unless its class
    // already is a CachedProvider, in which case it is stored unchanged, so a provider is never
    // wrapped twice.
    this.contextTimeProvider =
        factory instanceof CachedProvider ? factory : new CachedProvider<>(factory);
    this.moduleElementProvider = new ModuleElementProvider(heartbeatParam, contextTimeProvider);
    this.packageNameProvider = new PackageNameProvider(contextProvider);
    // Singleton factories such as this INSTANCE go through the same check; wrapping builds a
    // separate CachedProvider around the shared singleton for this component only.
    factory = Fallback_Factory.INSTANCE;
    this.fallbackProvider =
        factory instanceof CachedProvider ? factory : new CachedProvider<>(factory);
    factory =
        new ServiceRegistryProvider(appComponentParam.context, packageNameProvider,
            appComponentParam.network, PolicyFactory.INSTANCE, fallbackProvider);
    this.serviceRegistryProvider =
        factory instanceof CachedProvider ? factory : new CachedProvider<>(factory);
    // Turns a plain constructor argument into a Provider so it can be passed like any other
    // binding; taskSourceProvider and anchorProvider are made the same way.
    this.environmentInfoProvider = Providers.of(environmentInfoParam);
    factory = new TaskRunnerProvider(serviceRegistryProvider, environmentInfoProvider);
    this.taskRunnerProvider =
        factory instanceof CachedProvider ? factory : new CachedProvider<>(factory);
    // Element providers of this shape pair one concrete provider with noOp; the pattern recurs for
    // the retry, node, bus and task element providers that all read taskRunnerProvider.
    factory = new TaskRunnerElementProvider(taskRunnerProvider, (Provider) noOp);
    this.taskElementProvider =
        factory instanceof CachedProvider ? factory : new CachedProvider<>(factory);
    factory = new ScriptHostProvider(appComponentParam.storage, timeSourceProvider);
    this.scriptHostProvider =
        factory instanceof CachedProvider ? factory : new CachedProvider<>(factory);
    factory = new ScriptLoaderProvider(scriptHostProvider, appComponentParam.storage);
    this.scriptLoaderProvider =
        factory instanceof CachedProvider ? factory : new CachedProvider<>(factory);
    factory = new ConfigReaderProvider(fallbackProvider);
    this.configReaderProvider =
        factory instanceof CachedProvider ? factory : new CachedProvider<>(factory);
    factory =
        new SettingsStoreProvider(configReaderProvider, appComponentParam.locator,
            timeSourceProvider);
    this.settingsStoreProvider =
        factory instanceof CachedProvider ? factory : new CachedProvider<>(factory);
    factory =
        new ScriptElementProvider(scriptLoaderProvider, (Provider) noOp, settingsStoreProvider);
    this.settingsElementProvider =
        factory instanceof CachedProvider ? factory : new CachedProvider<>(factory);
    // Both inputs come from appComponentParam; the resulting registry is shared by the seven set
    // providers built with dependenciesParam and noOp.
    factory = new ItemRegistryProvider(appComponentParam.cacheSource, appComponentParam.bundle2);
    this.itemRegistryProvider =
        factory instanceof CachedProvider ? factory : new CachedProvider<>(factory);
    // Set providers built from dependenciesParam, itemRegistryProvider and noOp are not wrapped,
    // so each get() may build a new set.
    this.elementSetProvider =
        new ElementSetProvider(dependenciesParam, itemRegistryProvider, (Provider) noOp);
    this.bundleElementSetProvider = new BundleElementSetProvider(bundleModuleParam);
    this.settingsHolderProvider = new SettingsHolderProvider(contextModuleParam);
    factory = new RequestFactoryProvider(appComponentParam.store, settingsHolderProvider);
    this.requestFactoryProvider =
        factory instanceof CachedProvider ? factory : new CachedProvider<>(factory);
    this.requestElementProvider =
        new RequestElementProvider(requestFactoryProvider, (Provider) noOp);
    factory = SinkSource_Factory.INSTANCE;
    this.signalsRendererProvider =
        factory instanceof CachedProvider ? factory : new CachedProvider<>(factory);
    factory = SourcePump_Factory.INSTANCE;
    this.rendererProvider =
        factory instanceof CachedProvider ? factory : new CachedProvider<>(factory);
    // mapCapacity(2) sizes the map for exactly two entries, and LinkedHashMap keeps them in
    // insertion order, SIGNALS then RENDERER; the values are the providers, not rendered objects.
    LinkedHashMap rendererMap = new LinkedHashMap<>(Preconditions.mapCapacity(2));
    rendererMap.put(RendererKind.SIGNALS, signalsRendererProvider);
    rendererMap.put(RendererKind.RENDERER, rendererProvider);
    this.rendererMapProvider = new MapFactory<>(rendererMap);
    this.rendererContainerProvider =
        new RendererContainerProvider(serviceRegistryProvider, rendererMapProvider);
    factory = new EventKindSetProvider((Provider) noOp, rendererContainerProvider);
    this.eventKindSetProvider =
        factory instanceof CachedProvider ? factory : new CachedProvider<>(factory);
    // ListFactory takes single-element providers first and providers of whole collections second;
    // here there is one seed and no collections, and Collections.emptyList() is immutable, so
    // nothing can be added to it later.
    List seeds = new ArrayList<>(1);
    List seedSets = Collections.emptyList();
    seeds.add(Seed.INSTANCE);
    this.seedListFactory = new ListFactory<>(seeds, seedSets);
    factory =
        new DispatcherProvider(
            scriptHostProvider,
            seedListFactory,
            appComponentParam.theme);
    this.dispatcherProvider =
        factory instanceof CachedProvider ? factory : new CachedProvider<>(factory);
    // Same shape as the seed list: one shim factory, no collections, and the capacity of 1 matches
    // the one add.
    List shims = new ArrayList<>(1);
    List shimSets = Collections.emptyList();
    shims.add(Shim_Factory.INSTANCE);
    this.shimListFactory = new ListFactory<>(shims, shimSets);
    factory = new TaskQueueProvider(shimListFactory, configReaderProvider);
    this.taskQueueProvider =
        factory instanceof CachedProvider ? factory : new CachedProvider<>(factory);
    factory =
        new EventElementProvider(dispatcherProvider, (Provider) noOp, taskQueueProvider);
    this.eventElementProvider =
        factory instanceof CachedProvider ? factory : new CachedProvider<>(factory);
    // Unlike eventKindSetProvider, this set provider is not wrapped, although both end up as
    // collections in eventSetFactory.
    this.eventSetProvider =
        new EventSetSource(dependenciesParam, itemRegistryProvider, (Provider) noOp);
    factory = Ticker_Factory.INSTANCE;
    this.recorderSourceProvider =
        factory instanceof CachedProvider ? factory : new CachedProvider<>(factory);
    this.recorderSinkProvider = new RecorderSinkProvider(recorderSourceProvider);
    factory = new RecorderElementProvider(recorderSinkProvider, (Provider) noOp);
    this.recorderElementProvider =
        factory instanceof CachedProvider ? factory : new CachedProvider<>(factory);
    // The adds are interleaved, but each list keeps its own order: elements are
    // eventElementProvider then recorderElementProvider, and collections are eventKindSetProvider
    // then eventSetProvider, two of each to match the capacities.
    List eventElements = new ArrayList<>(2);
    List eventSets = new ArrayList<>(2);
    eventSets.add(eventKindSetProvider);
    eventElements.add(eventElementProvider);
    eventSets.add(eventSetProvider);
    eventElements.add(recorderElementProvider);
    this.eventSetFactory = new ListFactory<>(eventElements, eventSets);
    // TelemetryProvider reads the merger over eventSetFactory rather than the list itself,
    // together with noOp and the scheduled executor.
    this.moduleElementSetEventMerger = new EventSetMerger(eventSetFactory);
    factory =
        new TelemetryProvider(
            noOp,
            appComponentParam.scheduledExecutor,
            moduleElementSetEventMerger);
    this.telemetryProvider =
        factory instanceof CachedProvider ? factory : new CachedProvider<>(factory);
    // Held as its concrete class rather than in the raw factory variable, so the instanceof below
    // needs the Object upcast.
    ApplicationContextProvider applicationContext =
        new ApplicationContextProvider(contextModuleParam, contextProvider);
    // The upcast keeps the instanceof check compiling whatever ApplicationContextProvider's class
    // hierarchy is, since Java rejects instanceof between types it can prove unrelated;
    // launcherProvider and prismProvider use the same trick.
    this.applicationContextProvider =
        (Object) applicationContext instanceof CachedProvider
            ? applicationContext
            : new CachedProvider<>(applicationContext);
    this.applicationInfoProvider = new ApplicationInfoProvider(applicationContextProvider);
    factory = new PackageInfoProvider(applicationContextProvider, applicationInfoProvider);
    this.packageInfoProvider =
        factory instanceof CachedProvider ? factory : new CachedProvider<>(factory);
    factory =
        new ValueSourceProvider(
            telemetryProvider,
            applicationContextProvider);
    this.valueSourceProvider =
        factory instanceof CachedProvider ? factory : new CachedProvider<>(factory);
    // Not wrapped; built from the same two inputs as timeSourceProvider and later shared by
    // RouterProvider, WriterProvider, EmitterProvider, PumpProvider and the consent setters.
    this.utilityProvider =
        new UtilityProviderFactory(settingsParam, appComponentParam.identity);
    factory =
        new ClockHolderProvider(appComponentParam.theme, timeSourceProvider, settingsHolderProvider);
    this.clockHolderProvider =
        factory instanceof CachedProvider ? factory : new CachedProvider<>(factory);
    factory =
        new SchedulerProvider(
            appComponentParam.theme,
            clockHolderProvider);
    this.schedulerProvider =
        factory instanceof CachedProvider ? factory : new CachedProvider<>(factory);
    // tagProvider is the one provider that is both a plugin input, through TrackerProvider, and a
    // direct input to BindingProvider.
    this.tagProvider = new TagProvider(contextModuleParam, schedulerProvider);
    this.trackerProvider =
        new TrackerProvider(
            tagProvider,
            appComponentParam.appId,
            schedulerProvider,
            contextTimeProvider,
            settingsHolderProvider);
    this.inspectorProvider =
        new InspectorProvider(
            appComponentParam.keyed,
            settingsHolderProvider,
            contextProvider,
            appComponentParam.identity);
    this.lookupProvider =
        new LookupProvider(
            appComponentParam.theme,
            settingsHolderProvider);
    // A list of one default factory; Defaults_Factory.INSTANCE is also passed directly, outside
    // any list, to EnumeratorProvider, EncoderProvider, LoaderProvider and ScopeProvider.
    List stringDefaults = new ArrayList<>(1);
    List stringDefaultSets = Collections.emptyList();
    stringDefaults.add(Defaults_Factory.INSTANCE);
    this.stringSetProvider = new ListFactory<>(stringDefaults, stringDefaultSets);
    this.recordStoreProvider =
        new RecordStoreProvider(
            appComponentParam.transform,
            contextProvider,
            stringSetProvider);
    this.filterProvider =
        new FilterProvider(
            appComponentParam.transform,
            appComponentParam.timer,
            appComponentParam.calendar,
            appComponentParam.profiles);
    // Several plugin providers from here on take noOp in one or more slots and are left unwrapped,
    // so they are rebuilt per get() unless the classes themselves cache.
    this.transportProvider = new TransportProvider(applicationContextProvider, noOp);
    this.sourceProvider = new SourceProvider(stringSetProvider);
    this.bundleProvider = new BundleProvider(contextModuleParam);
    this.reporterProvider = new ReporterProvider(noOp, bundleProvider);
    this.updaterProvider = new UpdaterProvider(contextProvider, noOp);
    this.checkerProvider =
        new CheckerProvider(applicationInfoProvider, packageInfoProvider);
    this.validatorProvider = new ValidatorProvider(environmentInfoProvider);
    this.signerProvider =
        new SignerProvider(
            noOp,
            settingsHolderProvider,
            appComponentParam.network,
            timeSourceProvider);
    this.verifierProvider = new VerifierProvider(noOp, contextProvider);
    // Wrapped before cacheProvider reads it, so every cache built from it sees the same value
    // source, assuming CachedProvider returns one instance.
    factory =
        new StringValueProvider(
            appComponentParam.environment,
            contextProvider,
            noOp);
    this.stringValueProvider =
        factory instanceof CachedProvider ? factory : new CachedProvider<>(factory);
    this.cacheProvider = new CacheProvider(stringValueProvider, (Provider) noOp);
    this.parserProvider =
        new ParserProvider(
            noOp,
            contextProvider,
            appComponentParam.network);
    this.serializerProvider = new SerializerProvider(noOp, contextProvider);
    this.codecProvider = new CodecProvider(noOp);
    this.indexerProvider =
        new IndexerProvider(
            appComponentParam.permits,
            noOp,
            contextProvider);
    this.sorterProvider = new SorterProvider(noOp);
    this.comparatorProvider = new ComparatorProvider(noOp, appComponentParam.mode);
    this.matcherProvider =
        new MatcherProvider(
            (Provider) noOp,
            appComponentParam.identity);
    // The one wrapped provider among the plugin inputs; EnumeratorProvider receives it.
    factory = new SelectorProvider(appComponentParam.timer);
    this.selectorProvider =
        factory instanceof CachedProvider ? factory : new CachedProvider<>(factory);
    this.enumeratorProvider =
        new EnumeratorProvider(
            noOp,
            appComponentParam.scheduledExecutor,
            Defaults_Factory.INSTANCE,
            appComponentParam.watcher,
            applicationContextProvider,
            settingsHolderProvider,
            selectorProvider,
            appComponentParam.timer);
    this.normalizerProvider = new NormalizerProvider(noOp, contextProvider);
    // A second argument made into a Provider here, read only by TokenizerProvider.
    this.taskSourceProvider = Providers.of(taskSourceParam);
    this.tokenizerProvider = new TokenizerProvider(taskSourceProvider);
    factory = FallbackSource_Factory.INSTANCE;
    this.fallbackStringProvider =
        factory instanceof CachedProvider ? factory : new CachedProvider<>(factory);
    this.formatterProvider =
        new FormatterProvider(fallbackProvider, fallbackStringProvider);
    this.encoderProvider =
        new EncoderProvider(
            noOp,
            appComponentParam.domain,
            settingsHolderProvider,
            Defaults_Factory.INSTANCE);
    this.resolverProvider =
        new ResolverProvider(appComponentParam.transform, appComponentParam.store);
    this.loaderProvider =
        new LoaderProvider(
            noOp,
            appComponentParam.scheduledExecutor,
            Defaults_Factory.INSTANCE,
            applicationContextProvider,
            settingsHolderProvider,
            appComponentParam.bundle2);
    // Thirty adds follow, matching the capacity; two of them, appComponentParam.keyed and
    // appComponentParam.pluginProvider, come from the core component instead of fields of this
    // class, and the list keeps the order written.
    List plugins = new ArrayList<>(30);
    List pluginSets = Collections.emptyList();
    plugins.add(trackerProvider);
    plugins.add(inspectorProvider);
    plugins.add(lookupProvider);
    plugins.add(recordStoreProvider);
    plugins.add(filterProvider);
    plugins.add(transportProvider);
    plugins.add(sourceProvider);
    plugins.add(reporterProvider);
    plugins.add(updaterProvider);
    plugins.add(checkerProvider);
    plugins.add(validatorProvider);
    plugins.add(signerProvider);
    plugins.add(verifierProvider);
    plugins.add(cacheProvider);
    plugins.add(parserProvider);
    plugins.add(appComponentParam.keyed);
    plugins.add(serializerProvider);
    plugins.add(appComponentParam.pluginProvider);
    plugins.add(codecProvider);
    plugins.add(indexerProvider);
    plugins.add(sorterProvider);
    plugins.add(comparatorProvider);
    plugins.add(matcherProvider);
    plugins.add(enumeratorProvider);
    plugins.add(normalizerProvider);
    plugins.add(tokenizerProvider);
    plugins.add(formatterProvider);
    plugins.add(encoderProvider);
    plugins.add(resolverProvider);
    plugins.add(loaderProvider);
    // No collection providers are added, so the plugin set is exactly these thirty providers.
    this.pluginSetProvider = new ListFactory<>(plugins, pluginSets);
    this.pluginHolderProvider = new PluginHolderProvider<>((Provider) noOp, pluginSetProvider);
    // Router combines the plugin holder with application and package data, telemetry and
    // Hasher.INSTANCE; it is unwrapped but feeds both WriterProvider and streamProvider.
    this.routerProvider =
        new RouterProvider(telemetryProvider,
            appComponentParam.network,
            applicationInfoProvider,
            packageNameProvider, Hasher.INSTANCE,
            packageInfoProvider,
            valueSourceProvider,
            utilityProvider,
            fallbackProvider,
            pluginHolderProvider);
    // Fetcher, reader, writer, emitter and emitter element form a chain, each built on the one
    // before, plus side inputs such as routerProvider and utilityProvider.
    this.fetcherProvider = new FetcherProvider(contextProvider);
    this.readerProvider =
        new ReaderProvider(fetcherProvider, appComponentParam.reportTransform);
    this.writerProvider =
        new WriterProvider(contextProvider, routerProvider, recorderSourceProvider,
            readerProvider, utilityProvider);
    factory = new EmitterProvider(writerProvider, utilityProvider);
    this.emitterProvider =
        factory instanceof CachedProvider ? factory : new CachedProvider<>(factory);
    factory = new EmitterElementProvider(emitterProvider, (Provider) noOp);
    this.emitterElementProvider =
        factory instanceof CachedProvider ? factory : new CachedProvider<>(factory);
    // Five single elements and two collections, matching the capacities; the two collection adds
    // come before the last two element adds, but the lists are separate, so element order is
    // unaffected.
    List moduleElements = new ArrayList<>(5);
    List moduleElementSets = new ArrayList<>(2);
    moduleElements.add(moduleElementProvider);
    moduleElements.add(taskElementProvider);
    moduleElements.add(settingsElementProvider);
    moduleElementSets.add(elementSetProvider);
    moduleElementSets.add(bundleElementSetProvider);
    moduleElements.add(requestElementProvider);
    moduleElements.add(emitterElementProvider);
    this.moduleElementSetFactory = new ListFactory<>(moduleElements, moduleElementSets);
    // The module element list ends in pipelineProvider, the value getSignalsProvider returns.
    factory = new ModuleElementSetProvider(bundleModuleParam, moduleElementSetFactory);
    this.pipelineProvider =
        factory instanceof CachedProvider ? factory : new CachedProvider<>(factory);
    // Steps follow the same per-kind scheme used later for lenses, spans, nodes, buses and tasks:
    // one element from sdkComponentParam and schedulerProvider, one wrapped element from
    // taskRunnerProvider and noOp.
    this.bridgeStepProvider = new BridgeStepProvider(sdkComponentParam, schedulerProvider);
    factory = new RetryStepProvider(taskRunnerProvider, (Provider) noOp);
    this.retryStepProvider =
        factory instanceof CachedProvider ? factory : new CachedProvider<>(factory);
    factory =
        new PumpProvider(contextProvider, settingsHolderProvider,
            appComponentParam.network, utilityProvider,
            appComponentParam.calendar);
    this.pumpProvider =
        factory instanceof CachedProvider ? factory : new CachedProvider<>(factory);
    // The poll step comes from throttleParam wrapped around pumpProvider, so throttling settings
    // reach the pump only through this step.
    factory = new ThrottleProvider(throttleParam, pumpProvider);
    this.pollStepProvider =
        factory instanceof CachedProvider ? factory : new CachedProvider<>(factory);
    factory =
        new TimeoutStepProvider(scriptLoaderProvider, (Provider) noOp, settingsStoreProvider);
    this.timeoutStepProvider =
        factory instanceof CachedProvider ? factory : new CachedProvider<>(factory);
    this.stepSetProvider =
        new StepSetProvider(dependenciesParam, itemRegistryProvider, (Provider) noOp);
    this.extraStepSetProvider = new ExtraStepSetProvider(bundleModuleParam);
    this.delayStepProvider = new DelayStepProvider(requestFactoryProvider, (Provider) noOp);
    this.statsProvider = new StatsProvider(contextProvider, appComponentParam.permits);
    factory = new FilterStepProvider(statsProvider, (Provider) noOp);
    this.filterStepProvider =
        factory instanceof CachedProvider ? factory : new CachedProvider<>(factory);
    // Six single steps and two collection providers; bridge, retry, poll, timeout, delay and
    // filter stay in that order, with the collections from dependenciesParam and bundleModuleParam
    // kept apart.
    List steps = new ArrayList<>(6);
    List stepSets = new ArrayList<>(2);
    steps.add(bridgeStepProvider);
    steps.add(retryStepProvider);
    steps.add(pollStepProvider);
    steps.add(timeoutStepProvider);
    stepSets.add(stepSetProvider);
    stepSets.add(extraStepSetProvider);
    steps.add(delayStepProvider);
    steps.add(filterStepProvider);
    this.stepSetFactory = new ListFactory<>(steps, stepSets);
    // The registry built from all steps is shared by ScopeProvider and PoolProvider, so both see
    // the same step set.
    this.registryProvider = new RegistryProvider(stepSetFactory);
    factory =
        new ObserverElementProvider(scriptLoaderProvider, (Provider) noOp, settingsStoreProvider);
    this.observerElementProvider =
        factory instanceof CachedProvider ? factory : new CachedProvider<>(factory);
    // One observer element and no collections; mapperProvider sees only this list.
    List observers = new ArrayList<>(1);
    List observerSets = Collections.emptyList();
    observers.add(observerElementProvider);
    this.observerSetFactory = new ListFactory<>(observers, observerSets);
    this.mapperProvider = new MapperProvider(observerSetFactory);
    // Scope draws on the step registry and the observer mapper plus settings, network and the
    // default factory.
    this.scopeProvider =
        new ScopeProvider(appComponentParam.bundle2, contextProvider,
            appComponentParam.network, settingsHolderProvider,
            (Provider) noOp,
            Defaults_Factory.INSTANCE,
            registryProvider,
            mapperProvider);
    // methodMap holds a single entry, hence mapCapacity(1); a second put with the same key in this
    // LinkedHashMap would replace the first value.
    this.appMeasurementNpaProvider =
        new AppMeasurementNpaProvider(appComponentParam.feature);
    LinkedHashMap methodMap = new LinkedHashMap<>(Preconditions.mapCapacity(1));
    methodMap.put("setAppMeasurementNPA", appMeasurementNpaProvider);
    this.methodMapProvider = new MapFactory<>(methodMap);
    this.cookieSetterProvider = new CookieSetterProvider(applicationContextProvider);
    this.renderSetterProvider = new RenderSetterProvider(appComponentParam.mode);
    factory = new ConsentSetterProvider(utilityProvider);
    this.consentSetterProvider =
        factory instanceof CachedProvider ? factory : new CachedProvider<>(factory);
    this.optOutSetterProvider = new OptOutSetterProvider(utilityProvider);
    this.consentConfigSetterProvider =
        new ConsentConfigSetterProvider(contextProvider);
    this.inspectorSetterProvider = new InspectorSetterProvider(appComponentParam.store);
    this.testModeSetterProvider = new TestModeSetterProvider(appComponentParam.store);
    this.policySetterProvider = new PolicySetterProvider(appComponentParam.store);
    // Eight handlers, matching the builder's size; each key string is the name
    // HandlerRegistryProvider will see, so renaming one here changes which handler that name
    // reaches.
    MapBuilderFactory handlers = new MapBuilderFactory<>(8);
    handlers.put("setCookie", cookieSetterProvider);
    handlers.put("setRenderInBrowser", renderSetterProvider);
    handlers.put("contentUrlOptedOutSetting", consentSetterProvider);
    handlers.put("contentVerticalOptedOutSetting", optOutSetterProvider);
    handlers.put("setAppMeasurementConsentConfig", consentConfigSetterProvider);
    handlers.put("setInspectorGesture", inspectorSetterProvider);
    handlers.put("setTestMode", testModeSetterProvider);
    handlers.put("setPolicyViolations", policySetterProvider);
    this.handlerMapProvider = handlers.build();
    // Combines the single-method map and the eight-handler map; neither map is wrapped, so their
    // providers are read whenever this registry is built.
    this.handlerRegistryProvider =
        new HandlerRegistryProvider(methodMapProvider, handlerMapProvider);
    this.gateProvider =
        new GateProvider(appComponentParam.profile, appComponentParam.vector,
            appComponentParam.cursor, appComponentParam.locator);
    // probeProvider is wrapped and then shared by SnapshotSource, compositeProvider and
    // streamProvider.
    factory = LocaleProvider_Factory.INSTANCE;
    this.probeProvider =
        factory instanceof CachedProvider ? factory : new CachedProvider<>(factory);
    factory =
        new SnapshotSource(
            bundleModuleParam,
            appComponentParam.theme,
            gateProvider,
            probeProvider);
    this.snapshotProvider =
        factory instanceof CachedProvider ? factory : new CachedProvider<>(factory);
    this.sessionProvider = new SessionProvider(contextModuleParam);
    // Binding collects the snapshot, session, tag and application context with core network,
    // theme, app id and environment inputs; compositeProvider reads it.
    factory =
        new BindingProvider(
            snapshotProvider,
            appComponentParam.network,
            tagProvider,
            appComponentParam.appId, applicationContextProvider,
            sessionProvider,
            appComponentParam.theme,
            appComponentParam.environment);
    this.bindingProvider =
        factory instanceof CachedProvider ? factory : new CachedProvider<>(factory);
    // Passes self rather than this; both refer to the same object here.
    this.componentBaseProvider = Providers.wrap(self);
    factory =
        new LimiterProvider(
            contextProvider,
            appComponentParam.scheduledExecutor,
            appComponentParam.rule);
    this.limiterProvider =
        factory instanceof CachedProvider ? factory : new CachedProvider<>(factory);
    this.holderProvider = new HolderProvider(appComponentParam.holder);
    // Launcher needs the limiter, service registry and holder from this component, plus several
    // core inputs and BannerFactory.INSTANCE.
    LauncherProvider launcher =
        new LauncherProvider(
            BannerFactory.INSTANCE,
            applicationContextProvider,
            appComponentParam.environment,
            limiterProvider,
            appComponentParam.network,
            appComponentParam.analytics,
            serviceRegistryProvider,
            holderProvider);
    // Same Object upcast as applicationContextProvider, so the check compiles with
    // LauncherProvider as the static type.
    this.launcherProvider =
        (Object) launcher instanceof CachedProvider ? launcher : new CachedProvider<>(launcher);
    this.appOpenInterstitialProvider =
        new AppOpenInterstitialProvider(componentBaseProvider,
            applicationContextProvider,
            appComponentParam.executor,
            launcherProvider, settingsHolderProvider,
            appComponentParam.network,
            TimingHolder.INSTANCE);
    // One entry keyed by a string; MapProvider over this map is what becomes lazyProvider.
    LinkedHashMap supplierMap = new LinkedHashMap<>(Preconditions.mapCapacity(1));
    supplierMap.put("FirstPartyRendererAppOpenInterstitial", appOpenInterstitialProvider);
    this.supplierMapProvider = new MapFactory<>(supplierMap);
    factory = new MapProvider<>(supplierMapProvider);
    this.lazyProvider =
        factory instanceof CachedProvider ? factory : new CachedProvider<>(factory);
    // The composite joins telemetry, snapshot, pipeline, binding, the core ad store, the lazy
    // supplier map and the probe; streamProvider reads it.
    this.compositeProvider =
        new CompositeProvider<>(telemetryProvider,
            snapshotProvider,
            pipelineProvider,
            bindingProvider,
            appComponentParam.adStore,
            lazyProvider,
            (Provider) noOp,
            appComponentParam.scheduledExecutor, probeProvider);
    this.lensProvider = new LensProvider(sdkComponentParam, schedulerProvider);
    factory = new LensElementProvider(taskRunnerProvider, (Provider) noOp);
    this.retryLensProvider =
        factory instanceof CachedProvider ? factory : new CachedProvider<>(factory);
    // Two lens elements and no collections, in the order written.
    List lenses = new ArrayList<>(2);
    List lensSets = Collections.emptyList();
    lenses.add(lensProvider);
    lenses.add(retryLensProvider);
    this.lensSetFactory = new ListFactory<>(lenses, lensSets);
    // The prism reads only the lens list and is wrapped via the same Object upcast check.
    PrismProvider prism = new PrismProvider(lensSetFactory);
    this.prismProvider =
        (Object) prism instanceof CachedProvider ? prism : new CachedProvider<>(prism);
    this.anchorProvider = Providers.of(anchorParam);
    this.canvasProvider = new CanvasProvider(appComponentParam.context);
    // Bridge takes its inputs from the core component and two singleton factories; channelProvider
    // and meterProvider both read it.
    this.bridgeProvider =
        new BridgeProvider(
            appComponentParam.context,
            appComponentParam.executor,
            TimeoutPolicy_Factory.INSTANCE,
            appComponentParam.bundleSource,
            appComponentParam.keyStore,
            appComponentParam.items,
            DefaultBudget_Factory.INSTANCE);
    this.channelProvider =
        new ChannelProvider(noOp,
            canvasProvider,
            bridgeProvider);
    this.gaugeProvider = new GaugeProvider(applicationContextProvider);
    this.meterProvider = new MeterProvider(ClockFactory.INSTANCE,
        noOp,
        gaugeProvider,
        bridgeProvider);
    this.sensorHubProvider =
        new SensorHubProvider(
            settingsHolderProvider,
            meterProvider,
            noOp,
            appComponentParam.scheduledExecutor,
            recorderSourceProvider);
    // A single sensor keyed "Network" points at sensorHubProvider itself, not at a sensor built
    // from it.
    LinkedHashMap sensorMap = new LinkedHashMap<>(Preconditions.mapCapacity(1));
    sensorMap.put("Network", sensorHubProvider);
    // ProviderMapFactory, unlike the MapFactory used for renderers and methods, matches the field
    // type whose values are providers.
    this.sensorMapProvider = new ProviderMapFactory<>(sensorMap);
    // Pool joins the sensor map with the step registry also used by scopeProvider.
    this.poolProvider = new PoolProvider(sensorMapProvider, noOp, registryProvider);
    // Stream is the widest consumer: scope, settings, telemetry, handler registry, composite,
    // prism, anchor, channel, router, pool and probe, plus noOp; wrapping it means each get()
    // through this field goes via CachedProvider.
    factory =
        new StreamProvider<>(scopeProvider, settingsHolderProvider, telemetryProvider,
            handlerRegistryProvider, compositeProvider, prismProvider, anchorProvider,
            channelProvider, routerProvider,
            (Provider) noOp,
            poolProvider, probeProvider);
    this.streamProvider =
        factory instanceof CachedProvider ? factory : new CachedProvider<>(factory);
    // From here to the end, each element kind gets set providers from dependenciesParam with
    // itemRegistryProvider and noOp, and lists from bundleModuleParam; none of these is read again
    // inside this class.
    this.hookSetProvider =
        new HookSetProvider(dependenciesParam, itemRegistryProvider, (Provider) noOp);
    this.hookListFactory = new HookListProvider(bundleModuleParam);
    // Span, node, bus and task elements each come from sdkComponentParam and schedulerProvider, as
    // the steps and lenses do.
    this.spanProvider = new SpanElementProvider(sdkComponentParam, schedulerProvider);
    this.spanSetProvider =
        new SpanSetProvider(dependenciesParam, itemRegistryProvider, (Provider) noOp);
    this.spanListProvider = new SpanListProvider(bundleModuleParam);
    this.nodeProvider = new NodeElementProvider(sdkComponentParam, schedulerProvider);
    factory = new NodeSourceProvider(taskRunnerProvider, (Provider) noOp);
    this.nodeSourceProvider =
        factory instanceof CachedProvider ? factory : new CachedProvider<>(factory);
    this.nodeSetSource =
        new NodeSetSource(dependenciesParam, itemRegistryProvider, (Provider) noOp);
    this.nodeListProvider = new NodeListProvider(bundleModuleParam);
    this.chainSetProvider = new ChainSetProvider(bundleModuleParam);
    this.busProvider = new BusElementProvider(sdkComponentParam, schedulerProvider);
    factory = new BusSourceProvider(taskRunnerProvider, (Provider) noOp);
    this.busSourceProvider =
        factory instanceof CachedProvider ? factory : new CachedProvider<>(factory);
    this.busSetProvider =
        new BusSetProvider(dependenciesParam, itemRegistryProvider, (Provider) noOp);
    this.busListProvider = new BusListProvider(bundleModuleParam);
    this.wrapSetProvider = new WrapSetProvider(bundleModuleParam);
    this.tapSetProvider = new TapSetProvider(bundleModuleParam);
    // Task elements are the only kind here with four single providers: this one, the taskRunner
    // holder, the script-based pipeline task and the emitter-based pump.
    factory = new TaskElementProvider(sdkComponentParam, schedulerProvider);
    this.taskProvider =
        factory instanceof CachedProvider ? factory : new CachedProvider<>(factory);
    factory = new TaskHolderProvider(taskRunnerProvider, (Provider) noOp);
    this.taskHolderProvider =
        factory instanceof CachedProvider ? factory : new CachedProvider<>(factory);
    factory =
        new PipelineTaskProvider(scriptLoaderProvider, (Provider) noOp, settingsStoreProvider);
    this.pipelineTaskProvider =
        factory instanceof CachedProvider ? factory : new CachedProvider<>(factory);
    // Task sets come from two differently named bundle-module providers as well as
    // dependenciesParam.
    this.taskSetSource =
        new TaskSetSource(dependenciesParam, itemRegistryProvider, (Provider) noOp);
    this.taskListProvider = new TaskListProvider(bundleModuleParam);
    this.taskSetProvider = new TaskSetProvider(bundleModuleParam);
    factory = new TaskPumpProvider(emitterProvider, (Provider) noOp);
    this.taskPumpProvider =
        factory instanceof CachedProvider ? factory : new CachedProvider<>(factory);
    this.stageSetSource =
        new StageSetSource(dependenciesParam, itemRegistryProvider, (Provider) noOp);
    this.stageListProvider = new StageListProvider(bundleModuleParam);
    // No single stages, so the list is made only of the two collection providers, and GridProvider
    // sees whatever those collections hold; an empty result from both gives an empty stage set.
    List stages = Collections.emptyList();
    List stageSets = new ArrayList<>(2);
    stageSets.add(stageSetSource);
    stageSets.add(stageListProvider);
    this.stageSetFactory = new ListFactory<>(stages, stageSets);
    factory = new GridProvider(stageSetFactory);
    this.gridProvider =
        factory instanceof CachedProvider ? factory : new CachedProvider<>(factory);
    this.overlaySetProvider = new OverlaySetProvider(bundleModuleParam);
    this.callbackSetProvider = new CallbackSetProvider(bundleModuleParam);
    this.listenerSetProvider = new ListenerSetProvider(bundleModuleParam);
    this.unitSetProvider = new UnitSetProvider(bundleModuleParam);
    // Same shape with one collection: the unit list is exactly what unitSetProvider yields.
    List units = Collections.emptyList();
    List unitSets = new ArrayList<>(1);
    unitSets.add(unitSetProvider);
    this.unitSetFactory = new ListFactory<>(units, unitSets);
    factory = new SlotProvider(unitSetFactory);
    this.slotProvider =
        factory instanceof CachedProvider ? factory : new CachedProvider<>(factory);
    // The last two set providers read only bundleModuleParam, like the overlay, callback and
    // listener sets above.
    this.handleRefSetProvider = new HandleRefSetProvider(bundleModuleParam);
    this.knobSetProvider = new KnobSetProvider(bundleModuleParam);
  }

  @Override
  public final SessionComponent createSession(Request request, SessionConfig sessionConfig,
      Options options) {
    // Builds a new AdsComponent3 on every call, giving it the core component and this component,
    // the same object as self, so the session can reach the providers above; the three arguments
    // pass through unchanged.
    return new AdsComponent3(appComponent, AdsComponent4.this,

          request, sessionConfig, options);
  }

  @Override
  public final SettingsHolder getSettings() {
    // Read from contextModule at call time, not from settingsHolderProvider, so no provider is
    // involved.
    SettingsHolder settings = contextModule.settings;
    // The value goes through Preconditions.checkNotNull before being returned.
    Preconditions.checkNotNull(settings);
    return settings;
  }

  @Override
  public final Pipeline getSignalsProvider() {
    // Each call goes through pipelineProvider, which is wrapped in CachedProvider unless
    // ModuleElementSetProvider already is one.
    return pipelineProvider.get();
  }

  @Override
  public final Stream<AdObject> getRendererSource() {
    // Each call goes through streamProvider, so the whole graph behind it is first built on demand
    // here or on a direct get().
    return streamProvider.get();
  }

  @Override
  public final Metrics getVersionInfo() {
    // Returned straight from the module field at call time, with no null check, unlike
    // getSettings.
    return bundleModule.metrics;
  }
}
