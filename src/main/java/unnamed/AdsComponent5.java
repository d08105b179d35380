/*
 * Wires a provider graph for one ad request. The constructor takes two modules, the request and
 * two parameter objects, and builds providers in dependency order, each factory receiving fields
 * or module providers assigned earlier. Most factories are wrapped in DoubleCheckProvider unless
 * they already are one. The repeated groups share one shape: pair factories join a shared
 * component with an executor, storage, adapter or registry provider; a SetFactory merges these
 * with set contributions from the context module; and a dispatcher factory is built over that set.
 * The overridden getters resolve providers only when called, and a DelegatingProvider breaks the
 * cycle between the query-info source and the token factories.
 */
package unnamed;

import android.view.View;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.internal.overlay.zzo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * The fields are public and final. Each holds a module, the shared registry or a provider assigned
 * once in the constructor, so a new provider must be assigned before the first factory that takes
 * it.
 */
public final class AdsComponent5 extends AdsComponent4 {

    /**
     * Source of the executor, scheduled executor, config store, background runner, event logger,
     * cache manager and other app-wide providers that the local factories take as arguments.
     */
    public final appModule appModule;
    /**
     * Supplies context, device and time providers, plus the set contributions that every
     * SetFactory below merges with its local elements, except the beacon and tick sets.
     */
    public final ContextModule coreModule;
    /**
     * One registry per component instance. The hook, task and overlay registry pair factories all
     * receive this same object.
     */
    public final ListenerRegistry listenerRegistry;
    /**
     * Despite its name, it supplies the RequestConfig read from the constructor's Request. The
     * handler, schedule, adapter, storage, storage helper, chain dispatcher, wrap listener,
     * signal, validator and rewarded loader factories all take it.
     */
    public final Provider<RequestConfig> clockProvider;
    public final Provider handlerProvider;
    public final Provider<ProviderHolder<Hook>> listenersProvider;
    public final Provider<Set<ProviderHolder<Hook>>> listenerSetProvider;
    /**
     * Holds the HookDispatcher that getSignals returns; the signal collector factory also receives
     * it.
     */
    public final Provider<HookDispatcher> messengerProvider;
    /**
     * Supplies a CompositeListener. Each executor pair factory (span, bus, node, chain, tap,
     * overlay, pulse) pairs it with the app executor, and the signal collector takes it too.
     */
    public final Provider<CompositeListener> executorProvider;
    public final Provider<ProviderHolder<Span>> executorListProvider;
    /**
     * Both read from the same Request: clockFactory gives its RequestTarget and clockRegistry its
     * RequestSource.
     */
    public final Provider<RequestTarget> clockFactory;
    public final Provider<RequestSource> clockRegistry;
    public final Provider<Schedule> scheduleProvider;
    public final Provider<View> viewProvider;
    public final Provider<AdAdapter> adapterProvider;
    public final Provider<ProviderHolder<Span>> adapterListProvider;
    public final Provider<Set<ProviderHolder<Span>>> adapterSetProvider;
    /**
     * SpanDispatcher provider, placed in both bundles and passed to the limiter factory.
     */
    public final Provider<SpanDispatcher> pingProvider;
    public final Provider<AdStorage> storageProvider;
    public final Provider<StorageHelper> storageFactoryProvider;
    public final Provider<ProviderHolder<Bus>> busProviderA;
    public final Provider<ProviderHolder<Bus>> busProviderB;
    public final Provider<ProviderHolder<Bus>> busProviderC;
    public final Provider<Set<ProviderHolder<Bus>>> busSetProvider;
    /**
     * BusDispatcher provider, passed to both bundles and to the rewarded ad loader factory.
     */
    public final Provider<BusDispatcher> settingsProvider;
    /**
     * Despite the hook names, both fields hold Node pair providers and are added to the node set.
     */
    public final Provider<ProviderHolder<Node>> hookProviderA;
    public final Provider<ProviderHolder<Node>> hookProviderB;
    public final Provider<ProviderHolder<Chain>> chainProviderA;
    public final Provider<ClockSource> clockSourceProvider;
    public final Provider<ProviderHolder<Chain>> chainProviderB;
    public final Provider<Set<ProviderHolder<Chain>>> chainSetProvider;
    public final Provider<ChainDispatcher> chainProvider;
    public final Provider<ProviderHolder<Node>> nodeProviderA;
    public final Provider<ProviderHolder<Node>> nodeProviderB;
    public final Provider<Set<ProviderHolder<Node>>> nodeSetProvider;
    /**
     * NodeDispatcher provider, used in both bundles and by the rewarded ad loader factory.
     */
    public final Provider<NodeDispatcher> cellProvider;
    public final Provider<WrapListener> wrapProvider;
    public final Provider<ProviderHolder<WrapListener>> wrapProviderA;
    public final Provider<Set<ProviderHolder<WrapListener>>> wrapSetProvider;
    /**
     * Holds the WrapDispatcher; the TapDispatcher lives in the separate tapDispatcherProvider
     * field.
     */
    public final Provider<WrapDispatcher> tapFactoryProvider;
    public final Provider<ProviderHolder<TapListener>> tapProviderA;
    public final Provider<Set<ProviderHolder<TapListener>>> tapSetProvider;
    public final Provider<TapDispatcher> tapDispatcherProvider;
    public final Provider<ProviderHolder<TaskListener>> taskProviderA;
    public final Provider<ProviderHolder<TaskListener>> taskProviderB;
    public final Provider<Set<ProviderHolder<TaskListener>>> taskSetProvider;
    /**
     * Holds the TaskDispatcher, which goes into both bundles and into the signal collector
     * factory.
     */
    public final Provider<TaskDispatcher> clockCoreProvider;
    public final Provider<Limiter> limiterProvider;
    public final Provider<ProviderHolder<zzo>> overlayProviderA;
    public final Provider<ProviderHolder<zzo>> overlayProviderB;
    public final Provider<Set<ProviderHolder<zzo>>> overlaySetProvider;
    public final Provider<OverlayDispatcher> overlayDispatcherProvider;
    public final Provider<AdParams> adParamsProvider;
    public final Provider<VideoEventHandler> videoEventHandlerProvider;
    public final Provider<ProviderHolder<VideoController.VideoLifecycleCallbacks>> videoCallbacksProviderA;
    public final Provider<Set<ProviderHolder<VideoController.VideoLifecycleCallbacks>>> videoCallbacksSetProvider;
    public final Provider<VideoCallbacksDispatcher> videoCallbacksDispatcherProvider;
    public final Provider<ProviderHolder<Beacon>> beaconProvider;
    public final Provider<Set<ProviderHolder<Beacon>>> beaconSetProvider;
    public final Provider<BeaconDispatcher> beaconDispatcherProvider;
    public final Provider<ProviderHolder<Pulse>> pulseProviderA;
    public final Provider<ProviderHolder<Pulse>> pulseProviderB;
    public final Provider<Set<ProviderHolder<Pulse>>> pulseSetProvider;
    public final Provider<PulseDispatcher> pulseDispatcherProvider;
    public final Provider<ProviderHolder<Tick>> tickProvider;
    public final Provider<Set<ProviderHolder<Tick>>> tickSetProvider;
    public final Provider<TickDispatcher> tickDispatcherProvider;
    /**
     * Supplies the Request's string value to the signal spec factory and to three token factories.
     */
    public final Provider<String> stringProvider;
    public final Provider<SignalSpec> signalSpecProvider;
    public final Provider<Set<ProviderHolder<Flag>>> flagSetProvider;
    public final Provider<FlagDispatcher> flagDispatcherProvider;
    public final Provider<SignalCollector> signalCollectorProvider;
    public final Provider<RewardSettings> rewardSettingsProvider;
    public final Provider<RewardTimer> rewardTimerProvider;
    public final Provider<RewardTracker> rewardTrackerProvider;
    public final Provider<RewardedAdLoader> rewardedAdLoaderProvider;
    public final Provider<RewardedAdHandle> rewardedAdHandleProvider;
    public final Provider<RequestValidator> requestValidatorProvider;
    public final Provider<RewardedOption> rewardedOptionProvider;
    public final Provider<RewardedExtras> rewardedExtrasProvider;
    public final Provider<ParamsReader> paramsReaderProvider;
    public final Provider<ParamsCache> paramsCacheProvider;
    public final Provider<AdRenderer> adRendererProvider;
    /**
     * A DelegatingProvider that has no target until the last step of the constructor.
     */
    public final Provider<QueryInfoSource> queryInfoProvider;
    public final Provider<TokenRequester> tokenRequesterProvider;
    public final Provider<TokenParser> tokenParserProvider;
    public final Provider<TokenValidator> tokenValidatorProvider;
    public final Provider<TokenCache> tokenCacheProvider;
    public final Provider<TokenRenderer> tokenRendererProvider;
    public final Provider<AdViewBinder> adViewBinderProvider;

