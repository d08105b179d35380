/*
 * Assembles the object graph for one ad request from an app-level module, an ad-service component,
 * request parameters and the request itself. The constructor builds every provider in dependency
 * order and wraps most of them in DoubleCheckProvider. It also merges the listener providers of
 * each event kind into SetFactory instances, which combine this component's own contributions with
 * sets supplied by adServiceComponent. Four objects made once in the constructor (sessionState,
 * stateRegistry, sharedCache, pendingStore) are handed to factories, so everything built from them
 * shares them. The getters resolve objects on demand through these providers, while
 * getServiceState and createAdPresenterSnapshot build a new object on each call from resolved
 * dependencies.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.internal.overlay.zzo;
import com.google.android.gms.ads.internal.zzb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;

/**
 * Exposes one provider per graph node as a public final field, so callers and the factories wired
 * below can reach any node. Each field is assigned exactly once, in the constructor.
 */
public final class AdsComponent2 extends BaseComponent {
    public final AppModule appModule;
    public final AdServiceComponent adServiceComponent;
    /**
     * Created here rather than passed in, and given to CacheFactory, GateFactory and
     * OverlayListenerFactory, so those three share one registry for the life of this component.
     */
    public final ListenerRegistry sessionState;
    /**
     * Created per component and handed only to AdLoaderFactory.
     */
    public final StateRegistry stateRegistry;
    public final RequestParams requestParams;
    /**
     * Keeps the request passed to the constructor; getServiceState later reads its networkState
     * and response fields from it.
     */
    public final Request sessionParams;
    /**
     * Created per component and handed only to ClickHandlerFactory.
     */
    public final SharedCache sharedCache;
    /**
     * Created per component and handed only to PendingSessionFactory.
     */
    public final PendingStore pendingStore;
    /**
     * Built directly from requestParams and left unwrapped. It is the most widely used input:
     * fifteen factory calls in the constructor receive it, some directly and some through the
     * local aliases session, config and rewardConfig.
     */
    public final Provider<RequestConfig> sessionProvider;
    /**
     * Raw-typed because sessionBuilder is declared as a raw Provider; it holds the wrapped
     * SessionBuilder and feeds CacheFactory and GateFactory.
     */
    public final Provider contextProvider;
    public final Provider<ProviderHolder<Hook>> cacheProvider;
    /**
     * Comes from LimitFactory over appModule's memory provider and feeds CacheLoaderFactory and
     * LoaderFactory.
     */
    public final Provider<Config> configProvider;
    /**
     * Wraps SettingsFactory. It feeds ConfigFactory and, together with storageProvider and the
     * background executor, StorageWrapper, StorageEventFactory, StorageOverlayFactory and
     * StorageRenderFactory.
     */
    public final Provider<JSONObject> jsonProvider;
    public final Provider<Settings> settingsProvider;
    public final Provider<RequestSpec> requestProvider;
    public final Provider<CacheLoader> cacheLoaderProvider;
    /**
     * Wraps LoaderFactory; besides the four storage-based factories it is passed to
     * AdLoaderManagerFactory.
     */
    public final Provider<Storage> storageProvider;
    public final Provider<Set<ProviderHolder<Hook>>> storageSetProvider;
    public final Provider<NetworkState> networkProvider;
    public final Provider<NetworkRegistry> networkRegistryProvider;
    public final Provider<ProviderHolder<Hook>> adLoaderProvider;
    public final Provider<Set<ProviderHolder<Hook>>> adLoaderSetProvider;
    public final Provider<Signals> signalsProvider;
    /**
     * Shared time source: ClickClockFactory, ClockEventFactory, RewardFactory,
     * ClockImpressionFactory, ConsentListenerFactory, ClockOverlayFactory and ClockLoadFactory
     * receive it, some through the eventClock and impressionClock aliases, and getServiceState
     * resolves it directly.
     */
    public final Provider<Clock> clockProvider;
    public final Provider<ProviderHolder<ClickEvent>> clickClockProvider;
    public final Provider<RequestTarget> targetProvider;
    public final Provider<RequestExtras> extrasProvider;
    public final Provider<Scheduler> schedulerProvider;
    public final Provider<View> viewProvider;
    /**
     * Wraps AdRendererFactory. InterstitialFactory, WebViewEventFactory, WebViewImpressionFactory,
     * WebViewGateFactory and WebViewLoadFactory each pair it with the background executor.
     */
    public final Provider<AdWebView> webViewProvider;
    public final Provider<ProviderHolder<ClickEvent>> listenerProvider;
    /**
     * renderProvider and bannerProvider are always passed together, with the background executor
     * between them, to AdEventFactory, ImpressionFactory, AppEventFactory and FailureFactory.
     */
    public final Provider<Render> renderProvider;
    public final Provider<Banner> bannerProvider;
    public final Provider<ProviderHolder<AdEvent>> adEventProvider;
    public final Provider<ProviderHolder<AdEvent>> clockEventProvider;
    public final Provider<ProviderHolder<Reward>> rewardProvider;
    public final Provider<Set<ProviderHolder<Reward>>> rewardSetProvider;
    public final Provider<RewardState> rewardStateProvider;
    public final Provider<ProviderHolder<AdEvent>> rewardEventProvider;
    public final Provider<ProviderHolder<AdEvent>> webViewEventProvider;
    public final Provider<Set<ProviderHolder<AdEvent>>> storageEventProvider;
    public final Provider<Set<ProviderHolder<AdEvent>>> adEventSetProvider;
    public final Provider<AdState> adStateProvider;
    /**
     * Feeds MonitorClickFactory, MonitorAppEventFactory and MonitorLoadFactory, and
     * getServiceState resolves it for its event dispatcher.
     */
    public final Provider<AdStateMonitor> adStateMonitorProvider;
    public final Provider<Set<ProviderHolder<ClickEvent>>> monitorClickProvider;
    public final Provider<ScreenInfo> screenInfoProvider;
    public final Provider<View> anchorViewProvider;
    public final Provider<MediaManager> mediaManagerProvider;
    public final Provider<ProviderHolder<ClickEvent>> mediaClickProvider;
    public final Provider<Set<ProviderHolder<ClickEvent>>> clickSetProvider;
    public final Provider<Tracker> trackerProvider;
    public final Provider<ProviderHolder<Impression>> impressionProvider;
    public final Provider<ProviderHolder<Impression>> clockImpressionProvider;
    public final Provider<ProviderHolder<Impression>> webViewImpressionProvider;
    public final Provider<Set<ProviderHolder<Impression>>> impressionSetProvider;
    public final Provider<Logger> loggerProvider;
    public final Provider<Permission> permissionProvider;
    public final Provider<ProviderHolder<Permission>> permissionListenerProvider;
    public final Provider<Set<ProviderHolder<Permission>>> permissionSetProvider;
    public final Provider<PermissionManager> permissionManagerProvider;
    public final Provider<ProviderHolder<ConsentListener>> consentListenerProvider;
    public final Provider<Set<ProviderHolder<ConsentListener>>> consentSetProvider;
    public final Provider<ConsentManager> consentManagerProvider;
    public final Provider<ProviderHolder<Gate>> gateProvider;
    public final Provider<ProviderHolder<Gate>> webViewGateProvider;
    public final Provider<CacheManager> cacheManagerProvider;
    public final Provider<ProviderHolder<Gate>> cacheGateProvider;
    public final Provider<ProviderHolder<Gate>> deviceGateProvider;
    public final Provider<Set<ProviderHolder<Gate>>> gateSetProvider;
    public final Provider<GateManager> gateManagerProvider;
    public final Provider<StateHolder> stateHolderProvider;
    public final Provider<ProviderHolder<zzo>> overlayListenerProvider;
    public final Provider<ProviderHolder<zzo>> clockOverlayProvider;
    public final Provider<Set<ProviderHolder<zzo>>> storageOverlayProvider;
    public final Provider<ProviderHolder<zzo>> cacheOverlayProvider;
    public final Provider<Set<ProviderHolder<zzo>>> overlaySetProvider;
    public final Provider<OverlayManager> overlayManagerProvider;
    /**
     * Has no single-provider contributions of its own; its only source is the set from
     * adServiceComponent.
     */
    public final Provider<Set<ProviderHolder<VideoController.VideoLifecycleCallbacks>>> videoLifecycleSetProvider;
    public final Provider<VideoLifecycle> videoLifecycleProvider;
    public final Provider<ProviderHolder<AppEvent>> appEventProvider;
    public final Provider<Set<ProviderHolder<AppEvent>>> monitorAppEventProvider;
    public final Provider<Set<ProviderHolder<AppEvent>>> appEventSetProvider;
    public final Provider<AppEventManager> appEventManagerProvider;
    public final Provider<ProviderHolder<LoadEvent>> clockLoadProvider;
    public final Provider<ProviderHolder<LoadEvent>> webViewLoadProvider;
    public final Provider<Set<ProviderHolder<LoadEvent>>> monitorLoadProvider;
    public final Provider<Set<ProviderHolder<LoadEvent>>> loadSetProvider;
    /**
     * Unlike most manager providers this one holds LoadManagerFactory without a caching wrapper,
     * and FailureManagerFactory receives it as is.
     */
    public final Provider<LoadManager> loadManagerProvider;
    public final Provider<ProviderHolder<Failure>> failureProvider;
    public final Provider<Set<ProviderHolder<Failure>>> failureSetProvider;
    public final Provider<FailureManager> failureManagerProvider;
    public final Provider<SignalsMonitor> signalsMonitorProvider;
    public final Provider<Set<ProviderHolder<SignalsMonitor>>> signalsMonitorSetProvider;
    public final Provider<Set<ProviderHolder<SignalsMonitor>>> monitorSetProvider;
    public final Provider<MonitorManager> monitorManagerProvider;
    public final Provider<OverlayMonitor> overlayMonitorProvider;
    public final Provider<TrackerAdapter> trackerAdapterProvider;
    public final Provider<ProviderHolder<AdapterListener>> adapterListenerProvider;
    public final Provider<Set<ProviderHolder<AdapterListener>>> adapterListenerSetProvider;
    public final Provider<AdapterManager> adapterManagerProvider;
    public final Provider<Set<ProviderHolder<RenderListener>>> storageRenderProvider;
    public final Provider<Set<ProviderHolder<RenderListener>>> renderListenerSetProvider;
    public final Provider<RenderManager> renderManagerProvider;
    public final Provider<PendingSession> pendingSessionProvider;
    public final Provider<zzb> clickHandlerProvider;
    public final Provider<ProviderHolder<CompletionCallback>> callbackProvider;
    public final Provider<Set<ProviderHolder<CompletionCallback>>> callbackSetProvider;
    public final Provider<CallbackManager> callbackManagerProvider;
    public final Provider<AdLoaderManager> adLoaderManagerProvider;
    public final Provider<AdPresenter> adPresenterProvider;

