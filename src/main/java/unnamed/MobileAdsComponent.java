/*
 * Builds and holds the object graph for one ad request: the constructor turns a core component, an
 * ads-service component, a request and an ad module into a web of providers, each built only from
 * providers assigned before it. The accessor methods at the end hand out pieces of that graph.
 * Most providers are wrapped in DoubleCheck, a few are left as plain factories, and same-typed
 * handles are gathered by ListFactory into sets that each feed one holder or pipeline provider.
 * The request, the module and the registries created here are shared by many factories.
 * buildAdRequestSnapshot assembles a RequestSnapshot partly from providers and partly from request
 * and module fields read directly.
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

import org.json.JSONObject;

/**
 * Extends ComponentBase and overrides its accessors; every field is final and set exactly once in
 * the constructor, so the wiring cannot change after construction.
 */
public final class MobileAdsComponent extends ComponentBase {
  public final CoreComponent appModule;
  public final AdsServiceComponent adsComponent;
  /**
   * Created in the constructor rather than passed in, and shared by adLoaderProvider,
   * parserProvider and overlayListenerProvider, so all three factories receive the same registry
   * instance.
   */
  public final ListenerRegistry listenerRegistry;
  /**
   * Created here and handed only to adLoaderSetProvider.
   */
  public final SignalStore signalStore;
  /**
   * Read by adRequestProvider, requestInfoProvider and sessionProvider, and read again directly in
   * buildAdRequestSnapshot for its anchor, adRequest, url and session.
   */
  public final Request request;
  /**
   * Passed to many module-built factories and also read directly in buildAdRequestSnapshot for
   * stateHolder, adHolder and provideSet.
   */
  public final AdModule module;
  /**
   * eventRegistry reaches only linkBindingProvider, and linkRegistry on the next line reaches only
   * linkSourceProvider.
   */
  public final EventRegistry eventRegistry;
  public final LinkRegistry linkRegistry;
  /**
   * Left unwrapped; it is the most shared dependency, feeding the client, JSON config, settings,
   * view, loader state, renderer, config, loader set, pipeline, wrap, formatter, context task,
   * timer and link factories.
   */
  public final Provider<AdRequest> adRequestProvider;
  /**
   * Declared with a raw Provider type, so get() on it yields Object; it is consumed by
   * adLoaderProvider and parserProvider.
   */
  public final Provider clientProvider;
  public final Provider<ElementHandle<Hook>> adLoaderProvider;
  public final Provider<LogSource> adVersionProvider;
  public final Provider<JSONObject> jsonConfigProvider;
  public final Provider<AdConfig> settingsProvider;
  public final Provider<AdViewState> adViewProvider;
  public final Provider<InterstitialState> interstitialProvider;
  public final Provider<BannerState> bannerProvider;
  public final Provider<Set<ElementHandle<Hook>>> adLoadersProvider;
  public final Provider<StateHolder> rendererProvider;
  public final Provider<AdLoaders> streamProvider;
  public final Provider<ElementHandle<Hook>> adLoaderSetProvider;
  public final Provider<Set<ElementHandle<Hook>>> interceptorsProvider;
  public final Provider<SignalsState> signalsProvider;
  /**
   * Despite its name this holds ConsentState; it is the common source for seven consent-backed
   * handles, each built together with appModule.executor, and is read directly in
   * buildAdRequestSnapshot.
   */
  public final Provider<ConsentState> eventsProvider;
  public final Provider<ElementHandle<Span>> signalSetProvider;
  public final Provider<Anchor> requestInfoProvider;
  public final Provider<AdSession> sessionProvider;
  public final Provider<AdView> viewProvider;
  public final Provider<View> loaderProvider;
  /**
   * One shared state from which five handle providers are derived: loaderSpanProvider,
   * loaderFactoryProvider, uploaderProvider, parserFactoryProvider and noticeFactoryProvider, each
   * paired with AdLoadersStatic.INSTANCE.
   */
  public final Provider<AdLoaderState> signalLoaderProvider;
  public final Provider<ElementHandle<Span>> loaderSpanProvider;
  public final Provider<ConfigSource> rendererFactoryProvider;
  public final Provider<InfoSource> configProvider;
  public final Provider<ElementHandle<Node>> listenerProvider;
  public final Provider<ElementHandle<Node>> listenerSetProvider;
  public final Provider<ElementHandle<Chain>> listenerFactoryProvider;
  public final Provider<Set<ElementHandle<Chain>>> listenersProvider;
  public final Provider<LoaderSet> consentProvider;
  public final Provider<ElementHandle<Node>> eventLoaderProvider;
  public final Provider<ElementHandle<Node>> loaderFactoryProvider;
  public final Provider<Set<ElementHandle<Node>>> eventSetProvider;
  public final Provider<Set<ElementHandle<Node>>> interceptorSetProvider;
  public final Provider<DispatchSource> pipelineProvider;
  /**
   * Source for three module-built handle sets (cookieSetProvider, knobSetProvider,
   * noticeSetProvider) and for the observer set built in buildAdRequestSnapshot.
   */
  public final Provider<PipelineSource> pipelineRootProvider;
  public final Provider<Set<ElementHandle<Span>>> cookieSetProvider;
  public final Provider<CookieState> cookieProvider;
  public final Provider<View> storageProvider;
  public final Provider<StorageSource> storageFactoryProvider;
  public final Provider<ElementHandle<Span>> trackerProvider;
  public final Provider<Set<ElementHandle<Span>>> trackerSetProvider;
  public final Provider<DispatchHolder> trackerPipelineProvider;
  public final Provider<ElementHandle<Bus>> reporterProvider;
  public final Provider<ElementHandle<Bus>> reporterSetProvider;
  public final Provider<ElementHandle<Bus>> uploaderProvider;
  public final Provider<Set<ElementHandle<Bus>>> uploaderSetProvider;
  public final Provider<UploadSettings> uploadProvider;
  public final Provider<Wrap> headerProvider;
  public final Provider<ElementHandle<Wrap>> headerFactoryProvider;
  public final Provider<Set<ElementHandle<Wrap>>> headerSetProvider;
  public final Provider<HeaderHolder> headerPipelineProvider;
  public final Provider<ElementHandle<Tap>> validatorProvider;
  public final Provider<Set<ElementHandle<Tap>>> validatorSetProvider;
  public final Provider<ValidatorPipeline> validatorPipelineProvider;
  public final Provider<ElementHandle<Task>> parserProvider;
  public final Provider<ElementHandle<Task>> parserFactoryProvider;
  public final Provider<FormatterSource> formatterFactoryProvider;
  public final Provider<ElementHandle<Task>> formatterSetProvider;
  public final Provider<ElementHandle<Task>> formatterPipelineProvider;
  public final Provider<Set<ElementHandle<Task>>> parserSetProvider;
  public final Provider<TaskQueue> taskQueueProvider;
  public final Provider<ListSource> listSourceProvider;
  public final Provider<ElementHandle<zzo>> overlayListenerProvider;
  public final Provider<ElementHandle<zzo>> overlayEventProvider;
  public final Provider<Set<ElementHandle<zzo>>> overlayBannerSetProvider;
  public final Provider<ElementHandle<zzo>> overlayFormatterProvider;
  public final Provider<Set<ElementHandle<zzo>>> overlaySetProvider;
  public final Provider<InfoHolder> infoHolderProvider;
  public final Provider<Set<ElementHandle<VideoController.VideoLifecycleCallbacks>>> videoCallbacksProvider;
  public final Provider<VideoState> videoStateProvider;
  public final Provider<ElementHandle<Knob>> knobProvider;
  public final Provider<Set<ElementHandle<Knob>>> knobSetProvider;
  public final Provider<Set<ElementHandle<Knob>>> knobsProvider;
  public final Provider<KnobHolder> knobHolderProvider;
  public final Provider<ElementHandle<Notice>> noticeProvider;
  public final Provider<ElementHandle<Notice>> noticeFactoryProvider;
  public final Provider<Set<ElementHandle<Notice>>> noticeSetProvider;
  public final Provider<Set<ElementHandle<Notice>>> noticesProvider;
  public final Provider<NoticeSource> noticeSourceProvider;
  public final Provider<ElementHandle<Timeout>> timeoutProvider;
  public final Provider<Set<ElementHandle<Timeout>>> timeoutSetProvider;
  public final Provider<NoticeScheduler> noticeSchedulerProvider;
  public final Provider<CellSource> cellProvider;
  public final Provider<Set<ElementHandle<CellSource>>> cellHandlesProvider;
  public final Provider<Set<ElementHandle<CellSource>>> cellSetProvider;
  public final Provider<CellHolder> cellHolderProvider;
  public final Provider<SchedulerState> schedulerStateProvider;
  public final Provider<Set<ElementHandle<TimerEvent>>> timerEventsProvider;
  public final Provider<Set<ElementHandle<TimerEvent>>> timerEventSetProvider;
  public final Provider<TimerSource> timerProvider;
  public final Provider<LinkSource> linkSourceProvider;
  public final Provider<zzb> linkBindingProvider;
  public final Provider<ElementHandle<EventSink>> eventSinkProvider;
  public final Provider<Set<ElementHandle<EventSink>>> eventSinkSetProvider;
  public final Provider<EventSinkHolder> eventSinkHolderProvider;
  /**
   * Top of the graph, returned by getRoot; its factory takes seventeen dependencies drawn from
   * this component, appModule and adsComponent.
   */
  public final Provider<Root> rootProvider;

