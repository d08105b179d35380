/*
 * Assembles one large object graph of ad-loading services and hands out its top-level products.
 * The constructor builds the whole graph up front as a web of provider objects. Each factory is
 * given the providers it needs, so creation order follows dependencies: stores and clocks first,
 * then callbacks, events, signal plugins and renderers, and finally the request stream. Nothing is
 * obtained when a provider is created; values come into being only when get() is called, as
 * stream() and pipeline() do. The two new…Component methods start child components that receive
 * this component and its app module, so those children can reach the same graph.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.ViewGroup;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.internal.overlay.zzo;
import com.google.android.gms.ads.internal.util.zzbp;
import com.google.android.gms.ads.internal.util.zzg;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Shared parent graph for ad requests. Only stream(), pipeline() and the two child-component
 * methods are entry points; the public provider fields expose intermediate bindings. Every
 * provider is assigned once in the constructor and never reassigned, so a maintainer adding a
 * binding must create it after all of its inputs.
 */
public final class AdsComponent extends AdsComponentBase {
    /**
     * Reference to this same instance, kept as a field so that componentProvider and both
     * child-component methods can pass the component on. The loaders built later reach back into
     * the graph through it.
     */
    public final AdsComponent selfComponent = this;
    /**
     * Kept after construction because newSignalsComponent and newRendererComponent pass it to the
     * child components. The constructor also reads many of its provider fields and static
     * accessors as inputs.
     */
    public final AppModule appModule;
    /**
     * Stored as given. The constructor also hands it to ViewerFactory and wraps it in
     * sharedDepsProvider, which feed the viewer name set, the vector renderer and the fallback.
     */
    public final SharedDeps sharedDeps;
    public final Provider<Context> contextProvider;
    public final Provider<SettingsHolder> settingsHolderProvider;
    public final Provider<TimeSource> timeSourceProvider;
    public final Provider<ClockHolder> clockHolderProvider;
    public final Provider<Scheduler> schedulerProvider;
    public final Provider<ProviderHolder<Callback>> adsCallbackProvider;
    public final Provider<String> contextNameProvider;
    public final Provider<String> localeKeyProvider;
    public final Provider<ServiceRegistry> serviceRegistryProvider;
    public final Provider<EnvironmentInfo> environmentInfoProvider;
    public final Provider<TaskRunner> taskRunnerProvider;
    public final Provider<ProviderHolder<Callback>> runnerCallbackProvider;
    public final Provider<zzg> zzgProvider;
    public final Provider<Pump> pumpProvider;
    public final Provider<ProviderHolder<Callback>> pushCallbackProvider;
    public final Provider<ScriptHost> scriptHostProvider;
    public final Provider<KeyHolder> keyHolderProvider;
    public final Provider<ConfigReader> configReaderProvider;
    public final Provider<SettingsStore> settingsStoreProvider;
    public final Provider<ProviderHolder<Callback>> keyCallbackProvider;
    public final Provider<ItemRegistry> itemRegistryProvider;
    public final Provider<Set<ProviderHolder<Callback>>> timeCallbackSetProvider;
    public final Provider<Set<ProviderHolder<Callback>>> eventCallbackSetProvider;
    public final Provider<RequestFactory> requestFactoryProvider;
    public final Provider<ProviderHolder<Callback>> requestCallbackProvider;
    /**
     * Declared as a raw Provider. It is built from the context and connectivity providers and
     * feeds only contextCheckCallbackProvider.
     */
    public final Provider contextCheckProvider;
    public final Provider<ProviderHolder<Callback>> contextCheckCallbackProvider;
    /**
     * Union of six single callback providers and two callback-set providers, built at the
     * SetFactory step in the constructor. registryProvider reads it.
     */
    public final Provider<Set<ProviderHolder<Callback>>> callbackSetProvider;
    public final Provider<Registry> registryProvider;
    public final Provider<ProviderHolder<Holder>> holderProvider;
    public final Provider<Set<ProviderHolder<Holder>>> holderSetProvider;
    public final Provider<Mapper> mapperProvider;
    public final Provider<Scope> scopeProvider;
    public final Provider<Renderer> signalsRendererProvider;
    public final Provider<Renderer> rendererProvider;
    /**
     * Two-entry map keyed by RendererKind. It is read by rendererContainerProvider.
     */
    public final Provider<Map<RendererKind, Renderer>> rendererMapProvider;
    public final Provider<RendererContainer> rendererContainerProvider;
    public final Provider<Set<ProviderHolder<EventKind>>> rendererEventSetProvider;
    /**
     * Raw-typed set holding a single ScriptItemFactory entry. It is consumed by the dispatcher.
     */
    public final Provider scriptItemSetProvider;
    public final Provider<Dispatcher> dispatcherProvider;
    public final Provider taskItemSetProvider;
    public final Provider<TaskQueue> taskQueueProvider;
    public final Provider<ProviderHolder<EventKind>> dispatcherEventProvider;
    public final Provider<Set<ProviderHolder<EventKind>>> timeEventSetProvider;
    public final Provider<RecorderSource> recorderSourceProvider;
    public final Provider<RecorderSink> recorderSinkProvider;
    public final Provider<ProviderHolder<EventKind>> recorderEventProvider;
    public final Provider<Set<ProviderHolder<EventKind>>> eventSetProvider;
    public final Provider eventBusProvider;
    public final Provider<Telemetry> telemetryProvider;
    public final Provider npaSetterProvider;
    public final Provider<Map<String, AppMeasurementSetter>> measurementSetterMapProvider;
    public final Provider<Context> moduleContextProvider;
    public final Provider<CookieSetter> cookieSetterProvider;
    public final Provider<RenderSetter> renderSetterProvider;
    public final Provider<ConsentSetter> consentSetterProvider;
    public final Provider<OptOutSetter> optOutSetterProvider;
    public final Provider<ConsentConfigSetter> consentConfigSetterProvider;
    public final Provider<InspectorSetter> inspectorSetterProvider;
    public final Provider<TestModeSetter> testModeSetterProvider;
    public final Provider<PolicySetter> policySetterProvider;
    /**
     * String-keyed handler map with eight entries. handlerRegistryProvider merges it with
     * measurementSetterMapProvider.
     */
    public final Provider<Map<String, Handler>> handlerMapProvider;
    public final Provider<HandlerRegistry> handlerRegistryProvider;
    public final Provider<Gate> gateProvider;
    public final Provider<Probe> probeProvider;
    public final Provider<Snapshot> snapshotProvider;
    public final Provider<BundleSource> bundleSourceProvider;
    public final Provider<ProviderHolder<ModuleElement>> sessionElementProvider;
    public final Provider<ProviderHolder<ModuleElement>> runnerElementProvider;
    public final Provider<ProviderHolder<ModuleElement>> keyElementProvider;
    public final Provider<Set<ProviderHolder<ModuleElement>>> timeElementSetProvider;
    public final Provider<Set<ProviderHolder<ModuleElement>>> eventElementSetProvider;
    public final Provider<ProviderHolder<ModuleElement>> requestElementProvider;
    public final Provider<ApplicationInfo> applicationInfoProvider;
    public final Provider<PackageInfo> packageInfoProvider;
    public final Provider<ValueSource<String>> telemetryValueProvider;
    public final Provider<Binding> bindingProvider;
    public final Provider<ViewGroup> viewGroupProvider;
    public final Provider<Viewer> viewerProvider;
    public final Provider<Set<String>> viewerNameSetProvider;
    public final Provider<Set<String>> nameSetProvider;
    public final Provider<Tokenizer> tokenizerProvider;
    public final Provider<String> moduleNameProvider;
    public final Provider<Tracker> trackerProvider;
    public final Provider<Inspector> inspectorProvider;
    public final Provider<Matcher> matcherProvider;
    public final Provider<RecordStore> recordStoreProvider;
    public final Provider<Filter> filterProvider;
    public final Provider<Transport> transportProvider;
    public final Provider nameCheckProvider;
    public final Provider<Bundle> bundleProvider;
    public final Provider<Reporter> reporterProvider;
    public final Provider<Updater> updaterProvider;
    public final Provider<Checker> checkerProvider;
    public final Provider<Validator> validatorProvider;
    public final Provider<Encoder> encoderProvider;
    public final Provider<Verifier> verifierProvider;
    public final Provider<ValueSource<String>> contextValueProvider;
    public final Provider<Cache> cacheProvider;
    public final Provider<Serializer> serializerProvider;
    public final Provider<Digest> digestProvider;
    public final Provider<Mode> modeProvider;
    public final Provider<Indexer> indexerProvider;
    public final Provider<Sorter> sorterProvider;
    public final Provider<Comparator> comparatorProvider;
    public final Provider<Selector> selectorProvider;
    public final Provider<Picker> pickerProvider;
    public final Provider<Enumerator> enumeratorProvider;
    public final Provider<Normalizer> normalizerProvider;
    public final Provider<TaskSource> taskSourceProvider;
    public final Provider<TaskTokenizer> taskTokenizerProvider;
    public final Provider<String> fallbackNameProvider;
    public final Provider<StringPair> stringPairProvider;
    public final Provider<Packer> packerProvider;
    public final Provider<Resolver> resolverProvider;
    public final Provider<Loader> loaderProvider;
    /**
     * Set of 32 signal plugins, collected in a fixed order in the constructor.
     * pluginHolderProvider wraps it, and routerProvider consumes that holder.
     */
    public final Provider<Set<Plugin<? extends PluginResult<Bundle>>>> pluginSetProvider;
    public final Provider<PluginHolder<Bundle>> pluginHolderProvider;
    public final Provider<Router> routerProvider;
    public final Provider<Reader> readerProvider;
    public final Provider<ReaderCache> readerCacheProvider;
    public final Provider<Writer> writerProvider;
    public final Provider<Emitter> emitterProvider;
    public final Provider<ProviderHolder<ModuleElement>> emitterElementProvider;
    public final Provider<Set<ProviderHolder<ModuleElement>>> elementSetProvider;
    public final Provider<Pipeline> pipelineProvider;
    public final Provider<SessionInfo> sessionInfoProvider;
    public final Provider<Collector> collectorProvider;
    public final Provider<SharedDeps> sharedDepsProvider;
    public final Provider<Cell> cellProvider;
    public final Provider<EventModule> eventModuleProvider;
    public final Provider<Vector> vectorProvider;
    /**
     * Map with one entry, under the key "RecursiveRendererNative", leading to vectorProvider. It
     * is one of the three named renderer maps that rendererRegistryProvider merges.
     */
    public final Provider<Map<String, Supplier<AdUnit>>> nativeRendererMapProvider;
    public final Provider<AdsComponentBase> componentProvider;
    public final Provider<ThirdPartyLoader> thirdPartyLoaderProvider;
    public final Provider<RendererChain<RenderJob, ThirdPartyAdapter, AdapterListener>> thirdPartyChainProvider;
    public final Provider<AdapterSource> adapterSourceProvider;
    public final Provider<RtbLoader> rtbLoaderProvider;
    public final Provider<RendererChain<RenderJob, RtbAdapter, AdapterListener>> rtbChainProvider;
    /**
     * Two-entry map pairing "ThirdPartyRenderer" and "RtbRendererNative" with their renderer
     * chains.
     */
    public final Provider<Map<String, Supplier<RenderJob>>> renderJobMapProvider;
    public final Provider<zzbp> zzbpProvider;
    public final Provider<ByteBitmapDecoder> bitmapDecoderProvider;
    public final Provider<Limiter> limiterProvider;
    public final Provider<Keeper> keeperProvider;
    public final Provider<Launcher> launcherProvider;
    public final Provider<Tracer> tracerProvider;
    public final Provider<Assembler> assemblerProvider;
    public final Provider<Composer> composerProvider;
    public final Provider<Wrapper> wrapperProvider;
    public final Provider<Coordinator> coordinatorProvider;
    public final Provider<FirstPartyLoader> firstPartyLoaderProvider;
    public final Provider<Map<String, RendererLoader<RenderJob>>> rendererLoaderMapProvider;
    public final Provider<Fallback<Signal>> fallbackProvider;
    /**
     * Raw provider of the renderer registry. It combines the native, render-job and loader maps
     * with the fallback and the viewer, and is passed to requestPipelineProvider.
     */
    public final Provider rendererRegistryProvider;
    public final Provider<RequestPipeline<AdUnit>> requestPipelineProvider;
    public final Provider<ProviderHolder<Lens>> adsLensProvider;
    public final Provider<ProviderHolder<Lens>> runnerLensProvider;
    public final Provider<Set<ProviderHolder<Lens>>> lensSetProvider;
    public final Provider<Prism> prismProvider;
    public final Provider<Anchor> anchorProvider;
    public final Provider<Canvas> canvasProvider;
    public final Provider<Bridge> bridgeProvider;
    public final Provider<Channel> channelProvider;
    public final Provider<Gauge> gaugeProvider;
    public final Provider<Meter> meterProvider;
    public final Provider<Realm> realmProvider;
    public final Provider<Map<String, Provider<Tap>>> tapMapProvider;
    public final Provider<Flow> flowProvider;
    /**
     * Top of the graph. stream() returns its product, which is built from the scope, handler
     * registry, request pipeline, prism, anchor, channel, router, flow and probe.
     */
    public final Provider<Stream<AdUnit>> streamProvider;
    public final Provider<Set<ProviderHolder<Hook>>> timeHookSetProvider;
    public final Provider<Set<ProviderHolder<Hook>>> eventHookSetProvider;
    public final Provider<ProviderHolder<Span>> adsSpanProvider;
    public final Provider<Set<ProviderHolder<Span>>> timeSpanSetProvider;
    public final Provider<Set<ProviderHolder<Span>>> eventSpanSetProvider;
    public final Provider<ProviderHolder<Bus>> adsBusProvider;
    public final Provider<ProviderHolder<Bus>> runnerBusProvider;
    public final Provider<Set<ProviderHolder<Bus>>> timeBusSetProvider;
    public final Provider<Set<ProviderHolder<Bus>>> eventBusSetProvider;
    public final Provider<ProviderHolder<Node>> adsNodeProvider;
    public final Provider<ProviderHolder<Node>> runnerNodeProvider;
    public final Provider<Set<ProviderHolder<Node>>> timeNodeSetProvider;
    public final Provider<Set<ProviderHolder<Node>>> eventNodeSetProvider;
    public final Provider<Set<ProviderHolder<Chain>>> chainSetProvider;
    public final Provider<Set<ProviderHolder<Wrap>>> wrapSetProvider;
    public final Provider<Set<ProviderHolder<Observer>>> observerSetProvider;
    public final Provider<ProviderHolder<Task>> adsTaskProvider;
    public final Provider<ProviderHolder<Task>> runnerTaskProvider;
    public final Provider<ProviderHolder<Task>> keyTaskProvider;
    public final Provider<Set<ProviderHolder<Task>>> timeTaskSetProvider;
    public final Provider<Set<ProviderHolder<Task>>> eventTaskSetProvider;
    public final Provider<Set<ProviderHolder<Task>>> moduleTaskSetProvider;
    public final Provider<ProviderHolder<Task>> emitterTaskProvider;
    public final Provider<Set<ProviderHolder<Stage>>> timeStageSetProvider;
    public final Provider<Set<ProviderHolder<Stage>>> eventStageSetProvider;
    public final Provider<Set<ProviderHolder<Stage>>> stageSetProvider;
    public final Provider<Grid> gridProvider;
    public final Provider<Set<ProviderHolder<zzo>>> zzoSetProvider;
    public final Provider<Set<ProviderHolder<VideoController.VideoLifecycleCallbacks>>> videoCallbacksSetProvider;
    public final Provider<Set<ProviderHolder<Trigger>>> triggerSetProvider;
    public final Provider<Monitor> monitorProvider;
    public final Provider<Set<ProviderHolder<Sink>>> sinkSetProvider;
    public final Provider<ProviderHolder<Sink>> requestSinkProvider;
    public final Provider<Set<ProviderHolder<Beacon>>> beaconSetProvider;
    public final Provider<Set<ProviderHolder<Unit>>> eventUnitSetProvider;
    public final Provider<Set<ProviderHolder<Unit>>> unitSetProvider;
    public final Provider<Slot> slotProvider;