    /**
     * Only builds providers: no get() is called here, so each graph object is created on demand by
     * a getter or a provider. Each step reads only locals and fields assigned above it. Java
     * refuses to compile a read of a blank final field through this before its assignment, so
     * moving a step above its inputs breaks the build rather than passing null.
     */
    public AdsComponent2(AppModule appModule, AdServiceComponent adServiceComponent, RequestParams requestParams, Request request) {
        this.appModule = appModule;
        this.adServiceComponent = adServiceComponent;
        this.sessionState = new ListenerRegistry();
        stateRegistry = new StateRegistry();
        this.requestParams = requestParams;
        this.sessionParams = request;
        this.sharedCache = new SharedCache();
        pendingStore = new PendingStore();
        this.sessionProvider = new SessionFactory(requestParams);
        // Two context sources exist. appContextProvider feeds SessionBuilder, DeviceGateFactory,
        // RenderManagerFactory, PendingSessionFactory, ClickHandlerFactory and getServiceState.
        // adServiceComponent.contextProvider feeds the storage, renderer, render, banner, screen
        // info, media manager and cache manager factories.
        Provider<Context> appContext = adServiceComponent.appContextProvider;
        Provider<DeviceModel> deviceModel = appModule.deviceProvider;
        Provider sessionBuilder = new SessionBuilder(appContext, this.sessionProvider, deviceModel);
        Object uninitialized = DoubleCheckProvider.UNINITIALIZED;
        // Each provider is wrapped in a caching provider unless it already is one
        this.contextProvider = !(sessionBuilder instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(sessionBuilder) : sessionBuilder;
        Provider cacheFactory = new CacheFactory(this.sessionState, this.contextProvider);
        this.cacheProvider = !(cacheFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(cacheFactory) : cacheFactory;
        Provider<MemoryInfo> memory = appModule.memoryProvider;
        LimitFactory limitFactory = new LimitFactory(memory);
        // Casting to Object lets instanceof compile even when the factory's class and
        // DoubleCheckProvider are unrelated classes; every wrap whose local has a concrete class
        // type uses this cast, while raw Provider locals need none.
        this.configProvider = (Object) limitFactory instanceof DoubleCheckProvider ? limitFactory : new DoubleCheckProvider<>(limitFactory);
        Provider settingsFactory = new SettingsFactory(this.sessionProvider);
        this.jsonProvider = !(settingsFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(settingsFactory) : settingsFactory;
        Provider<NetworkInfo> network = appModule.networkProvider;
        Provider<String> adDomain = adServiceComponent.adDomainProvider;
        // Needs jsonProvider, so SettingsFactory has to be wrapped first; the result is stored in
        // settingsProvider, which StorageFactory and CacheLoaderFactory then take.
        Provider configFactory = new ConfigFactory(this.sessionProvider, network, this.jsonProvider, adDomain);
        settingsProvider = !(configFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(configFactory) : configFactory;
        Provider<Context> context = adServiceComponent.contextProvider;
        // Its wrapped result goes into requestProvider. storageProvider is built separately, from
        // LoaderFactory, which in turn takes requestProvider.
        StorageFactory storageFactory = new StorageFactory(context, settingsProvider);
        this.requestProvider = (Object) storageFactory instanceof DoubleCheckProvider ? storageFactory : new DoubleCheckProvider<>(storageFactory);
        // A single shared instance, cast to a raw Provider before being passed and, unlike
        // ClockSource, never wrapped.
        SystemClockFactory clockFactory = SystemClockModule.INSTANCE;
        CacheLoaderFactory cacheLoaderFactory = new CacheLoaderFactory(settingsProvider, this.configProvider, (Provider) clockFactory);
        this.cacheLoaderProvider = (Object) cacheLoaderFactory instanceof DoubleCheckProvider ? cacheLoaderFactory : new DoubleCheckProvider<>(cacheLoaderFactory);
        Provider<Executor> executor = appModule.executorProvider;
        Provider<Theme> theme = appModule.themeProvider;
        // session is later re-aliased as config and rewardConfig, so all three names refer to
        // this.sessionProvider.
        Provider<RequestConfig> session = this.sessionProvider;
        Provider loaderFactory;
        loaderFactory = new LoaderFactory(this.configProvider, this.requestProvider, executor, this.cacheLoaderProvider, theme);
        this.storageProvider = !(loaderFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(loaderFactory) : loaderFactory;
        // One instance, cast to raw Provider at every use and never wrapped; every factory below
        // that takes a background executor receives this same object.
        BackgroundExecutorFactory backgroundExecutor = ExecutorModule.INSTANCE;
        Provider storageWrapper = new StorageWrapper(this.storageProvider, (Provider) backgroundExecutor, this.jsonProvider);
        storageSetProvider = !(storageWrapper instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(storageWrapper) : storageWrapper;
        // Built from the request and left unwrapped; NetworkFactory and CacheManagerFactory both
        // take it.
        this.networkProvider = new NetworkStateFactory(request);
        networkRegistryProvider = new NetworkFactory(this.networkProvider);
        // Receives the component-owned stateRegistry plus networkRegistryProvider, and is one of
        // the two single hooks merged just below.
        adLoaderProvider = new AdLoaderFactory(stateRegistry, networkRegistryProvider);
        int sizeHint = SetFactory.SIZE_HINT;
        // Single providers and set providers go in separate lists. Capacities 2 and 3 equal
        // exactly what is added: cacheProvider and adLoaderProvider as singles, and two
        // adServiceComponent sets plus storageSetProvider as sets.
        ArrayList hooks = new ArrayList<>(2);
        ArrayList hookSets = new ArrayList<>(3);
        hookSets.add(adServiceComponent.hookSetProvider);
        hookSets.add(adServiceComponent.systemHookSetProvider);
        hooks.add(this.cacheProvider);
        hookSets.add(storageSetProvider);
        hooks.add(adLoaderProvider);
        // The merged set is not wrapped itself; SignalsBuilder consumes it and is the wrapped
        // node.
        adLoaderSetProvider = new SetFactory<>(hooks, hookSets);
        Provider signalsBuilder = new SignalsBuilder(adLoaderSetProvider);
        signalsProvider = !(signalsBuilder instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(signalsBuilder) : signalsBuilder;
        Provider clockSource = ClockSource.INSTANCE;
        // Wrapped even though ClockSource is a single instance, unless that instance is itself a
        // DoubleCheckProvider.
        this.clockProvider = !(clockSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(clockSource) : clockSource;
        Provider<Executor> clickExecutor = appModule.executorProvider;
        ClickClockFactory clickClockFactory = new ClickClockFactory(this.clockProvider, clickExecutor);
        this.clickClockProvider = (Object) clickClockFactory instanceof DoubleCheckProvider ? clickClockFactory : new DoubleCheckProvider<>(clickClockFactory);
        // targetProvider and extrasProvider both read from requestParams and stay unwrapped;
        // extrasProvider goes into SchedulerFactory next.
        this.targetProvider = new TargetFactory(requestParams);
        extrasProvider = new ExtrasFactory(requestParams);
        Provider<Store> store = appModule.storeProvider;
        Provider<SessionStateSource> stateSource = appModule.sessionStateProvider;
        Provider<JSONObject> json = this.jsonProvider;
        Provider<RequestConfig> config;
        // config is assigned inside the argument list, so from here on config, session and
        // sessionProvider are the same provider.
        SchedulerFactory schedulerFactory = new SchedulerFactory(store, stateSource, config = session, extrasProvider);
        schedulerProvider = (Object) schedulerFactory instanceof DoubleCheckProvider ? schedulerFactory : new DoubleCheckProvider<>(schedulerFactory);
        // Built from the request, unwrapped, and passed only to AdRendererFactory.
        viewProvider = new ViewFactory(request);
        Provider<Context> rendererContext = adServiceComponent.contextProvider;
        Provider<Executor> rendererExecutor = appModule.executorProvider;
        Provider<ScheduledExecutorService> scheduledExecutor = appModule.scheduledExecutorProvider;
        Provider<AdSlot> adSlot = adServiceComponent.adSlotProvider;
        // storage, clock and clickClock are captured here but first used further down: by
        // StorageEventFactory, through the eventClock alias, and in the click list.
        Provider<Storage> storage = this.storageProvider;
        Provider<Environment> environment = appModule.environmentProvider;
        Provider<Clock> clock = this.clockProvider;
        Provider<AdLoaderConfig> adLoaderConfig = adServiceComponent.adLoaderConfigProvider;
        Provider<Rule> rule = appModule.ruleProvider;
        Provider<ProviderHolder<ClickEvent>> clickClock = this.clickClockProvider;
        Provider<RequestTarget> target;
        // Twelve arguments matched by position; target is assigned inline to targetProvider and is
        // reused by RenderFactory and BannerFactory.
        Provider rendererFactory = new AdRendererFactory(rendererContext, (Provider) backgroundExecutor, rendererExecutor, scheduledExecutor, target = this.targetProvider, config, adSlot, schedulerProvider, viewProvider, environment, adLoaderConfig, rule);
        webViewProvider = !(rendererFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(rendererFactory) : rendererFactory;
        // Left unwrapped and added to the click list as a single provider.
        listenerProvider = new InterstitialFactory(webViewProvider, (Provider) backgroundExecutor);
        Provider<Context> renderContext = adServiceComponent.contextProvider;
        Provider<AdCursor> cursor = appModule.cursorProvider;
        Provider<Registry> registry = appModule.registryProvider;
        Provider<Store> renderStore = appModule.storeProvider;
        // Shares appModule's cursor, registry and store providers with BannerFactory, plus the
        // same target and config.
        Provider renderFactory = new RenderFactory(renderContext, cursor, registry, target, config, renderStore);
        renderProvider = !(renderFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(renderFactory) : renderFactory;
        Provider<Context> bannerContext = adServiceComponent.contextProvider;
        Provider<AdCursor> bannerCursor = appModule.cursorProvider;
        Provider<Store> bannerStore = appModule.storeProvider;
        Provider<Locator> locator = appModule.locatorProvider;
        Provider<String> requestId = adServiceComponent.requestIdProvider;
        Provider bannerFactory = new BannerFactory(bannerContext, bannerCursor, target, config, bannerStore, locator, requestId);
        bannerProvider = !(bannerFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(bannerFactory) : bannerFactory;
        // AdEventFactory, ImpressionFactory, AppEventFactory and FailureFactory take the same trio
        // of renderProvider, backgroundExecutor and bannerProvider, so render and banner must both
        // be wrapped before any of them.
        Provider adEventFactory = new AdEventFactory(renderProvider, (Provider) backgroundExecutor, bannerProvider);
        adEventProvider = !(adEventFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(adEventFactory) : adEventFactory;
        Provider<Executor> clockEventExecutor = appModule.executorProvider;
        Provider<Clock> eventClock;
        // eventClock is assigned to clock, which already holds clockProvider; RewardFactory and,
        // through impressionClock, ClockImpressionFactory and ConsentListenerFactory reuse it.
        Provider clockEventFactory = new ClockEventFactory(eventClock = clock, clockEventExecutor);
        clockEventProvider = !(clockEventFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(clockEventFactory) : clockEventFactory;
        Provider<Executor> rewardExecutor = appModule.executorProvider;
        Provider rewardFactory = new RewardFactory(eventClock, rewardExecutor);
        rewardProvider = !(rewardFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(rewardFactory) : rewardFactory;
        // One single provider, rewardProvider, and one set from adServiceComponent.
        ArrayList rewards = new ArrayList<>(1);
        ArrayList rewardSets = new ArrayList<>(1);
        rewardSets.add(adServiceComponent.rewardSetProvider);
        rewards.add(rewardProvider);
        rewardSetProvider = new SetFactory<>(rewards, rewardSets);
        Provider<RequestConfig> rewardConfig;
        // rewardConfig becomes another alias of sessionProvider and is passed on to
        // AdStateMonitorFactory.
        Provider rewardSetFactory = new RewardSetFactory(rewardSetProvider, rewardConfig = config);
        rewardStateProvider = !(rewardSetFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(rewardSetFactory) : rewardSetFactory;
        // rewardEventProvider and webViewEventProvider stay unwrapped and join the ad event list
        // as singles.
        rewardEventProvider = new RewardEventFactory(rewardStateProvider, (Provider) backgroundExecutor);
        webViewEventProvider = new WebViewEventFactory(webViewProvider, (Provider) backgroundExecutor);
        Provider<AdWebView> webView = webViewProvider;
        // Same trio as StorageWrapper, StorageOverlayFactory and StorageRenderFactory; its field
        // is typed as a set, so it goes into the set list, not the single list.
        Provider storageEventFactory = new StorageEventFactory(storage, (Provider) backgroundExecutor, json);
        storageEventProvider = !(storageEventFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(storageEventFactory) : storageEventFactory;
        // Six singles (two from adServiceComponent, then adEventProvider, clockEventProvider,
        // rewardEventProvider, webViewEventProvider) and three sets (two from adServiceComponent
        // plus storageEventProvider), matching the capacities 6 and 3.
        ArrayList adEvents = new ArrayList<>(6);
        ArrayList adEventSets = new ArrayList<>(3);
        adEvents.add(adServiceComponent.adEventProvider);
        adEvents.add(adServiceComponent.secondaryAdEventProvider);
        adEventSets.add(adServiceComponent.adEventSetProvider);
        adEventSets.add(adServiceComponent.extraAdEventSetProvider);
        adEvents.add(adEventProvider);
        adEvents.add(clockEventProvider);
        adEvents.add(rewardEventProvider);
        adEvents.add(webViewEventProvider);
        adEventSets.add(storageEventProvider);
        adEventSetProvider = new SetFactory<>(adEvents, adEventSets);
        Provider adStateFactory = new AdStateFactory(adEventSetProvider);
        adStateProvider = !(adStateFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(adStateFactory) : adStateFactory;
        Provider<ScheduledExecutorService> monitorExecutor = appModule.scheduledExecutorProvider;
        // Takes the merged ad state, the session config alias and both a scheduled and the
        // background executor.
        Provider monitorFactory = new AdStateMonitorFactory(adStateProvider, rewardConfig, monitorExecutor, (Provider) backgroundExecutor);
        adStateMonitorProvider = !(monitorFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(monitorFactory) : monitorFactory;
        // Produces a set of click listeners, so it is added to clickSets rather than clicks.
        monitorClickProvider = new MonitorClickFactory(request, adStateMonitorProvider);
        Provider<Context> screenContext = adServiceComponent.contextProvider;
        Provider<DeviceInfo> deviceInfo = adServiceComponent.deviceInfoProvider;
        // screenInfoProvider and anchorViewProvider are built from the request and stay unwrapped;
        // both feed MediaManagerFactory.
        screenInfoProvider = new ScreenInfoFactory(request, screenContext, deviceInfo);
        anchorViewProvider = new AnchorViewFactory(request);
        Provider<Context> mediaContext = adServiceComponent.contextProvider;
        Provider<Permits> permits = this.appModule.permitsProvider;
        Provider<Credentials> credentials = adServiceComponent.credentialsProvider;
        Provider mediaManagerFactory = new MediaManagerFactory(screenInfoProvider, mediaContext, permits, anchorViewProvider, credentials);
        mediaManagerProvider = !(mediaManagerFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(mediaManagerFactory) : mediaManagerFactory;
        // Unwrapped; pairs the wrapped media manager with the background executor and joins the
        // click list as a single.
        mediaClickProvider = new MediaClickFactory(request, mediaManagerProvider, (Provider) backgroundExecutor);
        // Five singles (two from adServiceComponent, clickClock, listenerProvider,
        // mediaClickProvider) and three sets (two from adServiceComponent plus
        // monitorClickProvider), matching capacities 5 and 3.
        ArrayList clicks = new ArrayList<>(5);
        ArrayList clickSets = new ArrayList<>(3);
        clicks.add(this.adServiceComponent.clickEventProvider);
        clickSets.add(this.adServiceComponent.clickEventSetProvider);
        clickSets.add(this.adServiceComponent.extraClickEventSetProvider);
        clicks.add(this.adServiceComponent.extraClickEventProvider);
        clicks.add(clickClock);
        clicks.add(listenerProvider);
        clickSets.add(monitorClickProvider);
        clicks.add(mediaClickProvider);
        clickSetProvider = new SetFactory<>(clicks, clickSets);
        TrackerFactory trackerFactory = new TrackerFactory(clickSetProvider);
        // The tracker built from all click listeners feeds StateHolderFactory,
        // TrackerAdapterFactory, AdLoaderManagerFactory and AdPresenterFactory.
        trackerProvider = (Object) trackerFactory instanceof DoubleCheckProvider ? trackerFactory : new DoubleCheckProvider<>(trackerFactory);
        Provider impressionFactory = new ImpressionFactory(renderProvider, (Provider) backgroundExecutor, bannerProvider);
        impressionProvider = !(impressionFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(impressionFactory) : impressionFactory;
        Provider<Executor> impressionExecutor = this.appModule.executorProvider;
        Provider<Clock> impressionClock;
        Provider clockImpressionFactory = new ClockImpressionFactory(impressionClock = eventClock, impressionExecutor);
        clockImpressionProvider = !(clockImpressionFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(clockImpressionFactory) : clockImpressionFactory;
        Provider<AdWebView> impressionWebView;
        // impressionWebView is assigned to webView, which holds webViewProvider;
        // WebViewGateFactory reuses this alias.
        webViewImpressionProvider = new WebViewImpressionFactory(impressionWebView = webView, (Provider) backgroundExecutor);
        // Five singles (two from adServiceComponent, then impressionProvider,
        // clockImpressionProvider, webViewImpressionProvider) and two adServiceComponent sets.
        ArrayList impressions = new ArrayList<>(5);
        ArrayList impressionSets = new ArrayList<>(2);
        impressions.add(this.adServiceComponent.impressionProvider);
        impressions.add(this.adServiceComponent.extraImpressionProvider);
        impressionSets.add(this.adServiceComponent.impressionSetProvider);
        impressionSets.add(this.adServiceComponent.extraImpressionSetProvider);
        impressions.add(impressionProvider);
        impressions.add(clockImpressionProvider);
        impressions.add(webViewImpressionProvider);
        this.impressionSetProvider = new SetFactory<>(impressions, impressionSets);
        Provider loggerFactory = new LoggerFactory(this.impressionSetProvider);
        // The logger is built from the merged impression listeners and is passed to
        // AdLoaderManagerFactory, AdPresenterFactory and createAdPresenterSnapshot.
        loggerProvider = !(loggerFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(loggerFactory) : loggerFactory;
        Provider<SessionStateSource> permissionState = this.appModule.sessionStateProvider;
        // Combines sessionProvider with appModule's session state source.
        Provider permissionFactory = new PermissionFactory(this.sessionProvider, permissionState);
        permissionProvider = !(permissionFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(permissionFactory) : permissionFactory;
        permissionListenerProvider = new PermissionListenerFactory(permissionProvider, (Provider) backgroundExecutor);
        // One single, permissionListenerProvider, and one set from adServiceComponent.
        ArrayList permissionListeners = new ArrayList<>(1);
        ArrayList permissionListenerSets = new ArrayList<>(1);
        permissionListenerSets.add(this.adServiceComponent.permissionListenerSetProvider);
        permissionListeners.add(permissionListenerProvider);
        permissionSetProvider = new SetFactory<>(permissionListeners, permissionListenerSets);
        Provider permissionSetFactory = new PermissionSetFactory(permissionSetProvider);
        permissionManagerProvider = !(permissionSetFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(permissionSetFactory) : permissionSetFactory;
        Provider<Executor> consentExecutor = this.appModule.executorProvider;
        // Receives clockProvider through impressionClock, the end of the alias chain clock,
        // eventClock, impressionClock.
        Provider consentListenerFactory = new ConsentListenerFactory(impressionClock, consentExecutor);
        consentListenerProvider = !(consentListenerFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(consentListenerFactory) : consentListenerFactory;
        // One single, consentListenerProvider, and one set from adServiceComponent.
        ArrayList consentListeners = new ArrayList<>(1);
        ArrayList consentListenerSets = new ArrayList<>(1);
        consentListenerSets.add(this.adServiceComponent.consentListenerSetProvider);
        consentListeners.add(consentListenerProvider);
        this.consentSetProvider = new SetFactory<>(consentListeners, consentListenerSets);
        ConsentManagerFactory consentManagerFactory = new ConsentManagerFactory(this.consentSetProvider);
        this.consentManagerProvider = (Object) consentManagerFactory instanceof DoubleCheckProvider ? consentManagerFactory : new DoubleCheckProvider<>(consentManagerFactory);
        // Takes the same two inputs as CacheFactory, the shared sessionState and contextProvider.
        GateFactory gateFactory = new GateFactory(this.sessionState, this.contextProvider);
        gateProvider = (Object) gateFactory instanceof DoubleCheckProvider ? gateFactory : new DoubleCheckProvider<>(gateFactory);
        webViewGateProvider = new WebViewGateFactory(impressionWebView, (Provider) backgroundExecutor);
        Provider<Context> cacheContext = this.adServiceComponent.contextProvider;
        Provider<NetworkInfo> cacheNetwork = this.appModule.networkProvider;
        Provider<Credentials> cacheCredentials = this.adServiceComponent.credentialsProvider;
        // Uses both this.networkProvider (request network state) and appModule's networkProvider,
        // two different providers despite the shared name.
        CacheManagerFactory cacheManagerFactory = new CacheManagerFactory(cacheContext, this.networkProvider, this.sessionProvider, cacheNetwork, cacheCredentials);
        cacheManagerProvider = (Object) cacheManagerFactory instanceof DoubleCheckProvider ? cacheManagerFactory : new DoubleCheckProvider<>(cacheManagerFactory);
        // cacheGateProvider and cacheOverlayProvider both take the request and the wrapped cache
        // manager and stay unwrapped.
        cacheGateProvider = new CacheGateFactory(request, cacheManagerProvider);
        Provider<Context> deviceContext = this.adServiceComponent.appContextProvider;
        Provider<NetworkInfo> deviceNetwork = this.appModule.networkProvider;
        Provider<DeviceInfo> gateDeviceInfo = this.adServiceComponent.deviceInfoProvider;
        this.deviceGateProvider = new DeviceGateFactory(request, deviceContext, deviceNetwork, this.sessionProvider, gateDeviceInfo);
        // Eight singles (four from adServiceComponent, then gateProvider, webViewGateProvider,
        // cacheGateProvider, deviceGateProvider) and three adServiceComponent sets, matching
        // capacities 8 and 3.
        ArrayList gates = new ArrayList<>(8);
        ArrayList gateSets = new ArrayList<>(3);
        gates.add(this.adServiceComponent.gateProvider);
        gates.add(this.adServiceComponent.extraGateProvider);
        gates.add(this.adServiceComponent.fallbackGateProvider);
        gateSets.add(this.adServiceComponent.gateSetProvider);
        gateSets.add(this.adServiceComponent.extraGateSetProvider);
        gateSets.add(this.adServiceComponent.fallbackGateSetProvider);
        gates.add(this.adServiceComponent.lateGateProvider);
        gates.add(gateProvider);
        gates.add(webViewGateProvider);
        gates.add(cacheGateProvider);
        gates.add(this.deviceGateProvider);
        this.gateSetProvider = new SetFactory<>(gates, gateSets);
        GateManagerFactory gateManagerFactory = new GateManagerFactory(this.gateSetProvider);
        this.gateManagerProvider = (Object) gateManagerFactory instanceof DoubleCheckProvider ? gateManagerFactory : new DoubleCheckProvider<>(gateManagerFactory);
        // The state holder depends on the tracker, which is why trackerProvider must exist before
        // this point; overlayListenerProvider then takes it with sessionState.
        Provider stateHolderFactory = new StateHolderFactory(trackerProvider);
        stateHolderProvider = !(stateHolderFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(stateHolderFactory) : stateHolderFactory;
        overlayListenerProvider = new OverlayListenerFactory(this.sessionState, stateHolderProvider);
        Provider<Executor> overlayExecutor = this.appModule.executorProvider;
        Provider clockOverlayFactory = new ClockOverlayFactory(this.clockProvider, overlayExecutor);
        clockOverlayProvider = !(clockOverlayFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(clockOverlayFactory) : clockOverlayFactory;
        Provider storageOverlayFactory = new StorageOverlayFactory(this.storageProvider, (Provider) backgroundExecutor, this.jsonProvider);
        storageOverlayProvider = !(storageOverlayFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(storageOverlayFactory) : storageOverlayFactory;
        cacheOverlayProvider = new CacheOverlayFactory(request, cacheManagerProvider);
        // Three singles (overlayListenerProvider, clockOverlayProvider, cacheOverlayProvider) and
        // two sets (one from adServiceComponent plus storageOverlayProvider).
        ArrayList overlays = new ArrayList<>(3);
        ArrayList overlaySets = new ArrayList<>(2);
        overlaySets.add(this.adServiceComponent.overlayListenerSetProvider);
        overlays.add(overlayListenerProvider);
        overlays.add(clockOverlayProvider);
        overlaySets.add(storageOverlayProvider);
        overlays.add(cacheOverlayProvider);
        overlaySetProvider = new SetFactory<>(overlays, overlaySets);
        OverlayManagerFactory overlayManagerFactory = new OverlayManagerFactory(overlaySetProvider);
        overlayManagerProvider = (Object) overlayManagerFactory instanceof DoubleCheckProvider ? overlayManagerFactory : new DoubleCheckProvider<>(overlayManagerFactory);
        // Collections.emptyList is immutable, so no single contribution can be added; the merged
        // set comes only from adServiceComponent.
        List videoLifecycles = Collections.emptyList();
        ArrayList videoLifecycleSets = new ArrayList<>(1);
        videoLifecycleSets.add(this.adServiceComponent.videoLifecycleSetProvider);
        videoLifecycleSetProvider = new SetFactory<>(videoLifecycles, videoLifecycleSets);
        Provider videoLifecycleFactory = new VideoLifecycleFactory(videoLifecycleSetProvider);
        videoLifecycleProvider = !(videoLifecycleFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(videoLifecycleFactory) : videoLifecycleFactory;
        Provider appEventFactory = new AppEventFactory(renderProvider, (Provider) backgroundExecutor, bannerProvider);
        appEventProvider = !(appEventFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(appEventFactory) : appEventFactory;
        monitorAppEventProvider = new MonitorAppEventFactory(request, adStateMonitorProvider);
        // One single, appEventProvider, and one set, monitorAppEventProvider, which is a set-typed
        // provider.
        ArrayList appEvents = new ArrayList<>(1);
        ArrayList appEventSets = new ArrayList<>(1);
        appEvents.add(appEventProvider);
        appEventSets.add(monitorAppEventProvider);
        appEventSetProvider = new SetFactory<>(appEvents, appEventSets);
        AppEventManagerFactory appEventManagerFactory = new AppEventManagerFactory(appEventSetProvider);
        appEventManagerProvider = (Object) appEventManagerFactory instanceof DoubleCheckProvider ? appEventManagerFactory : new DoubleCheckProvider<>(appEventManagerFactory);
        Provider<Executor> loadExecutor = this.appModule.executorProvider;
        Provider clockLoadFactory = new ClockLoadFactory(this.clockProvider, loadExecutor);
        clockLoadProvider = !(clockLoadFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(clockLoadFactory) : clockLoadFactory;
        webViewLoadProvider = new WebViewLoadFactory(webViewProvider, (Provider) backgroundExecutor);
        monitorLoadProvider = new MonitorLoadFactory(request, adStateMonitorProvider);
        // Two singles, clockLoadProvider and webViewLoadProvider, and two sets, one from
        // adServiceComponent plus monitorLoadProvider.
        ArrayList loadEvents = new ArrayList<>(2);
        ArrayList loadEventSets = new ArrayList<>(2);
        loadEventSets.add(this.adServiceComponent.loadEventSetProvider);
        loadEvents.add(clockLoadProvider);
        loadEvents.add(webViewLoadProvider);
        loadEventSets.add(monitorLoadProvider);
        loadSetProvider = new SetFactory<>(loadEvents, loadEventSets);
        loadManagerProvider = new LoadManagerFactory(loadSetProvider);
        Provider failureFactory = new FailureFactory(renderProvider, (Provider) backgroundExecutor, bannerProvider);
        failureProvider = !(failureFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(failureFactory) : failureFactory;
        ArrayList failures = new ArrayList<>(1);
        // Failures have no set contributions, so the set list is an immutable empty list and
        // failureProvider is the only source.
        List failureSets = Collections.emptyList();
        failures.add(failureProvider);
        failureSetProvider = new SetFactory<>(failures, failureSets);
        Provider<ScheduledExecutorService> failureExecutor = this.appModule.scheduledExecutorProvider;
        // Ties load events to failure handling by taking loadManagerProvider alongside the failure
        // set and two executors.
        FailureManagerFactory failureManagerFactory = new FailureManagerFactory(loadManagerProvider, failureSetProvider, (Provider) backgroundExecutor, failureExecutor);
        failureManagerProvider = (Object) failureManagerFactory instanceof DoubleCheckProvider ? failureManagerFactory : new DoubleCheckProvider<>(failureManagerFactory);
        Provider signalsMonitorFactory = new SignalsMonitorFactory(signalsProvider);
        signalsMonitorProvider = !(signalsMonitorFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(signalsMonitorFactory) : signalsMonitorFactory;
        // Wraps the signals monitor into a set provider, which becomes the only set in the monitor
        // merge below while the single list stays empty.
        signalsMonitorSetProvider = new SignalsMonitorSetFactory(signalsMonitorProvider);
        List monitors = Collections.emptyList();
        ArrayList monitorSets = new ArrayList<>(1);
        monitorSets.add(signalsMonitorSetProvider);
        monitorSetProvider = new SetFactory<>(monitors, monitorSets);
        Provider monitorManagerFactory = new MonitorManagerFactory(monitorSetProvider);
        monitorManagerProvider = !(monitorManagerFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(monitorManagerFactory) : monitorManagerFactory;
        // Combines the overlay manager and the monitor manager; getOverlayMonitor resolves it.
        Provider overlayMonitorFactory = new OverlayMonitorFactory(overlayManagerProvider, monitorManagerProvider);
        overlayMonitorProvider = !(overlayMonitorFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(overlayMonitorFactory) : overlayMonitorFactory;
        Provider trackerAdapterFactory = new TrackerAdapterFactory(trackerProvider, this.sessionProvider);
        trackerAdapterProvider = !(trackerAdapterFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(trackerAdapterFactory) : trackerAdapterFactory;
        // The adapter listener set has one single and no sets, the mirror of the failure merge.
        adapterListenerProvider = new AdapterListenerFactory(request, trackerAdapterProvider);
        ArrayList adapterListeners = new ArrayList<>(1);
        List adapterListenerSets = Collections.emptyList();
        adapterListeners.add(adapterListenerProvider);
        adapterListenerSetProvider = new SetFactory<>(adapterListeners, adapterListenerSets);
        AdapterManagerFactory adapterManagerFactory = new AdapterManagerFactory(adapterListenerSetProvider);
        adapterManagerProvider = (Object) adapterManagerFactory instanceof DoubleCheckProvider ? adapterManagerFactory : new DoubleCheckProvider<>(adapterManagerFactory);
        Provider storageRenderFactory = new StorageRenderFactory(this.storageProvider, (Provider) backgroundExecutor, this.jsonProvider);
        storageRenderProvider = !(storageRenderFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(storageRenderFactory) : storageRenderFactory;
        // No single render listeners; the two sets are adServiceComponent's and
        // storageRenderProvider.
        List renderListeners = Collections.emptyList();
        ArrayList renderListenerSets = new ArrayList<>(2);
        renderListenerSets.add(this.adServiceComponent.renderListenerSetProvider);
        renderListenerSets.add(storageRenderProvider);
        renderListenerSetProvider = new SetFactory<>(renderListeners, renderListenerSets);
        Provider<Context> renderManagerContext = this.adServiceComponent.appContextProvider;
        Provider renderManagerFactory = new RenderManagerFactory(renderManagerContext, renderListenerSetProvider, this.sessionProvider);
        renderManagerProvider = !(renderManagerFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(renderManagerFactory) : renderManagerFactory;
        Provider<Context> pendingContext = this.adServiceComponent.appContextProvider;
        Provider<NetworkInfo> pendingNetwork = this.appModule.networkProvider;
        Provider<CacheInfo> cacheInfo = this.appModule.cacheInfoProvider;
        // Gets the component-owned pendingStore plus context, network, session and cache info;
        // ClickHandlerFactory and AdLoaderManagerFactory both take it.
        Provider pendingSessionFactory = new PendingSessionFactory(pendingStore, pendingContext, pendingNetwork, this.sessionProvider, cacheInfo);
        pendingSessionProvider = !(pendingSessionFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(pendingSessionFactory) : pendingSessionFactory;
        Provider<Context> clickHandlerContext = this.adServiceComponent.appContextProvider;
        // The click handler is typed with a Google Mobile Ads internal class and is built from
        // sharedCache, the app context and the pending session.
        Provider clickHandlerFactory = new ClickHandlerFactory(this.sharedCache, clickHandlerContext, pendingSessionProvider);
        this.clickHandlerProvider = !(clickHandlerFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(clickHandlerFactory) : clickHandlerFactory;
        Provider<Executor> callbackExecutor = this.appModule.executorProvider;
        // Unwrapped; one single merged with one adServiceComponent set, then wrapped as the
        // callback manager.
        callbackProvider = new CallbackFactory(request, callbackExecutor);
        ArrayList callbacks = new ArrayList<>(1);
        ArrayList callbackSets = new ArrayList<>(1);
        callbackSets.add(this.adServiceComponent.callbackSetProvider);
        callbacks.add(callbackProvider);
        this.callbackSetProvider = new SetFactory<>(callbacks, callbackSets);
        Provider callbackManagerFactory = new CallbackManagerFactory(this.callbackSetProvider);
        callbackManagerProvider = !(callbackManagerFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(callbackManagerFactory) : callbackManagerFactory;
        Provider<LoaderSettings> loaderSettings = this.adServiceComponent.loaderSettingsProvider;
        Provider<AppEventSettings> appEventSettings = this.adServiceComponent.appEventSettingsProvider;
        Provider<Executor> loaderExecutor = this.appModule.executorProvider;
        Provider<Environment> loaderEnvironment = this.appModule.environmentProvider;
        Provider<Store> loaderStore = this.appModule.storeProvider;
        Provider<SessionStateSource> loaderState = this.appModule.sessionStateProvider;
        Provider<Registry> loaderRegistry = this.appModule.registryProvider;
        Provider<Locator> loaderLocator = this.appModule.locatorProvider;
        // Seventeen arguments matched by position; several raw or same-typed providers sit side by
        // side, so a reorder here may still compile while wiring the wrong dependency.
        Provider adLoaderManagerFactory = new AdLoaderManagerFactory(loggerProvider, trackerProvider, loaderSettings, overlayManagerProvider, appEventSettings, loaderExecutor, renderManagerProvider, this.storageProvider, this.clickHandlerProvider, pendingSessionProvider, loaderEnvironment, callbackManagerProvider, loaderStore, loaderState, loaderRegistry, loaderLocator, this.consentManagerProvider);
        this.adLoaderManagerProvider = !(adLoaderManagerFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(adLoaderManagerFactory) : adLoaderManagerFactory;
        Provider<AppEventSettings> presenterSettings = this.adServiceComponent.appEventSettingsProvider;
        // Eleven arguments, in the same order createAdPresenterSnapshot resolves them; a change to
        // one list should be mirrored in the other.
        Provider adPresenterFactory = new AdPresenterFactory(loggerProvider, this.consentManagerProvider, adStateProvider, trackerProvider, this.gateManagerProvider, failureManagerProvider, presenterSettings, videoLifecycleProvider, overlayManagerProvider, adapterManagerProvider, appEventManagerProvider);
        adPresenterProvider = !(adPresenterFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(adPresenterFactory) : adPresenterFactory;
    }

    /**
     * Signals come from SignalsBuilder over the merged hook set.
     */
    @Override
    public final Signals getSignals() {
        return signalsProvider.get();
    }

    /**
     * The tracker is built from the merged click listener set.
     */
    @Override
    public final Tracker getTracker() {
        return trackerProvider.get();
    }

    @Override
    public final Logger getLogger() {
        return loggerProvider.get();
    }

    /**
     * The ad state is built from the merged ad event set; AdPresenterFactory,
     * AdStateMonitorFactory and createAdPresenterSnapshot also use it.
     */
    @Override
    public final AdState getAdState() {
        return adStateProvider.get();
    }

    /**
     * Builds a new AdServiceState on each call from resolved providers and fields of requestParams
     * and sessionParams, so nothing here is cached by this method itself.
     */
    @Override
    public final AdServiceState getServiceState() {
        // The target field and each of the three reads of requestParams.config are passed to
        // ProvisionChecks.checkNotNull before being used.
        RequestTarget target = this.requestParams.target;
        ProvisionChecks.checkNotNull(target);
        RequestConfig config = this.requestParams.config;
        ProvisionChecks.checkNotNull(config);
        Signals signals = signalsProvider.get();
        GateManager gateManager = gateManagerProvider.get();
        // The ad store is read straight from appComponent's field rather than through a provider.
        AdStore adStore = adServiceComponent.appComponent.adStore;
        RequestConfig descriptorConfig = this.requestParams.config;
        ProvisionChecks.checkNotNull(descriptorConfig);
        String adUnitId = this.requestParams.adUnitId;
        ConsentInfo consentInfo = adServiceComponent.consentInfoProvider.get();
        RequestExtras extras = this.requestParams.extras();
        // The descriptor pairs the config with the ad unit id, consent info from
        // adServiceComponent and the request extras.
        RequestDescriptor descriptor = new RequestDescriptor(descriptorConfig, adUnitId, consentInfo, extras);
        Clock clock = clockProvider.get();
        int cutoff = FrozenSet.CUTOFF;
        // Starts from appComponent's default listeners and adds the activity tracker bound to
        // ExecutorPool.PRIMARY, then freezes the set.
        FrozenSetBuilder listenerBuilder = new FrozenSetBuilder<>(2);
        listenerBuilder.addAll(adServiceComponent.appComponent.defaultListeners);
        ActivityTracker activityTracker = adServiceComponent.activityTrackerProvider.get();
        ListeningExecutor primary = ExecutorPool.PRIMARY;
        ProvisionChecks.checkNotNull(primary);
        listenerBuilder.add(new ProviderHolder<>(activityTracker, primary));
        FrozenSet listeners = listenerBuilder.build();
        ListenerSet listenerSet = new ListenerSet(listeners);
        // The request context gathers eight resolved values: target, config, signals, gate
        // manager, ad store, descriptor, clock and the listener set.
        AdRequestContext requestContext = new AdRequestContext(target, config, signals, gateManager, adStore, descriptor, clock, listenerSet);
        Context context = adServiceComponent.appContextProvider.get();
        // sessionParams is read through the RequestBase type; its response is checked with
        // checkNotNull while networkState is taken without a check.
        RequestBase requestBase = this.sessionParams;
        NetworkState networkState = requestBase.networkState;
        ResponseInfo response = requestBase.response;
        ProvisionChecks.checkNotNull(response);
        // The dispatcher gets the ad state monitor and the media manager, both bound to
        // ExecutorPool.SECONDARY.
        FrozenSetBuilder dispatchBuilder = new FrozenSetBuilder<>(2);
        AdStateMonitor monitor = adStateMonitorProvider.get();
        ListeningExecutor secondary = ExecutorPool.SECONDARY;
        // Collections.singleton is immutable, so the monitor entry is copied into the builder via
        // addAll rather than the set being reused.
        Set monitors = Collections.singleton(new ProviderHolder<>(monitor, secondary));
        ProvisionChecks.checkNotNull(monitors);
        dispatchBuilder.addAll(monitors);
        MediaManager mediaManager = mediaManagerProvider.get();
        dispatchBuilder.add(new ProviderHolder<>(mediaManager, secondary));
        FrozenSet dispatchListeners = dispatchBuilder.build();
        EventDispatcher dispatcher = new EventDispatcher(dispatchListeners);
        FailureManager failureManager = failureManagerProvider.get();
        LoaderSettings loaderSettings = adServiceComponent.loaderSettingsProvider.get();
        StateHolder stateHolder = stateHolderProvider.get();
        RequestConfig stateConfig = this.requestParams.config;
        ProvisionChecks.checkNotNull(stateConfig);
        Timing timing = appModule.timingProvider.get();
        // Ten values, mixing provider results, requestParams.config read a third time and
        // appModule's timing provider.
        return new AdServiceState(requestContext, context, networkState, response, dispatcher, failureManager, loaderSettings, stateHolder, stateConfig, timing);
    }

    @Override
    public final OverlayManager getOverlayManager() {
        // Returns the overlay manager built from the merged overlay listener set.
        return overlayManagerProvider.get();
    }

    @Override
    public final OverlayMonitor getOverlayMonitor() {
        // Returns the monitor that combines the overlay manager with the monitor manager.
        return overlayMonitorProvider.get();
    }

    @Override
    public final AdapterManager getAdapterManager() {
        // Returns the manager built from the single adapter listener merge.
        return adapterManagerProvider.get();
    }

    @Override
    public final AdLoaderManager getAdLoaderManager() {
        // Returns the manager from AdLoaderManagerFactory with its seventeen inputs.
        return adLoaderManagerProvider.get();
    }

    @Override
    public final AdPresenter getAdPresenter() {
        // Returns the presenter from the wrapped AdPresenterFactory; createAdPresenterSnapshot
        // below builds a separate object each call.
        return adPresenterProvider.get();
    }

    /**
     * Resolves the same eleven dependencies as AdPresenterFactory, in the same order, and returns
     * a new AdPresenterSnapshot each time instead of going through a provider.
     */
    @Override
    public final AdPresenterSnapshot createAdPresenterSnapshot() {
        return new AdPresenterSnapshot(loggerProvider.get(), consentManagerProvider.get(), adStateProvider.get(), trackerProvider.get(), gateManagerProvider.get(), failureManagerProvider.get(), adServiceComponent.appEventSettingsProvider.get(), videoLifecycleProvider.get(), overlayManagerProvider.get(),
                adapterManagerProvider.get(), appEventManagerProvider.get());
    }
}
