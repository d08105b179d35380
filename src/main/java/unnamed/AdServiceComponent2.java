/*
 * Builds, in the constructor, a graph of providers from the m82, q72, gf2 and ad2 modules, then
 * answers a(), d(), f(), g() and h() from it. Each factory is handed provider objects created
 * earlier in the constructor, so the assignments must stay in dependency order; the one cycle,
 * through sessionProvider, is closed afterwards with rs4.a. Listener providers are gathered into
 * SetFactory instances, which feed the emitter-style providers that a(), d(), f() and g() read.
 * h() and buildSignals() do not read controllerFactoryProvider and signalsProvider: they rebuild
 * the same argument lists by hand from module fields and the cached providers.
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
 * Component that wires the bindings drawn from the m82, q72, gf2 and ad2 modules and exposes a(),
 * d(), f(), g() and h(). Most bindings are held as Provider fields. Some of them, such as
 * signalsProvider and controllerFactoryProvider, have a counterpart that the methods below build
 * by hand, so each pair has to stay in step.
 */
public final class AdServiceComponent2 extends tc2 {
    /**
     * Kept after construction because buildSignals() and h() read plain values from it, such as
     * appModule.b.a and appModule.q, not only its providers.
     */
    public final m82 appModule;
    public final q72 contextModule;
    /**
     * One instance is passed to fh2, gh2 and zg2, so all three factories work against the same
     * qg2.
     */
    public final qg2 signalStore = new qg2();
    /**
     * Passed only to nz2, together with pipelineProvider.
     */
    public final mz2 adEventBus = new mz2();
    public final ad2 adsModule;
    public final gf2 adConfigModule;
    /**
     * Handed only to pg2 when clickHandlerProvider is built.
     */
    public final og2 displayHelper = new og2();
    /**
     * Handed only to mi2, which builds webViewStateProvider.
     */
    public final li2 webViewHolder = new li2();
    public final Provider<xv3> requestConfigProvider;
    /**
     * Raw type, because th2 is assigned through an untyped Provider; fh2 and gh2 both receive this
     * same object.
     */
    public final Provider viewFactoryProvider;
    public final Provider<ProviderHolder<mj2>> viewFactoryListenerProvider;
    public final Provider<wm1> networkProvider;
    public final Provider<JSONObject> jsonConfigProvider;
    public final Provider<az0> adJsonProvider;
    public final Provider<ab2> adStateProvider;
    public final Provider<za2> adRendererProvider;
    public final Provider<eb2> loaderProvider;
    public final Provider<Set<ProviderHolder<mj2>>> loaderListenersProvider;
    public final Provider<k42> adSpecProvider;
    public final Provider<kz2> pipelineProvider;
    public final Provider<ProviderHolder<mj2>> pipelineListenerProvider;
    public final Provider<Set<ProviderHolder<mj2>>> eventListenersProvider;
    public final Provider<qj2> requestSettingsProvider;
    public final Provider<yl2> viewProvider;
    public final Provider<ProviderHolder<qi2>> viewClickListenerProvider;
    public final Provider<jw3> responseProvider;
    public final Provider<bw3> requestProvider;
    public final Provider<yw3> trackingProvider;
    public final Provider<View> adViewProvider;
    public final Provider<sa2> activeViewProvider;
    public final Provider<ProviderHolder<qi2>> activeViewClickListenerProvider;
    public final Provider<Set<ProviderHolder<qi2>>> clickListenersProvider;
    public final Provider<yj2> fetchConfigProvider;
    public final Provider<h13> deviceProvider;
    public final Provider<n83> pingProvider;
    public final Provider<ProviderHolder<u51>> deviceImpressionListenerProvider;
    public final Provider<ProviderHolder<u51>> viewImpressionListenerProvider;
    public final Provider<ProviderHolder<u51>> activeViewImpressionListenerProvider;
    public final Provider<Set<ProviderHolder<u51>>> impressionListenersProvider;
    public final Provider<oi2> reportProvider;
    public final Provider<ge2> adMetadataProvider;
    public final Provider<ProviderHolder<lj2>> metadataLoadListenerProvider;
    public final Provider<ProviderHolder<lj2>> deviceLoadListenerProvider;
    public final Provider<ProviderHolder<lj2>> viewLoadListenerProvider;
    public final Provider<ProviderHolder<dl2>> nativeEventListenerProvider;
    public final Provider<Set<ProviderHolder<dl2>>> nativeEventListenersProvider;
    public final Provider<bl2> nativeProvider;
    public final Provider<ProviderHolder<lj2>> nativeLoadListenerProvider;
    public final Provider<ProviderHolder<lj2>> activeViewLoadListenerProvider;
    public final Provider<Set<ProviderHolder<lj2>>> loaderLoadListenersProvider;
    public final Provider<Set<ProviderHolder<lj2>>> loadListenersProvider;
    public final Provider<jj2> profileProvider;
    public final Provider<fp2> adInfoProvider;
    public final Provider<ProviderHolder<fp2>> adInfoListenerProvider;
    public final Provider<Set<ProviderHolder<fp2>>> adInfoListenersProvider;
    public final Provider<dp2> contextProvider;
    public final Provider<ProviderHolder<bp2>> appEventListenerProvider;
    public final Provider<Set<ProviderHolder<bp2>>> appEventListenersProvider;
    public final Provider<zo2> reportingProvider;
    public final Provider<ProviderHolder<qk2>> viewOpenListenerProvider;
    public final Provider<ProviderHolder<qk2>> nativeOpenListenerProvider;
    public final Provider<Set<ProviderHolder<qk2>>> openListenersProvider;
    public final Provider<ok2> openEmitterProvider;
    public final Provider<ie2> adLoadMonitorProvider;
    public final Provider<ProviderHolder<fk2>> viewFactorySignalProvider;
    public final Provider<lf2> interceptorProvider;
    public final Provider<ProviderHolder<zzo>> interceptorOverlayListenerProvider;
    public final Provider<ProviderHolder<zzo>> viewOverlayListenerProvider;
    public final Provider<Set<ProviderHolder<zzo>>> overlayListenersProvider;
    public final Provider<xk2> spanProvider;
    public final Provider<Set<ProviderHolder<VideoController.VideoLifecycleCallbacks>>> videoLifecycleListenersProvider;
    public final Provider<rp2> bindingProvider;
    public final Provider<ProviderHolder<jm2>> gridListenerProvider;
    public final Provider<Set<ProviderHolder<jm2>>> gridListenersProvider;
    public final Provider<hm2> gridProvider;
    public final Provider<ProviderHolder<hj2>> viewCloseListenerProvider;
    public final Provider<ProviderHolder<hj2>> activeViewCloseListenerProvider;
    public final Provider<Set<ProviderHolder<hj2>>> closeListenersProvider;
    public final Provider<dj2> closeEmitterProvider;
    public final Provider<ProviderHolder<ui2>> deviceStateListenerProvider;
    public final Provider<Set<ProviderHolder<ui2>>> stateListenersProvider;
    public final Provider<ej2> probeProvider;
    public final Provider<Set<ProviderHolder<fk2>>> loadMonitorSignalsProvider;
    public final Provider<ProviderHolder<fk2>> metadataSignalProvider;
    public final Provider<ProviderHolder<fk2>> deviceInfoSignalProvider;
    public final Provider<ProviderHolder<fk2>> activeViewSignalProvider;
    public final Provider<Set<ProviderHolder<fk2>>> signalListenersProvider;
    /**
     * controllerParamsProvider takes this provider, while h() passes the dk2 returned by
     * buildSignals().
     */
    public final Provider<dk2> signalsProvider;
    public final Provider<String> configStringProvider;
    public final Provider<ji2> requestInfoProvider;
    public final Provider<Set<ProviderHolder<jk2>>> extraListenersProvider;
    public final Provider<hk2> extraEmitterProvider;
    public final Provider<pe2> controllerParamsProvider;
    public final Provider<yv3> metaProvider;
    public final Provider<oe2> profileProvider2;
    public final Provider<ah3> sessionProvider;
    /**
     * Raw type holding the xc2 factory; adsProvider is built on it, and h() builds wc2 with the
     * same argument order.
     */
    public final Provider controllerFactoryProvider;
    public final Provider<sc2> adsProvider;
    public final Provider<Set<ProviderHolder<ez0>>> loadMonitorEventListenersProvider;
    public final Provider<aw1> uploadProviderProvider;
    public final Provider<me2> uploadMonitorProvider;
    public final Provider<ProviderHolder<ez0>> uploadListenerProvider;
    public final Provider<Set<ProviderHolder<ez0>>> loaderEventListenersProvider;
    public final Provider<Set<ProviderHolder<ez0>>> adEventListenersProvider;
    public final Provider<vo2> adEventEmitterProvider;
    public final Provider<sv1> webViewStateProvider;
    public final Provider<zzb> clickHandlerProvider;
    public final Provider<ProviderHolder<em2>> gestureListenerProvider;
    public final Provider<Set<ProviderHolder<em2>>> gestureListenersProvider;
    public final Provider<cm2> gestureEmitterProvider;
    public final Provider<ez2> nativeAssemblerProvider;