  // Scoped bindings are wrapped in a DoubleCheck unless the factory already is one.
  // ListFactory takes the single-element providers first, then the collection providers.
  public MobileAdsComponent(CoreComponent appModule, AdsServiceComponent adsComponent,
      Request request, AdModule module) {
    // Fields are assigned in dependency order: a final provider field read before its own
    // assignment would still be null, so each factory below must only receive providers already
    // set above it.
    this.appModule = appModule;
    this.adsComponent = adsComponent;
    this.listenerRegistry = new ListenerRegistry();
    this.signalStore = new SignalStore();
    this.request = request;
    this.module = module;
    this.eventRegistry = new EventRegistry();
    this.linkRegistry = new LinkRegistry();
    // Not wrapped like most of its neighbours, so every consumer receives the AdRequestFactory
    // itself.
    this.adRequestProvider = new AdRequestFactory(request);
    Provider clientFactory = new ClientFactory(adsComponent.contextProvider, adRequestProvider, appModule.sdkProvider);
    // The instanceof test keeps a provider that is already a DoubleCheck from being wrapped twice;
    // the same pattern repeats for each scoped binding below. The raw Provider local lets the
    // ternary be assigned to the typed field with only an unchecked-conversion warning.
    this.clientProvider = clientFactory instanceof DoubleCheck ? clientFactory : new DoubleCheck<>(clientFactory);
    Provider adLoaderFactory = new ListenerFactory(listenerRegistry, clientProvider);
    this.adLoaderProvider = adLoaderFactory instanceof DoubleCheck ? adLoaderFactory : new DoubleCheck<>(adLoaderFactory);
    Provider logFactory = new LogFactory(appModule.logProvider);
    this.adVersionProvider = logFactory instanceof DoubleCheck ? logFactory : new DoubleCheck<>(logFactory);
    Provider jsonConfigFactory = new JsonConfigFactory(adRequestProvider);
    this.jsonConfigProvider = jsonConfigFactory instanceof DoubleCheck ? jsonConfigFactory : new DoubleCheck<>(jsonConfigFactory);
    // Settings depend on jsonConfigProvider, which is why it is assigned on the line before;
    // UnusedSet.ADAPTER is passed as a constant argument.
    Provider settingsFactory = new SettingsFactory(adRequestProvider, appModule.network, jsonConfigProvider, UnusedSet.ADAPTER);
    this.settingsProvider = settingsFactory instanceof DoubleCheck ? settingsFactory : new DoubleCheck<>(settingsFactory);
    Provider adViewFactory = new AdViewFactory(adsComponent.applicationContext, settingsProvider);
    this.adViewProvider = adViewFactory instanceof DoubleCheck ? adViewFactory : new DoubleCheck<>(adViewFactory);
    Provider interstitialFactory = new InterstitialFactory(settingsProvider, adVersionProvider, InterstitialStatic.INSTANCE);
    this.interstitialProvider = interstitialFactory instanceof DoubleCheck ? interstitialFactory : new DoubleCheck<>(interstitialFactory);
    // Combines adVersionProvider, adViewProvider and interstitialProvider, the three providers
    // just built, with appModule's executor and theme; bannerProvider later feeds
    // adLoadersProvider, eventSetProvider, overlayBannerSetProvider, timerEventsProvider and the
    // root.
    Provider bannerFactory = new BannerFactory(adVersionProvider, adViewProvider, appModule.executor, interstitialProvider, appModule.theme);
    this.bannerProvider = bannerFactory instanceof DoubleCheck ? bannerFactory : new DoubleCheck<>(bannerFactory);
    Provider adLoadersFactory = new AdLoadersFactory(bannerProvider, AdLoadersStatic.INSTANCE, jsonConfigProvider);
    this.adLoadersProvider = adLoadersFactory instanceof DoubleCheck ? adLoadersFactory : new DoubleCheck<>(adLoadersFactory);
    // rendererProvider, streamProvider and adLoaderSetProvider stay unwrapped, forming a chain
    // from the module through StateFactory and StreamFactory to a handle bound to signalStore.
    this.rendererProvider = new StateFactory(module);
    this.streamProvider = new StreamFactory(rendererProvider);
    this.adLoaderSetProvider = new AdLoaderSetFactory(signalStore, streamProvider);
    // After the adds below, the single list is [adLoaderProvider, adLoaderSetProvider] and the
    // collection list is [interceptorHookOne, interceptorHookTwo, adLoadersProvider]; the
    // capacities 2 and 3 match those counts. The adds are interleaved, but only the order within
    // each list reaches ListFactory.
    ArrayList interceptors = new ArrayList<>(2);
    ArrayList interceptorCollections = new ArrayList<>(3);
    interceptorCollections.add(adsComponent.interceptorHookOne);
    interceptorCollections.add(adsComponent.interceptorHookTwo);
    interceptors.add(adLoaderProvider);
    interceptorCollections.add(adLoadersProvider);
    interceptors.add(adLoaderSetProvider);
    // The combined set feeds InterceptorsFactory, whose result becomes signalsProvider, which
    // getSignals, buildAdRequestSnapshot and cellProvider use.
    this.interceptorsProvider = new ListFactory<>(interceptors, interceptorCollections);
    Provider signalsFactory = new InterceptorsFactory(interceptorsProvider);
    this.signalsProvider = signalsFactory instanceof DoubleCheck ? signalsFactory : new DoubleCheck<>(signalsFactory);
    // ConsentStatic.INSTANCE is a shared constant factory, yet it still goes through the same
    // DoubleCheck test as factories built here.
    Provider consentFactory = ConsentStatic.INSTANCE;
    this.eventsProvider = consentFactory instanceof DoubleCheck ? consentFactory : new DoubleCheck<>(consentFactory);
    Provider signalFactory = new SignalFactory(eventsProvider, appModule.executor);
    this.signalSetProvider = signalFactory instanceof DoubleCheck ? signalFactory : new DoubleCheck<>(signalFactory);
    // requestInfoProvider and sessionProvider both read from request and are left unwrapped;
    // sessionProvider has to exist before viewFactory receives it.
    this.requestInfoProvider = new AnchorFactory(request);
    this.sessionProvider = new SessionFactory(request);
    Provider viewFactory = new ViewFactory(appModule.profile, appModule.locator, adRequestProvider, sessionProvider);
    this.viewProvider = viewFactory instanceof DoubleCheck ? viewFactory : new DoubleCheck<>(viewFactory);
    // loaderProvider comes from the module and is passed with viewProvider into the loader state
    // factory below.
    this.loaderProvider = new ContainerViewFactory(module);
    // Takes twelve dependencies; besides requestInfoProvider and adRequestProvider it uses both
    // appModule executors and adsComponent's binding and limiter.
    Provider adLoaderStateFactory = new AdLoaderStateFactory(adsComponent.applicationContext, AdLoadersStatic.INSTANCE,
        appModule.executor, appModule.scheduledExecutor, requestInfoProvider, adRequestProvider, adsComponent.binding,
        viewProvider, loaderProvider, appModule.environment, adsComponent.limiter, appModule.rule);
    this.signalLoaderProvider = adLoaderStateFactory instanceof DoubleCheck ? adLoaderStateFactory : new DoubleCheck<>(adLoaderStateFactory);
    this.loaderSpanProvider = new LoaderSpanFactory(signalLoaderProvider, AdLoadersStatic.INSTANCE);
    // rendererFactoryProvider and configProvider are always used together: listenerProvider,
    // reporterProvider, knobProvider and timeoutProvider each take both, with
    // AdLoadersStatic.INSTANCE between them.
    Provider rendererFactory = new RendererFactory(adsComponent.applicationContext, appModule.timeSource, appModule.cursor,
        requestInfoProvider, adRequestProvider, appModule.profile);
    this.rendererFactoryProvider = rendererFactory instanceof DoubleCheck ? rendererFactory : new DoubleCheck<>(rendererFactory);
    Provider configFactory = new ConfigFactory(adsComponent.applicationContext, appModule.timeSource, requestInfoProvider,
        adRequestProvider, appModule.profile, appModule.schedulerConfig, adsComponent.stringProvider);
    this.configProvider = configFactory instanceof DoubleCheck ? configFactory : new DoubleCheck<>(configFactory);
    Provider interstitialRequestFactory = new InterstitialRequestFactory(rendererFactoryProvider, AdLoadersStatic.INSTANCE, configProvider);
    this.listenerProvider = interstitialRequestFactory instanceof DoubleCheck ? interstitialRequestFactory : new DoubleCheck<>(interstitialRequestFactory);
    Provider consentListenerFactory = new ConsentListenerFactory(eventsProvider, appModule.executor);
    this.listenerSetProvider = consentListenerFactory instanceof DoubleCheck ? consentListenerFactory : new DoubleCheck<>(consentListenerFactory);
    Provider consentChainFactory = new ConsentChainFactory(eventsProvider, appModule.executor);
    this.listenerFactoryProvider = consentChainFactory instanceof DoubleCheck ? consentChainFactory : new DoubleCheck<>(consentChainFactory);
    // One single (listenerFactoryProvider) and one collection (listenerHook); the resulting set
    // feeds LoaderSetFactory, so listenersProvider has to be built before consentProvider.
    ArrayList chains = new ArrayList<>(1);
    ArrayList chainCollections = new ArrayList<>(1);
    chainCollections.add(adsComponent.listenerHook);
    chains.add(listenerFactoryProvider);
    this.listenersProvider = new ListFactory<>(chains, chainCollections);
    Provider loaderSetFactory = new LoaderSetFactory(listenersProvider, adRequestProvider);
    this.consentProvider = loaderSetFactory instanceof DoubleCheck ? loaderSetFactory : new DoubleCheck<>(loaderSetFactory);
    // consentProvider, despite its name, holds a LoaderSet; eventLoaderProvider turns it into a
    // node handle.
    this.eventLoaderProvider = new LoaderSetListenerFactory(consentProvider, AdLoadersStatic.INSTANCE);
    this.loaderFactoryProvider = new LoaderStateListenerFactory(signalLoaderProvider, AdLoadersStatic.INSTANCE);
    Provider bannerListenersFactory = new BannerListenersFactory(bannerProvider, AdLoadersStatic.INSTANCE, jsonConfigProvider);
    this.eventSetProvider = bannerListenersFactory instanceof DoubleCheck ? bannerListenersFactory : new DoubleCheck<>(bannerListenersFactory);
    // Node set: singles are [observerOne, observerTwo, listenerProvider, listenerSetProvider,
    // eventLoaderProvider, loaderFactoryProvider], six as the capacity says, and collections are
    // [observerThree, observerFour, eventSetProvider]; the result is stored in
    // interceptorSetProvider.
    ArrayList nodes = new ArrayList<>(6);
    ArrayList nodeCollections = new ArrayList<>(3);
    nodes.add(adsComponent.observerOne);
    nodes.add(adsComponent.observerTwo);
    nodeCollections.add(adsComponent.observerThree);
    nodeCollections.add(adsComponent.observerFour);
    nodes.add(listenerProvider);
    nodes.add(listenerSetProvider);
    nodes.add(eventLoaderProvider);
    nodes.add(loaderFactoryProvider);
    nodeCollections.add(eventSetProvider);
    this.interceptorSetProvider = new ListFactory<>(nodes, nodeCollections);
    // pipelineProvider is returned by getAdState and used in both bundles; pipelineRootProvider
    // builds on it with adRequestProvider, the scheduled executor and AdLoadersStatic.INSTANCE.
    Provider dispatchSourceFactory = new DispatchSourceFactory(interceptorSetProvider);
    this.pipelineProvider = dispatchSourceFactory instanceof DoubleCheck ? dispatchSourceFactory : new DoubleCheck<>(dispatchSourceFactory);
    Provider pipelineSourceFactory = new PipelineSourceFactory(pipelineProvider, adRequestProvider, appModule.scheduledExecutor, AdLoadersStatic.INSTANCE);
    this.pipelineRootProvider = pipelineSourceFactory instanceof DoubleCheck ? pipelineSourceFactory : new DoubleCheck<>(pipelineSourceFactory);
    // cookieSetProvider, cookieProvider and storageProvider are module-built and unwrapped;
    // storageFactoryProvider combines cookieProvider and storageProvider and is reused by
    // trackerProvider and buildAdRequestSnapshot.
    this.cookieSetProvider = new PipelineSpansFactory(module, pipelineRootProvider);
    this.cookieProvider = new CookieFactory(module, adsComponent.applicationContext, adsComponent.settingsHolder);
    this.storageProvider = new StorageViewFactory(module);
    Provider storageSourceFactory = new StorageSourceFactory(cookieProvider, adsComponent.applicationContext,
        appModule.widgetConfig, storageProvider, StorageStatic.INSTANCE);
    this.storageFactoryProvider = storageSourceFactory instanceof DoubleCheck ? storageSourceFactory : new DoubleCheck<>(storageSourceFactory);
    this.trackerProvider = new TrackerFactory(module, storageFactoryProvider, AdLoadersStatic.INSTANCE);
    // Span set: singles [observerFive, observerEight, signalSetProvider, loaderSpanProvider,
    // trackerProvider], collections [observerSix, observerSeven, cookieSetProvider]; it feeds
    // trackerPipelineProvider, which listSourceProvider, both bundles and the root consume.
    ArrayList spans = new ArrayList<>(5);
    ArrayList spanCollections = new ArrayList<>(3);
    spans.add(this.adsComponent.observerFive);
    spanCollections.add(this.adsComponent.observerSix);
    spanCollections.add(this.adsComponent.observerSeven);
    spans.add(this.adsComponent.observerEight);
    spans.add(signalSetProvider);
    spans.add(loaderSpanProvider);
    spanCollections.add(cookieSetProvider);
    spans.add(trackerProvider);
    this.trackerSetProvider = new ListFactory<>(spans, spanCollections);
    Provider dispatchHolderFactory = new DispatchHolderFactory(trackerSetProvider);
    this.trackerPipelineProvider = dispatchHolderFactory instanceof DoubleCheck ? dispatchHolderFactory : new DoubleCheck<>(dispatchHolderFactory);
    Provider reporterFactory = new ReporterFactory(rendererFactoryProvider, AdLoadersStatic.INSTANCE, configProvider);
    this.reporterProvider = reporterFactory instanceof DoubleCheck ? reporterFactory : new DoubleCheck<>(reporterFactory);
    Provider consentReporterFactory = new ConsentReporterFactory(eventsProvider, this.appModule.executor);
    this.reporterSetProvider = consentReporterFactory instanceof DoubleCheck ? consentReporterFactory : new DoubleCheck<>(consentReporterFactory);
    this.uploaderProvider = new LoaderStateReporterFactory(signalLoaderProvider, AdLoadersStatic.INSTANCE);
    // Bus set: singles [loaderOne, loaderTwo, reporterProvider, reporterSetProvider,
    // uploaderProvider], collections [loaderThree, loaderFour]; it ends in uploadProvider, used by
    // getSettings, both bundles and the root.
    ArrayList buses = new ArrayList<>(5);
    ArrayList busCollections = new ArrayList<>(2);
    buses.add(this.adsComponent.loaderOne);
    buses.add(this.adsComponent.loaderTwo);
    busCollections.add(this.adsComponent.loaderThree);
    busCollections.add(this.adsComponent.loaderFour);
    buses.add(reporterProvider);
    buses.add(reporterSetProvider);
    buses.add(uploaderProvider);
    this.uploaderSetProvider = new ListFactory<>(buses, busCollections);
    Provider uploadSettingsFactory = new UploadSettingsFactory(uploaderSetProvider);
    this.uploadProvider = uploadSettingsFactory instanceof DoubleCheck ? uploadSettingsFactory : new DoubleCheck<>(uploadSettingsFactory);
    // headerProvider is a single Wrap built from the request and appModule.locator;
    // WrapHandleFactory makes it the only single handle of the header set, joined by headerHook,
    // and the set ends in headerPipelineProvider returned by getEventStore.
    Provider wrapFactory = new WrapFactory(adRequestProvider, this.appModule.locator);
    this.headerProvider = wrapFactory instanceof DoubleCheck ? wrapFactory : new DoubleCheck<>(wrapFactory);
    this.headerFactoryProvider = new WrapHandleFactory(headerProvider, AdLoadersStatic.INSTANCE);
    ArrayList wraps = new ArrayList<>(1);
    ArrayList wrapCollections = new ArrayList<>(1);
    wrapCollections.add(this.adsComponent.headerHook);
    wraps.add(headerFactoryProvider);
    this.headerSetProvider = new ListFactory<>(wraps, wrapCollections);
    Provider headerHolderFactory = new HeaderHolderFactory(headerSetProvider);
    this.headerPipelineProvider = headerHolderFactory instanceof DoubleCheck ? headerHolderFactory : new DoubleCheck<>(headerHolderFactory);
    // Validator set: one consent-backed handle plus validatorHook; validatorPipelineProvider is
    // shared by both bundles and the root.
    Provider consentValidatorFactory = new ConsentValidatorFactory(eventsProvider, this.appModule.executor);
    this.validatorProvider = consentValidatorFactory instanceof DoubleCheck ? consentValidatorFactory : new DoubleCheck<>(consentValidatorFactory);
    ArrayList taps = new ArrayList<>(1);
    ArrayList tapCollections = new ArrayList<>(1);
    tapCollections.add(this.adsComponent.validatorHook);
    taps.add(validatorProvider);
    this.validatorSetProvider = new ListFactory<>(taps, tapCollections);
    Provider validatorPipelineFactory = new ValidatorPipelineFactory(validatorSetProvider);
    this.validatorPipelineProvider = validatorPipelineFactory instanceof DoubleCheck ? validatorPipelineFactory : new DoubleCheck<>(validatorPipelineFactory);
    // The second factory keyed by listenerRegistry and clientProvider, beside adLoaderProvider,
    // but it yields a Task handle instead of a Hook handle.
    Provider parserFactory = new ParserFactory(listenerRegistry, clientProvider);
    this.parserProvider = parserFactory instanceof DoubleCheck ? parserFactory : new DoubleCheck<>(parserFactory);
    this.parserFactoryProvider = new LoaderStateParserFactory(signalLoaderProvider, AdLoadersStatic.INSTANCE);
    // formatterFactoryProvider feeds two module-built handles of different types:
    // formatterSetProvider here as a Task and overlayFormatterProvider later as a zzo handle.
    Provider formatterSourceFactory = new FormatterSourceFactory(this.adsComponent.applicationContext, rendererProvider,
        adRequestProvider, this.appModule.network, StorageStatic.INSTANCE);
    this.formatterFactoryProvider = formatterSourceFactory instanceof DoubleCheck ? formatterSourceFactory : new DoubleCheck<>(formatterSourceFactory);
    this.formatterSetProvider = new FormatterTaskFactory(module, formatterFactoryProvider);
    this.formatterPipelineProvider = new ContextTaskFactory(module, this.adsComponent.contextProvider,
        this.appModule.network, adRequestProvider, this.adsComponent.settingsHolder);
    // Task set: eight singles [sanitizerOne, sanitizerTwo, sanitizerThree, formatterOne,
    // parserProvider, parserFactoryProvider, formatterSetProvider, formatterPipelineProvider] and
    // three collections [parserOne, parserTwo, parserThree]; it feeds taskQueueProvider.
    ArrayList tasks = new ArrayList<>(8);
    ArrayList taskCollections = new ArrayList<>(3);
    tasks.add(this.adsComponent.sanitizerOne);
    tasks.add(this.adsComponent.sanitizerTwo);
    tasks.add(this.adsComponent.sanitizerThree);
    taskCollections.add(this.adsComponent.parserOne);
    taskCollections.add(this.adsComponent.parserTwo);
    taskCollections.add(this.adsComponent.parserThree);
    tasks.add(this.adsComponent.formatterOne);
    tasks.add(parserProvider);
    tasks.add(parserFactoryProvider);
    tasks.add(formatterSetProvider);
    tasks.add(this.formatterPipelineProvider);
    this.parserSetProvider = new ListFactory<>(tasks, taskCollections);
    Provider taskQueueFactory = new TaskQueueFactory(this.parserSetProvider);
    this.taskQueueProvider = taskQueueFactory instanceof DoubleCheck ? taskQueueFactory : new DoubleCheck<>(taskQueueFactory);
    // listSourceProvider depends on trackerPipelineProvider, so it must come after the span set;
    // overlayListenerProvider then pairs it with listenerRegistry.
    Provider listSourceFactory = new ListSourceFactory(trackerPipelineProvider);
    this.listSourceProvider = listSourceFactory instanceof DoubleCheck ? listSourceFactory : new DoubleCheck<>(listSourceFactory);
    this.overlayListenerProvider = new OverlayListenerFactory(this.listenerRegistry, listSourceProvider);
    Provider consentOverlayFactory = new ConsentOverlayFactory(this.eventsProvider, this.appModule.executor);
    this.overlayEventProvider = consentOverlayFactory instanceof DoubleCheck ? consentOverlayFactory : new DoubleCheck<>(consentOverlayFactory);
    Provider bannerOverlaysFactory = new BannerOverlaysFactory(this.bannerProvider, AdLoadersStatic.INSTANCE, this.jsonConfigProvider);
    this.overlayBannerSetProvider = bannerOverlaysFactory instanceof DoubleCheck ? bannerOverlaysFactory : new DoubleCheck<>(bannerOverlaysFactory);
    this.overlayFormatterProvider = new FormatterOverlayFactory(module, formatterFactoryProvider);
    // Overlay set: singles [overlayListenerProvider, overlayEventProvider,
    // overlayFormatterProvider], collections [mapperHook, overlayBannerSetProvider]; it feeds
    // infoHolderProvider, later used by the scheduler state, the root, getInfo and both bundles.
    ArrayList overlays = new ArrayList<>(3);
    ArrayList overlayCollections = new ArrayList<>(2);
    overlayCollections.add(this.adsComponent.mapperHook);
    overlays.add(overlayListenerProvider);
    overlays.add(overlayEventProvider);
    overlayCollections.add(overlayBannerSetProvider);
    overlays.add(overlayFormatterProvider);
    this.overlaySetProvider = new ListFactory<>(overlays, overlayCollections);
    Provider infoHolderFactory = new InfoHolderFactory(overlaySetProvider);
    this.infoHolderProvider = infoHolderFactory instanceof DoubleCheck ? infoHolderFactory : new DoubleCheck<>(infoHolderFactory);
    // No single video callbacks are bound here, so an empty list is passed and the set comes only
    // from videoCallbackHook.
    List videoCallbacks = Collections.emptyList();
    ArrayList videoCallbackCollections = new ArrayList<>(1);
    videoCallbackCollections.add(this.adsComponent.videoCallbackHook);
    this.videoCallbacksProvider = new ListFactory<>(videoCallbacks, videoCallbackCollections);
    Provider videoStateFactory = new VideoStateFactory(videoCallbacksProvider);
    this.videoStateProvider = videoStateFactory instanceof DoubleCheck ? videoStateFactory : new DoubleCheck<>(videoStateFactory);
    Provider knobFactory = new KnobFactory(rendererFactoryProvider, AdLoadersStatic.INSTANCE, configProvider);
    this.knobProvider = knobFactory instanceof DoubleCheck ? knobFactory : new DoubleCheck<>(knobFactory);
    // Knob set: knobProvider as the one single and the module's knobSetProvider, built from
    // pipelineRootProvider, as the one collection.
    this.knobSetProvider = new PipelineKnobsFactory(module, pipelineRootProvider);
    ArrayList knobs = new ArrayList<>(1);
    ArrayList knobCollections = new ArrayList<>(1);
    knobs.add(knobProvider);
    knobCollections.add(knobSetProvider);
    this.knobsProvider = new ListFactory<>(knobs, knobCollections);
    Provider knobHolderFactory = new KnobHolderFactory(knobsProvider);
    this.knobHolderProvider = knobHolderFactory instanceof DoubleCheck ? knobHolderFactory : new DoubleCheck<>(knobHolderFactory);
    Provider consentNoticeFactory = new ConsentNoticeFactory(this.eventsProvider, this.appModule.executor);
    this.noticeProvider = consentNoticeFactory instanceof DoubleCheck ? consentNoticeFactory : new DoubleCheck<>(consentNoticeFactory);
    this.noticeFactoryProvider = new LoaderStateNoticeFactory(signalLoaderProvider, AdLoadersStatic.INSTANCE);
    this.noticeSetProvider = new PipelineNoticesFactory(module, pipelineRootProvider);
    // Notice set: singles [noticeProvider, noticeFactoryProvider], collections [ceilingHook,
    // noticeSetProvider]; noticeSourceProvider over it is left unwrapped.
    ArrayList notices = new ArrayList<>(2);
    ArrayList noticeCollections = new ArrayList<>(2);
    noticeCollections.add(this.adsComponent.ceilingHook);
    notices.add(noticeProvider);
    notices.add(noticeFactoryProvider);
    noticeCollections.add(noticeSetProvider);
    this.noticesProvider = new ListFactory<>(notices, noticeCollections);
    this.noticeSourceProvider = new NoticeSourceFactory(noticesProvider);
    Provider timeoutFactory = new TimeoutFactory(rendererFactoryProvider, AdLoadersStatic.INSTANCE, configProvider);
    this.timeoutProvider = timeoutFactory instanceof DoubleCheck ? timeoutFactory : new DoubleCheck<>(timeoutFactory);
    // The mirror case of video callbacks: one single handle and an empty collection list.
    ArrayList timeouts = new ArrayList<>(1);
    List timeoutCollections = Collections.emptyList();
    timeouts.add(timeoutProvider);
    this.timeoutSetProvider = new ListFactory<>(timeouts, timeoutCollections);
    // Joins the notice source and the timeout set with AdLoadersStatic.INSTANCE and
    // appModule.scheduledExecutor; the result appears in both bundles and in
    // buildAdRequestSnapshot.
    Provider noticeSchedulerFactory = new NoticeSchedulerFactory(noticeSourceProvider, timeoutSetProvider,
        AdLoadersStatic.INSTANCE, this.appModule.scheduledExecutor);
    this.noticeSchedulerProvider = noticeSchedulerFactory instanceof DoubleCheck ? noticeSchedulerFactory : new DoubleCheck<>(noticeSchedulerFactory);
    // cellProvider is derived from signalsProvider; its handles reach the cell set only as a
    // collection, with an empty single list.
    Provider cellSourceFactory = new CellSourceFactory(signalsProvider);
    this.cellProvider = cellSourceFactory instanceof DoubleCheck ? cellSourceFactory : new DoubleCheck<>(cellSourceFactory);
    this.cellHandlesProvider = new CellHandlesFactory(cellProvider);
    List cells = Collections.emptyList();
    ArrayList cellCollections = new ArrayList<>(1);
    cellCollections.add(cellHandlesProvider);
    this.cellSetProvider = new ListFactory<>(cells, cellCollections);
    Provider cellHolderFactory = new CellHolderFactory(cellSetProvider);
    this.cellHolderProvider = cellHolderFactory instanceof DoubleCheck ? cellHolderFactory : new DoubleCheck<>(cellHolderFactory);
    // Needs both infoHolderProvider and cellHolderProvider, so it is where the overlay and cell
    // chains meet; getSchedulers returns it.
    Provider schedulerStateFactory = new SchedulerStateFactory(infoHolderProvider, cellHolderProvider);
    this.schedulerStateProvider = schedulerStateFactory instanceof DoubleCheck ? schedulerStateFactory : new DoubleCheck<>(schedulerStateFactory);
    Provider bannerTimerEventsFactory = new BannerTimerEventsFactory(this.bannerProvider, AdLoadersStatic.INSTANCE, this.jsonConfigProvider);
    this.timerEventsProvider = bannerTimerEventsFactory instanceof DoubleCheck ? bannerTimerEventsFactory : new DoubleCheck<>(bannerTimerEventsFactory);
    // Timer events also have no singles; adapterHook and the banner-derived timerEventsProvider
    // are both collections.
    List timerEvents = Collections.emptyList();
    ArrayList timerEventCollections = new ArrayList<>(2);
    timerEventCollections.add(this.adsComponent.adapterHook);
    timerEventCollections.add(timerEventsProvider);
    this.timerEventSetProvider = new ListFactory<>(timerEvents, timerEventCollections);
    Provider timerSourceFactory = new TimerSourceFactory(this.adsComponent.contextProvider, timerEventSetProvider, this.adRequestProvider);
    this.timerProvider = timerSourceFactory instanceof DoubleCheck ? timerSourceFactory : new DoubleCheck<>(timerSourceFactory);
    // linkSourceProvider is used twice: by linkBindingProvider, which pairs it with eventRegistry,
    // and directly by the root.
    Provider linkSourceFactory = new LinkSourceFactory(this.linkRegistry, this.adsComponent.contextProvider,
        this.appModule.network, this.adRequestProvider, this.appModule.policy);
    this.linkSourceProvider = linkSourceFactory instanceof DoubleCheck ? linkSourceFactory : new DoubleCheck<>(linkSourceFactory);
    Provider linkBindingFactory = new LinkBindingFactory(this.eventRegistry, this.adsComponent.contextProvider, linkSourceProvider);
    this.linkBindingProvider = linkBindingFactory instanceof DoubleCheck ? linkBindingFactory : new DoubleCheck<>(linkBindingFactory);
    // Event sink set: the module's executor-based sink plus eventHook, ending in
    // eventSinkHolderProvider, which only the root uses.
    this.eventSinkProvider = new EventSinkFactory(module, this.appModule.executor);
    ArrayList eventSinks = new ArrayList<>(1);
    ArrayList eventSinkCollections = new ArrayList<>(1);
    eventSinkCollections.add(this.adsComponent.eventHook);
    eventSinks.add(eventSinkProvider);
    this.eventSinkSetProvider = new ListFactory<>(eventSinks, eventSinkCollections);
    Provider eventSinkHolderFactory = new EventSinkHolderFactory(eventSinkSetProvider);
    this.eventSinkHolderProvider = eventSinkHolderFactory instanceof DoubleCheck ? eventSinkHolderFactory : new DoubleCheck<>(eventSinkHolderFactory);
    // Built last because it needs providers from nearly every earlier stage; moving it up would
    // pass null for any field not yet assigned.
    Provider rootFactory = new RootFactory(uploadProvider, trackerPipelineProvider, this.adsComponent.linkRegistryProvider,
        infoHolderProvider, this.adsComponent.grid, this.appModule.executor, timerProvider, this.bannerProvider,
        linkBindingProvider, linkSourceProvider, this.appModule.environment, eventSinkHolderProvider,
        this.appModule.profile, this.appModule.locator, this.appModule.cursor, this.appModule.schedulerConfig,
        this.validatorPipelineProvider);
    this.rootProvider = rootFactory instanceof DoubleCheck ? rootFactory : new DoubleCheck<>(rootFactory);
  }