    /**
     * The constructor only wires providers and calls no get(), so nothing is built until a getter
     * runs. The request feeds four providers (config, target, source, string). interstitialParams
     * feeds the view, ad params and view binder. rewardedParams feeds the reward modules, option,
     * extras, ad handle and video callbacks pair.
     */
    public AdsComponent5(appModule appModule, ContextModule coreModule, Request request, interstitialParams interstitialParams, rewardedParams rewardedParams) {
        super();
        this.appModule = appModule;
        this.coreModule = coreModule;
        this.listenerRegistry = new ListenerRegistry();
        this.clockProvider = new RequestConfigProvider(request);
        // Combines context provider B, the request config and the app environment. The wrapped
        // result is shared by the hook and task registry pair factories.
        HandlerFactory handlerFactory = new HandlerFactory(coreModule.contextProviderB, this.clockProvider, appModule.environmentProvider);
        Object unset = DoubleCheckProvider.UNSET;
        // Every wrap in this constructor follows one rule: a factory that is already a
        // DoubleCheckProvider is kept as is, and anything else is wrapped once. The Object cast
        // only lets instanceof compile against a concrete factory type.
        this.handlerProvider = (Object) handlerFactory instanceof DoubleCheckProvider ? handlerFactory : new DoubleCheckProvider<>(handlerFactory);
        Provider hookPairs = new HookRegistryPairFactory(this.listenerRegistry, this.handlerProvider);
        this.listenersProvider = !(hookPairs instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(hookPairs) : hookPairs;

        int defaultSize = SetFactory.DEFAULT_SIZE;
        // Each SetFactory gets two lists, one of single-element providers and one of providers of
        // whole collections. Here one local hook pair joins two hook sets from the context module,
        // and the list capacities match the number of adds.
        ArrayList hookProviders = new ArrayList<>(1);
        ArrayList hookCollectionProviders = new ArrayList<>(2);
        hookCollectionProviders.add(coreModule.hookSetProviderA);
        hookCollectionProviders.add(coreModule.hookSetProviderB);
        hookProviders.add(this.listenersProvider);
        this.listenerSetProvider = new SetFactory<>(hookProviders, hookCollectionProviders);

        Provider hookDispatcherFactory = new HookDispatcherFactory(this.listenerSetProvider);
        this.messengerProvider = !(hookDispatcherFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(hookDispatcherFactory) : hookDispatcherFactory;

        // INSTANCE is one shared factory object. Unless it is itself a DoubleCheckProvider, this
        // component gets its own wrapper around it.
        CompositeListenerFactory compositeListenerFactory = CompositeListenerFactoryHolder.INSTANCE;
        this.executorProvider = (Object) compositeListenerFactory instanceof DoubleCheckProvider ? compositeListenerFactory : new DoubleCheckProvider<>(compositeListenerFactory);

        SpanExecutorPairFactory spanExecutorPairs = new SpanExecutorPairFactory(this.executorProvider, appModule.executorProvider);
        this.executorListProvider = (Object) spanExecutorPairs instanceof DoubleCheckProvider ? spanExecutorPairs : new DoubleCheckProvider<>(spanExecutorPairs);

        this.clockFactory = new RequestTargetProvider(request);
        this.clockRegistry = new RequestSourceProvider(request);

        // The schedule needs the request source, so clockRegistry must be assigned first. The
        // wrapped schedule is then passed to the adapter factory.
        Provider scheduleFactory = new ScheduleFactory(appModule.configStoreProvider, appModule.backgroundRunnerProvider, this.clockProvider, this.clockRegistry);
        this.scheduleProvider = !(scheduleFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(scheduleFactory) : scheduleFactory;

        this.viewProvider = new AdViewProvider(interstitialParams);
        // The same NoOpFactory.INSTANCE, cast to a raw Provider, is passed into the adapter
        // factory, into every storage, adapter, clock, chain and wrap pair factory, and into the
        // tick dispatcher and ad renderer factories.
        NoOpMarker noOpMarker = NoOpFactory.INSTANCE;
        // AdapterFactory takes twelve providers. Its wrapped result is reused by the span, bus,
        // node, task and pulse adapter pair factories, so all five pair with the same provider.
        Provider adapterFactory = new AdapterFactory(coreModule.contextProvider, (Provider) noOpMarker, appModule.executorProvider, appModule.scheduledExecutorProvider, this.clockFactory, this.clockProvider, coreModule.deviceProfileProvider, this.scheduleProvider, this.viewProvider, appModule.eventLoggerProvider, coreModule.consentStateProvider, appModule.viewTrackerProvider);
        this.adapterProvider = !(adapterFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(adapterFactory) : adapterFactory;

        // This pair provider is used unwrapped, as are the other adapter, chain, clock and wrap
        // pair factories below.
        this.adapterListProvider = new SpanAdapterPairFactory(this.adapterProvider, (Provider) noOpMarker);
        // The span set merges three element providers (the context module's span, the executor
        // pair and the adapter pair) with two span collections from the context module.
        ArrayList spanProviders = new ArrayList<>(3);
        ArrayList spanCollectionProviders = new ArrayList<>(2);
        spanProviders.add(coreModule.spanProvider);
        spanCollectionProviders.add(coreModule.spanSetProviderA);
        spanCollectionProviders.add(coreModule.spanSetProviderB);
        spanProviders.add(this.executorListProvider);
        spanProviders.add(this.adapterListProvider);
        this.adapterSetProvider = new SetFactory<>(spanProviders, spanCollectionProviders);
        Provider spanDispatcherFactory = new SpanDispatcherFactory(this.adapterSetProvider);
        this.pingProvider = !(spanDispatcherFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(spanDispatcherFactory) : spanDispatcherFactory;

        // Storage and its helper both read the request target and config. Each wrapped result
        // goes, with noOpMarker between them, to the bus, node, beacon and tick storage pair
        // factories.
        Provider storageFactory = new AdStorageFactory(coreModule.contextProvider, appModule.requestQueueProvider, appModule.storageLimitsProvider, this.clockFactory, this.clockProvider, appModule.configStoreProvider);
        this.storageProvider = !(storageFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(storageFactory) : storageFactory;

        StorageHelperFactory storageHelperFactory = new StorageHelperFactory(coreModule.contextProvider, appModule.requestQueueProvider, this.clockFactory, this.clockProvider, appModule.configStoreProvider, appModule.networkStateProvider, coreModule.stringProvider);
        this.storageFactoryProvider = (Object) storageHelperFactory instanceof DoubleCheckProvider ? storageHelperFactory : new DoubleCheckProvider<>(storageHelperFactory);

        Provider busStoragePairs = new BusStoragePairFactory(this.storageProvider, (Provider) noOpMarker, this.storageFactoryProvider);
        this.busProviderA = !(busStoragePairs instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(busStoragePairs) : busStoragePairs;
        Provider busExecutorPairs = new BusExecutorPairFactory(this.executorProvider, appModule.executorProvider);
        this.busProviderB = !(busExecutorPairs instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(busExecutorPairs) : busExecutorPairs;
        this.busProviderC = new BusAdapterPairFactory(this.adapterProvider, (Provider) noOpMarker);
        // Five element providers: two from the context module, then the storage, executor and
        // adapter pairs. Two bus collections from the context module complete the set.
        ArrayList busProviders = new ArrayList<>(5);
        ArrayList busCollectionProviders = new ArrayList<>(2);
        busProviders.add(coreModule.busProviderA);
        busProviders.add(coreModule.busProviderB);
        busCollectionProviders.add(coreModule.busSetProviderA);
        busCollectionProviders.add(coreModule.busSetProviderB);
        busProviders.add(this.busProviderA);
        busProviders.add(this.busProviderB);
        busProviders.add(this.busProviderC);
        this.busSetProvider = new SetFactory<>(busProviders, busCollectionProviders);
        Provider busDispatcherFactory = new BusDispatcherFactory(this.busSetProvider);
        this.settingsProvider = !(busDispatcherFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(busDispatcherFactory) : busDispatcherFactory;

        Provider nodeStoragePairs = new NodeStoragePairFactory(this.storageProvider, (Provider) noOpMarker, this.storageFactoryProvider);
        this.hookProviderA = !(nodeStoragePairs instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(nodeStoragePairs) : nodeStoragePairs;
        Provider nodeExecutorPairs = new NodeExecutorPairFactory(this.executorProvider, appModule.executorProvider);
        this.hookProviderB = !(nodeExecutorPairs instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(nodeExecutorPairs) : nodeExecutorPairs;
        // The chain set pairs the executor with the output of the singleton ClockSourceFactory;
        // clockSourceProvider is also handed to the query info source factory at the end.
        Provider chainExecutorPairs = new ChainExecutorPairFactory(this.executorProvider, appModule.executorProvider);
        this.chainProviderA = !(chainExecutorPairs instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(chainExecutorPairs) : chainExecutorPairs;
        Provider clockSourceFactory = ClockSourceFactory.INSTANCE;
        this.clockSourceProvider = !(clockSourceFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(clockSourceFactory) : clockSourceFactory;
        this.chainProviderB = new ChainClockPairFactory(this.clockSourceProvider, (Provider) noOpMarker);
        ArrayList chainProviders = new ArrayList<>(2);
        ArrayList chainCollectionProviders = new ArrayList<>(1);
        chainCollectionProviders.add(coreModule.chainSetProvider);
        chainProviders.add(this.chainProviderA);
        chainProviders.add(this.chainProviderB);
        this.chainSetProvider = new SetFactory<>(chainProviders, chainCollectionProviders);
        // ChainDispatcherFactory also takes the request config. Its result must exist before
        // nodeProviderA, which pairs it into the node set.
        Provider chainDispatcherFactory = new ChainDispatcherFactory(this.chainSetProvider, this.clockProvider);
        this.chainProvider = !(chainDispatcherFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(chainDispatcherFactory) : chainDispatcherFactory;

        this.nodeProviderA = new NodeChainPairFactory(this.chainProvider, (Provider) noOpMarker);
        this.nodeProviderB = new NodeAdapterPairFactory(this.adapterProvider, (Provider) noOpMarker);
        // Six element providers go in: two from the context module, the two node pairs held in the
        // hook-named fields, then the chain and adapter node pairs.
        ArrayList nodeProviders = new ArrayList<>(6);
        ArrayList nodeCollectionProviders = new ArrayList<>(2);
        nodeProviders.add(coreModule.nodeProviderA);
        nodeProviders.add(coreModule.nodeProviderB);
        nodeCollectionProviders.add(coreModule.nodeSetProviderA);
        nodeCollectionProviders.add(coreModule.nodeSetProviderB);
        nodeProviders.add(this.hookProviderA);
        nodeProviders.add(this.hookProviderB);
        nodeProviders.add(this.nodeProviderA);
        nodeProviders.add(this.nodeProviderB);
        this.nodeSetProvider = new SetFactory<>(nodeProviders, nodeCollectionProviders);
        NodeDispatcherFactory nodeDispatcherFactory = new NodeDispatcherFactory(this.nodeSetProvider);
        this.cellProvider = (Object) nodeDispatcherFactory instanceof DoubleCheckProvider ? nodeDispatcherFactory : new DoubleCheckProvider<>(nodeDispatcherFactory);

        // The wrap listener uses the request config and the app background runner. A single pair
        // joins one context-module wrap set, and the dispatcher is stored in tapFactoryProvider.
        Provider wrapListenerFactory = new WrapListenerFactory(this.clockProvider, appModule.backgroundRunnerProvider);
        this.wrapProvider = !(wrapListenerFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(wrapListenerFactory) : wrapListenerFactory;
        this.wrapProviderA = new WrapPairFactory(this.wrapProvider, (Provider) noOpMarker);
        ArrayList wrapProviders = new ArrayList<>(1);
        ArrayList wrapCollectionProviders = new ArrayList<>(1);
        wrapCollectionProviders.add(coreModule.wrapSetProvider);
        wrapProviders.add(this.wrapProviderA);
        this.wrapSetProvider = new SetFactory<>(wrapProviders, wrapCollectionProviders);
        Provider wrapDispatcherFactory = new WrapDispatcherFactory(this.wrapSetProvider);
        this.tapFactoryProvider = !(wrapDispatcherFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(wrapDispatcherFactory) : wrapDispatcherFactory;

        // The tap set has one local element, the executor pair, plus one context-module
        // collection.
        Provider tapExecutorPairs = new TapExecutorPairFactory(this.executorProvider, appModule.executorProvider);
        this.tapProviderA = !(tapExecutorPairs instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(tapExecutorPairs) : tapExecutorPairs;
        ArrayList tapProviders = new ArrayList<>(1);
        ArrayList tapCollectionProviders = new ArrayList<>(1);
        tapCollectionProviders.add(coreModule.tapSetProvider);
        tapProviders.add(this.tapProviderA);
        this.tapSetProvider = new SetFactory<>(tapProviders, tapCollectionProviders);
        Provider tapDispatcherFactory = new TapDispatcherFactory(this.tapSetProvider);
        this.tapDispatcherProvider = !(tapDispatcherFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(tapDispatcherFactory) : tapDispatcherFactory;

        // The task registry pair reuses listenerRegistry and handlerProvider, the same two inputs
        // as the hook pair. The task set then holds four context-module elements, these two local
        // pairs and three collections.
        Provider taskRegistryPairs = new TaskRegistryPairFactory(this.listenerRegistry, this.handlerProvider);
        this.taskProviderA = !(taskRegistryPairs instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(taskRegistryPairs) : taskRegistryPairs;
        this.taskProviderB = new TaskAdapterPairFactory(this.adapterProvider, (Provider) noOpMarker);
        ArrayList taskProviders = new ArrayList<>(6);
        ArrayList taskCollectionProviders = new ArrayList<>(3);
        taskProviders.add(coreModule.taskProviderA);
        taskProviders.add(coreModule.taskProviderB);
        taskProviders.add(coreModule.taskProviderC);
        taskCollectionProviders.add(coreModule.taskSetProviderA);
        taskCollectionProviders.add(coreModule.taskSetProviderB);
        taskCollectionProviders.add(coreModule.taskSetProviderC);
        taskProviders.add(coreModule.taskProviderD);
        taskProviders.add(this.taskProviderA);
        taskProviders.add(this.taskProviderB);
        this.taskSetProvider = new SetFactory<>(taskProviders, taskCollectionProviders);
        TaskDispatcherFactory taskDispatcherFactory = new TaskDispatcherFactory(this.taskSetProvider);
        this.clockCoreProvider = (Object) taskDispatcherFactory instanceof DoubleCheckProvider ? taskDispatcherFactory : new DoubleCheckProvider<>(taskDispatcherFactory);

        // The limiter takes pingProvider, so the span dispatcher above must already be assigned.
        // Unlike the hook and task registry pairs, the overlay registry pair is left unwrapped.
        Provider limiterFactory = new LimiterFactory(this.pingProvider);
        this.limiterProvider = !(limiterFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(limiterFactory) : limiterFactory;
        this.overlayProviderA = new OverlayRegistryPairFactory(this.listenerRegistry, this.limiterProvider);
        Provider overlayExecutorPairs = new OverlayExecutorPairFactory(this.executorProvider, this.appModule.executorProvider);
        this.overlayProviderB = !(overlayExecutorPairs instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(overlayExecutorPairs) : overlayExecutorPairs;
        ArrayList overlayProviders = new ArrayList<>(2);
        ArrayList overlayCollectionProviders = new ArrayList<>(1);
        overlayCollectionProviders.add(this.coreModule.overlaySetProvider);
        overlayProviders.add(this.overlayProviderA);
        overlayProviders.add(this.overlayProviderB);
        this.overlaySetProvider = new SetFactory<>(overlayProviders, overlayCollectionProviders);
        Provider overlayDispatcherFactory = new OverlayDispatcherFactory(this.overlaySetProvider);
        this.overlayDispatcherProvider = !(overlayDispatcherFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(overlayDispatcherFactory) : overlayDispatcherFactory;

        // Reads interstitialParams. Shared by the video event handler, params reader, ad renderer,
        // all five token factories and the query info source factory.
        this.adParamsProvider = new AdParamsModule(interstitialParams);
        this.videoEventHandlerProvider = new VideoEventHandlerFactory(this.adParamsProvider);
        // The video callbacks pair takes rewardedParams as a plain object, not a provider,
        // alongside the event handler and the app executor.
        this.videoCallbacksProviderA = new VideoCallbacksPairFactory(rewardedParams, this.videoEventHandlerProvider, this.appModule.executorProvider);
        ArrayList videoCallbacksProviders = new ArrayList<>(1);
        ArrayList videoCallbacksCollectionProviders = new ArrayList<>(1);
        videoCallbacksCollectionProviders.add(this.coreModule.videoCallbacksSetProvider);
        videoCallbacksProviders.add(this.videoCallbacksProviderA);
        this.videoCallbacksSetProvider = new SetFactory<>(videoCallbacksProviders, videoCallbacksCollectionProviders);
        Provider videoCallbacksDispatcherFactory = new VideoCallbacksDispatcherFactory(this.videoCallbacksSetProvider);
        this.videoCallbacksDispatcherProvider = !(videoCallbacksDispatcherFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(videoCallbacksDispatcherFactory) : videoCallbacksDispatcherFactory;

        Provider beaconStoragePairs = new BeaconStoragePairFactory(this.storageProvider, (Provider) noOpMarker, this.storageFactoryProvider);
        this.beaconProvider = !(beaconStoragePairs instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(beaconStoragePairs) : beaconStoragePairs;
        ArrayList beaconProviders = new ArrayList<>(1);
        // An empty collection list means the beacon set holds only the local storage pair; the
        // tick set below is built the same way.
        List beaconCollectionProviders = Collections.emptyList();
        beaconProviders.add(this.beaconProvider);
        this.beaconSetProvider = new SetFactory<>(beaconProviders, beaconCollectionProviders);
        Provider beaconDispatcherFactory = new BeaconDispatcherFactory(this.beaconSetProvider);
        this.beaconDispatcherProvider = !(beaconDispatcherFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(beaconDispatcherFactory) : beaconDispatcherFactory;

        Provider pulseExecutorPairs = new PulseExecutorPairFactory(this.executorProvider, this.appModule.executorProvider);
        this.pulseProviderA = !(pulseExecutorPairs instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(pulseExecutorPairs) : pulseExecutorPairs;
        this.pulseProviderB = new PulseAdapterPairFactory(this.adapterProvider, (Provider) noOpMarker);
        ArrayList pulseProviders = new ArrayList<>(2);
        ArrayList pulseCollectionProviders = new ArrayList<>(1);
        pulseCollectionProviders.add(this.coreModule.pulseSetProvider);
        pulseProviders.add(this.pulseProviderA);
        pulseProviders.add(this.pulseProviderB);
        this.pulseSetProvider = new SetFactory<>(pulseProviders, pulseCollectionProviders);
        // The pulse dispatcher stays unwrapped and is in neither bundle. It reaches them only
        // through the tick dispatcher factory, which takes it as its first argument.
        this.pulseDispatcherProvider = new PulseDispatcherFactory(this.pulseSetProvider);

        Provider tickStoragePairs = new TickStoragePairFactory(this.storageProvider, (Provider) noOpMarker, this.storageFactoryProvider);
        this.tickProvider = !(tickStoragePairs instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(tickStoragePairs) : tickStoragePairs;
        ArrayList tickProviders = new ArrayList<>(1);
        List tickCollectionProviders = Collections.emptyList();
        tickProviders.add(this.tickProvider);
        this.tickSetProvider = new SetFactory<>(tickProviders, tickCollectionProviders);
        // Besides the pulse dispatcher and the tick set, the tick dispatcher takes noOpMarker and
        // the app's scheduled executor.
        Provider tickDispatcherFactory = new TickDispatcherFactory(this.pulseDispatcherProvider, this.tickSetProvider, (Provider) noOpMarker, this.appModule.scheduledExecutorProvider);
        this.tickDispatcherProvider = !(tickDispatcherFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(tickDispatcherFactory) : tickDispatcherFactory;

        this.stringProvider = new RequestStringProvider(request);
        this.signalSpecProvider = new SignalSpecFactory(this.clockProvider, this.stringProvider, this.coreModule.signalSourceProvider, this.clockRegistry);
        // The flag set has no local element: both its element and its collection come from the
        // context module.
        ArrayList flagProviders = new ArrayList<>(1);
        ArrayList flagCollectionProviders = new ArrayList<>(1);
        flagCollectionProviders.add(this.coreModule.flagSetProvider);
        flagProviders.add(this.coreModule.flagProvider);
        this.flagSetProvider = new SetFactory<>(flagProviders, flagCollectionProviders);
        this.flagDispatcherProvider = new FlagDispatcherFactory(this.flagSetProvider);
        // Combines eight providers, including the hook, task and flag dispatchers. In this class
        // only the query info source factory consumes it.
        this.signalCollectorProvider = new SignalCollectorFactory(this.clockFactory, this.clockProvider, this.messengerProvider, this.clockCoreProvider, this.coreModule.signalFilterProvider, this.signalSpecProvider, this.executorProvider, this.flagDispatcherProvider);

        // Three reward providers read rewardedParams. Together with the node, bus and tap
        // dispatchers they feed the rewarded ad loader, and the ad handle then takes that loader
        // with rewardedParams.
        this.rewardSettingsProvider = new RewardSettingsModule(rewardedParams);
        this.rewardTimerProvider = new RewardTimerModule(rewardedParams);
        this.rewardTrackerProvider = new RewardTrackerModule(rewardedParams);
        Provider rewardedAdLoaderFactory = new RewardedAdLoaderFactory(this.rewardSettingsProvider, this.rewardTimerProvider, this.rewardTrackerProvider, this.cellProvider, this.settingsProvider, this.tapDispatcherProvider, this.coreModule.contextProviderB, this.clockProvider, this.appModule.cacheManagerProvider, this.coreModule.timeSourceProvider);
        this.rewardedAdLoaderProvider = !(rewardedAdLoaderFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(rewardedAdLoaderFactory) : rewardedAdLoaderFactory;
        this.rewardedAdHandleProvider = new RewardedAdHandleModule(rewardedParams, this.rewardedAdLoaderProvider);
        // The validator depends only on the request config and is shared by the ad renderer and
        // the query info source.
        RequestValidatorFactory requestValidatorFactory = new RequestValidatorFactory(this.clockProvider);
        this.requestValidatorProvider = (Object) requestValidatorFactory instanceof DoubleCheckProvider ? requestValidatorFactory : new DoubleCheckProvider<>(requestValidatorFactory);
        this.rewardedOptionProvider = new RewardedOptionModule(rewardedParams);
        this.rewardedExtrasProvider = new RewardedExtrasModule(rewardedParams);
        // paramsCacheProvider wraps a reader of the ad params and is used by the ad renderer and
        // the query info source.
        this.paramsReaderProvider = new ParamsReaderFactory(this.adParamsProvider);
        ParamsCacheFactory paramsCacheFactory = new ParamsCacheFactory(this.paramsReaderProvider);
        this.paramsCacheProvider = (Object) paramsCacheFactory instanceof DoubleCheckProvider ? paramsCacheFactory : new DoubleCheckProvider<>(paramsCacheFactory);
        // Left unwrapped. Takes nine providers, including noOpMarker, and is consumed by the token
        // renderer and query info source factories.
        this.adRendererProvider = new AdRendererFactory(this.coreModule.utilProvider, this.coreModule.timeSourceProvider, this.requestValidatorProvider, this.adParamsProvider, this.rewardedOptionProvider, this.rewardedExtrasProvider, this.appModule.executorProvider, (Provider) noOpMarker, this.paramsCacheProvider);

        // The five token factories and the query info source factory depend on each other. This
        // placeholder is therefore created first, handed to the token factories, and given its
        // target only after the source factory exists.
        this.queryInfoProvider = new DelegatingProvider<>();
        Provider tokenRequesterFactory = new TokenRequesterFactory(this.stringProvider, this.queryInfoProvider, this.adParamsProvider);
        this.tokenRequesterProvider = !(tokenRequesterFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(tokenRequesterFactory) : tokenRequesterFactory;
        Provider tokenParserFactory = new TokenParserFactory(this.stringProvider, this.queryInfoProvider, this.adParamsProvider);
        this.tokenParserProvider = !(tokenParserFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(tokenParserFactory) : tokenParserFactory;
        TokenValidatorFactory tokenValidatorFactory = new TokenValidatorFactory(this.stringProvider, this.queryInfoProvider, this.adParamsProvider);
        this.tokenValidatorProvider = (Object) tokenValidatorFactory instanceof DoubleCheckProvider ? tokenValidatorFactory : new DoubleCheckProvider<>(tokenValidatorFactory);
        TokenCacheFactory tokenCacheFactory = new TokenCacheFactory(this.queryInfoProvider, this.adParamsProvider);
        this.tokenCacheProvider = (Object) tokenCacheFactory instanceof DoubleCheckProvider ? tokenCacheFactory : new DoubleCheckProvider<>(tokenCacheFactory);
        Provider tokenRendererFactory = new TokenRendererFactory(this.coreModule.contextProvider, this.adParamsProvider, this.adRendererProvider, this.queryInfoProvider);
        this.tokenRendererProvider = !(tokenRendererFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(tokenRendererFactory) : tokenRendererFactory;
        AdViewBinderModule adViewBinderModule;
        // The chained assignment stores the binder in its field and keeps the same instance in a
        // local, which is passed to the source factory below.
        this.adViewBinderProvider = adViewBinderModule = new AdViewBinderModule(interstitialParams, this.coreModule.contextProvider, this.coreModule.timeSourceProvider);
        // Takes nineteen providers. Five of them are token providers that already hold
        // queryInfoProvider, which is what closes the cycle.
        Provider queryInfoSourceFactory = new QueryInfoSourceFactory(this.signalCollectorProvider, this.appModule.executorProvider, this.adParamsProvider, this.rewardedAdHandleProvider, this.adRendererProvider, this.requestValidatorProvider, this.coreModule.viewStateProvider, this.tokenRequesterProvider, this.tokenParserProvider, this.tokenValidatorProvider, this.tokenCacheProvider, this.tokenRendererProvider, adViewBinderModule, this.appModule.eventLoggerProvider, this.appModule.cacheManagerProvider, this.coreModule.contextProvider, this.paramsCacheProvider, this.clockSourceProvider, this.appModule.loadTrackerProvider);
        // The query info provider was handed out before its factory existed; bind it now.
        DelegatingProvider.setDelegate(this.queryInfoProvider, !(queryInfoSourceFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(queryInfoSourceFactory) : queryInfoSourceFactory);
    }

    /**
     * Returns the HookDispatcher built over the hook set: one local registry pair plus two
     * context-module hook sets.
     */
    @Override
    public final HookDispatcher getSignals() {
        return messengerProvider.get();
    }

    /**
     * Resolves ten dispatchers on each call and passes them by position, so the order must match
     * the ListenerBundle constructor. The sixth comes straight from the context module rather than
     * from a local field.
     */
    @Override
    public final ListenerBundle buildConfigA() {
        return new ListenerBundle(
                settingsProvider.get(),
                tapDispatcherProvider.get(),
                cellProvider.get(),
                pingProvider.get(),
                clockCoreProvider.get(),
                coreModule.sharedDispatcherProvider.get(),
                overlayDispatcherProvider.get(),
                videoCallbacksDispatcherProvider.get(),
                beaconDispatcherProvider.get(),
                tickDispatcherProvider.get()
        );
    }

    /**
     * Passes the same ten dispatchers, in the same order as buildConfigA, to ListenerSnapshot.
     * Keep the two argument lists in step when changing either.
     */
    @Override
    public final ListenerSnapshot buildConfigB() {
        return new ListenerSnapshot(
                settingsProvider.get(),
                tapDispatcherProvider.get(),
                cellProvider.get(),
                pingProvider.get(),
                clockCoreProvider.get(),
                coreModule.sharedDispatcherProvider.get(),
                overlayDispatcherProvider.get(),
                videoCallbacksDispatcherProvider.get(),
                beaconDispatcherProvider.get(),
                tickDispatcherProvider.get()
        );
    }

    /**
     * Goes through the placeholder, so it yields the wrapped query info source only because the
     * constructor set the delegate before returning.
     */
    @Override
    public final QueryInfoSource getQueryInfo() {
        return queryInfoProvider.get();
    }
}