    public AdServiceComponent2(m82 appModule, q72 contextModule, gf2 adConfigModule, ad2 adsModule) {
        this.appModule = appModule;
        this.contextModule = contextModule;
        this.adsModule = adsModule;
        this.adConfigModule = adConfigModule;
        // Created first because most of the factories below take it: th2, pb2, ib2, zw3, ta2, i13,
        // o83, he2, cl2, gp2, je2, gd2, ki2, ng2, xo2 and mi2.
        requestConfigProvider = new hf2(adConfigModule);
        Provider<Context> appContext = contextModule.R;
        Provider<rr1> viewSettings = appModule.p0;
        // th2 reads contextModule.R, whereas several later factories read contextModule.f; the two
        // Context providers are kept distinct throughout.
        Provider viewFactory = new th2(appContext, requestConfigProvider, viewSettings);
        Object uninitialized = DoubleCheck.UNINITIALIZED;
        // each binding is wrapped in a caching provider unless it already is one
        this.viewFactoryProvider = !(viewFactory instanceof DoubleCheck) ? new DoubleCheck<>(viewFactory) : viewFactory;
        Provider viewFactoryListener = new fh2(this.signalStore, this.viewFactoryProvider);
        this.viewFactoryListenerProvider = !(viewFactoryListener instanceof DoubleCheck) ? new DoubleCheck<>(viewFactoryListener) : viewFactoryListener;
        Provider<mm1> networkSettings = appModule.q0;
        // gb2 and fb2 both receive networkProvider, so they depend on the same wrapped jb2.
        jb2 networkFactory = new jb2(networkSettings);
        // The Object cast lets the instanceof check compile even when jb2's declared type is
        // unrelated to DoubleCheck. The same pattern recurs for every concrete factory type below.
        networkProvider = (Object) networkFactory instanceof DoubleCheck ? networkFactory : new DoubleCheck<>(networkFactory);
        Provider jsonConfig = new pb2(requestConfigProvider);
        this.jsonConfigProvider = !(jsonConfig instanceof DoubleCheck) ? new DoubleCheck<>(jsonConfig) : jsonConfig;
        Provider<ny1> versionInfo = appModule.j;
        vd2 jsonFlags = ud2.a;
        // ib2 receives the wrapped jsonConfigProvider, not the raw pb2, so it shares that binding
        // with kb2, hb2 and lb2.
        Provider adJson = new ib2(requestConfigProvider, versionInfo, this.jsonConfigProvider, jsonFlags);
        adJsonProvider = !(adJson instanceof DoubleCheck) ? new DoubleCheck<>(adJson) : adJson;
        Provider<Context> context = contextModule.f;
        bb2 adStateFactory = new bb2(context, adJsonProvider);
        this.adStateProvider = (Object) adStateFactory instanceof DoubleCheck ? adStateFactory : new DoubleCheck<>(adStateFactory);
        // The raw (Provider) cast passes bz3.a, declared as cz3, where gb2 takes a Provider;
        // listenerExecutor gets the same cast each time it is passed.
        cz3 clock = bz3.a;
        gb2 rendererFactory = new gb2(adJsonProvider, networkProvider, (Provider) clock);
        this.adRendererProvider = (Object) rendererFactory instanceof DoubleCheck ? rendererFactory : new DoubleCheck<>(rendererFactory);
        Provider<Executor> executor = appModule.q;
        Provider<wd0> loaderSettings = appModule.s;
        // fb2 takes networkProvider, adStateProvider and adRendererProvider, so all three must be
        // assigned before this line.
        Provider loader = new fb2(networkProvider, this.adStateProvider, executor, this.adRendererProvider, loaderSettings);
        this.loaderProvider = !(loader instanceof DoubleCheck) ? new DoubleCheck<>(loader) : loader;
        // dz3.a is the executor passed to most listener factories (kb2, ta2, jg2, ch2, ig2, dh2,
        // nf2, lg2, hb2, hg2, of2, bh2, kg2, tg2, gj2, mg2, md2, lb2). The remaining listener
        // factories take appModule.q instead.
        ez3 listenerExecutor = dz3.a;
        Provider loaderListeners = new kb2(this.loaderProvider, (Provider) listenerExecutor, this.jsonConfigProvider);
        loaderListenersProvider = !(loaderListeners instanceof DoubleCheck) ? new DoubleCheck<>(loaderListeners) : loaderListeners;
        // Unlike most bindings here, this one and the next two are assigned without the DoubleCheck check.
        this.adSpecProvider = new od2(adsModule);
        pipelineProvider = new lz2(this.adSpecProvider);
        // nz2 combines the per-component adEventBus with pipelineProvider; its result is one of
        // the two single entries in eventListeners.
        pipelineListenerProvider = new nz2(adEventBus, pipelineProvider);
        // Entries in the first list are single-element providers and entries in the second are
        // providers of whole sets; SetFactory takes them in that order. Each initial capacity equals the
        // number of adds that follow: 2 single entries and 3 sets here. The other SetFactory lists below
        // follow the same rule.
        ArrayList eventListeners = new ArrayList<>(2);
        Provider<JSONObject> jsonConfigSource = this.jsonConfigProvider;
        ArrayList eventListenerSets = new ArrayList<>(3);
        eventListenerSets.add(contextModule.o2);
        eventListenerSets.add(contextModule.p2);
        eventListeners.add(this.viewFactoryListenerProvider);
        eventListenerSets.add(loaderListenersProvider);
        eventListeners.add(pipelineListenerProvider);
        // Feeds rj2, whose wrapped result is what a() returns and what h() passes to pe2.
        eventListenersProvider = new SetFactory<>(eventListeners, eventListenerSets);
        Provider requestSettings = new rj2(eventListenersProvider);
        requestSettingsProvider = !(requestSettings instanceof DoubleCheck) ? new DoubleCheck<>(requestSettings) : requestSettings;
        // zl2.a is one shared provider. Once wrapped, viewProvider is what sg2, rg2, vg2, ah2,
        // eh2, xg2, yg2, ug2, ng2 and h() all read, both directly and through the aliases
        // viewSourceProvider and viewListenerSource.
        Provider viewSource = zl2.a;
        this.viewProvider = !(viewSource instanceof DoubleCheck) ? new DoubleCheck<>(viewSource) : viewSource;
        Provider<Executor> clickExecutor = appModule.q;
        sg2 viewClickFactory = new sg2(this.viewProvider, clickExecutor);
        this.viewClickListenerProvider = (Object) viewClickFactory instanceof DoubleCheck ? viewClickFactory : new DoubleCheck<>(viewClickFactory);
        // kf2 and jf2 both read adConfigModule; h() reads the same module directly via
        // adConfigModule.a and adConfigModule.a() instead of these providers.
        this.responseProvider = new kf2(adConfigModule);
        requestProvider = new jf2(adConfigModule);
        Provider<ga3> trackingInfo = appModule.R;
        Provider<k14> trackingClient = appModule.S;
        Provider tracking = new zw3(trackingInfo, trackingClient, requestConfigProvider, requestProvider);
        trackingProvider = !(tracking instanceof DoubleCheck) ? new DoubleCheck<>(tracking) : tracking;
        // cd2 reads adsModule; h() takes adsModule.b directly for the matching wc2 argument.
        adViewProvider = new cd2(adsModule);
        Provider<Context> activeViewContext = contextModule.f;
        Provider<Executor> activeViewExecutor = appModule.q;
        Provider<ScheduledExecutorService> scheduler = appModule.o;
        Provider<h14> activeViewSettings = contextModule.A1;
        // loaderSource and adSpecSource are aliases saved here and used further down by hb2 and
        // he2.
        Provider<eb2> loaderSource = this.loaderProvider;
        Provider<ky4> activeViewTimer = appModule.P;
        Provider<ad1> activeViewTracker = contextModule.F1;
        Provider<yl2> viewSourceProvider = this.viewProvider;
        Provider<cd1> activeViewPinger = appModule.k0;
        Provider<ProviderHolder<qi2>> viewClickListener = this.viewClickListenerProvider;
        Provider<k42> adSpecSource = this.adSpecProvider;
        Provider<jw3> response;
        // The inline assignment stores responseProvider in the local response, which i13 and o83
        // reuse as their response argument.
        Provider activeView = new ta2(activeViewContext, (Provider) listenerExecutor, activeViewExecutor, scheduler, response = this.responseProvider, requestConfigProvider, activeViewSettings, trackingProvider, adViewProvider, activeViewTimer, activeViewTracker, activeViewPinger);
        activeViewProvider = !(activeView instanceof DoubleCheck) ? new DoubleCheck<>(activeView) : activeView;
        // jg2, ig2, lg2, kg2 and mg2 all take activeViewProvider, and buildSignals() reads it
        // directly, so they share one wrapped ta2.
        activeViewClickListenerProvider = new jg2(activeViewProvider, (Provider) listenerExecutor);
        ArrayList clickListeners = new ArrayList<>(3);
        ArrayList clickListenerSets = new ArrayList<>(2);
        clickListeners.add(contextModule.q2);
        clickListenerSets.add(contextModule.r2);
        clickListenerSets.add(contextModule.s2);
        clickListeners.add(viewClickListener);
        clickListeners.add(activeViewClickListenerProvider);
        // Three single entries (q2, viewClickListener, activeViewClickListenerProvider) and two
        // sets (r2, s2). The result feeds ak2, whose wrapped fetchConfigProvider goes to mf2, gz2,
        // f() and g().
        clickListenersProvider = new SetFactory<>(clickListeners, clickListenerSets);
        Provider fetchConfig = new ak2(clickListenersProvider);
        fetchConfigProvider = !(fetchConfig instanceof DoubleCheck) ? new DoubleCheck<>(fetchConfig) : fetchConfig;
        Provider<Context> deviceContext = contextModule.f;
        Provider<ax3> deviceClient = appModule.j0;
        Provider<w13> deviceSettings = appModule.T;
        Provider<ga3> deviceTrackingInfo = appModule.R;
        Provider device = new i13(deviceContext, deviceClient, deviceSettings, response, requestConfigProvider, deviceTrackingInfo);
        // deviceProvider and pingProvider are passed together to ch2, dh2, bh2 and tg2, the last
        // two via the deviceSource and gridDeviceSource aliases.
        deviceProvider = !(device instanceof DoubleCheck) ? new DoubleCheck<>(device) : device;
        Provider<Context> pingContext = contextModule.f;
        Provider<ax3> pingClient = appModule.j0;
        Provider<ga3> pingTrackingInfo = appModule.R;
        Provider<s04> pingSettings = appModule.p;
        Provider<String> pingLabel = contextModule.k;
        o83 pingFactory;
        // Besides the inputs shared with i13, o83 also takes appModule.p and contextModule.k.
        pingFactory = new o83(pingContext, pingClient, response, requestConfigProvider, pingTrackingInfo, pingSettings, pingLabel);
        pingProvider = (Object) pingFactory instanceof DoubleCheck ? pingFactory : new DoubleCheck<>(pingFactory);
        Provider deviceImpressionListener = new ch2(deviceProvider, (Provider) listenerExecutor, pingProvider);
        deviceImpressionListenerProvider = !(deviceImpressionListener instanceof DoubleCheck) ? new DoubleCheck<>(deviceImpressionListener) : deviceImpressionListener;
        Provider<Executor> viewListenerExecutor = appModule.q;
        Provider<yl2> viewListenerSource;
        // viewListenerSource is assigned here from viewSourceProvider, i.e. this.viewProvider, and
        // reused by vg2, ah2, eh2, xg2 and yg2.
        Provider viewImpressionListener = new rg2(viewListenerSource = viewSourceProvider, viewListenerExecutor);
        viewImpressionListenerProvider = !(viewImpressionListener instanceof DoubleCheck) ? new DoubleCheck<>(viewImpressionListener) : viewImpressionListener;
        activeViewImpressionListenerProvider = new ig2(activeViewProvider, (Provider) listenerExecutor);
        ArrayList impressionListeners = new ArrayList<>(5);
        ArrayList impressionListenerSets = new ArrayList<>(2);
        impressionListeners.add(contextModule.t2);
        impressionListeners.add(contextModule.u2);
        impressionListenerSets.add(contextModule.v2);
        impressionListenerSets.add(contextModule.w2);
        impressionListeners.add(deviceImpressionListenerProvider);
        impressionListeners.add(viewImpressionListenerProvider);
        impressionListeners.add(activeViewImpressionListenerProvider);
        // Five single entries (t2, u2 and the three impression listener providers) and two sets
        // (v2, w2).
        impressionListenersProvider = new SetFactory<>(impressionListeners, impressionListenerSets);
        Provider report = new pi2(impressionListenersProvider);
        // reportProvider is the first argument of vf3 in f(), of pf3 in g() and of gz2.
        reportProvider = !(report instanceof DoubleCheck) ? new DoubleCheck<>(report) : report;
        Provider<Context> metadataContext = contextModule.f;
        Provider<ny1> metadataVersionInfo = appModule.j;
        Provider adMetadata = new he2(metadataContext, adSpecSource, requestConfigProvider, metadataVersionInfo);
        adMetadataProvider = !(adMetadata instanceof DoubleCheck) ? new DoubleCheck<>(adMetadata) : adMetadata;
        // id2 is not wrapped; it combines adsModule with the wrapped adMetadataProvider. jd2 later
        // takes the same two.
        metadataLoadListenerProvider = new id2(adsModule, adMetadataProvider);
        Provider deviceLoadListener = new dh2(deviceProvider, (Provider) listenerExecutor, pingProvider);
        deviceLoadListenerProvider = !(deviceLoadListener instanceof DoubleCheck) ? new DoubleCheck<>(deviceLoadListener) : deviceLoadListener;
        Provider<Executor> viewLoadExecutor = appModule.q;
        Provider viewLoadListener = new vg2(viewListenerSource, viewLoadExecutor);
        viewLoadListenerProvider = !(viewLoadListener instanceof DoubleCheck) ? new DoubleCheck<>(viewLoadListener) : viewLoadListener;
        Provider<Executor> nativeEventExecutor = appModule.q;
        Provider nativeEventListener = new ah2(viewListenerSource, nativeEventExecutor);
        nativeEventListenerProvider = !(nativeEventListener instanceof DoubleCheck) ? new DoubleCheck<>(nativeEventListener) : nativeEventListener;
        Provider<ge2> adMetadataSource = adMetadataProvider;
        ArrayList nativeEventListeners = new ArrayList<>(1);
        ArrayList nativeEventListenerSets = new ArrayList<>(1);
        nativeEventListenerSets.add(contextModule.B2);
        nativeEventListeners.add(nativeEventListenerProvider);
        // One single entry (nativeEventListenerProvider) and one set (B2). cl2 takes it with
        // requestConfigProvider, and nf2 and of2 share the wrapped result.
        nativeEventListenersProvider = new SetFactory<>(nativeEventListeners, nativeEventListenerSets);
        Provider nativeSource = new cl2(nativeEventListenersProvider, requestConfigProvider);
        nativeProvider = !(nativeSource instanceof DoubleCheck) ? new DoubleCheck<>(nativeSource) : nativeSource;
        nativeLoadListenerProvider = new nf2(nativeProvider, (Provider) listenerExecutor);
        activeViewLoadListenerProvider = new lg2(activeViewProvider, (Provider) listenerExecutor);
        // hb2 takes the same three inputs as kb2 and lb2: loaderProvider, listenerExecutor and
        // jsonConfigProvider. Each result is added as a set to a different SetFactory: event, load
        // and ad event listeners.
        Provider loaderLoadListeners = new hb2(loaderSource, (Provider) listenerExecutor, jsonConfigSource);
        loaderLoadListenersProvider = !(loaderLoadListeners instanceof DoubleCheck) ? new DoubleCheck<>(loaderLoadListeners) : loaderLoadListeners;
        ArrayList loadListeners = new ArrayList<>(7);
        Provider<h13> deviceSource = deviceProvider;
        ArrayList loadListenerSets = new ArrayList<>(3);
        loadListeners.add(this.contextModule.x2);
        loadListeners.add(this.contextModule.y2);
        loadListenerSets.add(this.contextModule.z2);
        loadListenerSets.add(this.contextModule.A2);
        loadListeners.add(metadataLoadListenerProvider);
        loadListeners.add(deviceLoadListenerProvider);
        loadListeners.add(viewLoadListenerProvider);
        loadListeners.add(nativeLoadListenerProvider);
        loadListeners.add(activeViewLoadListenerProvider);
        loadListenerSets.add(loaderLoadListenersProvider);
        // Seven single entries (x2, y2, metadata, device, view, native and active view load
        // listeners) and three sets (z2, A2, loaderLoadListenersProvider).
        loadListenersProvider = new SetFactory<>(loadListeners, loadListenerSets);
        Provider profile = new kj2(loadListenersProvider);
        // profileProvider is returned by d(), passed as the third argument in f() and g(), and
        // used by je2.
        profileProvider = !(profile instanceof DoubleCheck) ? new DoubleCheck<>(profile) : profile;
        Provider<k14> adInfoClient = this.appModule.S;
        Provider adInfo = new gp2(requestConfigProvider, adInfoClient);
        adInfoProvider = !(adInfo instanceof DoubleCheck) ? new DoubleCheck<>(adInfo) : adInfo;
        adInfoListenerProvider = new hg2(adInfoProvider, (Provider) listenerExecutor);
        ArrayList adInfoListeners = new ArrayList<>(1);
        ArrayList adInfoListenerSets = new ArrayList<>(1);
        adInfoListenerSets.add(this.contextModule.C2);
        adInfoListeners.add(adInfoListenerProvider);
        adInfoListenersProvider = new SetFactory<>(adInfoListeners, adInfoListenerSets);
        ep2 contextFactory = new ep2(adInfoListenersProvider);
        // contextProvider is passed to xc2, and h() passes contextProvider.zzb() in the same
        // position of wc2.
        contextProvider = (Object) contextFactory instanceof DoubleCheck ? contextFactory : new DoubleCheck<>(contextFactory);
        Provider<Executor> appEventExecutor = this.appModule.q;
        Provider appEventListener = new eh2(viewListenerSource, appEventExecutor);
        appEventListenerProvider = !(appEventListener instanceof DoubleCheck) ? new DoubleCheck<>(appEventListener) : appEventListener;
        ArrayList appEventListeners = new ArrayList<>(1);
        ArrayList appEventListenerSets = new ArrayList<>(1);
        appEventListenerSets.add(this.contextModule.D2);
        appEventListeners.add(appEventListenerProvider);
        appEventListenersProvider = new SetFactory<>(appEventListeners, appEventListenerSets);
        Provider reporting = new ap2(appEventListenersProvider);
        reportingProvider = !(reporting instanceof DoubleCheck) ? new DoubleCheck<>(reporting) : reporting;
        Provider<Executor> openExecutor = this.appModule.q;
        Provider viewOpenListener = new xg2(viewListenerSource, openExecutor);
        viewOpenListenerProvider = !(viewOpenListener instanceof DoubleCheck) ? new DoubleCheck<>(viewOpenListener) : viewOpenListener;
        nativeOpenListenerProvider = new of2(nativeProvider, (Provider) listenerExecutor);
        ArrayList openListeners = new ArrayList<>(2);
        ArrayList openListenerSets = new ArrayList<>(1);
        openListenerSets.add(this.contextModule.I2);
        openListeners.add(viewOpenListenerProvider);
        openListeners.add(nativeOpenListenerProvider);
        this.openListenersProvider = new SetFactory<>(openListeners, openListenerSets);
        Provider openEmitter = new pk2(this.openListenersProvider);
        this.openEmitterProvider = !(openEmitter instanceof DoubleCheck) ? new DoubleCheck<>(openEmitter) : openEmitter;
        // je2 takes requestConfigProvider, profileProvider and openEmitterProvider, all assigned
        // above. Its wrapped result is shared by hd2, kd2 and buildSignals().
        je2 loadMonitorFactory = new je2(requestConfigProvider, profileProvider, this.openEmitterProvider);
        adLoadMonitorProvider = (Object) loadMonitorFactory instanceof DoubleCheck ? loadMonitorFactory : new DoubleCheck<>(loadMonitorFactory);
        gh2 viewFactorySignalFactory = new gh2(this.signalStore, this.viewFactoryProvider);
        // gh2 receives the same signalStore and viewFactoryProvider as fh2.
        viewFactorySignalProvider = (Object) viewFactorySignalFactory instanceof DoubleCheck ? viewFactorySignalFactory : new DoubleCheck<>(viewFactorySignalFactory);
        Provider interceptor = new mf2(fetchConfigProvider);
        interceptorProvider = !(interceptor instanceof DoubleCheck) ? new DoubleCheck<>(interceptor) : interceptor;
        // zg2 pairs signalStore with interceptorProvider, which wraps mf2 over
        // fetchConfigProvider.
        interceptorOverlayListenerProvider = new zg2(this.signalStore, interceptorProvider);
        Provider<Executor> overlayExecutor = this.appModule.q;
        Provider viewOverlayListener = new yg2(viewListenerSource, overlayExecutor);
        this.viewOverlayListenerProvider = !(viewOverlayListener instanceof DoubleCheck) ? new DoubleCheck<>(viewOverlayListener) : viewOverlayListener;
        ArrayList overlayListeners = new ArrayList<>(2);
        ArrayList overlayListenerSets = new ArrayList<>(1);
        overlayListenerSets.add(this.contextModule.N2);
        overlayListeners.add(interceptorOverlayListenerProvider);
        overlayListeners.add(this.viewOverlayListenerProvider);
        this.overlayListenersProvider = new SetFactory<>(overlayListeners, overlayListenerSets);
        yk2 spanFactory = new yk2(this.overlayListenersProvider);
        this.spanProvider = (Object) spanFactory instanceof DoubleCheck ? spanFactory : new DoubleCheck<>(spanFactory);
        // The single-entry list is empty, so every element of videoLifecycleListenersProvider
        // comes from contextModule.O2.
        List videoLifecycleListeners = Collections.emptyList();
        ArrayList videoLifecycleListenerSets = new ArrayList<>(1);
        videoLifecycleListenerSets.add(this.contextModule.O2);
        videoLifecycleListenersProvider = new SetFactory<>(videoLifecycleListeners, videoLifecycleListenerSets);
        Provider binding = new sp2(videoLifecycleListenersProvider);
        bindingProvider = !(binding instanceof DoubleCheck) ? new DoubleCheck<>(binding) : binding;
        Provider<h13> gridDeviceSource;
        Provider gridListener = new bh2(gridDeviceSource = deviceSource, (Provider) listenerExecutor, pingProvider);
        gridListenerProvider = !(gridListener instanceof DoubleCheck) ? new DoubleCheck<>(gridListener) : gridListener;
        ArrayList gridListeners = new ArrayList<>(1);
        // The set list is empty here, so gridListenersProvider holds only what
        // gridListenerProvider supplies.
        List gridListenerSets = Collections.emptyList();
        gridListeners.add(gridListenerProvider);
        gridListenersProvider = new SetFactory<>(gridListeners, gridListenerSets);
        Provider grid = new im2(gridListenersProvider);
        gridProvider = !(grid instanceof DoubleCheck) ? new DoubleCheck<>(grid) : grid;
        Provider<Executor> closeExecutor = this.appModule.q;
        Provider viewCloseListener = new ug2(this.viewProvider, closeExecutor);
        viewCloseListenerProvider = !(viewCloseListener instanceof DoubleCheck) ? new DoubleCheck<>(viewCloseListener) : viewCloseListener;
        activeViewCloseListenerProvider = new kg2(activeViewProvider, (Provider) listenerExecutor);
        ArrayList closeListeners = new ArrayList<>(2);
        ArrayList closeListenerSets = new ArrayList<>(1);
        closeListenerSets.add(this.contextModule.P2);
        closeListeners.add(viewCloseListenerProvider);
        closeListeners.add(activeViewCloseListenerProvider);
        closeListenersProvider = new SetFactory<>(closeListeners, closeListenerSets);
        // closeEmitterProvider is not wrapped; gj2 takes it with stateListenersProvider,
        // listenerExecutor and appModule.o.
        closeEmitterProvider = new fj2(closeListenersProvider);
        Provider deviceStateListener = new tg2(gridDeviceSource, (Provider) listenerExecutor, pingProvider);
        deviceStateListenerProvider = !(deviceStateListener instanceof DoubleCheck) ? new DoubleCheck<>(deviceStateListener) : deviceStateListener;
        ArrayList stateListeners = new ArrayList<>(1);
        List stateListenerSets = Collections.emptyList();
        stateListeners.add(deviceStateListenerProvider);
        stateListenersProvider = new SetFactory<>(stateListeners, stateListenerSets);
        Provider<ScheduledExecutorService> probeScheduler = this.appModule.o;
        Provider probe = new gj2(closeEmitterProvider, stateListenersProvider, (Provider) listenerExecutor, probeScheduler);
        probeProvider = !(probe instanceof DoubleCheck) ? new DoubleCheck<>(probe) : probe;
        // hd2, jd2 and gd2 are built straight from adsModule plus providers. buildSignals() builds
        // the matching entries itself: a singleton set around the ie2, a holder around the ge2,
        // and a yc2.
        loadMonitorSignalsProvider = new hd2(adsModule, adLoadMonitorProvider);
        metadataSignalProvider = new jd2(adsModule, adMetadataSource);
        Provider<Context> deviceInfoContext = this.contextModule.R;
        Provider<ny1> deviceVersionInfo = this.appModule.j;
        Provider<ow3> deviceInfoSettings = this.contextModule.x;
        // spanSource is saved for gz2; spanProvider itself is read in f() and g().
        Provider<xk2> spanSource = this.spanProvider;
        deviceInfoSignalProvider = new gd2(adsModule, deviceInfoContext, deviceVersionInfo, requestConfigProvider, deviceInfoSettings);
        activeViewSignalProvider = new mg2(activeViewProvider, (Provider) listenerExecutor);
        // Eight single entries (E2, F2, G2, H2, metadata, device info, view factory and active
        // view) and four sets (R2, S2, T2, loadMonitorSignalsProvider). buildSignals() likewise
        // makes 8 single and 4 set additions, which is why it sizes its builder with 12.
        ArrayList signalListeners = new ArrayList<>(8);
        ArrayList signalListenerSets = new ArrayList<>(4);
        signalListeners.add(this.contextModule.E2);
        signalListeners.add(this.contextModule.F2);
        signalListeners.add(this.contextModule.G2);
        signalListenerSets.add(this.contextModule.R2);
        signalListenerSets.add(this.contextModule.S2);
        signalListenerSets.add(this.contextModule.T2);
        signalListeners.add(this.contextModule.H2);
        signalListenerSets.add(loadMonitorSignalsProvider);
        signalListeners.add(metadataSignalProvider);
        signalListeners.add(deviceInfoSignalProvider);
        signalListeners.add(viewFactorySignalProvider);
        signalListeners.add(activeViewSignalProvider);
        signalListenersProvider = new SetFactory<>(signalListeners, signalListenerSets);
        // bd2 combines adsModule with the signal set, and buildSignals() ends with adsModule.a
        // applied to its own collected set.
        signalsProvider = new bd2(adsModule, signalListenersProvider);
        configStringProvider = new if2(adConfigModule);
        Provider<xa3> requestInfoSettings = this.contextModule.x1;
        // h() builds a ji2 by hand from the same four inputs in the same order: request config,
        // adConfigModule.c, contextModule.x1 and the bw3 request.
        requestInfoProvider = new ki2(requestConfigProvider, configStringProvider, requestInfoSettings, requestProvider);
        ArrayList extraListeners = new ArrayList<>(1);
        ArrayList extraListenerSets = new ArrayList<>(1);
        extraListenerSets.add(this.contextModule.V2);
        extraListeners.add(this.contextModule.W2);
        // One single entry (W2) and one set (V2); h() rebuilds this as a two-entry builder with
        // one set and one holder.
        extraListenersProvider = new SetFactory<>(extraListeners, extraListenerSets);
        extraEmitterProvider = new ik2(extraListenersProvider);
        Provider<nt3> trackingUrls = this.contextModule.U2;
        // h() constructs pe2 with its arguments in this same order: response, request config,
        // request settings, signals, tracking URLs, request info, view and extra emitter.
        controllerParamsProvider = new ng2(this.responseProvider, requestConfigProvider, requestSettingsProvider, signalsProvider, trackingUrls, requestInfoProvider, this.viewProvider, extraEmitterProvider);
        metaProvider = new dd2(adsModule);
        profileProvider2 = new ed2(adsModule);
        // resolved below, once the controller it depends on exists
        sessionProvider = new rs4<>();
        Provider<Context> controllerContext = this.contextModule.R;
        Provider<ht2> controllerSettings = this.contextModule.X2;
        Provider<Executor> controllerExecutor = this.appModule.q;
        // xc2 receives sessionProvider while it is still the bare rs4, before rs4.a runs further
        // down.
        controllerFactoryProvider = new xc2(controllerParamsProvider, controllerContext, metaProvider, adViewProvider, this.adSpecProvider, profileProvider2, controllerSettings, contextProvider, sessionProvider, controllerExecutor);
        adsProvider = new fd2(adsModule, controllerFactoryProvider);
        Provider<Context> sessionContext = this.contextModule.R;
        Provider<y71> sessionSettings = this.contextModule.Q2;
        Provider<ow3> sessionInfo = this.contextModule.x;
        // ch3 needs adsProvider, adsProvider needs controllerFactoryProvider, and that already
        // holds sessionProvider. The rs4 therefore has to exist before xc2 is built, and this call
        // can only happen after adsProvider is assigned.
        rs4.a(sessionProvider, new ch3(sessionContext, sessionSettings, sessionInfo, adsProvider));
        // kd2 uses the same adLoadMonitorProvider as hd2, so the signal set and the ad event set
        // are both drawn from one wrapped je2.
        loadMonitorEventListenersProvider = new kd2(adsModule, adLoadMonitorProvider);
        Provider<Context> uploadContext = this.contextModule.f;
        Provider<ow3> uploadInfo = this.contextModule.x;
        uploadProviderProvider = new ld2(adsModule, uploadContext, uploadInfo);
        Provider uploadMonitor = new ne2(uploadProviderProvider);
        uploadMonitorProvider = !(uploadMonitor instanceof DoubleCheck) ? new DoubleCheck<>(uploadMonitor) : uploadMonitor;
        // md2 wraps the wrapped ne2 upload monitor with listenerExecutor; it is the only single
        // entry in adEventListeners.
        uploadListenerProvider = new md2(adsModule, uploadMonitorProvider, (Provider) listenerExecutor);
        Provider loaderEventListeners = new lb2(this.loaderProvider, (Provider) listenerExecutor, this.jsonConfigProvider);
        loaderEventListenersProvider = !(loaderEventListeners instanceof DoubleCheck) ? new DoubleCheck<>(loaderEventListeners) : loaderEventListeners;
        ArrayList adEventListeners = new ArrayList<>(1);
        ArrayList adEventListenerSets = new ArrayList<>(3);
        adEventListenerSets.add(this.contextModule.b3);
        adEventListenerSets.add(loadMonitorEventListenersProvider);
        adEventListeners.add(uploadListenerProvider);
        adEventListenerSets.add(loaderEventListenersProvider);
        // One single entry (uploadListenerProvider) and three sets (b3,
        // loadMonitorEventListenersProvider, loaderEventListenersProvider); xo2 turns them into
        // adEventEmitterProvider.
        adEventListenersProvider = new SetFactory<>(adEventListeners, adEventListenerSets);
        Provider<Context> adEventContext = this.contextModule.R;
        xo2 adEventEmitterFactory = new xo2(adEventContext, adEventListenersProvider, requestConfigProvider);
        this.adEventEmitterProvider = (Object) adEventEmitterFactory instanceof DoubleCheck ? adEventEmitterFactory : new DoubleCheck<>(adEventEmitterFactory);
        Provider<Context> webViewContext = this.contextModule.R;
        Provider<ny1> webViewVersionInfo = this.appModule.j;
        Provider<pv1> webViewSettings = this.appModule.r0;
        // webViewStateProvider is shared by pg2 (the click handler) and gz2.
        mi2 webViewStateFactory = new mi2(this.webViewHolder, webViewContext, webViewVersionInfo, requestConfigProvider, webViewSettings);
        webViewStateProvider = (Object) webViewStateFactory instanceof DoubleCheck ? webViewStateFactory : new DoubleCheck<>(webViewStateFactory);
        Provider<Context> clickContext = this.contextModule.R;
        pg2 clickHandlerFactory = new pg2(displayHelper, clickContext, webViewStateProvider);
        this.clickHandlerProvider = (Object) clickHandlerFactory instanceof DoubleCheck ? clickHandlerFactory : new DoubleCheck<>(clickHandlerFactory);
        Provider<gl2> gestureSettings = this.contextModule.G1;
        gestureListenerProvider = new nd2(adsModule, gestureSettings);
        ArrayList gestureListeners = new ArrayList<>(1);
        ArrayList gestureListenerSets = new ArrayList<>(1);
        gestureListenerSets.add(this.contextModule.c3);
        gestureListeners.add(gestureListenerProvider);
        // One single entry (gestureListenerProvider, from nd2 over adsModule and contextModule.G1)
        // and one set (c3).
        gestureListenersProvider = new SetFactory<>(gestureListeners, gestureListenerSets);
        Provider gestureEmitter = new dm2(gestureListenersProvider);
        this.gestureEmitterProvider = !(gestureEmitter instanceof DoubleCheck) ? new DoubleCheck<>(gestureEmitter) : gestureEmitter;
        Provider<lk2> nativeSettings = this.contextModule.a3;
        Provider<lm2> nativeListeners = this.contextModule.M2;
        Provider<Executor> nativeExecutor = this.appModule.q;
        Provider<ky4> nativeTimer = this.appModule.P;
        Provider<ga3> nativeTrackingInfo = this.appModule.R;
        Provider<k14> nativeTrackingClient = this.appModule.S;
        Provider<w13> nativeDeviceSettings = this.appModule.T;
        Provider<s04> nativePingSettings = this.appModule.p;
        // gz2 takes 17 providers, drawing on report, fetch config, span, ad event, loader, click
        // handler, web view state and gesture bindings built above, plus reportingProvider last.
        // All of them must be assigned before this line.
        Provider nativeAssembler = new gz2(reportProvider, fetchConfigProvider, nativeSettings, spanSource, nativeListeners, nativeExecutor, this.adEventEmitterProvider, this.loaderProvider, this.clickHandlerProvider, webViewStateProvider, nativeTimer, this.gestureEmitterProvider, nativeTrackingInfo, nativeTrackingClient, nativeDeviceSettings, nativePingSettings,
                reportingProvider);
        nativeAssemblerProvider = !(nativeAssembler instanceof DoubleCheck) ? new DoubleCheck<>(nativeAssembler) : nativeAssembler;
    }