    /**
     * The constructor only wires providers; it calls no get(), so no service is created here.
     * environmentInfo, taskSource and anchor are wrapped with InstanceFactory.createNullable, so
     * each may be null. viewHost reaches only ViewGroupFactory. Inputs drawn from appModule are
     * read again at each use into fresh locals. Each such read returns the same field value, so
     * the repeated locals carry no extra meaning.
     */
    public AdsComponent(AppModule appModule, ViewHost viewHost, SharedDeps sharedDeps, AdsModule adsModule,
            SessionModule sessionModule, PushModule pushModule, TimeModule timeModule, EventModule eventModule,
            ContextModule contextModule, ServiceModule serviceModule, Anchor anchor,
            EnvironmentInfo environmentInfo, TaskSource taskSource) {
        this.appModule = appModule;
        this.sharedDeps = sharedDeps;
        // The application context from appModule is not exposed directly. contextProvider passes
        // it through serviceModule, and most later factories take contextProvider rather than this
        // raw one.
        Provider<Context> appContext = appModule.context;
        contextProvider = new ContextFactory(serviceModule, appContext);
        settingsHolderProvider = new SettingsHolderFactory(contextModule);
        Provider<SystemTime> systemTime = appModule.systemTime;
        // Built from serviceModule and the system time. This is the time source given to the
        // launch factory, the script host, settings, bundle source, encoder and others.
        this.timeSourceProvider = new TimeSourceFactory(serviceModule, systemTime);
        Provider<WorkerPool> workerPool = appModule.workerPool;
        // Created unwrapped and then stored as clockHolderProvider through the DoubleCheck test.
        // The uninitialized constant read just below is not used by the wiring.
        Provider launchFactory = new LaunchFactory(workerPool, this.timeSourceProvider, settingsHolderProvider);
        Object uninitialized = DoubleCheck.UNINITIALIZED;
        // Scoped bindings are wrapped in DoubleCheck unless they already are one.
        clockHolderProvider = !(launchFactory instanceof DoubleCheck) ? new DoubleCheck<>(launchFactory) : launchFactory;
        Provider<WorkerPool> workerPool2 = appModule.workerPool;
        // Depends on the wrapped clockHolderProvider rather than on launchFactory, so it shares
        // whatever single clock holder the wrapper yields.
        Provider pushFactory = new PushFactory(workerPool2, clockHolderProvider);
        this.schedulerProvider = !(pushFactory instanceof DoubleCheck) ? new DoubleCheck<>(pushFactory) : pushFactory;
        // The adsModule callback, bound to the scheduler. It is the first of the six single
        // callbacks added to callbacks below.
        this.adsCallbackProvider = new AdapterFactory(adsModule, this.schedulerProvider);
        this.contextNameProvider = new NameFactory(contextProvider);
        LocaleKeyFactory localeKeyFactory = LocaleKey.INSTANCE;
        // Same wrapping rule written with the test inverted: a factory that already is a
        // DoubleCheck is kept, otherwise it is wrapped. The (Object) cast lets instanceof compile
        // against a concrete factory type.
        this.localeKeyProvider = (Object) localeKeyFactory instanceof DoubleCheck ? localeKeyFactory : new DoubleCheck<>(localeKeyFactory);
        Provider<Context> appContext2 = appModule.context;
        Provider<Network> network = appModule.network;
        LocaleSourceFactory localeSource = LocaleSource.INSTANCE;
        Provider<ProviderHolder<Callback>> adsCallback = this.adsCallbackProvider;
        // The service registry joins the app context, context name, network, locale source and
        // locale key. The adsCallback local captured just above keeps its reference for the list
        // built later.
        Provider serviceFactory = new ServiceFactory(appContext2, this.contextNameProvider, network, localeSource, this.localeKeyProvider);
        this.serviceRegistryProvider = !(serviceFactory instanceof DoubleCheck) ? new DoubleCheck<>(serviceFactory) : serviceFactory;
        // createNullable accepts a null environmentInfo. TaskRunnerFactory and ValidatorFactory
        // then receive whatever value was passed, null included.
        environmentInfoProvider = InstanceFactory.createNullable(environmentInfo);
        Provider taskRunnerFactory = new TaskRunnerFactory(this.serviceRegistryProvider, environmentInfoProvider);
        taskRunnerProvider = !(taskRunnerFactory instanceof DoubleCheck) ? new DoubleCheck<>(taskRunnerFactory) : taskRunnerFactory;
        NoOpMarkerFactory noOpMarker = NoOpMarker.INSTANCE;
        // noOpMarker is the shared marker provider that is cast to a raw Provider and passed as an
        // extra argument to many factories from here on. One instance serves every one of them.
        RunnerCallbackFactory runnerCallbackFactory = new RunnerCallbackFactory(taskRunnerProvider, (Provider) noOpMarker);
        this.runnerCallbackProvider = (Object) runnerCallbackFactory instanceof DoubleCheck ? runnerCallbackFactory : new DoubleCheck<>(runnerCallbackFactory);
        Provider<SystemTime> systemTime2 = appModule.systemTime;
        // zzgProvider comes from serviceModule and the system time and is left unwrapped. It feeds
        // the pump, consent and opt-out setters, binding, router, writer and emitter.
        this.zzgProvider = new ZzgFactory(serviceModule, systemTime2);
        Provider<Network> network2 = appModule.network;
        Provider<RequestQueue> requestQueue = appModule.requestQueue;
        // Local aliases taken here are used much later, so later changes to this ordering must
        // keep them assigned before the callback list, the config reader and the renderer
        // container read them.
        Provider<ProviderHolder<Callback>> runnerCallback = this.runnerCallbackProvider;
        Provider<String> localeKey = this.localeKeyProvider;
        Provider<ServiceRegistry> serviceRegistry = this.serviceRegistryProvider;
        Provider<TimeSource> timeSource = this.timeSourceProvider;
        // The pump is built from context, settings holder, network, zzg and the request queue.
        // pushModule turns it into the push callback.
        Provider consentFactory = new ConsentFactory(contextProvider, settingsHolderProvider, network2, this.zzgProvider, requestQueue);
        this.pumpProvider = !(consentFactory instanceof DoubleCheck) ? new DoubleCheck<>(consentFactory) : consentFactory;
        Provider pushCallbackFactory = new PushCallbackFactory(pushModule, this.pumpProvider);
        this.pushCallbackProvider = !(pushCallbackFactory instanceof DoubleCheck) ? new DoubleCheck<>(pushCallbackFactory) : pushCallbackFactory;
        Provider<ScriptStore> scriptStore = appModule.scriptStore;
        ScriptHostFactory scriptHostFactory = new ScriptHostFactory(scriptStore, timeSource);
        this.scriptHostProvider = (Object) scriptHostFactory instanceof DoubleCheck ? scriptHostFactory : new DoubleCheck<>(scriptHostFactory);
        Provider<ScriptStore> scriptStore2 = appModule.scriptStore;
        // The key holder needs the already wrapped script host plus the script store. It then
        // feeds the key callback, holder, key element and key task providers, each paired with
        // settingsStoreProvider.
        Provider keyHolderFactory = new KeyHolderFactory(this.scriptHostProvider, scriptStore2);
        this.keyHolderProvider = !(keyHolderFactory instanceof DoubleCheck) ? new DoubleCheck<>(keyHolderFactory) : keyHolderFactory;
        ConfigReaderFactory configReaderFactory = new ConfigReaderFactory(localeKey);
        this.configReaderProvider = (Object) configReaderFactory instanceof DoubleCheck ? configReaderFactory : new DoubleCheck<>(configReaderFactory);
        Provider<PreferenceStore> preferenceStore = appModule.preferenceStore;
        // Settings come from the config reader, preference store and time source. The config
        // reader itself was built only from the locale key.
        Provider settingsFactory = new SettingsFactory(this.configReaderProvider, preferenceStore, timeSource);
        settingsStoreProvider = !(settingsFactory instanceof DoubleCheck) ? new DoubleCheck<>(settingsFactory) : settingsFactory;
        Provider keyCallbackFactory = new KeyCallbackFactory(this.keyHolderProvider, (Provider) noOpMarker, settingsStoreProvider);
        this.keyCallbackProvider = !(keyCallbackFactory instanceof DoubleCheck) ? new DoubleCheck<>(keyCallbackFactory) : keyCallbackFactory;
        Provider<ItemStore> itemStore = appModule.itemStore;
        Provider<ConfigStore> configStore = appModule.configStore;
        // The item registry is shared by every time-module set factory below (callbacks, events,
        // elements, hooks, spans, buses, nodes, tasks, stages), each paired with noOpMarker.
        Provider itemFactory = new ItemFactory(itemStore, configStore);
        this.itemRegistryProvider = !(itemFactory instanceof DoubleCheck) ? new DoubleCheck<>(itemFactory) : itemFactory;
        this.timeCallbackSetProvider = new TimeCallbackSetFactory(timeModule, this.itemRegistryProvider, (Provider) noOpMarker);
        this.eventCallbackSetProvider = new EventCallbackSetFactory(eventModule);
        Provider<ItemRegistry> itemRegistry = this.itemRegistryProvider;
        Provider<RequestStore> requestStore = appModule.requestStore;
        // requestFactoryProvider feeds the request callback, request element and request sink
        // providers, each paired with noOpMarker.
        Provider requestFactoryFactory = new RequestFactoryFactory(requestStore, settingsHolderProvider);
        requestFactoryProvider = !(requestFactoryFactory instanceof DoubleCheck) ? new DoubleCheck<>(requestFactoryFactory) : requestFactoryFactory;
        requestCallbackProvider = new RequestCallbackFactory(requestFactoryProvider, (Provider) noOpMarker);
        Provider<Connectivity> connectivity = appModule.connectivity;
        contextCheckProvider = new ContextCheckFactory(contextProvider, connectivity);
        Provider contextCheckCallbackFactory = new ContextCheckCallbackFactory(contextCheckProvider, (Provider) noOpMarker);
        contextCheckCallbackProvider = !(contextCheckCallbackFactory instanceof DoubleCheck) ? new DoubleCheck<>(contextCheckCallbackFactory) : contextCheckCallbackFactory;
        Provider<ConfigReader> configReader = this.configReaderProvider;
        // Callback multibinding. Single providers go into callbacks (capacity 6) and set providers
        // into callbackSets (capacity 2). Interleaving the adds does not mix the lists. Final
        // tally: ads, runner, push, key, request and context-check make 6 singles; time and event
        // make 2 sets. Together they match the initial capacities.
        ArrayList callbacks = new ArrayList<>(6);
        Provider<ScriptHost> scriptHost = this.scriptHostProvider;
        ArrayList callbackSets = new ArrayList<>(2);
        callbacks.add(adsCallback);
        callbacks.add(runnerCallback);
        callbacks.add(this.pushCallbackProvider);
        callbacks.add(this.keyCallbackProvider);
        callbackSets.add(this.timeCallbackSetProvider);
        callbackSets.add(this.eventCallbackSetProvider);
        callbacks.add(requestCallbackProvider);
        callbacks.add(contextCheckCallbackProvider);
        // SetFactory joins the single providers with the collection providers. Adding a callback
        // means appending to one of the two lists before this line.
        callbackSetProvider = new SetFactory<>(callbacks, callbackSets);
        registryProvider = new RegistryFactory(callbackSetProvider);
        Provider holderFactory = new HolderFactory(this.keyHolderProvider, (Provider) noOpMarker, settingsStoreProvider);
        holderProvider = !(holderFactory instanceof DoubleCheck) ? new DoubleCheck<>(holderFactory) : holderFactory;
        ArrayList holders = new ArrayList<>(1);
        // An empty collection list means the holder set consists of holderProvider alone.
        List noHolderSets = Collections.emptyList();
        holders.add(holderProvider);
        holderSetProvider = new SetFactory<>(holders, noHolderSets);
        mapperProvider = new MapperFactory(holderSetProvider);
        Provider<ConfigStore> configStore2 = appModule.configStore;
        Provider<Network> network3 = appModule.network;
        DefaultNameFactory defaultName = DefaultName.INSTANCE;
        // The scope gathers config store, context, network, settings holder, default name,
        // callback registry and holder mapper. It is one of the inputs to streamProvider.
        scopeProvider = new ScopeFactory(configStore2, contextProvider, network3, settingsHolderProvider, (Provider) noOpMarker, defaultName, registryProvider, mapperProvider);
        Provider signalsRendererFactory = SignalsRendererFactory.INSTANCE;
        signalsRendererProvider = !(signalsRendererFactory instanceof DoubleCheck) ? new DoubleCheck<>(signalsRendererFactory) : signalsRendererFactory;
        Provider rendererFactory = RendererFactory.INSTANCE;
        rendererProvider = !(rendererFactory instanceof DoubleCheck) ? new DoubleCheck<>(rendererFactory) : rendererFactory;
        int mapFactoryFlag = MapFactory.b;
        // Insertion-ordered map sized for two entries through CommonUtils.hashMapCapacity. SIGNALS
        // is put first and RENDERER second, so iteration follows that order.
        LinkedHashMap renderers = new LinkedHashMap<>(CommonUtils.hashMapCapacity(2));
        renderers.put(RendererKind.SIGNALS, signalsRendererProvider);
        renderers.put(RendererKind.RENDERER, rendererProvider);
        rendererMapProvider = new MapFactory<>(renderers);
        // The container pairs the service registry with the renderer map. Its event-set provider
        // becomes one of the two collection inputs to the event set below.
        rendererContainerProvider = new RendererContainerFactory(serviceRegistry, rendererMapProvider);
        Provider rendererEventSetFactory = new RendererEventSetFactory((Provider) noOpMarker, rendererContainerProvider);
        rendererEventSetProvider = !(rendererEventSetFactory instanceof DoubleCheck) ? new DoubleCheck<>(rendererEventSetFactory) : rendererEventSetFactory;
        List scriptItems = new ArrayList<>(1);
        List noScriptItemSets = Collections.emptyList();
        scriptItems.add(ScriptItemFactory.INSTANCE);
        // One fixed entry, ScriptItemFactory.INSTANCE, with no collection contributions. The
        // dispatcher combines it with the script host and the worker pool.
        scriptItemSetProvider = new SetFactory<>(scriptItems, noScriptItemSets);
        Provider<WorkerPool> workerPool3 = appModule.workerPool;
        Provider dispatcherFactory = new DispatcherFactory(scriptHost, scriptItemSetProvider, workerPool3);
        dispatcherProvider = !(dispatcherFactory instanceof DoubleCheck) ? new DoubleCheck<>(dispatcherFactory) : dispatcherFactory;
        List taskItems = new ArrayList<>(1);
        List noTaskItemSets = Collections.emptyList();
        taskItems.add(TaskItemFactory.INSTANCE);
        taskItemSetProvider = new SetFactory<>(taskItems, noTaskItemSets);
        // Like the script items, the task queue takes a single TaskItemFactory entry, plus the
        // config reader captured earlier.
        Provider taskQueueFactory = new TaskQueueFactory(taskItemSetProvider, configReader);
        taskQueueProvider = !(taskQueueFactory instanceof DoubleCheck) ? new DoubleCheck<>(taskQueueFactory) : taskQueueFactory;
        Provider dispatcherEventFactory = new DispatcherEventFactory(dispatcherProvider, (Provider) noOpMarker, taskQueueProvider);
        dispatcherEventProvider = !(dispatcherEventFactory instanceof DoubleCheck) ? new DoubleCheck<>(dispatcherEventFactory) : dispatcherEventFactory;
        // Time-module events come from the shared item registry; itemRegistry is the local alias
        // taken at the request-store step.
        timeEventSetProvider = new TimeEventSetFactory(timeModule, itemRegistry, (Provider) noOpMarker);
        Provider recorderSourceFactory = RecorderSourceFactory.INSTANCE;
        recorderSourceProvider = !(recorderSourceFactory instanceof DoubleCheck) ? new DoubleCheck<>(recorderSourceFactory) : recorderSourceFactory;
        // The sink draws on recorderSourceProvider. The same source is later given to the writer
        // and the realm, so all three share its wrapped instance.
        recorderSinkProvider = new RecorderSinkFactory(recorderSourceProvider);
        Provider recorderEventFactory = new RecorderEventFactory(recorderSinkProvider, (Provider) noOpMarker);
        recorderEventProvider = !(recorderEventFactory instanceof DoubleCheck) ? new DoubleCheck<>(recorderEventFactory) : recorderEventFactory;
        // Event multibinding. dispatcher and recorder are the 2 singles; renderer and time event
        // sets are the 2 collections. The result feeds eventBusProvider and, through it,
        // telemetry.
        List events = new ArrayList<>(2);
        List eventSets = new ArrayList<>(2);
        eventSets.add(rendererEventSetProvider);
        events.add(dispatcherEventProvider);
        eventSets.add(timeEventSetProvider);
        events.add(recorderEventProvider);
        eventSetProvider = new SetFactory<>(events, eventSets);
        eventBusProvider = new EventBusFactory(eventSetProvider);
        Provider<ScheduledExecutorService> scheduledExecutor = this.appModule.scheduledExecutor;
        // Telemetry runs on the scheduled executor and reports through the event bus. It is passed
        // to the router, the renderer chains, the request pipeline and the stream.
        Provider telemetryFactory = new TelemetryFactory(noOpMarker, scheduledExecutor, eventBusProvider);
        this.telemetryProvider = !(telemetryFactory instanceof DoubleCheck) ? new DoubleCheck<>(telemetryFactory) : telemetryFactory;
        Provider<Measurement> measurement = this.appModule.measurement;
        this.npaSetterProvider = new NpaSetterFactory(measurement);
        // One-entry map; the key "setAppMeasurementNPA" leads to the NPA setter built over
        // appModule.measurement.
        LinkedHashMap measurementSetters = new LinkedHashMap<>(CommonUtils.hashMapCapacity(1));
        measurementSetters.put("setAppMeasurementNPA", this.npaSetterProvider);
        measurementSetterMapProvider = new MapFactory<>(measurementSetters);
        Provider moduleContextFactory = new ModuleContextFactory(contextModule, contextProvider);
        // moduleContextProvider wraps contextProvider through contextModule. Cookie,
        // application/package info, tokenizer, enumerator, loaders, launcher and gauge take this
        // wrapped context.
        this.moduleContextProvider = !(moduleContextFactory instanceof DoubleCheck) ? new DoubleCheck<>(moduleContextFactory) : moduleContextFactory;
        this.cookieSetterProvider = new CookieSetterFactory(this.moduleContextProvider);
        Provider<BrowserSettings> browserSettings = this.appModule.browserSettings;
        renderSetterProvider = new RenderSetterFactory(browserSettings);
        Provider consentSetterFactory = new ConsentSetterFactory(this.zzgProvider);
        consentSetterProvider = !(consentSetterFactory instanceof DoubleCheck) ? new DoubleCheck<>(consentSetterFactory) : consentSetterFactory;
        this.optOutSetterProvider = new OptOutSetterFactory(this.zzgProvider);
        this.consentConfigSetterProvider = new ConsentConfigSetterFactory(contextProvider);
        Provider<RequestStore> requestStore2 = this.appModule.requestStore;
        // The inspector, test-mode and policy setters all read appModule.requestStore, fetched
        // again into a fresh local each time.
        this.inspectorSetterProvider = new InspectorSetterFactory(requestStore2);
        Provider<RequestStore> requestStore3 = this.appModule.requestStore;
        this.testModeSetterProvider = new TestModeSetterFactory(requestStore3);
        Provider<RequestStore> requestStore4 = this.appModule.requestStore;
        this.policySetterProvider = new PolicySetterFactory(requestStore4);
        // String-keyed handler table with capacity 8 for the eight puts that follow. The keys are
        // distinct, so no put replaces another. A new handler needs a new distinct key here, or it
        // overwrites the entry with the same name.
        MapBuilder handlers = new MapBuilder<>(8);
        handlers.put("setCookie", this.cookieSetterProvider);
        handlers.put("setRenderInBrowser", renderSetterProvider);
        handlers.put("contentUrlOptedOutSetting", consentSetterProvider);
        handlers.put("contentVerticalOptedOutSetting", this.optOutSetterProvider);
        handlers.put("setAppMeasurementConsentConfig", this.consentConfigSetterProvider);
        handlers.put("setInspectorGesture", this.inspectorSetterProvider);
        handlers.put("setTestMode", this.testModeSetterProvider);
        handlers.put("setPolicyViolations", this.policySetterProvider);
        handlerMapProvider = handlers.build();
        // The registry sees two maps: measurement setters and general handlers. A key appearing in
        // both would be resolved by HandlerRegistryFactory, not here.
        handlerRegistryProvider = new HandlerRegistryFactory(measurementSetterMapProvider, handlerMapProvider);
        Provider<Analytics> analytics = this.appModule.analytics;
        Provider<Storage> storage = this.appModule.storage;
        Provider<KeyCache> keyCache = this.appModule.keyCache;
        Provider<PreferenceStore> preferenceStore2 = this.appModule.preferenceStore;
        gateProvider = new GateFactory(analytics, storage, keyCache, preferenceStore2);
        Provider probeFactory = ProbeFactory.INSTANCE;
        probeProvider = !(probeFactory instanceof DoubleCheck) ? new DoubleCheck<>(probeFactory) : probeFactory;
        Provider<WorkerPool> workerPool4 = this.appModule.workerPool;
        // The snapshot depends on eventModule, the worker pool, the gate built from
        // analytics/storage/key cache/preferences, and the probe. Collector and request pipeline
        // share it.
        Provider snapshotFactory = new SnapshotFactory(eventModule, workerPool4, gateProvider, probeProvider);
        snapshotProvider = !(snapshotFactory instanceof DoubleCheck) ? new DoubleCheck<>(snapshotFactory) : snapshotFactory;
        BundleSourceFactory bundleSourceFactory = new BundleSourceFactory(contextProvider, this.timeSourceProvider);
        bundleSourceProvider = (Object) bundleSourceFactory instanceof DoubleCheck ? bundleSourceFactory : new DoubleCheck<>(bundleSourceFactory);
        // The session element uses sessionModule and the bundle source. It is the first of five
        // single elements gathered into elementSetProvider.
        this.sessionElementProvider = new SessionElementFactory(sessionModule, bundleSourceProvider);
        Provider runnerElementFactory = new RunnerElementFactory(taskRunnerProvider, (Provider) noOpMarker);
        runnerElementProvider = !(runnerElementFactory instanceof DoubleCheck) ? new DoubleCheck<>(runnerElementFactory) : runnerElementFactory;
        Provider keyElementFactory = new KeyElementFactory(this.keyHolderProvider, (Provider) noOpMarker, settingsStoreProvider);
        keyElementProvider = !(keyElementFactory instanceof DoubleCheck) ? new DoubleCheck<>(keyElementFactory) : keyElementFactory;
        timeElementSetProvider = new TimeElementSetFactory(timeModule, this.itemRegistryProvider, (Provider) noOpMarker);
        eventElementSetProvider = new EventElementSetFactory(eventModule);
        requestElementProvider = new RequestElementFactory(requestFactoryProvider, (Provider) noOpMarker);
        applicationInfoProvider = new ApplicationInfoFactory(this.moduleContextProvider);
        // Package info depends on applicationInfoProvider, so application info must be created
        // first. The checker and router read both.
        Provider packageInfoFactory = new PackageInfoFactory(this.moduleContextProvider, applicationInfoProvider);
        packageInfoProvider = !(packageInfoFactory instanceof DoubleCheck) ? new DoubleCheck<>(packageInfoFactory) : packageInfoFactory;
        Provider telemetryValueFactory = new TelemetryValueFactory(this.telemetryProvider, this.moduleContextProvider);
        telemetryValueProvider = !(telemetryValueFactory instanceof DoubleCheck) ? new DoubleCheck<>(telemetryValueFactory) : telemetryValueFactory;
        bindingProvider = new BindingFactory(noOpMarker, settingsHolderProvider, packageInfoProvider, this.zzgProvider);
        // viewHost is consumed only here; the view group reaches the tokenizer through
        // viewGroupProvider.
        viewGroupProvider = new ViewGroupFactory(viewHost);
        viewerProvider = new ViewerFactory(sharedDeps);
        viewerNameSetProvider = new ViewerNameSetFactory(viewerProvider);
        List names = new ArrayList<>(1);
        List nameSets = new ArrayList<>(1);
        nameSets.add(viewerNameSetProvider);
        names.add(defaultName);
        // The name set holds defaultName as its one single entry and the viewer name set as its
        // one collection. The record store and the name-check plugin read it through the nameSet
        // alias.
        nameSetProvider = new SetFactory<>(names, nameSets);
        Provider<TaskExecutor> backgroundExecutor = this.appModule.backgroundExecutor;
        tokenizerProvider = new TokenizerFactory(backgroundExecutor, viewGroupProvider, this.moduleContextProvider, nameSetProvider);
        moduleNameProvider = new ModuleNameFactory(contextModule, this.schedulerProvider);
        // tokenizer and nameSet are local copies of providers just assigned; the plugin list and
        // the record store below read them.
        Provider<String> sdkName = this.appModule.sdkName;
        Provider<Tokenizer> tokenizer = tokenizerProvider;
        Provider<Set<String>> nameSet = nameSetProvider;
        trackerProvider = new TrackerFactory(moduleNameProvider, sdkName, this.schedulerProvider, bundleSourceProvider, settingsHolderProvider);
        Provider<CachedValue<SignalBundle>> cachedSignals = this.appModule.cachedSignals;
        Provider<SystemTime> systemTime3 = this.appModule.systemTime;
        inspectorProvider = new InspectorFactory(cachedSignals, settingsHolderProvider, contextProvider, systemTime3);
        Provider<WorkerPool> workerPool5 = this.appModule.workerPool;
        matcherProvider = new MatcherFactory(workerPool5, settingsHolderProvider);
        Provider<TaskExecutor> backgroundExecutor2 = this.appModule.backgroundExecutor;
        recordStoreProvider = new RecordStoreFactory(backgroundExecutor2, contextProvider, nameSet);
        Provider<TaskExecutor> backgroundExecutor3 = this.appModule.backgroundExecutor;
        Provider<UsageStore> usageStore = this.appModule.usageStore;
        Provider<RequestQueue> requestQueue2 = this.appModule.requestQueue;
        Provider<FilterRules> filterRules = this.appModule.filterRules;
        // recordStore aliases recordStoreProvider, created just above from the background
        // executor, context and name set. It is added as the sixth plugin.
        Provider<RecordStore> recordStore = recordStoreProvider;
        filterProvider = new FilterFactory(backgroundExecutor3, usageStore, requestQueue2, filterRules);
        transportProvider = new TransportFactory(this.moduleContextProvider, noOpMarker);
        nameCheckProvider = new NameCheckFactory(nameSet);
        bundleProvider = new BundleFactory(contextModule);
        reporterProvider = new ReporterFactory(noOpMarker, bundleProvider);
        updaterProvider = new UpdaterFactory(contextProvider, noOpMarker);
        checkerProvider = new CheckerFactory(applicationInfoProvider, packageInfoProvider);
        validatorProvider = new ValidatorFactory(environmentInfoProvider);
        Provider<Network> network4 = this.appModule.network;
        Provider<Validator> validator = validatorProvider;
        encoderProvider = new EncoderFactory(noOpMarker, settingsHolderProvider, network4, this.timeSourceProvider);
        verifierProvider = new VerifierFactory(noOpMarker, contextProvider);
        Provider<IdGenerator> idGenerator = this.appModule.idGenerator;
        Provider<Verifier> verifier = verifierProvider;
        Provider contextValueFactory = new ContextValueFactory(idGenerator, contextProvider, noOpMarker);
        contextValueProvider = !(contextValueFactory instanceof DoubleCheck) ? new DoubleCheck<>(contextValueFactory) : contextValueFactory;
        // The cache is built over contextValueProvider, which combines the id generator, the
        // context and the marker and is wrapped as a single value source.
        cacheProvider = new CacheFactory(contextValueProvider, (Provider) noOpMarker);
        Provider<Network> network5 = this.appModule.network;
        Provider<Cache> cache = cacheProvider;
        serializerProvider = new SerializerFactory(noOpMarker, contextProvider, network5);
        digestProvider = new DigestFactory(noOpMarker, contextProvider);
        this.modeProvider = new ModeFactory(noOpMarker);
        Provider<Mode> mode = this.modeProvider;
        Provider<Connectivity> connectivity2 = this.appModule.connectivity;
        Provider<Digest> digest = digestProvider;
        Provider<Serializer> serializer = serializerProvider;
        this.indexerProvider = new IndexerFactory(connectivity2, noOpMarker, contextProvider);
        this.sorterProvider = new SorterFactory(noOpMarker);
        Provider<BrowserSettings> browserSettings2 = this.appModule.browserSettings;
        Provider<Sorter> sorter = this.sorterProvider;
        this.comparatorProvider = new ComparatorFactory(noOpMarker, browserSettings2);
        Provider<SystemTime> systemTime4 = this.appModule.systemTime;
        Provider<Comparator> comparator = this.comparatorProvider;
        this.selectorProvider = new SelectorFactory((Provider) noOpMarker, systemTime4);
        Provider<UsageStore> usageStore2 = this.appModule.usageStore;
        Provider<Selector> selector = this.selectorProvider;
        Provider pickerFactory = new PickerFactory(usageStore2);
        // The picker takes the usage store only. It is wrapped, so the enumerator and
        // adapterSourceProvider both use the same wrapped provider; picker is its alias for the
        // latter.
        this.pickerProvider = !(pickerFactory instanceof DoubleCheck) ? new DoubleCheck<>(pickerFactory) : pickerFactory;
        Provider<ScheduledExecutorService> scheduledExecutor2 = this.appModule.scheduledExecutor;
        Provider<Indexer> indexer = this.indexerProvider;
        Provider<ScreenState> screenState = this.appModule.screenState;
        Provider<Encoder> encoder = encoderProvider;
        Provider<Checker> checker = checkerProvider;
        Provider<Updater> updater = updaterProvider;
        Provider<UsageStore> usageStore3 = this.appModule.usageStore;
        Provider<Reporter> reporter = reporterProvider;
        enumeratorProvider = new EnumeratorFactory(noOpMarker, scheduledExecutor2, defaultName, screenState, this.moduleContextProvider, settingsHolderProvider, this.pickerProvider, usageStore3);
        this.normalizerProvider = new NormalizerFactory(noOpMarker, contextProvider);
        // taskSource may be null, like environmentInfo. The task tokenizer receives whatever was
        // passed.
        this.taskSourceProvider = InstanceFactory.createNullable(taskSource);
        this.taskTokenizerProvider = new TaskTokenizerFactory(this.taskSourceProvider);
        Provider fallbackNameFactory = FallbackNameFactory.INSTANCE;
        this.fallbackNameProvider = !(fallbackNameFactory instanceof DoubleCheck) ? new DoubleCheck<>(fallbackNameFactory) : fallbackNameFactory;
        // stringPair joins the locale key with the wrapped fallback name.
        this.stringPairProvider = new StringPairFactory(this.localeKeyProvider, this.fallbackNameProvider);
        Provider<ErrorLog> errorLog = this.appModule.errorLog;
        Provider<Picker> picker = this.pickerProvider;
        Provider<StringPair> stringPair = this.stringPairProvider;
        DefaultNameFactory defaultName2;
        // defaultName2 is assigned inside the argument list and holds the same DefaultNameFactory
        // as defaultName. The loader factory at the loader step takes this alias.
        this.packerProvider = new PackerFactory(noOpMarker, errorLog, settingsHolderProvider, defaultName2 = defaultName);
        Provider<TaskExecutor> backgroundExecutor4 = this.appModule.backgroundExecutor;
        Provider<RequestStore> requestStore5 = this.appModule.requestStore;
        Provider<Packer> packer = this.packerProvider;
        this.resolverProvider = new ResolverFactory(backgroundExecutor4, requestStore5);
        Provider<ScheduledExecutorService> scheduledExecutor3 = this.appModule.scheduledExecutor;
        Provider<Resolver> resolver = this.resolverProvider;
        Provider<TaskTokenizer> taskTokenizer = this.taskTokenizerProvider;
        Provider<ConfigStore> configStore3 = this.appModule.configStore;
        Provider<Normalizer> normalizer = this.normalizerProvider;
        this.loaderProvider = new LoaderFactory(noOpMarker, scheduledExecutor3, defaultName2, this.moduleContextProvider, settingsHolderProvider, configStore3);
        // Plugin multibinding, capacity 32 for exactly 32 adds. There is no collection list, so
        // every entry is an individual provider. Two entries, cachedSignals and extraSignals, come
        // straight from appModule rather than from a factory here. The list order is the order
        // handed to SetFactory.
        List plugins = new ArrayList<>(32);
        List noPluginSets = Collections.emptyList();
        plugins.add(bindingProvider);
        plugins.add(tokenizer);
        plugins.add(trackerProvider);
        plugins.add(inspectorProvider);
        plugins.add(matcherProvider);
        plugins.add(recordStore);
        plugins.add(filterProvider);
        plugins.add(transportProvider);
        plugins.add(nameCheckProvider);
        plugins.add(reporter);
        plugins.add(updater);
        plugins.add(checker);
        plugins.add(validator);
        plugins.add(encoder);
        plugins.add(verifier);
        plugins.add(cache);
        plugins.add(serializer);
        plugins.add(this.appModule.cachedSignals);
        plugins.add(digest);
        plugins.add(this.appModule.extraSignals);
        plugins.add(mode);
        plugins.add(indexer);
        plugins.add(sorter);
        plugins.add(comparator);
        plugins.add(selector);
        plugins.add(enumeratorProvider);
        plugins.add(normalizer);
        plugins.add(taskTokenizer);
        plugins.add(stringPair);
        plugins.add(packer);
        plugins.add(resolver);
        plugins.add(this.loaderProvider);
        this.pluginSetProvider = new SetFactory<>(plugins, noPluginSets);
        // The holder pairs the marker with the plugin set; routerProvider consumes it.
        pluginHolderProvider = new PluginHolderFactory<>((Provider) noOpMarker, this.pluginSetProvider);
        Provider<Network> network6 = this.appModule.network;
        RouterDefaultsFactory routerDefaults = RouterDefaults.INSTANCE;
        // The router draws on telemetry, network, app and package info, context name, router
        // defaults, the telemetry value, zzg, the locale key and the plugin holder. The writer and
        // the stream both receive it.
        routerProvider = new RouterFactory(this.telemetryProvider, network6, applicationInfoProvider, this.contextNameProvider, routerDefaults, packageInfoProvider, telemetryValueProvider, this.zzgProvider, this.localeKeyProvider, pluginHolderProvider);
        this.readerProvider = new ReaderFactory(contextProvider);
        Provider<TaskExecutor> lightExecutor = this.appModule.lightExecutor;
        // Reader lookups run on the app's light executor. The writer then combines context,
        // router, recorder source, the reader cache and zzg.
        this.readerCacheProvider = new ReaderCacheFactory(this.readerProvider, lightExecutor);
        this.writerProvider = new WriterFactory(contextProvider, routerProvider, recorderSourceProvider, this.readerCacheProvider, this.zzgProvider);
        Provider emitterFactory = new EmitterFactory(this.writerProvider, this.zzgProvider);
        // The emitter is wrapped, so the emitter element and the emitter task both reach it
        // through this same provider.
        emitterProvider = !(emitterFactory instanceof DoubleCheck) ? new DoubleCheck<>(emitterFactory) : emitterFactory;
        Provider emitterElementFactory = new EmitterElementFactory(emitterProvider, (Provider) noOpMarker);
        emitterElementProvider = !(emitterElementFactory instanceof DoubleCheck) ? new DoubleCheck<>(emitterElementFactory) : emitterElementFactory;
        // Element multibinding. session, runner, key, request and emitter are 5 singles, matching
        // capacity 5; time and event element sets are the 2 collections.
        List elements = new ArrayList<>(5);
        List elementSets = new ArrayList<>(2);
        elements.add(this.sessionElementProvider);
        elements.add(runnerElementProvider);
        elements.add(keyElementProvider);
        elementSets.add(timeElementSetProvider);
        elementSets.add(eventElementSetProvider);
        elements.add(requestElementProvider);
        elements.add(emitterElementProvider);
        elementSetProvider = new SetFactory<>(elements, elementSets);
        Provider pipelineFactory = new PipelineFactory(eventModule, elementSetProvider);
        // pipeline() returns what this provider yields. The request pipeline also receives it as
        // an input.
        this.pipelineProvider = !(pipelineFactory instanceof DoubleCheck) ? new DoubleCheck<>(pipelineFactory) : pipelineFactory;
        this.sessionInfoProvider = new SessionInfoFactory(contextModule);
        Provider<Network> network7 = this.appModule.network;
        Provider<String> sdkName2 = this.appModule.sdkName;
        Provider<WorkerPool> workerPool6 = this.appModule.workerPool;
        Provider<IdGenerator> idGenerator2 = this.appModule.idGenerator;
        Provider collectorFactory = new CollectorFactory(snapshotProvider, network7, moduleNameProvider, sdkName2, this.moduleContextProvider, this.sessionInfoProvider, workerPool6, idGenerator2);
        // The collector joins snapshot, network, module name, sdk name, module context, session
        // info, worker pool and id generator, and is wrapped.
        collectorProvider = !(collectorFactory instanceof DoubleCheck) ? new DoubleCheck<>(collectorFactory) : collectorFactory;
        sharedDepsProvider = new SharedDepsFactory(sharedDeps);
        cellProvider = new CellFactory(contextModule);
        eventModuleProvider = new EventModuleFactory(eventModule);
        Provider<ConfigStore> configStore4 = this.appModule.configStore;
        // The vector renderer reads config store, shared deps, cell and eventModule. It is the
        // only entry in the native renderer map.
        vectorProvider = new VectorFactory(configStore4, sharedDepsProvider, cellProvider, eventModuleProvider);
        LinkedHashMap nativeRenderers = new LinkedHashMap<>(CommonUtils.hashMapCapacity(1));
        nativeRenderers.put("RecursiveRendererNative", vectorProvider);
        nativeRendererMapProvider = new MapFactory<>(nativeRenderers);
        // InstanceFactory.create takes the component itself, unlike the createNullable calls, so
        // the loaders can reach this component from within the graph it belongs to.
        componentProvider = InstanceFactory.create(this.selfComponent);
        Provider<Executor> executor = this.appModule.executor;
        thirdPartyLoaderProvider = new ThirdPartyLoaderFactory(this.moduleContextProvider, componentProvider, executor);
        Provider backgroundExecutor5 = this.appModule.backgroundExecutor;
        Provider thirdPartyConfig = this.appModule.thirdPartyConfig;
        // Both renderer chains share telemetry and the background executor. This one takes
        // appModule.thirdPartyConfig and the third-party loader, while the RTB chain takes the
        // picker-based adapter source and the RTB loader.
        thirdPartyChainProvider = new RendererChainFactory<>(this.telemetryProvider, backgroundExecutor5, thirdPartyConfig, thirdPartyLoaderProvider);
        adapterSourceProvider = new AdapterSourceFactory(picker);
        Provider<Network> network8 = this.appModule.network;
        rtbLoaderProvider = new RtbLoaderFactory(this.moduleContextProvider, componentProvider, network8);
        Provider backgroundExecutor6 = this.appModule.backgroundExecutor;
        rtbChainProvider = new RendererChainFactory<>(this.telemetryProvider, backgroundExecutor6, adapterSourceProvider, rtbLoaderProvider);
        // Two-entry insertion-ordered map; third-party comes first, then RTB.
        LinkedHashMap renderJobs = new LinkedHashMap<>(CommonUtils.hashMapCapacity(2));
        renderJobs.put("ThirdPartyRenderer", thirdPartyChainProvider);
        renderJobs.put("RtbRendererNative", rtbChainProvider);
        renderJobMapProvider = new MapFactory<>(renderJobs);
        Provider<Context> appContext3 = this.appModule.context;
        // The zzbp provider takes only the application context and is wrapped with
        // SingleCheck.provider, not DoubleCheck. The bitmap decoder, built on it and the worker
        // pool, is wrapped the same way.
        zzbpProvider = SingleCheck.provider(new ZzbpFactory(appContext3));
        Provider<WorkerPool> workerPool7 = this.appModule.workerPool;
        bitmapDecoderProvider = SingleCheck.provider(new ByteBitmapDecoderFactory(zzbpProvider, workerPool7, (Provider) noOpMarker));
        Provider<ScheduledExecutorService> scheduledExecutor4 = this.appModule.scheduledExecutor;
        Provider<RateConfig> rateConfig = this.appModule.rateConfig;
        LimiterFactory limiterFactory = new LimiterFactory(contextProvider, scheduledExecutor4, rateConfig);
        limiterProvider = (Object) limiterFactory instanceof DoubleCheck ? limiterFactory : new DoubleCheck<>(limiterFactory);
        Provider<Keeper> keeper = this.appModule.keeper;
        keeperProvider = new KeeperFactory(keeper);
        LauncherDefaultsFactory launcherDefaults = LauncherDefaults.INSTANCE;
        Provider<IdGenerator> idGenerator3 = this.appModule.idGenerator;
        // Launch options and limits come from AppModule static accessors that take the module. The
        // composer calls them again rather than reusing these locals.
        Provider launchOptions = AppModule.launchOptionsProvider(this.appModule);
        Provider launchLimits = AppModule.launchLimitsProvider(this.appModule);
        Provider launcher;
        // launcherProvider and the local launcher hold the same DoubleCheck-wrapped provider. The
        // composer takes the local, while the assembler reads the field.
        launcherProvider = launcher = DoubleCheck.provider(new LauncherFactory(launcherDefaults, this.moduleContextProvider, idGenerator3, limiterProvider, launchOptions, launchLimits, this.serviceRegistryProvider, keeperProvider));
        Provider tracer;
        tracerProvider = tracer = DoubleCheck.provider(TracerFactory.INSTANCE);
        Provider assemblyConfig = AppModule.assemblyConfigProvider(this.appModule);
        Provider assemblyHost = AppModule.assemblyHostProvider(this.appModule);
        Provider assemblyTimer = AppModule.assemblyTimerProvider(this.appModule);
        Provider assemblyCache = AppModule.assemblyCacheProvider(this.appModule);
        Provider assemblyLogger = AppModule.assemblyLoggerProvider(this.appModule);
        Provider assembler;
        // The assembler joins the settings holder, the assembly accessors, the launcher, module
        // context and tracer. The assembler local feeds the composer directly.
        assemblerProvider = assembler = DoubleCheck.provider(new AssemblerFactory(settingsHolderProvider, assemblyConfig, launcherProvider, this.moduleContextProvider, assemblyHost, assemblyTimer, assemblyCache, assemblyLogger, tracerProvider));
        Provider composerConfig = AppModule.composerConfigProvider(this.appModule);
        Provider launchOptions2 = AppModule.launchOptionsProvider(this.appModule);
        Provider launchLimits2 = AppModule.launchLimitsProvider(this.appModule);
        Provider composerFlags = AppModule.composerFlagsProvider(this.appModule);
        Provider assemblyHost2 = AppModule.assemblyHostProvider(this.appModule);
        Provider assemblyTimer2 = AppModule.assemblyTimerProvider(this.appModule);
        Provider assemblyCache2 = AppModule.assemblyCacheProvider(this.appModule);
        Provider assemblyLogger2 = AppModule.assemblyLoggerProvider(this.appModule);
        NoOpMarkerFactory marker;
        // marker is set to noOpMarker inside this call. The request pipeline later takes the same
        // provider through marker.
        composerProvider = new ComposerFactory(this.moduleContextProvider, bitmapDecoderProvider, composerConfig, launchOptions2, launchLimits2, this.serviceRegistryProvider, (Provider) (marker = noOpMarker), settingsHolderProvider, assembler, launcher, composerFlags, assemblyHost2, assemblyTimer2, assemblyCache2,
                assemblyLogger2, tracer);
        wrapperProvider = new WrapperFactory((Provider) noOpMarker, composerProvider);
        // The coordinator and the wrapper both build on composerProvider. The coordinator then
        // feeds the first-party loader, together with the component, first-party config and
        // tracer.
        coordinatorProvider = new CoordinatorFactory(noOpMarker, composerProvider, wrapperProvider);
        Provider firstPartyConfig = AppModule.firstPartyConfigProvider(this.appModule);
        firstPartyLoaderProvider = new FirstPartyLoaderFactory(componentProvider, noOpMarker, coordinatorProvider, firstPartyConfig, tracerProvider);
        // A builder sized for one entry; "FirstPartyRenderer" is its only key.
        MapBuilder rendererLoaders = MapFactory.builder(1);
        rendererLoaders.putEntry("FirstPartyRenderer", firstPartyLoaderProvider);
        rendererLoaderMapProvider = rendererLoaders.build();
        Provider fallbackConfig = AppModule.fallbackConfigProvider(this.appModule);
        Provider fallbackFlags = AppModule.fallbackFlagsProvider(this.appModule);
        fallbackProvider = DoubleCheck.provider(new FallbackFactory(fallbackConfig, cellProvider, eventModuleProvider, sharedDepsProvider, fallbackFlags));
        // The registry brings the renderer sources together: the native map, the render-job map,
        // the first-party loader map, the fallback and the viewer. The four keys seen above are
        // "RecursiveRendererNative", "ThirdPartyRenderer", "RtbRendererNative" and
        // "FirstPartyRenderer".
        this.rendererRegistryProvider = DoubleCheck.provider(new RendererRegistryFactory(nativeRendererMapProvider, renderJobMapProvider, rendererLoaderMapProvider, fallbackProvider, viewerProvider));
        Provider assemblyCache3 = AppModule.assemblyCacheProvider(this.appModule);
        Provider composerFlags2 = AppModule.composerFlagsProvider(this.appModule);
        // The request pipeline is built from telemetry, snapshot, pipeline, collector, assembly
        // cache, renderer registry, the marker alias, composer flags and probe. It is not wrapped
        // here.
        requestPipelineProvider = new RequestPipelineFactory<>(this.telemetryProvider, snapshotProvider, this.pipelineProvider, collectorProvider, assemblyCache3, this.rendererRegistryProvider, (Provider) marker, composerFlags2, probeProvider);
        adsLensProvider = new AdsLensFactory(adsModule, this.schedulerProvider);
        runnerLensProvider = DoubleCheck.provider(new RunnerLensFactory(taskRunnerProvider, (Provider) noOpMarker));
        // The builder's two counts are single and collection slots: 2 and 0 match the two
        // addProvider calls below.
        SetBuilder lenses = SetFactory.builder(2, 0);
        lenses.addProvider(adsLensProvider);
        lenses.addProvider(runnerLensProvider);
        lensSetProvider = lenses.build();
        prismProvider = DoubleCheck.provider(new PrismFactory(lensSetProvider));
        // anchor may be null; only this nullable provider carries it, and the stream is its sole
        // consumer.
        anchorProvider = InstanceFactory.createNullable(anchor);
        Provider canvasConfig = AppModule.canvasConfigProvider(this.appModule);
        canvasProvider = new CanvasFactory(canvasConfig);
        Provider canvasConfig2 = AppModule.canvasConfigProvider(this.appModule);
        Provider assemblyConfig2 = AppModule.assemblyConfigProvider(this.appModule);
        BridgeDefaultsFactory bridgeDefaults = BridgeDefaults.INSTANCE;
        Provider bridgeHost = AppModule.bridgeHostProvider(this.appModule);
        Provider bridgeClock = AppModule.bridgeClockProvider(this.appModule);
        Provider bridgeLogger = AppModule.bridgeLoggerProvider(this.appModule);
        BridgeOptionsFactory bridgeOptions = BridgeOptions.INSTANCE;
        // The bridge gathers the canvas and assembly configs, bridge defaults, host, clock, logger
        // and options. The channel and the meter both take it.
        this.bridgeProvider = new BridgeFactory(canvasConfig2, assemblyConfig2, bridgeDefaults, bridgeHost, bridgeClock, bridgeLogger, bridgeOptions);
        this.channelProvider = new ChannelFactory(noOpMarker, canvasProvider, this.bridgeProvider);
        gaugeProvider = new GaugeFactory(this.moduleContextProvider);
        MeterDefaultsFactory meterDefaults = MeterDefaults.INSTANCE;
        meterProvider = new MeterFactory(meterDefaults, noOpMarker, gaugeProvider, this.bridgeProvider);
        Provider composerFlags3 = AppModule.composerFlagsProvider(this.appModule);
        realmProvider = new RealmFactory(settingsHolderProvider, meterProvider, noOpMarker, composerFlags3, recorderSourceProvider);
        // A provider-map builder for one entry, realmProvider. The flow reads the resulting map
        // together with the callback registry.
        ProviderMapBuilder taps = MapProviderFactory.builder(1);
        taps.add(realmProvider);
        tapMapProvider = taps.build();
        this.flowProvider = new FlowFactory(tapMapProvider, noOpMarker, registryProvider);
        // Built last among the stream's inputs because it consumes most of the graph. Wrapping it
        // with DoubleCheck.provider governs what repeated stream() calls receive.
        streamProvider = DoubleCheck.provider(new StreamFactory<>(scopeProvider, settingsHolderProvider, this.telemetryProvider, handlerRegistryProvider, requestPipelineProvider, prismProvider, anchorProvider, this.channelProvider, routerProvider, (Provider) noOpMarker, this.flowProvider, probeProvider));
        // Hook, span, bus, node and task providers repeat the callback pattern: an adsModule
        // variant bound to the scheduler, a runner variant over the task runner, a time-module set
        // over the item registry and an eventModule set.
        timeHookSetProvider = new TimeHookSetFactory(timeModule, this.itemRegistryProvider, (Provider) noOpMarker);
        eventHookSetProvider = new EventHookSetFactory(eventModule);
        this.adsSpanProvider = new AdsSpanFactory(adsModule, this.schedulerProvider);
        this.timeSpanSetProvider = new TimeSpanSetFactory(timeModule, this.itemRegistryProvider, (Provider) noOpMarker);
        this.eventSpanSetProvider = new EventSpanSetFactory(eventModule);
        adsBusProvider = new AdsBusFactory(adsModule, this.schedulerProvider);
        runnerBusProvider = DoubleCheck.provider(new RunnerBusFactory(taskRunnerProvider, (Provider) noOpMarker));
        timeBusSetProvider = new TimeBusSetFactory(timeModule, this.itemRegistryProvider, (Provider) noOpMarker);
        eventBusSetProvider = new EventBusSetFactory(eventModule);
        adsNodeProvider = new AdsNodeFactory(adsModule, this.schedulerProvider);
        runnerNodeProvider = DoubleCheck.provider(new RunnerNodeFactory(taskRunnerProvider, (Provider) noOpMarker));
        timeNodeSetProvider = new TimeNodeSetFactory(timeModule, this.itemRegistryProvider, (Provider) noOpMarker);
        eventNodeSetProvider = new EventNodeSetFactory(eventModule);
        chainSetProvider = new ChainSetFactory(eventModule);
        wrapSetProvider = new WrapSetFactory(eventModule);
        observerSetProvider = new ObserverSetFactory(eventModule);
        adsTaskProvider = DoubleCheck.provider(new AdsTaskFactory(adsModule, this.schedulerProvider));
        runnerTaskProvider = DoubleCheck.provider(new RunnerTaskFactory(taskRunnerProvider, (Provider) noOpMarker));
        keyTaskProvider = DoubleCheck.provider(new KeyTaskFactory(this.keyHolderProvider, (Provider) noOpMarker, settingsStoreProvider));
        timeTaskSetProvider = new TimeTaskSetFactory(timeModule, this.itemRegistryProvider, (Provider) noOpMarker);
        eventTaskSetProvider = new EventTaskSetFactory(eventModule);
        moduleTaskSetProvider = new ModuleTaskSetFactory(eventModule);
        emitterTaskProvider = DoubleCheck.provider(new EmitterTaskFactory(emitterProvider, (Provider) noOpMarker));
        timeStageSetProvider = new TimeStageSetFactory(timeModule, this.itemRegistryProvider, (Provider) noOpMarker);
        eventStageSetProvider = new EventStageSetFactory(eventModule);
        // Zero single slots and two collection slots, matching the two addCollectionProvider
        // calls.
        SetBuilder stages = SetFactory.builder(0, 2);
        stages.addCollectionProvider(timeStageSetProvider);
        stages.addCollectionProvider(eventStageSetProvider);
        stageSetProvider = stages.build();
        // The grid is built over the stage set, which contains only the time and event stage sets.
        gridProvider = DoubleCheck.provider(new GridFactory(stageSetProvider));
        zzoSetProvider = new ZzoSetFactory(eventModule);
        videoCallbacksSetProvider = new VideoCallbacksSetFactory(eventModule);
        triggerSetProvider = new TriggerSetFactory(eventModule);
        monitorProvider = new MonitorFactory(eventModule);
        sinkSetProvider = new SinkSetFactory(eventModule);
        requestSinkProvider = new RequestSinkFactory(requestFactoryProvider, (Provider) noOpMarker);
        beaconSetProvider = new BeaconSetFactory(eventModule);
        eventUnitSetProvider = new EventUnitSetFactory(eventModule);
        // Zero singles and one collection, so the unit set is the eventModule unit set alone; the
        // slot wraps it.
        SetBuilder units = SetFactory.builder(0, 1);
        units.addCollectionProvider(eventUnitSetProvider);
        unitSetProvider = units.build();
        this.slotProvider = DoubleCheck.provider(new SlotFactory(unitSetProvider));
    }

    @Override
    public final Stream<AdUnit> stream() {
        return streamProvider.get();
    }

    @Override
    public final Pipeline pipeline() {
        return pipelineProvider.get();
    }

    @Override
    public final InterstitialAd newSignalsComponent(Request request, Config config, Listener listener) {
        return new SignalsComponent(appModule, selfComponent, request, config, listener);
    }

    @Override
    public final BaseComponent newRendererComponent(Request request, Config config, Options options) {
        return new RendererComponent(appModule, selfComponent, request, config, options);
    }
}
