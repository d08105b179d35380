/*
 * Builds the provider graph for one Request: the constructor creates every Provider field from
 * shared CoreComponent and AdsComponent bindings plus the per-request Request, Gate and Scheduler.
 * Bindings are created in dependency order, because each factory takes providers that earlier
 * lines must already have assigned. Grouped bindings are assembled through SetFactory from local
 * element providers and AdsComponent set providers. A cycle between the Sprocket factory and the
 * attacher, detacher, clicker, observer and viewer factories is closed through a DelegateProvider
 * that is filled in near the end of the constructor. sprocket() reads through that delegate.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.internal.overlay.zzo;
import com.google.android.gms.ads.internal.util.zzg;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;

public final class SignalsComponent extends BaseComponent {

    public final CoreComponent coreComponent;
    public final AdsComponent adsComponent;
    /**
     * Created in the constructor rather than injected, then shared by Bridger, Carrier and
     * Stamper, so the hook, task and overlay contributions all hold the same registry instance.
     */
    public final ListenerRegistry listenerRegistry;
    /**
     * Per-request input, read only by ViewFactory, Sourcer and SurfaceFactory.
     */
    public final Gate gate;
    /**
     * Per-request input feeding JsonValueSupplier, ReaderFactory, ReaderJsonFactory, Splitter,
     * Spinner and OutcomeFactory.
     */
    public final Scheduler scheduler;
    public final Provider<Clock> clockProvider;
    /**
     * Built from the Request and left unwrapped; it is the most widely shared input, passed to the
     * parser, store, locker, ticker, resolver, tracker, vault, weight, wrap, sketch, kiln,
     * outline, assembler, composer and context-outline factories.
     */
    public final Provider<Config> configProvider;
    public final Provider<JSONObject> rawJsonProvider;
    public final Provider<Parser> parserProvider;
    public final Provider<Reader> readerProvider;
    public final Provider<JSONObject> jsonProvider;
    public final Provider<Store> storeProvider;
    public final Provider<Cache> cacheProvider;
    public final Provider<Registry> registryProvider;
    public final Provider<Batch> batchProvider;
    public final Provider<Set<ProviderHolder<Hook>>> hookSetProvider;
    public final Provider lockerProvider;
    public final Provider<ProviderHolder<Hook>> hookHandleProvider;
    public final Provider<Set<ProviderHolder<Hook>>> hookSetFactory;
    public final Provider<Timeline> timelineProvider;
    public final Provider<Monitor> monitorProvider;
    public final Provider<ProviderHolder<Span>> spanHandleProviderA;
    public final Provider<Anchor> anchorProvider;
    public final Provider<Frame> frameProvider;
    public final Provider<Ticker> tickerProvider;
    public final Provider<View> viewProvider;
    public final Provider<Relay> relayProvider;
    public final Provider<ProviderHolder<Span>> spanHandleProviderB;
    public final Provider<Set<ProviderHolder<Span>>> spanHandleSetProvider;
    public final Provider<Codec> codecProvider;
    public final Provider<Tracker> trackerProvider;
    public final Provider<Vault> vaultProvider;
    public final Provider<ProviderHolder<Bus>> busHandleProviderA;
    public final Provider<ProviderHolder<Bus>> busHandleProviderB;
    public final Provider<ProviderHolder<Bus>> busHandleProviderC;
    public final Provider<Set<ProviderHolder<Bus>>> busHandleSetProvider;
    public final Provider<Filter> filterProvider;
    public final Provider<Set<ProviderHolder<Node>>> nodeSetProvider;
    public final Provider<ProviderHolder<Node>> nodeHandleProviderA;
    public final Provider<ProviderHolder<Node>> nodeHandleProviderB;
    public final Provider<ProviderHolder<Chain>> chainHandleProviderA;
    public final Provider<Sampler> samplerProvider;
    public final Provider<ProviderHolder<Chain>> chainHandleProviderB;
    public final Provider<Set<ProviderHolder<Chain>>> chainHandleSetProvider;
    public final Provider<Weight> weightProvider;
    public final Provider<ProviderHolder<Node>> nodeHandleProviderC;
    public final Provider<ProviderHolder<Node>> nodeHandleProviderD;
    public final Provider<Queue> queueProvider;
    public final Provider<Summary> summaryProvider;
    public final Provider<ProviderHolder<Node>> nodeHandleProviderE;
    public final Provider<Set<ProviderHolder<Node>>> nodeHandleSetProvider;
    public final Provider<Index> indexProvider;
    public final Provider<Wrap> wrapProvider;
    public final Provider<ProviderHolder<Wrap>> wrapHandleProvider;
    public final Provider<Set<ProviderHolder<Wrap>>> wrapHandleSetProvider;
    public final Provider<Router> routerProvider;
    public final Provider<ProviderHolder<Tap>> tapHandleProvider;
    public final Provider<Set<ProviderHolder<Tap>>> tapHandleSetProvider;
    public final Provider<Beacon> beaconProvider;
    public final Provider<ProviderHolder<Task>> taskHandleProviderA;
    public final Provider<ProviderHolder<Task>> taskHandleProviderB;
    public final Provider<Set<ProviderHolder<Task>>> taskHandleSetProvider;
    public final Provider<Shelf> shelfProvider;
    public final Provider<Chip> chipProvider;
    public final Provider<ProviderHolder<zzo>> overlayHandleProviderA;
    public final Provider<ProviderHolder<zzo>> overlayHandleProviderB;
    public final Provider<Set<ProviderHolder<zzo>>> overlayHandleSetProvider;
    public final Provider<Ledge> ledgeProvider;
    public final Provider<Set<ProviderHolder<VideoController.VideoLifecycleCallbacks>>> videoCallbacksSetProvider;
    public final Provider<Lens> lensProvider;
    public final Provider<ProviderHolder<Bridge>> bridgeHandleProvider;
    public final Provider<Set<ProviderHolder<Bridge>>> bridgeHandleSetProvider;
    public final Provider<Pool> poolProvider;
    public final Provider<ProviderHolder<Cell>> cellHandleProviderA;
    public final Provider<ProviderHolder<Cell>> cellHandleProviderB;
    public final Provider<Set<ProviderHolder<Cell>>> cellHandleSetProvider;
    public final Provider<Mesh> meshProvider;
    public final Provider<ProviderHolder<Pulse>> pulseHandleProvider;
    public final Provider<Set<ProviderHolder<Pulse>>> pulseHandleSetProvider;
    public final Provider<Vector> vectorProvider;
    public final Provider<String> stringProvider;
    public final Provider<Sketch> sketchProvider;
    public final Provider<Set<ProviderHolder<Widget>>> widgetHandleSetProvider;
    public final Provider<Lathe> latheProvider;
    public final Provider<Kiln> kilnProvider;
    public final Provider<Mirror> mirrorProvider;
    public final Provider<Prism> prismProvider;
    public final Provider<Set<ProviderHolder<Signal>>> signalSetProvider;
    public final Provider<Set<ProviderHolder<Signal>>> signalHandleSetProvider;
    public final Provider<Outline> outlineProvider;
    public final Provider<Assembler> assemblerProvider;
    public final Provider<Outcome> outcomeProvider;
    /**
     * Separate from storeProvider: StoreFactory builds it from only the settings provider and the
     * shared default binding, and LoaderFactory is its only reader.
     */
    public final Provider<Store> secondaryStoreProvider;
    public final Provider<Loader> loaderProvider;
    public final Provider<Presenter> presenterProvider;
    public final Provider<Renderer> rendererProvider;
    public final Provider<Layout> layoutProvider;
    public final Provider<Layer> layerProvider;
    public final Provider<Controller> controllerProvider;
    /**
     * Holds a DelegateProvider that stays empty until setDelegate near the end of the constructor;
     * five factories receive this reference while it is still empty.
     */
    public final Provider<Sprocket> sprocketProvider;
    public final Provider<Attacher> attacherProvider;
    public final Provider<Detacher> detacherProvider;
    public final Provider<Clicker> clickerProvider;
    public final Provider<Observer> observerProvider;
    public final Provider<Viewer> viewerProvider;
    /**
     * Holds the SurfaceFactory itself, unwrapped, and that same object is passed directly to
     * SprocketFactory.
     */
    public final Provider<Surface> surfaceProvider;
    public final Provider<Composer> composerProvider;
    /**
     * A second Outline binding, independent of outlineProvider: it is built only from the app
     * context and config, and PrinterFactory reads it.
     */
    public final Provider<Outline> contextOutlineProvider;
    public final Provider<Printer> printerProvider;
    public final Provider<Drafter> drafterProvider;

    // Scoped bindings are wrapped in a DoubleCheckProvider unless already wrapped;
    // each SetFactory combines single-element providers with collection providers.
    public SignalsComponent(CoreComponent coreComponent, AdsComponent adsComponent, Request request, Gate gate, Scheduler scheduler) {
        this.coreComponent = coreComponent;
        this.adsComponent = adsComponent;
        this.listenerRegistry = new ListenerRegistry();
        this.gate = gate;
        this.scheduler = scheduler;
        // The core ticks provider is adapted by TicksWrapper and cached, so BatchFactory and
        // GlobalSupplier both read through the same clockProvider.
        Provider<Ticks> ticksProvider = coreComponent.ticksProvider;
        TicksWrapper ticksWrapper = new TicksWrapper(ticksProvider);
        Object uninitialized = DoubleCheckProvider.UNINITIALIZED;
        clockProvider = (Object) ticksWrapper instanceof DoubleCheckProvider ? ticksWrapper : new DoubleCheckProvider<>(ticksWrapper);
        // Request-derived providers (config here, and anchor, frame and string below) are left
        // unwrapped, unlike most bindings in this constructor.
        configProvider = new ConfigFactory(request);
        rawJsonProvider = new JsonValueSupplier(scheduler);
        // Parsing chain: config and the scheduler-backed raw JSON feed the parser, ReaderFactory
        // reads through the cached parser, and ReaderJsonFactory turns the reader into the cached
        // jsonProvider. Each step needs the previous field to be assigned first.
        Provider parserFactory = new ParserFactory(configProvider, rawJsonProvider);
        parserProvider = !(parserFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(parserFactory) : parserFactory;
        this.readerProvider = new ReaderFactory(scheduler, parserProvider);
        ReaderJsonFactory readerJsonFactory = new ReaderJsonFactory(scheduler, this.readerProvider);
        this.jsonProvider = (Object) readerJsonFactory instanceof DoubleCheckProvider ? readerJsonFactory : new DoubleCheckProvider<>(readerJsonFactory);
        Provider<Settings> settingsProvider = coreComponent.settingsProvider;
        DefaultBinding defaultBinding = Defaults.INSTANCE;
        // Store, cache, registry and batch must be built in this order. The cache binds the store
        // to the context, the registry combines the store and the clock, and the batch uses the
        // clock, cache, registry, executor and theme.
        Provider storeFactory = new SignalsFactory(configProvider, settingsProvider, this.jsonProvider, defaultBinding);
        storeProvider = !(storeFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(storeFactory) : storeFactory;
        Provider<Context> contextProvider = adsComponent.contextProvider;
        Provider cacheFactory = new ContextBinder(contextProvider, storeProvider);
        cacheProvider = !(cacheFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(cacheFactory) : cacheFactory;
        EmptyBinding emptyBinding = Empties.INSTANCE;
        Provider registryFactory = new GlobalSupplier(storeProvider, clockProvider, (Provider) emptyBinding);
        registryProvider = !(registryFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(registryFactory) : registryFactory;
        Provider<Executor> executorProvider = coreComponent.executorProvider;
        Provider<Theme> themeProvider = coreComponent.themeProvider;
        Provider batchFactory = new BatchFactory(clockProvider, cacheProvider, executorProvider, registryProvider, themeProvider);
        this.batchProvider = !(batchFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(batchFactory) : batchFactory;
        NoOpBinding noOpBinding = NoOpFactory.INSTANCE;
        // Linker, Joiner and SignalSetFactory all take the same batch, no-op and json providers,
        // and each produces a set-valued binding for a different group: hooks, nodes and signals.
        Provider linker = new Linker(this.batchProvider, (Provider) noOpBinding, this.jsonProvider);
        this.hookSetProvider = !(linker instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(linker) : linker;
        Provider<Context> appContextProvider = adsComponent.appContextProvider;
        Provider<Host> hostProvider = coreComponent.hostProvider;
        // Locker combines the app context, config and host; the cached result is paired with
        // listenerRegistry by Bridger here and by Carrier later.
        Locker locker = new Locker(appContextProvider, configProvider, hostProvider);
        this.lockerProvider = (Object) locker instanceof DoubleCheckProvider ? locker : new DoubleCheckProvider<>(locker);
        Provider bridger = new Bridger(this.listenerRegistry, this.lockerProvider);
        hookHandleProvider = !(bridger instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(bridger) : bridger;
        int setCount = SetFactory.COUNT;
        // Hook group: one element provider (Bridger) and three set providers, two from
        // AdsComponent and the local Linker set. The list capacities equal these counts.
        ArrayList hookHandleProviders = new ArrayList<>(1);
        // Alias of readerProvider, kept for Trimmer further down.
        Provider<Reader> readerRef = this.readerProvider;
        ArrayList hookSetProviders = new ArrayList<>(3);
        hookSetProviders.add(adsComponent.firstHookSetProvider);
        hookSetProviders.add(adsComponent.secondHookSetProvider);
        hookSetProviders.add(this.hookSetProvider);
        hookHandleProviders.add(hookHandleProvider);
        this.hookSetFactory = new SetFactory<>(hookHandleProviders, hookSetProviders);
        // The timeline aggregates the merged hook set; Planner reads it when building the kiln.
        Provider aggregator = new Aggregator(this.hookSetFactory);
        timelineProvider = !(aggregator instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(aggregator) : aggregator;
        // The monitor is a constant instance, cached once. The same provider, also reached through
        // monitorRef and monitorRef2, is paired with the core executor by Fanout, Fetcher,
        // Dropper, Booster, Helper, Scatter and Unfolder, and Planner reads it too.
        Provider monitorInstance = Constants.INSTANCE;
        this.monitorProvider = !(monitorInstance instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(monitorInstance) : monitorInstance;
        Provider<Executor> executorProvider2 = coreComponent.executorProvider;
        Fanout fanout = new Fanout(this.monitorProvider, executorProvider2);
        spanHandleProviderA = (Object) fanout instanceof DoubleCheckProvider ? fanout : new DoubleCheckProvider<>(fanout);
        // anchorRef and anchorRef2 are plain aliases of this provider, so Resolver, Slotter,
        // Inspector and Planner all read the same anchor binding.
        this.anchorProvider = new AnchorFactory(request);
        frameProvider = new FrameFactory(request);
        Provider<Ruler> rulerProvider = coreComponent.rulerProvider;
        Provider<Gauge> gaugeProvider = coreComponent.gaugeProvider;
        Provider<Anchor> anchorRef = this.anchorProvider;
        // Needs frameProvider, which is assigned on the line before.
        TickerFactory tickerFactory = new TickerFactory(rulerProvider, gaugeProvider, configProvider, frameProvider);
        tickerProvider = (Object) tickerFactory instanceof DoubleCheckProvider ? tickerFactory : new DoubleCheckProvider<>(tickerFactory);
        viewProvider = new ViewFactory(gate);
        Provider<Context> contextProvider2 = adsComponent.contextProvider;
        Provider<Executor> executorProvider3 = coreComponent.executorProvider;
        Provider<ScheduledExecutorService> scheduledExecutorProvider = coreComponent.scheduledExecutorProvider;
        Provider<Binding> bindingProvider = adsComponent.bindingProvider;
        Provider<Environment> environmentProvider = coreComponent.environmentProvider;
        // These aliases are captured here but used much later: batchRef and jsonRef by Joiner,
        // monitorRef (as monitorRef2) by the executor-paired factories, and lockerRef by Carrier.
        Provider<Batch> batchRef = this.batchProvider;
        Provider<Limiter> limiterProvider = adsComponent.limiterProvider;
        Provider<Monitor> monitorRef = this.monitorProvider;
        Provider<Rule> ruleProvider = coreComponent.ruleProvider;
        Provider lockerRef = this.lockerProvider;
        Provider<JSONObject> jsonRef = this.jsonProvider;
        Provider<Anchor> anchorRef2;
        // Resolver takes twelve inputs, including the ticker and view providers just built.
        // anchorRef2 is assigned inside the argument list and reused by Slotter and Inspector. The
        // cached relayProvider is shared by five element contributions, each paired with the no-op
        // binding: RelaySpanFactory for spans, Lookup for bus, Detector for nodes, Muxer for tasks
        // and MeshFactory for cells.
        Provider resolver = new Resolver(contextProvider2, (Provider) noOpBinding, executorProvider3, scheduledExecutorProvider, anchorRef2 = anchorRef, configProvider, bindingProvider, tickerProvider, viewProvider, environmentProvider, limiterProvider, ruleProvider);
        relayProvider = !(resolver instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(resolver) : resolver;
        spanHandleProviderB = new RelaySpanFactory(relayProvider, (Provider) noOpBinding);
        // Span group: three element providers (AdsComponent's, Fanout and RelaySpanFactory) and
        // two AdsComponent set providers, merged before Builder turns them into the codec.
        ArrayList spanHandleProviders = new ArrayList<>(3);
        ArrayList spanSetProviders = new ArrayList<>(2);
        spanHandleProviders.add(adsComponent.spanHandleProvider);
        spanSetProviders.add(adsComponent.firstSpanSetProvider);
        spanSetProviders.add(adsComponent.secondSpanSetProvider);
        spanHandleProviders.add(spanHandleProviderA);
        spanHandleProviders.add(spanHandleProviderB);
        spanHandleSetProvider = new SetFactory<>(spanHandleProviders, spanSetProviders);
        Provider builder = new Builder(spanHandleSetProvider);
        // The cached codec is read by Maker for the chip and by ComposerFactory and
        // DrafterFactory.
        codecProvider = !(builder instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(builder) : builder;
        Provider<Context> contextProvider3 = adsComponent.contextProvider;
        Provider<Profile> profileProvider = coreComponent.profileProvider;
        Provider<Cursor> cursorProvider = coreComponent.cursorProvider;
        Provider<Ruler> rulerProvider2 = coreComponent.rulerProvider;
        // Slotter and Inspector take nearly the same inputs (context, profile, anchor, config,
        // ruler). Slotter adds the cursor; Inspector adds the locator and the AdsComponent string.
        Provider slotter = new Slotter(contextProvider3, profileProvider, cursorProvider, anchorRef2, configProvider, rulerProvider2);
        trackerProvider = !(slotter instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(slotter) : slotter;
        Provider<Context> contextProvider4 = adsComponent.contextProvider;
        Provider<Profile> profileProvider2 = coreComponent.profileProvider;
        Provider<Ruler> rulerProvider3 = coreComponent.rulerProvider;
        Provider<Locator> locatorProvider = coreComponent.locatorProvider;
        Provider<String> adsStringProvider = adsComponent.stringProvider;
        Inspector inspector;
        inspector = new Inspector(contextProvider4, profileProvider2, anchorRef2, configProvider, rulerProvider3, locatorProvider, adsStringProvider);
        vaultProvider = (Object) inspector instanceof DoubleCheckProvider ? inspector : new DoubleCheckProvider<>(inspector);
        // Tracker and vault together feed Weaver, Sorter, Hasher and Tagger, each with the no-op
        // binding, to produce the bus, node, bridge and pulse elements.
        Provider weaver = new Weaver(trackerProvider, (Provider) noOpBinding, vaultProvider);
        busHandleProviderA = !(weaver instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(weaver) : weaver;
        Provider<Executor> executorProvider4 = coreComponent.executorProvider;
        Provider<Monitor> monitorRef2;
        Provider fetcher = new Fetcher(monitorRef2 = monitorRef, executorProvider4);
        busHandleProviderB = !(fetcher instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(fetcher) : fetcher;
        busHandleProviderC = new Lookup(relayProvider, (Provider) noOpBinding);
        // Bus group: five element providers (two from AdsComponent, then Weaver, Fetcher and
        // Lookup) and two AdsComponent set providers. Indexer turns the merged set into
        // filterProvider, which AssemblerFactory, ComposerFactory and DrafterFactory read.
        ArrayList busHandleProviders = new ArrayList<>(5);
        ArrayList busSetProviders = new ArrayList<>(2);
        busHandleProviders.add(adsComponent.firstBusHandleProvider);
        busHandleProviders.add(adsComponent.secondBusHandleProvider);
        busSetProviders.add(adsComponent.firstBusSetProvider);
        busSetProviders.add(adsComponent.secondBusSetProvider);
        busHandleProviders.add(busHandleProviderA);
        busHandleProviders.add(busHandleProviderB);
        busHandleProviders.add(busHandleProviderC);
        busHandleSetProvider = new SetFactory<>(busHandleProviders, busSetProviders);
        Provider indexer = new Indexer(busHandleSetProvider);
        filterProvider = !(indexer instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(indexer) : indexer;
        Provider joiner = new Joiner(batchRef, (Provider) noOpBinding, jsonRef);
        nodeSetProvider = !(joiner instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(joiner) : joiner;
        Provider sorter = new Sorter(trackerProvider, (Provider) noOpBinding, vaultProvider);
        nodeHandleProviderA = !(sorter instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(sorter) : sorter;
        Provider<Executor> executorProvider5 = coreComponent.executorProvider;
        Provider dropper = new Dropper(monitorRef2, executorProvider5);
        nodeHandleProviderB = !(dropper instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(dropper) : dropper;
        Provider<Executor> executorProvider6 = coreComponent.executorProvider;
        Provider booster = new Booster(monitorRef2, executorProvider6);
        chainHandleProviderA = !(booster instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(booster) : booster;
        // The sampler wraps a constant instance. It feeds Scrambler here and is also handed
        // directly to SprocketFactory.
        Provider samplerInstance = Pinned.INSTANCE;
        samplerProvider = !(samplerInstance instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(samplerInstance) : samplerInstance;
        chainHandleProviderB = new Scrambler(samplerProvider, (Provider) noOpBinding);
        // Chain group: Booster and Scrambler as elements plus one AdsComponent set. Weigher
        // combines the merged set with config, and Rewrapper then turns the weight into a node
        // element.
        ArrayList chainHandleProviders = new ArrayList<>(2);
        Provider<Tracker> trackerRef = trackerProvider;
        ArrayList chainSetProviders = new ArrayList<>(1);
        chainSetProviders.add(adsComponent.chainSetProvider);
        chainHandleProviders.add(chainHandleProviderA);
        chainHandleProviders.add(chainHandleProviderB);
        chainHandleSetProvider = new SetFactory<>(chainHandleProviders, chainSetProviders);
        Provider weigher = new Weigher(chainHandleSetProvider, configProvider);
        weightProvider = !(weigher instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(weigher) : weigher;
        nodeHandleProviderC = new Rewrapper(weightProvider, (Provider) noOpBinding);
        nodeHandleProviderD = new Detector(relayProvider, (Provider) noOpBinding);
        // Built from the gate and left unwrapped. It is read by Trimmer, AssemblerFactory (as
        // queueRef), LayoutFactory, ControllerFactory, the attacher, detacher, clicker, observer
        // and viewer factories, and SprocketFactory.
        queueProvider = new Sourcer(gate);
        // Trimmer pairs the queue with the reader alias captured earlier. Splitter then pairs the
        // cached summary with the scheduler to make a node element.
        Provider trimmer = new Trimmer(queueProvider, readerRef);
        summaryProvider = !(trimmer instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(trimmer) : trimmer;
        nodeHandleProviderE = new Splitter(scheduler, summaryProvider);
        // Node group: seven element providers (two from AdsComponent, then Sorter, Dropper,
        // Rewrapper, Detector and Splitter) and three set providers (two from AdsComponent plus
        // Joiner). Collector turns them into indexProvider for AssemblerFactory.
        ArrayList nodeHandleProviders = new ArrayList<>(7);
        Provider<Queue> queueRef = queueProvider;
        ArrayList nodeSetProviders = new ArrayList<>(3);
        nodeHandleProviders.add(this.adsComponent.firstNodeHandleProvider);
        nodeHandleProviders.add(this.adsComponent.secondNodeHandleProvider);
        nodeSetProviders.add(this.adsComponent.firstNodeSetProvider);
        nodeSetProviders.add(this.adsComponent.secondNodeSetProvider);
        nodeSetProviders.add(nodeSetProvider);
        nodeHandleProviders.add(nodeHandleProviderA);
        nodeHandleProviders.add(nodeHandleProviderB);
        nodeHandleProviders.add(nodeHandleProviderC);
        nodeHandleProviders.add(nodeHandleProviderD);
        nodeHandleProviders.add(nodeHandleProviderE);
        nodeHandleSetProvider = new SetFactory<>(nodeHandleProviders, nodeSetProviders);
        Collector collector = new Collector(nodeHandleSetProvider);
        indexProvider = (Object) collector instanceof DoubleCheckProvider ? collector : new DoubleCheckProvider<>(collector);
        Provider<Gauge> gaugeProvider2 = this.coreComponent.gaugeProvider;
        // Wrap group: Gatherer builds the wrap from config and gauge, Grouper makes it an element,
        // and one AdsComponent set is added; Emitter then produces routerProvider.
        Provider gatherer = new Gatherer(configProvider, gaugeProvider2);
        wrapProvider = !(gatherer instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(gatherer) : gatherer;
        wrapHandleProvider = new Grouper(wrapProvider, (Provider) noOpBinding);
        ArrayList wrapHandleProviders = new ArrayList<>(1);
        ArrayList wrapSetProviders = new ArrayList<>(1);
        wrapSetProviders.add(this.adsComponent.wrapSetProvider);
        wrapHandleProviders.add(wrapHandleProvider);
        wrapHandleSetProvider = new SetFactory<>(wrapHandleProviders, wrapSetProviders);
        Provider emitter = new Emitter(wrapHandleSetProvider);
        this.routerProvider = !(emitter instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(emitter) : emitter;
        Provider<Executor> executorProvider7 = this.coreComponent.executorProvider;
        // Tap group: Helper as the single element plus one AdsComponent set. Applier turns them
        // into beaconProvider, read by AssemblerFactory and DrafterFactory.
        Provider helper = new Helper(monitorRef2, executorProvider7);
        tapHandleProvider = !(helper instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(helper) : helper;
        ArrayList tapHandleProviders = new ArrayList<>(1);
        ArrayList tapSetProviders = new ArrayList<>(1);
        tapSetProviders.add(this.adsComponent.tapSetProvider);
        tapHandleProviders.add(tapHandleProvider);
        tapHandleSetProvider = new SetFactory<>(tapHandleProviders, tapSetProviders);
        Provider applier = new Applier(tapHandleSetProvider);
        beaconProvider = !(applier instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(applier) : applier;
        Provider carrier = new Carrier(this.listenerRegistry, lockerRef);
        taskHandleProviderA = !(carrier instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(carrier) : carrier;
        taskHandleProviderB = new Muxer(relayProvider, (Provider) noOpBinding);
        // Task group: six element providers (four from AdsComponent, then Carrier and Muxer) and
        // three AdsComponent set providers. Unifier produces shelfProvider, which Planner reads.
        ArrayList taskHandleProviders = new ArrayList<>(6);
        ArrayList taskSetProviders = new ArrayList<>(3);
        taskHandleProviders.add(this.adsComponent.firstTaskHandleProvider);
        taskHandleProviders.add(this.adsComponent.secondTaskHandleProvider);
        taskHandleProviders.add(this.adsComponent.thirdTaskHandleProvider);
        taskSetProviders.add(this.adsComponent.firstTaskSetProvider);
        taskSetProviders.add(this.adsComponent.secondTaskSetProvider);
        taskSetProviders.add(this.adsComponent.thirdTaskSetProvider);
        taskHandleProviders.add(this.adsComponent.fourthTaskHandleProvider);
        taskHandleProviders.add(taskHandleProviderA);
        taskHandleProviders.add(taskHandleProviderB);
        this.taskHandleSetProvider = new SetFactory<>(taskHandleProviders, taskSetProviders);
        Provider unifier = new Unifier(this.taskHandleSetProvider);
        this.shelfProvider = !(unifier instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(unifier) : unifier;
        // Overlay group: Stamper pairs listenerRegistry with the chip made from the codec, and
        // Scatter and one AdsComponent set are added. Seal produces ledgeProvider for
        // ComposerFactory and DrafterFactory.
        Provider maker = new Maker(codecProvider);
        chipProvider = !(maker instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(maker) : maker;
        overlayHandleProviderA = new Stamper(this.listenerRegistry, chipProvider);
        Provider<Executor> executorProvider8 = this.coreComponent.executorProvider;
        Provider scatter = new Scatter(monitorRef2, executorProvider8);
        overlayHandleProviderB = !(scatter instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(scatter) : scatter;
        ArrayList overlayHandleProviders = new ArrayList<>(2);
        ArrayList overlaySetProviders = new ArrayList<>(1);
        overlaySetProviders.add(this.adsComponent.overlaySetProvider);
        overlayHandleProviders.add(overlayHandleProviderA);
        overlayHandleProviders.add(overlayHandleProviderB);
        overlayHandleSetProvider = new SetFactory<>(overlayHandleProviders, overlaySetProviders);
        Provider seal = new Seal(overlayHandleSetProvider);
        this.ledgeProvider = !(seal instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(seal) : seal;
        // Video callbacks have no element providers and one AdsComponent set provider, so the
        // merged set comes from that provider alone; Fixer builds the lens from it.
        List videoCallbackHandleProviders = Collections.emptyList();
        ArrayList videoCallbackSetProviders = new ArrayList<>(1);
        videoCallbackSetProviders.add(this.adsComponent.videoCallbacksSetProvider);
        this.videoCallbacksSetProvider = new SetFactory<>(videoCallbackHandleProviders, videoCallbackSetProviders);
        Provider fixer = new Fixer(this.videoCallbacksSetProvider);
        lensProvider = !(fixer instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(fixer) : fixer;
        Provider hasher = new Hasher(trackerRef, (Provider) noOpBinding, vaultProvider);
        bridgeHandleProvider = !(hasher instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(hasher) : hasher;
        ArrayList bridgeHandleProviders = new ArrayList<>(1);
        // Bridge group: Hasher as the only element and no set providers; Mapper builds the pool
        // from it.
        List bridgeSetProviders = Collections.emptyList();
        bridgeHandleProviders.add(bridgeHandleProvider);
        bridgeHandleSetProvider = new SetFactory<>(bridgeHandleProviders, bridgeSetProviders);
        Provider mapper = new Mapper(bridgeHandleSetProvider);
        poolProvider = !(mapper instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(mapper) : mapper;
        Provider<Executor> executorProvider9 = this.coreComponent.executorProvider;
        Provider unfolder = new Unfolder(this.monitorProvider, executorProvider9);
        // Cell group: Unfolder and MeshFactory as elements plus one AdsComponent set. Ring wraps
        // the result as meshProvider without caching.
        cellHandleProviderA = !(unfolder instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(unfolder) : unfolder;
        this.cellHandleProviderB = new MeshFactory(relayProvider, (Provider) noOpBinding);
        ArrayList cellHandleProviders = new ArrayList<>(2);
        ArrayList cellSetProviders = new ArrayList<>(1);
        cellSetProviders.add(this.adsComponent.cellSetProvider);
        cellHandleProviders.add(cellHandleProviderA);
        cellHandleProviders.add(this.cellHandleProviderB);
        cellHandleSetProvider = new SetFactory<>(cellHandleProviders, cellSetProviders);
        meshProvider = new Ring(cellHandleSetProvider);
        Provider tagger = new Tagger(trackerProvider, (Provider) noOpBinding, vaultProvider);
        pulseHandleProvider = !(tagger instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(tagger) : tagger;
        ArrayList pulseHandleProviders = new ArrayList<>(1);
        // Pulse group: Tagger alone. Stepper combines the mesh, this set, the no-op binding and
        // the scheduled executor into the cached vector.
        List pulseSetProviders = Collections.emptyList();
        pulseHandleProviders.add(pulseHandleProvider);
        pulseHandleSetProvider = new SetFactory<>(pulseHandleProviders, pulseSetProviders);
        Provider<ScheduledExecutorService> scheduledExecutorProvider2 = this.coreComponent.scheduledExecutorProvider;
        Provider stepper = new Stepper(meshProvider, pulseHandleSetProvider, (Provider) noOpBinding, scheduledExecutorProvider2);
        vectorProvider = !(stepper instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(stepper) : stepper;
        // Request-derived string read by Sketcher and by the attacher, detacher and clicker
        // factories.
        stringProvider = new Stringer(request);
        Provider<Probe> probeProvider = this.adsComponent.probeProvider;
        sketchProvider = new Sketcher(configProvider, stringProvider, probeProvider, frameProvider);
        // Widget group: both the element provider and the set provider come from AdsComponent;
        // Coupler builds the lathe from them.
        ArrayList widgetHandleProviders = new ArrayList<>(1);
        ArrayList widgetSetProviders = new ArrayList<>(1);
        widgetSetProviders.add(this.adsComponent.widgetSetProvider);
        widgetHandleProviders.add(this.adsComponent.widgetHandleProvider);
        widgetHandleSetProvider = new SetFactory<>(widgetHandleProviders, widgetSetProviders);
        latheProvider = new Coupler(widgetHandleSetProvider);
        Provider<Metrics> metricsProvider = this.adsComponent.metricsProvider;
        // Planner needs the anchor, config, timeline, shelf, metrics, sketch, monitor and lathe,
        // so it has to follow all of those branches. The unwrapped kiln is the first input to
        // SprocketFactory.
        kilnProvider = new Planner(this.anchorProvider, configProvider, timelineProvider, this.shelfProvider, metricsProvider, sketchProvider, this.monitorProvider, latheProvider);
        // Built from the scheduler and left unwrapped. Rotator, AssemblerFactory, PresenterFactory
        // and RendererFactory read it.
        mirrorProvider = new Spinner(scheduler);
        Provider<Theme> themeProvider2 = this.coreComponent.themeProvider;
        Rotator rotator = new Rotator(mirrorProvider, themeProvider2);
        prismProvider = (Object) rotator instanceof DoubleCheckProvider ? rotator : new DoubleCheckProvider<>(rotator);
        Provider signalSetFactory = new SignalSetFactory(this.batchProvider, (Provider) noOpBinding, this.jsonProvider);
        signalSetProvider = !(signalSetFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(signalSetFactory) : signalSetFactory;
        // Signal group: no element providers and two set providers (AdsComponent's and
        // SignalSetFactory). OutlineFactory combines the result with the app context and config.
        List signalHandleProviders = Collections.emptyList();
        ArrayList signalSetProviders = new ArrayList<>(2);
        signalSetProviders.add(this.adsComponent.signalSetProvider);
        signalSetProviders.add(signalSetProvider);
        signalHandleSetProvider = new SetFactory<>(signalHandleProviders, signalSetProviders);
        Provider<Context> appContextProvider2 = this.adsComponent.appContextProvider;
        Provider outlineFactory = new OutlineFactory(appContextProvider2, signalHandleSetProvider, configProvider);
        outlineProvider = !(outlineFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(outlineFactory) : outlineFactory;
        Provider<Context> appContextProvider3 = this.adsComponent.appContextProvider;
        Provider<Channel> channelProvider = this.adsComponent.channelProvider;
        Provider<Environment> environmentProvider2 = this.coreComponent.environmentProvider;
        Provider<Settings> settingsProvider2 = this.coreComponent.settingsProvider;
        Provider<Options> optionsProvider = this.adsComponent.optionsProvider;
        Provider<Theme> themeProvider3 = this.coreComponent.themeProvider;
        Provider<Gauge> gaugeProvider3 = this.coreComponent.gaugeProvider;
        // AssemblerFactory takes seventeen inputs drawn from most earlier branches (raw JSON,
        // mirror, queue, index, filter, beacon, batch, prism, outline and others), so it can only
        // be built here. OutcomeFactory then pairs the scheduler with the cached assembler.
        Provider assemblerFactory = new AssemblerFactory(appContextProvider3, channelProvider, rawJsonProvider, mirrorProvider, queueRef, environmentProvider2, indexProvider, filterProvider, beaconProvider, configProvider, settingsProvider2, optionsProvider, this.batchProvider, prismProvider, themeProvider3, outlineProvider, gaugeProvider3);
        assemblerProvider = !(assemblerFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(assemblerFactory) : assemblerFactory;
        outcomeProvider = new OutcomeFactory(scheduler, assemblerProvider);
        Provider<Settings> settingsProvider3 = this.coreComponent.settingsProvider;
        Provider secondaryStoreFactory = new StoreFactory(settingsProvider3, defaultBinding);
        secondaryStoreProvider = !(secondaryStoreFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(secondaryStoreFactory) : secondaryStoreFactory;
        Provider<Executor> executorProvider10 = this.coreComponent.executorProvider;
        Provider<Context> appContextProvider4 = this.adsComponent.appContextProvider;
        Provider<Theme> themeProvider4 = this.coreComponent.themeProvider;
        // The loader reads the secondary store, not storeProvider. PresenterFactory uses it, and
        // so does PrinterFactory through the loaderRef alias.
        Provider loaderFactory = new LoaderFactory(secondaryStoreProvider, executorProvider10, appContextProvider4, themeProvider4);
        loaderProvider = !(loaderFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(loaderFactory) : loaderFactory;
        Provider<Journal> journalProvider = this.adsComponent.journalProvider;
        // The presenter needs the journal, mirror, loader and outcome; the renderer needs only the
        // journal and mirror. Both are left unwrapped.
        presenterProvider = new PresenterFactory(journalProvider, mirrorProvider, loaderProvider, outcomeProvider);
        Provider<Journal> journalProvider2 = this.adsComponent.journalProvider;
        rendererProvider = new RendererFactory(journalProvider2, mirrorProvider);
        layoutProvider = new LayoutFactory(queueProvider);
        // Layout comes straight from the queue; the layer caches it for ControllerFactory and
        // SprocketFactory.
        Provider layerFactory = new LayerFactory(layoutProvider);
        layerProvider = !(layerFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(layerFactory) : layerFactory;
        Provider<zzg> adsUtilProvider = this.adsComponent.adsUtilProvider;
        Provider<Options> optionsProvider2 = this.adsComponent.optionsProvider;
        Provider<Executor> executorProvider11 = this.coreComponent.executorProvider;
        // ControllerFactory takes nine inputs, including the presenter, renderer and layer just
        // built. It is left unwrapped and is read by ViewerFactory and SprocketFactory.
        controllerProvider = new ControllerFactory(adsUtilProvider, optionsProvider2, this.readerProvider, queueProvider, presenterProvider, rendererProvider, executorProvider11, (Provider) noOpBinding, layerProvider);
        // SprocketFactory needs the attacher, detacher, clicker, observer and viewer, and each of
        // those needs a Sprocket provider. The empty delegate is created first so that those five
        // factories can take it before the real factory exists.
        sprocketProvider = new DelegateProvider<>();
        // These four factories receive the empty delegate; it only reaches SprocketFactory once
        // setDelegate runs below.
        AttacherFactory attacherFactory = new AttacherFactory(stringProvider, sprocketProvider, queueProvider);
        attacherProvider = (Object) attacherFactory instanceof DoubleCheckProvider ? attacherFactory : new DoubleCheckProvider<>(attacherFactory);
        DetacherFactory detacherFactory = new DetacherFactory(stringProvider, sprocketProvider, queueProvider);
        detacherProvider = (Object) detacherFactory instanceof DoubleCheckProvider ? detacherFactory : new DoubleCheckProvider<>(detacherFactory);
        ClickerFactory clickerFactory = new ClickerFactory(stringProvider, sprocketProvider, queueProvider);
        clickerProvider = (Object) clickerFactory instanceof DoubleCheckProvider ? clickerFactory : new DoubleCheckProvider<>(clickerFactory);
        ObserverFactory observerFactory = new ObserverFactory(sprocketProvider, queueProvider);
        observerProvider = (Object) observerFactory instanceof DoubleCheckProvider ? observerFactory : new DoubleCheckProvider<>(observerFactory);
        Provider<Context> contextProvider5 = this.adsComponent.contextProvider;
        Provider viewerFactory = new ViewerFactory(contextProvider5, queueProvider, controllerProvider, sprocketProvider);
        this.viewerProvider = !(viewerFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(viewerFactory) : viewerFactory;
        Provider<Context> contextProvider6 = this.adsComponent.contextProvider;
        Provider<Options> optionsProvider3 = this.adsComponent.optionsProvider;
        Provider<Loader> loaderRef = loaderProvider;
        SurfaceFactory surfaceFactory;
        // The same SurfaceFactory is stored in the field and kept in the local, which is passed to
        // SprocketFactory below.
        surfaceProvider = surfaceFactory = new SurfaceFactory(gate, contextProvider6, optionsProvider3);
        Provider<Executor> executorProvider12 = this.coreComponent.executorProvider;
        Provider<Channel> channelProvider2 = this.adsComponent.channelProvider;
        Provider<Environment> environmentProvider3 = this.coreComponent.environmentProvider;
        Provider<Settings> settingsProvider4 = this.coreComponent.settingsProvider;
        Provider<Context> contextProvider7 = this.adsComponent.contextProvider;
        Provider<Watcher> watcherProvider = this.coreComponent.watcherProvider;
        // SprocketFactory takes nineteen inputs, including every factory that already holds the
        // delegate, so it can only be built after all of them.
        Provider sprocketFactory = new SprocketFactory(kilnProvider, executorProvider12, queueProvider, outcomeProvider, controllerProvider, this.readerProvider, channelProvider2, attacherProvider, detacherProvider, clickerProvider, observerProvider, this.viewerProvider, surfaceFactory, environmentProvider3, settingsProvider4, contextProvider7, layerProvider, samplerProvider, watcherProvider);
        // Setting the delegate to the cached wrapper means that every holder of sprocketProvider,
        // including the five factories above and sprocket(), reaches the same wrapper.
        DelegateProvider.setDelegate(sprocketProvider, !(sprocketFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(sprocketFactory) : sprocketFactory);
        Provider<Linkage> linkageProvider = this.adsComponent.linkageProvider;
        Provider<Latch> latchProvider = this.adsComponent.latchProvider;
        // Composer and drafter share the filter, codec, linkage, ledge and latch. The composer
        // adds config and frame; the drafter adds beacon.
        Provider composerFactory = new ComposerFactory(filterProvider, codecProvider, linkageProvider, this.ledgeProvider, latchProvider, configProvider, frameProvider);
        this.composerProvider = !(composerFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(composerFactory) : composerFactory;
        Provider<Context> appContextProvider5 = this.adsComponent.appContextProvider;
        Provider contextOutlineFactory = new ContextOutlineFactory(appContextProvider5, configProvider);
        this.contextOutlineProvider = !(contextOutlineFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(contextOutlineFactory) : contextOutlineFactory;
        Provider<Executor> executorProvider13 = this.coreComponent.executorProvider;
        // The printer combines the executor, the loader alias and the context outline built just
        // above.
        Provider printerFactory = new PrinterFactory(executorProvider13, loaderRef, this.contextOutlineProvider);
        this.printerProvider = !(printerFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(printerFactory) : printerFactory;
        Provider<Linkage> linkageProvider2 = this.adsComponent.linkageProvider;
        Provider<Latch> latchProvider2 = this.adsComponent.latchProvider;
        Provider drafterFactory = new DrafterFactory(filterProvider, codecProvider, linkageProvider2, this.ledgeProvider, latchProvider2, beaconProvider);
        drafterProvider = !(drafterFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(drafterFactory) : drafterFactory;
    }

    @Override
    public final Sprocket sprocket() {
        return sprocketProvider.get();
    }

    @Override
    public final Timeline timeline() {
        throw null;
    }

    @Override
    public final Tracked tracked() {
        throw null;
    }

    @Override
    public final Prompt prompt() {
        throw null;
    }
}