    @Override
    public final qj2 a() {
        // Returns the value of the wrapped rj2; h() reads the same provider for its settings
        // argument.
        return requestSettingsProvider.zzb();
    }

    @Override
    public final jj2 d() {
        // Returns the value of the wrapped kj2 built over the load listener set.
        return profileProvider.zzb();
    }

    @Override
    public final vf3 f() {
        // Reads contextModule.M2 directly instead of through a field of this class. It calls
        // buildSignals() rather than signalsProvider for the fifth argument, so the signal set is
        // collected again on each call.
        return new vf3(reportProvider.zzb(), reportingProvider.zzb(), profileProvider.zzb(), fetchConfigProvider.zzb(), buildSignals(), contextModule.M2.zzb(), spanProvider.zzb(), bindingProvider.zzb(), gridProvider.zzb(), probeProvider.zzb());
    }

    @Override
    public final pf3 g() {
        // Takes the same ten arguments, in the same order, as f(); only the constructed type
        // differs.
        return new pf3(reportProvider.zzb(), reportingProvider.zzb(), profileProvider.zzb(), fetchConfigProvider.zzb(), buildSignals(), contextModule.M2.zzb(), spanProvider.zzb(), bindingProvider.zzb(), gridProvider.zzb(), probeProvider.zzb());
    }

