/*
 * Wires the ad objects for one request into a graph of providers and hands four entry objects out
 * of it. The constructor builds every provider from four modules, in the order their dependencies
 * require. Each event kind follows one pattern: single-listener providers and listener-set
 * providers feed a ProviderSetFactory, and a dispatcher factory wraps that set. Several objects
 * are shared across kinds: the event forwarder, the ad view manager, the network loader and
 * client, and the ad info monitor. The three tracker objects created here are shared too.
 * getAdInfo, getAdRequestState and getAppOpenState read from the finished graph, and
 * createAdRequestor assembles a new AdRequestor on each call.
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

public final class AdsComponent3 extends BaseComponent
{
	/**
	 * Both modules are kept as fields, not just passed through, because createAdRequestor and the
	 * later constructor steps read providers and values from them directly.
	 */
	public final AppModule coreModule;
	public final AdsComponent4 appModule;
	/**
	 * Created once per component and passed to three factories: the emitter click listener, the
	 * emitter task listener and the relay overlay listener. All three see the same registry.
	 */
	public final ListenerRegistry signalCollector;
	public final Request requestModule;
	public final CacheModule cacheModule;
	public final FactoryModule factoryModule;
	/**
	 * Handed only to AdClickHandlerFactory; it lives as long as this component.
	 */
	public final ClickTracker clickTracker;
	/**
	 * Handed only to ViewabilityMonitorFactory, which in turn feeds the click handler and the
	 * batch.
	 */
	public final ViewabilityTracker viewabilityTracker;
	/**
	 * Assigned a bare AdConfigFactory with no DoubleCheckProvider wrapper. Most factories in the
	 * constructor take it as a dependency, so every consumer goes through this same unwrapped
	 * provider.
	 */
	public final InstanceProvider<AdConfig> adConfigProvider;
	/**
	 * Declared with a raw type, unlike its neighbours. It is read by the emitter click and emitter
	 * task listener factories.
	 */
	public final InstanceProvider eventEmitterProvider;
	public final InstanceProvider<ProviderHolder<ClickListener>> emitterClickListenerProvider;
	public final InstanceProvider<Storage> storageProvider;
	public final InstanceProvider<JSONObject> configJsonProvider;
	public final InstanceProvider<AdSettings> adSettingsProvider;
	public final InstanceProvider<AdStore> adStoreProvider;
	public final InstanceProvider<AdCache> adCacheProvider;
	public final InstanceProvider<AdRepository> adRepositoryProvider;
	public final InstanceProvider<Set<ProviderHolder<ClickListener>>> repositoryClickListenerSetProvider;
	public final InstanceProvider<Set<ProviderHolder<ClickListener>>> clickListenerSetProvider;
	public final InstanceProvider<ClickDispatcher> clickDispatcherProvider;
	public final InstanceProvider<EventForwarder> eventForwarderProvider;
	public final InstanceProvider<ProviderHolder<AdEventListener>> forwarderAdEventListenerProvider;
	public final InstanceProvider<Anchor> anchorProvider;
	public final InstanceProvider<Session> sessionProvider;
	public final InstanceProvider<SignalSource> signalSourceProvider;
	public final InstanceProvider<View> adViewProvider;
	public final InstanceProvider<AdViewManager> adViewManagerProvider;
	public final InstanceProvider<ProviderHolder<AdEventListener>> viewManagerAdEventListenerProvider;
	public final InstanceProvider<AdNetworkLoader> networkLoaderProvider;
	public final InstanceProvider<NetworkClient> networkClientProvider;
	public final InstanceProvider<ProviderHolder<AdInfoListener>> networkAdInfoListenerProvider;
	public final InstanceProvider<ProviderHolder<AdInfoListener>> forwarderAdInfoListenerProvider;
	public final InstanceProvider<ProviderHolder<RewardListener>> forwarderRewardListenerProvider;
	public final InstanceProvider<Set<ProviderHolder<RewardListener>>> rewardListenerSetProvider;
	public final InstanceProvider<RewardDispatcher> rewardDispatcherProvider;
	public final InstanceProvider<ProviderHolder<AdInfoListener>> rewardAdInfoListenerProvider;
	public final InstanceProvider<ProviderHolder<AdInfoListener>> viewManagerAdInfoListenerProvider;
	public final InstanceProvider<Set<ProviderHolder<AdInfoListener>>> repositoryAdInfoListenerSetProvider;
	public final InstanceProvider<Set<ProviderHolder<AdInfoListener>>> adInfoListenerSetProvider;
	public final InstanceProvider<AdInfoDispatcher> adInfoDispatcherProvider;
	public final InstanceProvider<AdInfoMonitor> adInfoMonitorProvider;
	public final InstanceProvider<Set<ProviderHolder<AdEventListener>>> monitorAdEventListenerSetProvider;
	public final InstanceProvider<OverlayContent> overlayContentProvider;
	public final InstanceProvider<View> overlayViewProvider;
	public final InstanceProvider<OverlayController> overlayControllerProvider;
	public final InstanceProvider<ProviderHolder<AdEventListener>> overlayAdEventListenerProvider;
	public final InstanceProvider<Set<ProviderHolder<AdEventListener>>> adEventListenerSetProvider;
	public final InstanceProvider<AdEventDispatcher> adEventDispatcherProvider;
	public final InstanceProvider<ProviderHolder<AdLoadListener>> networkAdLoadListenerProvider;
	public final InstanceProvider<ProviderHolder<AdLoadListener>> forwarderAdLoadListenerProvider;
	public final InstanceProvider<ProviderHolder<AdLoadListener>> viewManagerAdLoadListenerProvider;
	public final InstanceProvider<Set<ProviderHolder<AdLoadListener>>> adLoadListenerSetProvider;
	public final InstanceProvider<AdLoadDispatcher> adLoadDispatcherProvider;
	public final InstanceProvider<MediaEventListener> mediaEventListenerProvider;
	public final InstanceProvider<ProviderHolder<MediaEventListener>> mediaEventListenerHolderProvider;
	public final InstanceProvider<Set<ProviderHolder<MediaEventListener>>> mediaEventListenerSetProvider;
	public final InstanceProvider<MediaEventDispatcher> mediaEventDispatcherProvider;
	public final InstanceProvider<ProviderHolder<TapListener>> forwarderTapListenerProvider;
	public final InstanceProvider<Set<ProviderHolder<TapListener>>> tapListenerSetProvider;
	public final InstanceProvider<TapDispatcher> tapDispatcherProvider;
	public final InstanceProvider<ProviderHolder<TaskListener>> emitterTaskListenerProvider;
	public final InstanceProvider<ProviderHolder<TaskListener>> viewManagerTaskListenerProvider;
	public final InstanceProvider<AdContainer> adContainerProvider;
	public final InstanceProvider<ContainerController> containerControllerProvider;
	public final InstanceProvider<ProviderHolder<TaskListener>> containerTaskListenerProvider;
	public final InstanceProvider<ProviderHolder<TaskListener>> cacheTaskListenerProvider;
	public final InstanceProvider<Set<ProviderHolder<TaskListener>>> taskListenerSetProvider;
	public final InstanceProvider<TaskDispatcher> taskDispatcherProvider;
	public final InstanceProvider<AdEventRelay> adEventRelayProvider;
	public final InstanceProvider<ProviderHolder<zzo>> relayOverlayListenerProvider;
	public final InstanceProvider<ProviderHolder<zzo>> forwarderOverlayListenerProvider;
	public final InstanceProvider<ProviderHolder<zzo>> containerOverlayListenerProvider;
	public final InstanceProvider<Set<ProviderHolder<zzo>>> overlayListenerSetProvider;
	public final InstanceProvider<OverlayDispatcher> overlayDispatcherProvider;
	public final InstanceProvider<Set<ProviderHolder<VideoController.VideoLifecycleCallbacks>>> videoLifecycleCallbackSetProvider;
	public final InstanceProvider<VideoLifecycleDispatcher> videoLifecycleDispatcherProvider;
	public final InstanceProvider<ProviderHolder<AppEventListener>> networkAppEventListenerProvider;
	public final InstanceProvider<Set<ProviderHolder<AppEventListener>>> monitorAppEventListenerSetProvider;
	public final InstanceProvider<Set<ProviderHolder<AppEventListener>>> appEventListenerSetProvider;
	public final InstanceProvider<AppEventDispatcher> appEventDispatcherProvider;
	public final InstanceProvider<ProviderHolder<TrackerListener>> forwarderTrackerListenerProvider;
	public final InstanceProvider<ProviderHolder<TrackerListener>> viewManagerTrackerListenerProvider;
	public final InstanceProvider<Set<ProviderHolder<TrackerListener>>> monitorTrackerListenerSetProvider;
	public final InstanceProvider<Set<ProviderHolder<TrackerListener>>> trackerListenerSetProvider;
	public final InstanceProvider<TrackerDispatcher> trackerDispatcherProvider;
	public final InstanceProvider<ProviderHolder<ReportListener>> networkReportListenerProvider;
	public final InstanceProvider<Set<ProviderHolder<ReportListener>>> reportListenerSetProvider;
	public final InstanceProvider<ReportDispatcher> reportDispatcherProvider;
	public final InstanceProvider<Set<ProviderHolder<AdConfigListener>>> repositoryConfigListenerSetProvider;
	public final InstanceProvider<Set<ProviderHolder<AdConfigListener>>> configListenerSetProvider;
	public final InstanceProvider<AdConfigDispatcher> adConfigDispatcherProvider;
	public final InstanceProvider<ViewabilityMonitor> viewabilityMonitorProvider;
	public final InstanceProvider<zzb> adClickHandlerProvider;
	public final InstanceProvider<ProviderHolder<LogListener>> executorLogListenerProvider;
	public final InstanceProvider<Set<ProviderHolder<LogListener>>> logListenerSetProvider;
	public final InstanceProvider<LogDispatcher> logDispatcherProvider;
	public final InstanceProvider<Batch> batchProvider;
	public final InstanceProvider<ClickRecorder> clickRecorderProvider;
	public final InstanceProvider<Set<ProviderHolder<ClickRecorder>>> singleClickRecorderSetProvider;
	public final InstanceProvider<Set<ProviderHolder<ClickRecorder>>> clickRecorderSetProvider;
	public final InstanceProvider<ClickRecorderDispatcher> clickRecorderDispatcherProvider;
	public final InstanceProvider<Cursor> cursorProvider;
	
	/**
	 * Every factory receives providers that were assigned on earlier lines. A final field read
	 * before its own assignment is still null here, so moving a line above the providers it uses
	 * would hand a null dependency into that factory. Providers that are not wrapped (adConfig,
	 * anchor, session, adView, the view-manager listeners and others) are stored as the bare
	 * factory.
	 */
	public AdsComponent3(AppModule coreModule, AdsComponent4 appModule, Request requestModule, CacheModule cacheModule, FactoryModule factoryModule)
	{
		this.coreModule = coreModule;
		this.appModule = appModule;
		this.signalCollector = new ListenerRegistry();
		this.requestModule = requestModule;
		this.cacheModule = cacheModule;
		this.factoryModule = factoryModule;
		this.clickTracker = new ClickTracker();
		this.viewabilityTracker = new ViewabilityTracker();
		// Assigned first because it is a dependency of more factories than any other provider
		// built here, beginning with the event emitter on the next lines.
		this.adConfigProvider = new AdConfigFactory(requestModule);
		InstanceProvider<Context> appContext = appModule.appContextProvider;
		InstanceProvider<Clock> clock = coreModule.clockProvider;
		InstanceProvider emitterFactory = new EventEmitterFactory(appContext, this.adConfigProvider, clock);
		Object unset = DoubleCheckProvider.UNSET;
		// This test recurs for nearly every provider. The factory is wrapped in a
		// DoubleCheckProvider unless it already is one, so a provider is never wrapped twice. A
		// freshly built factory like this one is not a DoubleCheckProvider, so the wrapper branch
		// is the one taken.
		this.eventEmitterProvider = !(emitterFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(emitterFactory) : emitterFactory;
		InstanceProvider emitterClickFactory = new EmitterClickListenerFactory(this.signalCollector, this.eventEmitterProvider);
		this.emitterClickListenerProvider = !(emitterClickFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(emitterClickFactory) : emitterClickFactory;
		InstanceProvider<Random> random = coreModule.randomProvider;
		StorageFactory storageFactory = new StorageFactory(random);
		// This is the same wrapping rule with the ternary branches swapped. The factory is cast to
		// Object so the instanceof test compiles even though StorageFactory's declared type may
		// not be related to DoubleCheckProvider.
		this.storageProvider = (Object) storageFactory instanceof DoubleCheckProvider ? storageFactory : new DoubleCheckProvider<>(storageFactory);
		InstanceProvider configJsonFactory = new ConfigJsonFactory(this.adConfigProvider);
		this.configJsonProvider = !(configJsonFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(configJsonFactory) : configJsonFactory;
		InstanceProvider<Network> network = coreModule.networkProvider;
		// TimeSourceFactoryHolder, CacheExecutorFactoryHolder, MainExecutorFactoryHolder and
		// UiExecutorFactoryHolder all hand out an INSTANCE field. The same object is therefore
		// passed to every factory that takes it.
		TimeSourceFactory timeSourceFactory = TimeSourceFactoryHolder.INSTANCE;
		// The settings depend on configJsonProvider, so configJsonProvider must be assigned before
		// this line. Store, cache and repository below depend on these settings in turn.
		InstanceProvider adSettingsFactory = new AdSettingsFactory(this.adConfigProvider, network, this.configJsonProvider, timeSourceFactory);
		this.adSettingsProvider = !(adSettingsFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(adSettingsFactory) : adSettingsFactory;
		InstanceProvider<Context> storeContext = appModule.contextProvider;
		AdStoreFactory adStoreFactory = new AdStoreFactory(storeContext, this.adSettingsProvider);
		this.adStoreProvider = (Object) adStoreFactory instanceof DoubleCheckProvider ? adStoreFactory : new DoubleCheckProvider<>(adStoreFactory);
		CacheExecutorFactory cacheExecutorFactory = CacheExecutorFactoryHolder.INSTANCE;
		// The cache executor holder is cast to the raw InstanceProvider type to fit the
		// constructor parameter. The cache needs storageProvider and adSettingsProvider, both
		// already assigned above.
		AdCacheFactory adCacheFactory = new AdCacheFactory(this.adSettingsProvider, this.storageProvider, (InstanceProvider) cacheExecutorFactory);
		this.adCacheProvider = (Object) adCacheFactory instanceof DoubleCheckProvider ? adCacheFactory : new DoubleCheckProvider<>(adCacheFactory);
		InstanceProvider<Executor> repositoryExecutor = coreModule.executorProvider;
		InstanceProvider<SdkConfig> sdkConfig = coreModule.sdkConfigProvider;
		// The repository joins storage, store and cache with the core executor and SDK config, so
		// it must come after all three. Its provider feeds three listener-set factories (click, ad
		// info, config) and the batch.
		InstanceProvider repositoryFactory = new AdRepositoryFactory(this.storageProvider, this.adStoreProvider, repositoryExecutor, this.adCacheProvider, sdkConfig);
		this.adRepositoryProvider = !(repositoryFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(repositoryFactory) : repositoryFactory;
		MainExecutorFactory mainExecutorFactory = MainExecutorFactoryHolder.INSTANCE;
		// The main executor holder is passed, cast to raw InstanceProvider, into most listener
		// factories built from here on. Each listener built that way is paired with it.
		InstanceProvider repositoryClickFactory = new RepositoryClickListenerSetFactory(this.adRepositoryProvider, (InstanceProvider) mainExecutorFactory, this.configJsonProvider);
		this.repositoryClickListenerSetProvider = !(repositoryClickFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(repositoryClickFactory) : repositoryClickFactory;
		// Click listeners: one single provider (the emitter) and three set providers (the two from
		// appModule plus the repository set). The ArrayList capacities, 1 and 3, match those
		// counts exactly. Both lists are handed to ProviderSetFactory unchanged.
		int baseSize = ProviderSetFactory.BASE_SIZE;
		ArrayList clickListeners = new ArrayList<>(1);
		ArrayList clickListenerSets = new ArrayList<>(3);
		clickListenerSets.add(appModule.primaryClickListenerSetProvider);
		clickListenerSets.add(appModule.secondaryClickListenerSetProvider);
		clickListeners.add(this.emitterClickListenerProvider);
		clickListenerSets.add(this.repositoryClickListenerSetProvider);
		this.clickListenerSetProvider = new ProviderSetFactory<>(clickListeners, clickListenerSets);
		// The click dispatcher sits over the combined click set. Its provider is later the only
		// input of ClickRecorderFactory.
		InstanceProvider clickDispatcherFactory = new ClickDispatcherFactory(this.clickListenerSetProvider);
		this.clickDispatcherProvider = !(clickDispatcherFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(clickDispatcherFactory) : clickDispatcherFactory;
		// One forwarder provider is shared by seven forwarder listener factories: ad event, ad
		// info, reward, ad load, tap, overlay and tracker. It is also fetched directly in
		// createAdRequestor.
		InstanceProvider forwarderFactory = EventForwarderFactory.INSTANCE;
		this.eventForwarderProvider = !(forwarderFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(forwarderFactory) : forwarderFactory;
		InstanceProvider<Executor> adEventExecutor = coreModule.executorProvider;
		ForwarderAdEventListenerFactory forwarderAdEventFactory = new ForwarderAdEventListenerFactory(this.eventForwarderProvider, adEventExecutor);
		this.forwarderAdEventListenerProvider = (Object) forwarderAdEventFactory instanceof DoubleCheckProvider ? forwarderAdEventFactory : new DoubleCheckProvider<>(forwarderAdEventFactory);
		// Anchor and session both come straight from requestModule without a wrapper. The anchor
		// feeds the view manager, network loader and network client; the session feeds the signal
		// source.
		this.anchorProvider = new AnchorFactory(requestModule);
		this.sessionProvider = new SessionFactory(requestModule);
		InstanceProvider<Gate> gate = coreModule.gateProvider;
		InstanceProvider<Scheduler> scheduler = coreModule.schedulerProvider;
		SignalSourceFactory signalSourceFactory = new SignalSourceFactory(gate, scheduler, this.adConfigProvider, this.sessionProvider);
		this.signalSourceProvider = (Object) signalSourceFactory instanceof DoubleCheckProvider ? signalSourceFactory : new DoubleCheckProvider<>(signalSourceFactory);
		// Built over cacheModule, unwrapped. It must exist before the view manager factory below,
		// which takes it as a dependency.
		this.adViewProvider = new AdViewFactory(cacheModule);
		InstanceProvider<Context> viewManagerContext = appModule.contextProvider;
		InstanceProvider<Executor> viewManagerExecutor = coreModule.executorProvider;
		InstanceProvider<ScheduledExecutorService> scheduledExecutor = coreModule.scheduledExecutorProvider;
		InstanceProvider<Binding> binding = appModule.bindingProvider;
		InstanceProvider<Environment> environment = coreModule.environmentProvider;
		InstanceProvider<JSONObject> configJson = this.configJsonProvider;
		InstanceProvider<Limiter> limiter = appModule.limiterProvider;
		InstanceProvider<EventForwarder> eventForwarder = this.eventForwarderProvider;
		InstanceProvider<Rule> rule = coreModule.ruleProvider;
		InstanceProvider<ProviderHolder<AdEventListener>> forwarderAdEventListener = this.forwarderAdEventListenerProvider;
		InstanceProvider<AdRepository> adRepository = this.adRepositoryProvider;
		InstanceProvider<Anchor> anchor = this.anchorProvider;
		// The view manager takes twelve providers, including the signal source and ad view
		// assigned just above. The locals eventForwarder, forwarderAdEventListener, adRepository
		// and anchor gathered before this line are reused by later steps, not by this factory.
		InstanceProvider viewManagerFactory = new AdViewManagerFactory(viewManagerContext, (InstanceProvider) mainExecutorFactory, viewManagerExecutor, scheduledExecutor, anchor, this.adConfigProvider, binding, this.signalSourceProvider, this.adViewProvider, environment, limiter, rule);
		this.adViewManagerProvider = !(viewManagerFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(viewManagerFactory) : viewManagerFactory;
		// This adapter, like the other view-manager listeners built later (ad info, ad load, task,
		// tracker), is stored unwrapped. All of them read the one adViewManagerProvider.
		this.viewManagerAdEventListenerProvider = new ViewManagerAdEventListenerFactory(this.adViewManagerProvider, (InstanceProvider) mainExecutorFactory);
		InstanceProvider<Context> loaderContext = appModule.contextProvider;
		InstanceProvider<AppOpen> loaderAppOpen = coreModule.appOpenProvider;
		InstanceProvider<Timer> loaderTimer = coreModule.timerProvider;
		InstanceProvider<Gate> loaderGate = coreModule.gateProvider;
		// The loader and the client built next are shared by four listener factories: ad info, ad
		// load, app event and report. So both must be assigned before any of those.
		InstanceProvider networkLoaderFactory = new AdNetworkLoaderFactory(loaderContext, loaderAppOpen, loaderTimer, anchor, this.adConfigProvider, loaderGate);
		this.networkLoaderProvider = !(networkLoaderFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(networkLoaderFactory) : networkLoaderFactory;
		InstanceProvider<Context> clientContext = appModule.contextProvider;
		InstanceProvider<AppOpen> clientAppOpen = coreModule.appOpenProvider;
		InstanceProvider<Gate> clientGate = coreModule.gateProvider;
		InstanceProvider<Locator> locator = coreModule.locatorProvider;
		InstanceProvider<String> adUnitId = appModule.adUnitIdProvider;
		InstanceProvider<ProviderHolder<AdEventListener>> viewManagerAdEventListener = this.viewManagerAdEventListenerProvider;
		NetworkClientFactory networkClientFactory = new NetworkClientFactory(clientContext, clientAppOpen, anchor, this.adConfigProvider, clientGate, locator, adUnitId);
		this.networkClientProvider = (Object) networkClientFactory instanceof DoubleCheckProvider ? networkClientFactory : new DoubleCheckProvider<>(networkClientFactory);
		InstanceProvider networkAdInfoFactory = new NetworkAdInfoListenerFactory(this.networkLoaderProvider, (InstanceProvider) mainExecutorFactory, this.networkClientProvider);
		this.networkAdInfoListenerProvider = !(networkAdInfoFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(networkAdInfoFactory) : networkAdInfoFactory;
		InstanceProvider<Executor> adInfoExecutor = coreModule.executorProvider;
		InstanceProvider forwarderAdInfoFactory = new ForwarderAdInfoListenerFactory(eventForwarder, adInfoExecutor);
		this.forwarderAdInfoListenerProvider = !(forwarderAdInfoFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(forwarderAdInfoFactory) : forwarderAdInfoFactory;
		InstanceProvider<Executor> rewardExecutor = coreModule.executorProvider;
		InstanceProvider forwarderRewardFactory = new ForwarderRewardListenerFactory(eventForwarder, rewardExecutor);
		this.forwarderRewardListenerProvider = !(forwarderRewardFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(forwarderRewardFactory) : forwarderRewardFactory;
		// Reward listeners: one forwarder provider and the base set from appModule. Capacities 1
		// and 1 match what is added.
		ArrayList rewardListeners = new ArrayList<>(1);
		ArrayList rewardListenerSets = new ArrayList<>(1);
		rewardListenerSets.add(appModule.baseRewardListenerSetProvider);
		rewardListeners.add(this.forwarderRewardListenerProvider);
		this.rewardListenerSetProvider = new ProviderSetFactory<>(rewardListeners, rewardListenerSets);
		// The reward dispatcher is built before the ad info set because
		// rewardAdInfoListenerProvider, which wraps it, is one of the ad info listeners.
		InstanceProvider rewardDispatcherFactory = new RewardDispatcherFactory(this.rewardListenerSetProvider, this.adConfigProvider);
		this.rewardDispatcherProvider = !(rewardDispatcherFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(rewardDispatcherFactory) : rewardDispatcherFactory;
		this.rewardAdInfoListenerProvider = new RewardAdInfoListenerFactory(this.rewardDispatcherProvider, (InstanceProvider) mainExecutorFactory);
		this.viewManagerAdInfoListenerProvider = new ViewManagerAdInfoListenerFactory(this.adViewManagerProvider, (InstanceProvider) mainExecutorFactory);
		InstanceProvider repositoryAdInfoFactory = new RepositoryAdInfoListenerSetFactory(adRepository, (InstanceProvider) mainExecutorFactory, configJson);
		this.repositoryAdInfoListenerSetProvider = !(repositoryAdInfoFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(repositoryAdInfoFactory) : repositoryAdInfoFactory;
		// Ad info listeners: six single providers (primary, secondary, network, forwarder, reward,
		// view manager) and three sets (primary, secondary, repository). These equal the
		// capacities of 6 and 3 given to the lists.
		ArrayList adInfoListeners = new ArrayList<>(6);
		InstanceProvider<AdViewManager> adViewManager = this.adViewManagerProvider;
		ArrayList adInfoListenerSets = new ArrayList<>(3);
		adInfoListeners.add(appModule.primaryAdInfoListenerProvider);
		adInfoListeners.add(appModule.secondaryAdInfoListenerProvider);
		adInfoListenerSets.add(appModule.primaryAdInfoListenerSetProvider);
		adInfoListenerSets.add(appModule.secondaryAdInfoListenerSetProvider);
		adInfoListeners.add(this.networkAdInfoListenerProvider);
		adInfoListeners.add(this.forwarderAdInfoListenerProvider);
		adInfoListeners.add(this.rewardAdInfoListenerProvider);
		adInfoListeners.add(this.viewManagerAdInfoListenerProvider);
		adInfoListenerSets.add(this.repositoryAdInfoListenerSetProvider);
		this.adInfoListenerSetProvider = new ProviderSetFactory<>(adInfoListeners, adInfoListenerSets);
		InstanceProvider adInfoDispatcherFactory = new AdInfoDispatcherFactory(this.adInfoListenerSetProvider);
		this.adInfoDispatcherProvider = !(adInfoDispatcherFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(adInfoDispatcherFactory) : adInfoDispatcherFactory;
		InstanceProvider<ScheduledExecutorService> monitorExecutor = coreModule.scheduledExecutorProvider;
		// The monitor is built on the ad info dispatcher. It then feeds the ad event, app event
		// and tracker listener sets. So the whole ad info chain has to be finished before any of
		// those three sets.
		InstanceProvider adInfoMonitorFactory = new AdInfoMonitorFactory(this.adInfoDispatcherProvider, this.adConfigProvider, monitorExecutor, (InstanceProvider) mainExecutorFactory);
		this.adInfoMonitorProvider = !(adInfoMonitorFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(adInfoMonitorFactory) : adInfoMonitorFactory;
		this.monitorAdEventListenerSetProvider = new MonitorAdEventListenerSetFactory(cacheModule, this.adInfoMonitorProvider);
		InstanceProvider<Context> overlayContext = appModule.contextProvider;
		InstanceProvider<DisplayInfo> displayInfo = appModule.displayInfoProvider;
		// Content and view come from cacheModule unwrapped. The overlay controller joins them with
		// context, screen metrics and the UI executor, and the overlay ad event listener below
		// wraps the controller.
		this.overlayContentProvider = new OverlayContentFactory(cacheModule, overlayContext, displayInfo);
		this.overlayViewProvider = new OverlayViewFactory(cacheModule);
		InstanceProvider<Context> controllerContext = appModule.contextProvider;
		InstanceProvider<ScreenMetrics> screenMetrics = coreModule.screenMetricsProvider;
		UiExecutorFactory uiExecutorFactory = UiExecutorFactoryHolder.INSTANCE;
		InstanceProvider overlayControllerFactory = new OverlayControllerFactory(this.overlayContentProvider, controllerContext, screenMetrics, this.overlayViewProvider, uiExecutorFactory);
		this.overlayControllerProvider = !(overlayControllerFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(overlayControllerFactory) : overlayControllerFactory;
		this.overlayAdEventListenerProvider = new OverlayAdEventListenerFactory(cacheModule, this.overlayControllerProvider, (InstanceProvider) mainExecutorFactory);
		// Ad event listeners: four single providers (base, forwarder, view manager, overlay) and
		// three sets (primary, secondary, monitor). The capacities are 4 and 3.
		ArrayList adEventListeners = new ArrayList<>(4);
		ArrayList adEventListenerSets = new ArrayList<>(3);
		adEventListeners.add(appModule.baseAdEventListenerProvider);
		adEventListenerSets.add(this.appModule.primaryAdEventListenerSetProvider);
		adEventListenerSets.add(this.appModule.secondaryAdEventListenerSetProvider);
		adEventListeners.add(forwarderAdEventListener);
		adEventListeners.add(viewManagerAdEventListener);
		adEventListenerSets.add(this.monitorAdEventListenerSetProvider);
		adEventListeners.add(this.overlayAdEventListenerProvider);
		this.adEventListenerSetProvider = new ProviderSetFactory<>(adEventListeners, adEventListenerSets);
		// The ad event dispatcher is later used twice: by AdEventRelayFactory, whose relay becomes
		// an overlay listener, and directly by BatchFactory.
		AdEventDispatcherFactory adEventDispatcherFactory = new AdEventDispatcherFactory(this.adEventListenerSetProvider);
		this.adEventDispatcherProvider = (Object) adEventDispatcherFactory instanceof DoubleCheckProvider ? adEventDispatcherFactory : new DoubleCheckProvider<>(adEventDispatcherFactory);
		InstanceProvider networkAdLoadFactory = new NetworkAdLoadListenerFactory(this.networkLoaderProvider, (InstanceProvider) mainExecutorFactory, this.networkClientProvider);
		this.networkAdLoadListenerProvider = !(networkAdLoadFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(networkAdLoadFactory) : networkAdLoadFactory;
		InstanceProvider<Executor> adLoadExecutor = this.coreModule.executorProvider;
		InstanceProvider forwarderAdLoadFactory = new ForwarderAdLoadListenerFactory(eventForwarder, adLoadExecutor);
		this.forwarderAdLoadListenerProvider = !(forwarderAdLoadFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(forwarderAdLoadFactory) : forwarderAdLoadFactory;
		this.viewManagerAdLoadListenerProvider = new ViewManagerAdLoadListenerFactory(adViewManager, (InstanceProvider) mainExecutorFactory);
		// Ad load listeners: five single providers (primary, secondary, network, forwarder, view
		// manager) and two appModule sets. The capacities are 5 and 2.
		ArrayList adLoadListeners = new ArrayList<>(5);
		ArrayList adLoadListenerSets = new ArrayList<>(2);
		adLoadListeners.add(this.appModule.primaryAdLoadListenerProvider);
		adLoadListeners.add(this.appModule.secondaryAdLoadListenerProvider);
		adLoadListenerSets.add(this.appModule.primaryAdLoadListenerSetProvider);
		adLoadListenerSets.add(this.appModule.secondaryAdLoadListenerSetProvider);
		adLoadListeners.add(this.networkAdLoadListenerProvider);
		adLoadListeners.add(this.forwarderAdLoadListenerProvider);
		adLoadListeners.add(this.viewManagerAdLoadListenerProvider);
		this.adLoadListenerSetProvider = new ProviderSetFactory<>(adLoadListeners, adLoadListenerSets);
		AdLoadDispatcherFactory adLoadDispatcherFactory = new AdLoadDispatcherFactory(this.adLoadListenerSetProvider);
		this.adLoadDispatcherProvider = (Object) adLoadDispatcherFactory instanceof DoubleCheckProvider ? adLoadDispatcherFactory : new DoubleCheckProvider<>(adLoadDispatcherFactory);
		InstanceProvider<Scheduler> mediaScheduler = this.coreModule.schedulerProvider;
		// Media events: the listener itself is wrapped, its holder is not. The set has one single
		// provider and the base set from appModule.
		InstanceProvider mediaListenerFactory = new MediaEventListenerFactory(this.adConfigProvider, mediaScheduler);
		this.mediaEventListenerProvider = !(mediaListenerFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(mediaListenerFactory) : mediaListenerFactory;
		this.mediaEventListenerHolderProvider = new MediaEventListenerHolderFactory(this.mediaEventListenerProvider, (InstanceProvider) mainExecutorFactory);
		ArrayList mediaListeners = new ArrayList<>(1);
		ArrayList mediaListenerSets = new ArrayList<>(1);
		mediaListenerSets.add(this.appModule.baseMediaEventListenerSetProvider);
		mediaListeners.add(this.mediaEventListenerHolderProvider);
		this.mediaEventListenerSetProvider = new ProviderSetFactory<>(mediaListeners, mediaListenerSets);
		InstanceProvider mediaDispatcherFactory = new MediaEventDispatcherFactory(this.mediaEventListenerSetProvider);
		this.mediaEventDispatcherProvider = !(mediaDispatcherFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(mediaDispatcherFactory) : mediaDispatcherFactory;
		InstanceProvider<Executor> tapExecutor = this.coreModule.executorProvider;
		InstanceProvider forwarderTapFactory = new ForwarderTapListenerFactory(eventForwarder, tapExecutor);
		this.forwarderTapListenerProvider = !(forwarderTapFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(forwarderTapFactory) : forwarderTapFactory;
		ArrayList tapListeners = new ArrayList<>(1);
		ArrayList tapListenerSets = new ArrayList<>(1);
		tapListenerSets.add(this.appModule.baseTapListenerSetProvider);
		tapListeners.add(this.forwarderTapListenerProvider);
		this.tapListenerSetProvider = new ProviderSetFactory<>(tapListeners, tapListenerSets);
		// The tap dispatcher is copied into the local tapDispatcher further down and passed as the
		// last argument to BatchFactory.
		TapDispatcherFactory tapDispatcherFactory = new TapDispatcherFactory(this.tapListenerSetProvider);
		this.tapDispatcherProvider = (Object) tapDispatcherFactory instanceof DoubleCheckProvider ? tapDispatcherFactory : new DoubleCheckProvider<>(tapDispatcherFactory);
		// This shares signalCollector and eventEmitterProvider with the emitter click listener, so
		// both listeners see the same emitter.
		EmitterTaskListenerFactory emitterTaskFactory = new EmitterTaskListenerFactory(this.signalCollector, this.eventEmitterProvider);
		this.emitterTaskListenerProvider = (Object) emitterTaskFactory instanceof DoubleCheckProvider ? emitterTaskFactory : new DoubleCheckProvider<>(emitterTaskFactory);
		this.viewManagerTaskListenerProvider = new ViewManagerTaskListenerFactory(adViewManager, (InstanceProvider) mainExecutorFactory);
		// The container and its controller are shared by the container task listener and the
		// container overlay listener. The controller must therefore exist before both listener
		// sets.
		this.adContainerProvider = new AdContainerFactory(cacheModule);
		InstanceProvider<Context> containerContext = this.appModule.contextProvider;
		InstanceProvider<Network> containerNetwork = this.coreModule.networkProvider;
		ContainerControllerFactory containerControllerFactory = new ContainerControllerFactory(containerContext, this.adContainerProvider, this.adConfigProvider, containerNetwork, uiExecutorFactory);
		this.containerControllerProvider = (Object) containerControllerFactory instanceof DoubleCheckProvider ? containerControllerFactory : new DoubleCheckProvider<>(containerControllerFactory);
		this.containerTaskListenerProvider = new ContainerTaskListenerFactory(cacheModule, this.containerControllerProvider);
		InstanceProvider<Context> taskContext = this.appModule.appContextProvider;
		InstanceProvider<Network> taskNetwork = this.coreModule.networkProvider;
		InstanceProvider<DisplayInfo> taskDisplayInfo = this.appModule.displayInfoProvider;
		InstanceProvider<TapDispatcher> tapDispatcher = this.tapDispatcherProvider;
		InstanceProvider<ProviderHolder<TaskListener>> containerTaskListener = this.containerTaskListenerProvider;
		this.cacheTaskListenerProvider = new CacheTaskListenerFactory(cacheModule, taskContext, taskNetwork, this.adConfigProvider, taskDisplayInfo);
		// Task listeners: eight single providers (four from appModule, then emitter, view manager,
		// container, cache) and three appModule sets. The capacities are 8 and 3.
		ArrayList taskListeners = new ArrayList<>(8);
		ArrayList taskListenerSets = new ArrayList<>(3);
		taskListeners.add(this.appModule.firstTaskListenerProvider);
		taskListeners.add(this.appModule.secondTaskListenerProvider);
		taskListeners.add(this.appModule.thirdTaskListenerProvider);
		taskListenerSets.add(this.appModule.firstTaskListenerSetProvider);
		taskListenerSets.add(this.appModule.secondTaskListenerSetProvider);
		taskListenerSets.add(this.appModule.thirdTaskListenerSetProvider);
		taskListeners.add(this.appModule.fourthTaskListenerProvider);
		taskListeners.add(this.emitterTaskListenerProvider);
		taskListeners.add(this.viewManagerTaskListenerProvider);
		taskListeners.add(containerTaskListener);
		taskListeners.add(this.cacheTaskListenerProvider);
		this.taskListenerSetProvider = new ProviderSetFactory<>(taskListeners, taskListenerSets);
		InstanceProvider taskDispatcherFactory = new TaskDispatcherFactory(this.taskListenerSetProvider);
		this.taskDispatcherProvider = !(taskDispatcherFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(taskDispatcherFactory) : taskDispatcherFactory;
		// The relay wraps the ad event dispatcher. Its overlay listener, created next, joins the
		// forwarder and container listeners in the overlay set.
		InstanceProvider relayFactory = new AdEventRelayFactory(this.adEventDispatcherProvider);
		this.adEventRelayProvider = !(relayFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(relayFactory) : relayFactory;
		this.relayOverlayListenerProvider = new RelayOverlayListenerFactory(this.signalCollector, this.adEventRelayProvider);
		InstanceProvider<Executor> overlayExecutor = this.coreModule.executorProvider;
		InstanceProvider forwarderOverlayFactory = new ForwarderOverlayListenerFactory(this.eventForwarderProvider, overlayExecutor);
		this.forwarderOverlayListenerProvider = !(forwarderOverlayFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(forwarderOverlayFactory) : forwarderOverlayFactory;
		this.containerOverlayListenerProvider = new ContainerOverlayListenerFactory(cacheModule, this.containerControllerProvider);
		// Overlay listeners: three single providers (relay, forwarder, container) and the base
		// set. The capacities are 3 and 1.
		ArrayList overlayListeners = new ArrayList<>(3);
		ArrayList overlayListenerSets = new ArrayList<>(1);
		overlayListenerSets.add(this.appModule.baseOverlayListenerSetProvider);
		overlayListeners.add(this.relayOverlayListenerProvider);
		overlayListeners.add(this.forwarderOverlayListenerProvider);
		overlayListeners.add(this.containerOverlayListenerProvider);
		this.overlayListenerSetProvider = new ProviderSetFactory<>(overlayListeners, overlayListenerSets);
		InstanceProvider overlayDispatcherFactory = new OverlayDispatcherFactory(this.overlayListenerSetProvider);
		this.overlayDispatcherProvider = !(overlayDispatcherFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(overlayDispatcherFactory) : overlayDispatcherFactory;
		// Video callbacks have no single providers, so an empty list is passed with the one
		// appModule set.
		List videoCallbacks = Collections.emptyList();
		ArrayList videoCallbackSets = new ArrayList<>(1);
		videoCallbackSets.add(this.appModule.videoLifecycleCallbackSetProvider);
		this.videoLifecycleCallbackSetProvider = new ProviderSetFactory<>(videoCallbacks, videoCallbackSets);
		InstanceProvider videoDispatcherFactory = new VideoLifecycleDispatcherFactory(this.videoLifecycleCallbackSetProvider);
		this.videoLifecycleDispatcherProvider = !(videoDispatcherFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(videoDispatcherFactory) : videoDispatcherFactory;
		InstanceProvider networkAppEventFactory = new NetworkAppEventListenerFactory(this.networkLoaderProvider, (InstanceProvider) mainExecutorFactory, this.networkClientProvider);
		this.networkAppEventListenerProvider = !(networkAppEventFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(networkAppEventFactory) : networkAppEventFactory;
		this.monitorAppEventListenerSetProvider = new MonitorAppEventListenerSetFactory(cacheModule, this.adInfoMonitorProvider);
		// App event listeners: the network listener and the monitor set, one of each.
		ArrayList appEventListeners = new ArrayList<>(1);
		ArrayList appEventListenerSets = new ArrayList<>(1);
		appEventListeners.add(this.networkAppEventListenerProvider);
		appEventListenerSets.add(this.monitorAppEventListenerSetProvider);
		this.appEventListenerSetProvider = new ProviderSetFactory<>(appEventListeners, appEventListenerSets);
		InstanceProvider appEventDispatcherFactory = new AppEventDispatcherFactory(this.appEventListenerSetProvider);
		this.appEventDispatcherProvider = !(appEventDispatcherFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(appEventDispatcherFactory) : appEventDispatcherFactory;
		InstanceProvider<Executor> trackerExecutor = this.coreModule.executorProvider;
		InstanceProvider forwarderTrackerFactory = new ForwarderTrackerListenerFactory(this.eventForwarderProvider, trackerExecutor);
		this.forwarderTrackerListenerProvider = !(forwarderTrackerFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(forwarderTrackerFactory) : forwarderTrackerFactory;
		this.viewManagerTrackerListenerProvider = new ViewManagerTrackerListenerFactory(this.adViewManagerProvider, (InstanceProvider) mainExecutorFactory);
		this.monitorTrackerListenerSetProvider = new MonitorTrackerListenerSetFactory(cacheModule, this.adInfoMonitorProvider);
		// Tracker listeners: two single providers (forwarder, view manager) and two sets (base,
		// monitor). The tracker dispatcher is stored unwrapped and passed into
		// ReportDispatcherFactory.
		ArrayList trackerListeners = new ArrayList<>(2);
		ArrayList trackerListenerSets = new ArrayList<>(2);
		trackerListenerSets.add(this.appModule.baseTrackerListenerSetProvider);
		trackerListeners.add(this.forwarderTrackerListenerProvider);
		trackerListeners.add(this.viewManagerTrackerListenerProvider);
		trackerListenerSets.add(this.monitorTrackerListenerSetProvider);
		this.trackerListenerSetProvider = new ProviderSetFactory<>(trackerListeners, trackerListenerSets);
		this.trackerDispatcherProvider = new TrackerDispatcherFactory(this.trackerListenerSetProvider);
		InstanceProvider networkReportFactory = new NetworkReportListenerFactory(this.networkLoaderProvider, (InstanceProvider) mainExecutorFactory, this.networkClientProvider);
		this.networkReportListenerProvider = !(networkReportFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(networkReportFactory) : networkReportFactory;
		// Report listeners: one network provider and no sets, the reverse of the config case
		// below.
		ArrayList reportListeners = new ArrayList<>(1);
		List reportListenerSets = Collections.emptyList();
		reportListeners.add(this.networkReportListenerProvider);
		this.reportListenerSetProvider = new ProviderSetFactory<>(reportListeners, reportListenerSets);
		InstanceProvider<ScheduledExecutorService> reportExecutor = this.coreModule.scheduledExecutorProvider;
		InstanceProvider reportDispatcherFactory = new ReportDispatcherFactory(this.trackerDispatcherProvider, this.reportListenerSetProvider, (InstanceProvider) mainExecutorFactory, reportExecutor);
		this.reportDispatcherProvider = !(reportDispatcherFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(reportDispatcherFactory) : reportDispatcherFactory;
		InstanceProvider repositoryConfigFactory = new RepositoryConfigListenerSetFactory(this.adRepositoryProvider, (InstanceProvider) mainExecutorFactory, this.configJsonProvider);
		this.repositoryConfigListenerSetProvider = !(repositoryConfigFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(repositoryConfigFactory) : repositoryConfigFactory;
		// Config listeners: no single providers, and two sets (base and repository).
		List configListeners = Collections.emptyList();
		ArrayList configListenerSets = new ArrayList<>(2);
		configListenerSets.add(this.appModule.baseConfigListenerSetProvider);
		configListenerSets.add(this.repositoryConfigListenerSetProvider);
		this.configListenerSetProvider = new ProviderSetFactory<>(configListeners, configListenerSets);
		InstanceProvider<Context> configContext = this.appModule.appContextProvider;
		AdConfigDispatcherFactory configDispatcherFactory = new AdConfigDispatcherFactory(configContext, this.configListenerSetProvider, this.adConfigProvider);
		this.adConfigDispatcherProvider = (Object) configDispatcherFactory instanceof DoubleCheckProvider ? configDispatcherFactory : new DoubleCheckProvider<>(configDispatcherFactory);
		InstanceProvider<Context> viewabilityContext = this.appModule.appContextProvider;
		InstanceProvider<Network> viewabilityNetwork = this.coreModule.networkProvider;
		InstanceProvider<ScreenInfo> screenInfo = this.coreModule.screenInfoProvider;
		// The viewability monitor must be assigned before the click handler, which takes it along
		// with clickTracker. Both are later inputs to BatchFactory.
		InstanceProvider viewabilityFactory = new ViewabilityMonitorFactory(this.viewabilityTracker, viewabilityContext, viewabilityNetwork, this.adConfigProvider, screenInfo);
		this.viewabilityMonitorProvider = !(viewabilityFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(viewabilityFactory) : viewabilityFactory;
		InstanceProvider<Context> clickHandlerContext = this.appModule.appContextProvider;
		AdClickHandlerFactory clickHandlerFactory = new AdClickHandlerFactory(this.clickTracker, clickHandlerContext, this.viewabilityMonitorProvider);
		this.adClickHandlerProvider = (Object) clickHandlerFactory instanceof DoubleCheckProvider ? clickHandlerFactory : new DoubleCheckProvider<>(clickHandlerFactory);
		InstanceProvider<Executor> logExecutor = this.coreModule.executorProvider;
		// Log listeners: the executor-backed listener and the base set, one of each.
		this.executorLogListenerProvider = new ExecutorLogListenerFactory(cacheModule, logExecutor);
		ArrayList logListeners = new ArrayList<>(1);
		ArrayList logListenerSets = new ArrayList<>(1);
		logListenerSets.add(this.appModule.baseLogListenerSetProvider);
		logListeners.add(this.executorLogListenerProvider);
		this.logListenerSetProvider = new ProviderSetFactory<>(logListeners, logListenerSets);
		InstanceProvider logDispatcherFactory = new LogDispatcherFactory(this.logListenerSetProvider);
		this.logDispatcherProvider = !(logDispatcherFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(logDispatcherFactory) : logDispatcherFactory;
		InstanceProvider<AdLoaderConfig> adLoaderConfig = this.appModule.adLoaderConfigProvider;
		InstanceProvider<AdSlotConfig> adSlotConfig = this.appModule.adSlotConfigProvider;
		InstanceProvider<Executor> batchExecutor = this.coreModule.executorProvider;
		InstanceProvider<Environment> batchEnvironment = this.coreModule.environmentProvider;
		InstanceProvider<Gate> batchGate = this.coreModule.gateProvider;
		InstanceProvider<Scheduler> batchScheduler = this.coreModule.schedulerProvider;
		InstanceProvider<Timer> batchTimer = this.coreModule.timerProvider;
		InstanceProvider<Locator> batchLocator = this.coreModule.locatorProvider;
		// The batch is the widest consumer in the graph, built from seventeen providers. Every
		// dispatcher and shared object it names must already be assigned, so it comes near the
		// end.
		InstanceProvider batchFactory = new BatchFactory(this.adLoadDispatcherProvider, this.adEventDispatcherProvider, adLoaderConfig, this.overlayDispatcherProvider, adSlotConfig, batchExecutor, this.adConfigDispatcherProvider, this.adRepositoryProvider, this.adClickHandlerProvider, this.viewabilityMonitorProvider, batchEnvironment, this.logDispatcherProvider, batchGate, batchScheduler, batchTimer, batchLocator, tapDispatcher);
		this.batchProvider = !(batchFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(batchFactory) : batchFactory;
		// The recorder chain has three levels: the recorder over the click dispatcher, a set
		// factory holding that one recorder, then a combined set with no single providers and that
		// one set.
		InstanceProvider clickRecorderFactory = new ClickRecorderFactory(this.clickDispatcherProvider);
		this.clickRecorderProvider = !(clickRecorderFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(clickRecorderFactory) : clickRecorderFactory;
		this.singleClickRecorderSetProvider = new ClickRecorderSetFactory(this.clickRecorderProvider);
		List clickRecorders = Collections.emptyList();
		ArrayList clickRecorderSets = new ArrayList<>(1);
		clickRecorderSets.add(this.singleClickRecorderSetProvider);
		this.clickRecorderSetProvider = new ProviderSetFactory<>(clickRecorders, clickRecorderSets);
		InstanceProvider recorderDispatcherFactory = new ClickRecorderDispatcherFactory(this.clickRecorderSetProvider);
		this.clickRecorderDispatcherProvider = !(recorderDispatcherFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(recorderDispatcherFactory) : recorderDispatcherFactory;
		// The cursor is built last, from the overlay dispatcher and the click recorder dispatcher.
		InstanceProvider cursorFactory = new CursorFactory(this.overlayDispatcherProvider, this.clickRecorderDispatcherProvider);
		this.cursorProvider = !(cursorFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(cursorFactory) : cursorFactory;
	}
	
	@Override
	public final AdInfoDispatcher getAdInfo()
	{
		// Returns whatever adInfoDispatcherProvider yields. Its listeners are the six single
		// providers and three sets wired in the constructor.
		return this.adInfoDispatcherProvider.get();
	}
	
	/**
	 * Builds a new AdRequestor each call from providers in the graph and values read off the
	 * modules at call time. Nothing is cached in this component.
	 */
	@Override
	public final AdRequestor createAdRequestor()
	{
		// The anchor, the ad config and the overlay config each pass through Checks.checkNotNull
		// right after they are read.
		Anchor anchor = this.requestModule.anchor;
		Checks.checkNotNull(anchor);
		AdConfig adConfig = this.requestModule.adConfig;
		Checks.checkNotNull(adConfig);
		ClickDispatcher clickDispatcher = this.clickDispatcherProvider.get();
		TaskDispatcher taskDispatcher = this.taskDispatcherProvider.get();
		Metrics metrics = this.appModule.services.metrics;
		// The ad config is read from requestModule a second time and checked again for the request
		// data, separately from the copy given to Manager.
		AdConfig requestConfig = this.requestModule.adConfig;
		Checks.checkNotNull(requestConfig);
		String requestSource = this.requestModule.requestSource;
		Probe probe = this.appModule.probeProvider.get();
		Session session = this.requestModule.session();
		AdRequestData adRequestData = new AdRequestData(requestConfig, requestSource, probe, session);
		EventForwarder eventForwarder = this.eventForwarderProvider.get();
		int capacityHint = Items.CAPACITY_HINT;
		// The request factories from appModule.services come first, then one more holder. That
		// holder pairs appModule's request factory with SdkExecutors.DEFAULT.
		ItemsBuilder composer = new ItemsBuilder<>(2);
		composer.addAll(this.appModule.services.requestFactoryHolders);
		RequestFactory requestFactory = this.appModule.requestFactoryProvider.get();
		ListenerExecutor listenerExecutor = SdkExecutors.DEFAULT;
		Checks.checkNotNull(listenerExecutor);
		composer.add(new ProviderHolder<>(requestFactory, listenerExecutor));
		Items items = composer.build();
		Group group = new Group(items);
		// Manager joins the click and task dispatchers, the metrics, the request data, the shared
		// forwarder and the factory group built above.
		Manager manager = new Manager(anchor, adConfig, clickDispatcher, taskDispatcher, metrics, adRequestData, eventForwarder, group);
		Context context = this.appModule.appContextProvider.get();
		AdContainer adContainer = this.cacheModule.adContainer;
		int adFormat = this.factoryModule.adFormat;
		Timer timer = this.coreModule.timerProvider.get();
		// The anchor is read from requestModule again here for the loader, with its own null
		// check.
		Anchor loaderAnchor = this.requestModule.anchor;
		Checks.checkNotNull(loaderAnchor);
		Locator locator = this.coreModule.locatorProvider.get();
		AdRequestLoader loader = new AdRequestLoader(timer, loaderAnchor, locator);
		OverlayConfig overlayConfig = this.cacheModule.overlayConfig;
		Checks.checkNotNull(overlayConfig);
		ReportDispatcher reportDispatcher = this.reportDispatcherProvider.get();
		// The requestor gets the manager, the app context, the cached container, the format number
		// from factoryModule, the loader, the overlay config and the report dispatcher.
		return new AdRequestor(manager, context, adContainer, adFormat, loader, overlayConfig, reportDispatcher);
	}
	
	@Override
	public final Batch getAdRequestState()
	{
		// Returns what batchProvider yields, the object built from seventeen providers in the
		// constructor.
		return this.batchProvider.get();
	}
	
	@Override
	public final Cursor getAppOpenState()
	{
		// Returns what cursorProvider yields, built over the overlay and click recorder
		// dispatchers.
		return this.cursorProvider.get();
	}
}