  /**
   * Each simple accessor delegates to one provider's get(); this one exposes the signals state
   * derived from the interceptor set.
   */
  @Override
  public final SignalsState getSignals() {
    return signalsProvider.get();
  }

  /**
   * Returns the state at the end of the bus set chain.
   */
  @Override
  public final UploadSettings getSettings() {
    return uploadProvider.get();
  }

  @Override
  public final DispatchSource getAdState() {
    return pipelineProvider.get();
  }

  @Override
  public final HeaderHolder getEventStore() {
    return headerPipelineProvider.get();
  }

  /**
   * Builds a new SignalBundle on each call from ten values in a fixed positional order;
   * adsComponent.grid is the only one not taken from this component's own providers.
   */
  @Override
  public final SignalBundle getBundle() {
    return new SignalBundle(uploadProvider.get(), validatorPipelineProvider.get(), pipelineProvider.get(),
        trackerPipelineProvider.get(), taskQueueProvider.get(), adsComponent.grid.get(), infoHolderProvider.get(),
        videoStateProvider.get(), knobHolderProvider.get(), noticeSchedulerProvider.get());
  }

  /**
   * Passes the same ten values in the same order as getBundle, but into a SettingsBundle.
   */
  @Override
  public final SettingsBundle getConsent() {
    return new SettingsBundle(uploadProvider.get(), validatorPipelineProvider.get(), pipelineProvider.get(),
        trackerPipelineProvider.get(), taskQueueProvider.get(), adsComponent.grid.get(), infoHolderProvider.get(),
        videoStateProvider.get(), knobHolderProvider.get(), noticeSchedulerProvider.get());
  }