    @Override
    public final sc2 h() {
        // Each value read straight from a module field goes through Checks.checkNotNull before
        // use. This replaces the factories xc2 would otherwise use.
        jw3 response = this.adConfigModule.a;
        Checks.checkNotNull(response);
        xv3 requestConfig = this.adConfigModule.b;
        Checks.checkNotNull(requestConfig);
        qj2 settings = requestSettingsProvider.zzb();
        dk2 signals = buildSignals();
        nt3 trackingUrls = contextModule.a.o;
        // adConfigModule.b is read a second time for ji2, just as ki2 and ng2 each receive
        // requestConfigProvider separately.
        xv3 requestInfoConfig = this.adConfigModule.b;
        Checks.checkNotNull(requestInfoConfig);
        String configString = this.adConfigModule.c;
        xa3 requestInfoSettings = contextModule.x1.zzb();
        bw3 request = this.adConfigModule.a();
        ji2 requestInfo = new ji2(requestInfoConfig, configString, requestInfoSettings, request);
        yl2 view = viewProvider.zzb();
        // Two additions: one set (contextModule.a.g) through e() and one holder through d(). This
        // mirrors the one set and one single entry of extraListenersProvider.
        p84 p = new p84<>(2);
        p.e(contextModule.a.g);
        a43 extraListener = contextModule.y.zzb();
        // ty1.a pairs with the extra listener here, and buildSignals() uses it as its primary
        // executor.
        yb4 listenerExecutor = ty1.a;
        Checks.checkNotNull(listenerExecutor);
        p.d(new ProviderHolder<>(extraListener, listenerExecutor));
        q84 extraListeners = p.f();
        hk2 extraEmitter = new hk2(extraListeners);
        pe2 params = new pe2(response, requestConfig, settings, signals, trackingUrls, requestInfo, view, extraEmitter);
        Context context = contextModule.R.zzb();
        yv3 meta = this.adsModule.c;
        Checks.checkNotNull(meta);
        View adView = this.adsModule.b;
        Checks.checkNotNull(adView);
        ad2 module = this.adsModule;
        // adSpec, profile and controllerSettings fill the positions where xc2 takes
        // adSpecProvider, profileProvider2 and contextModule.X2.
        k42 adSpec = module.d;
        oe2 profile = module.a;
        Checks.checkNotNull(profile);
        ht2 controllerSettings = contextModule.c.a;
        Checks.checkNotNull(controllerSettings);
        dp2 dp = contextProvider.zzb();
        // Passed as a Lazy built from sessionProvider, in the same position xc2 takes
        // sessionProvider.
        Lazy session = DoubleCheck.lazy(sessionProvider);
        // Reads appModule.q, the same executor provider xc2 receives last.
        Executor executor = appModule.q.zzb();
        // Arguments are in the order xc2 was given: params, context, meta, ad view, ad spec,
        // profile, controller settings, the dp2, the session Lazy and the executor.
        return new wc2(params, context, meta, adView, adSpec, profile, controllerSettings, dp, session, executor);
    }