  /**
   * Assembles a RequestSnapshot in two halves: a Snapshot of request data, signals, task queue,
   * metrics, request info, consent and hooks, then context, module state, an observer group, the
   * ad holder, list source, metrics source and notice scheduler.
   */
  @Override
  public final RequestSnapshot buildAdRequestSnapshot() {
    // anchor and adRequest are read from the request fields directly, not through
    // requestInfoProvider or adRequestProvider, and each is passed to Checks.checkNotNull before
    // use.
    Anchor anchor = request.anchor;
    Checks.checkNotNull(anchor);
    AdRequest adRequest = request.adRequest;
    Checks.checkNotNull(adRequest);
    SignalsState signals = signalsProvider.get();
    TaskQueue taskQueue = taskQueueProvider.get();
    Metrics metrics = adsComponent.session.metrics;
    // request.adRequest is read and checked a second time for RequestInfo, together with the url,
    // a probe from adsComponent and the request's session.
    AdRequest infoRequest = request.adRequest;
    Checks.checkNotNull(infoRequest);
    String url = request.url;
    Probe probe = adsComponent.probe.get();
    AdSession session = request.session();
    RequestInfo requestInfo = new RequestInfo(infoRequest, url, probe, session);
    ConsentState consent = eventsProvider.get();
    // Hook set: every element of the session gate, then one handle pairing the request template
    // with Transforms.DEFAULT.
    ElementBuilder hookBuilder = new ElementBuilder<>(2);
    hookBuilder.addAll(adsComponent.session.gate);
    RequestTemplate template = adsComponent.requestFactory.get();
    Transform requestTransform = Transforms.DEFAULT;
    Checks.checkNotNull(requestTransform);
    hookBuilder.add(new ElementHandle<>(template, requestTransform));
    ElementSet hookSet = hookBuilder.build();
    Hooks hooks = new Hooks(hookSet);
    Snapshot snapshot = new Snapshot(anchor, adRequest, signals, taskQueue, metrics, requestInfo, consent, hooks);
    Context context = adsComponent.contextProvider.get();
    StateHolder stateHolder = module.stateHolder;
    // Observer set: whatever module.provideSet returns for the pipeline root, checked for null
    // before addAll, then one handle pairing the storage source with Transforms.STORAGE.
    ElementBuilder observerBuilder = new ElementBuilder<>(2);
    Set<ElementHandle<StateObserver>> observers = module.provideSet(pipelineRootProvider.get());
    Checks.checkNotNull(observers);
    observerBuilder.addAll(observers);
    StorageSource storage = storageFactoryProvider.get();
    Transform storageTransform = Transforms.STORAGE;
    observerBuilder.add(new ElementHandle<>(storage, storageTransform));
    ElementSet observerSet = observerBuilder.build();
    ObserverGroup observerGroup = new ObserverGroup(observerSet);
    // adHolder comes from the module and is checked like the request fields; the last three values
    // come from listSourceProvider, appModule.metrics and noticeSchedulerProvider.
    AdHolder adHolder = module.adHolder;
    Checks.checkNotNull(adHolder);
    ListSource listSource = listSourceProvider.get();
    MetricsSource metricsSource = appModule.metrics.get();
    NoticeScheduler noticeScheduler = noticeSchedulerProvider.get();
    return new RequestSnapshot(snapshot, context, stateHolder, observerGroup, adHolder, listSource, metricsSource, noticeScheduler);
  }

  /**
   * Returns the holder built over the overlay set, the same one both bundles receive.
   */
  @Override
  public final InfoHolder getInfo() {
    return infoHolderProvider.get();
  }

  /**
   * Returns the state that joins the info holder and the cell holder.
   */
  @Override
  public final SchedulerState getSchedulers() {
    return schedulerStateProvider.get();
  }

  /**
   * Returns the top of the graph, built last in the constructor.
   */
  @Override
  public final Root getRoot() {
    return rootProvider.get();
  }
}