    /**
     * Collects signal entries directly from module fields and cached providers: 8 single holders
     * through d() and 4 sets through e(), matching the capacity of 12. It then hands the built
     * collection to adsModule.a. f(), g() and h() each call it.
     */
    public final dk2 buildSignals() {
        ad2 module = this.adsModule;
        int emptySize = q84.e;
        p84 p = new p84<>(12);
        p.d((ProviderHolder<fk2>) contextModule.E2.zzb());
        p.d((ProviderHolder<fk2>) contextModule.F2.zzb());
        p.d((ProviderHolder<fk2>) contextModule.G2.zzb());
        u23 signalSource = contextModule.u.zzb();
        yb4 primaryExecutor = ty1.a;
        Checks.checkNotNull(primaryExecutor);
        // k23.a builds a set from contextModule.u's value and the primary executor ty1.a; the
        // result is null-checked before being added as a set.
        Set set = k23.a(signalSource, primaryExecutor);
        Checks.checkNotNull(set);
        p.e(set);
        p.e(contextModule.a.f);
        // An empty set is added as one of the four set entries, keeping the count at four.
        Set emptySet = Collections.emptySet();
        Checks.checkNotNull(emptySet);
        p.e(emptySet);
        p.d((ProviderHolder<fk2>) contextModule.H2.zzb());
        ie2 loadMonitor = adLoadMonitorProvider.zzb();
        yb4 secondaryExecutor;
        // ty1.f becomes secondaryExecutor: it pairs with the load monitor here and with yc2 below.
        // adMetadata pairs with ty1.e, and the active view with ty1.a.
        Set loadMonitorSet = Collections.singleton(new ProviderHolder<>(loadMonitor, secondaryExecutor = ty1.f));
        Checks.checkNotNull(loadMonitorSet);
        p.e(loadMonitorSet);
        ge2 adMetadata = adMetadataProvider.zzb();
        p.d(new ProviderHolder<>(adMetadata, ty1.e));
        Context context = contextModule.R.zzb();
        ny1 versionInfo = appModule.b.a;
        Checks.checkNotNull(versionInfo);
        xv3 requestConfig = adConfigModule.b;
        Checks.checkNotNull(requestConfig);
        ow3 deviceInfoSettings = contextModule.b.b;
        Checks.checkNotNull(deviceInfoSettings);
        // yc2 gets the same four kinds of input that gd2 takes as providers (context, version
        // info, request config, device info settings), read here as plain values.
        p.d(new ProviderHolder<>(new yc2(context, versionInfo, requestConfig, deviceInfoSettings), secondaryExecutor));
        // Reads the wrapped gh2, so signalStore and viewFactoryProvider are shared with the
        // constructor's bindings.
        p.d((ProviderHolder<fk2>) viewFactorySignalProvider.zzb());
        sa2 activeView = activeViewProvider.zzb();
        p.d(new ProviderHolder<>(activeView, primaryExecutor));
        // As with bd2 for signalsProvider, the result comes from adsModule together with the
        // collected set.
        return module.a(p.f());
    }
}
