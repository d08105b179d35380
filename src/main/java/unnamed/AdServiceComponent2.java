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
 * d(), f(), g() and h(). Most bindings are held as dt4 fields. Some of them, such as
 * signalsProvider and controllerFactoryProvider, have a counterpart that the methods below build
 * by hand, so each pair has to stay in step.
 */
public final class AdServiceComponent2 extends tc2 {
    public final m82 appModule;
    public final q72 contextModule;
    public final qg2 signalStore = new qg2();
    public final mz2 adEventBus = new mz2();
    public final ad2 adsModule;
    public final gf2 adConfigModule;
    public final og2 displayHelper = new og2();
    public final li2 webViewHolder = new li2();
    public final dt4<xv3> requestConfigProvider;
    public final dt4 viewFactoryProvider;
    public final dt4<to2<mj2>> viewFactoryListenerProvider;
    public final dt4<wm1> networkProvider;
    public final dt4<JSONObject> jsonConfigProvider;
    public final dt4<az0> adJsonProvider;
    public final dt4<ab2> adStateProvider;
    public final dt4<za2> adRendererProvider;
    public final dt4<eb2> loaderProvider;
    public final dt4<Set<to2<mj2>>> loaderListenersProvider;
    public final dt4<k42> adSpecProvider;
    public final dt4<kz2> pipelineProvider;
    public final dt4<to2<mj2>> pipelineListenerProvider;
    public final dt4<Set<to2<mj2>>> eventListenersProvider;
    public final dt4<qj2> requestSettingsProvider;
    public final dt4<yl2> viewProvider;
    public final dt4<to2<qi2>> viewClickListenerProvider;
    public final dt4<jw3> responseProvider;
    public final dt4<bw3> requestProvider;
    public final dt4<yw3> trackingProvider;
    public final dt4<View> adViewProvider;
    public final dt4<sa2> activeViewProvider;
    public final dt4<to2<qi2>> activeViewClickListenerProvider;
    public final dt4<Set<to2<qi2>>> clickListenersProvider;
    public final dt4<yj2> fetchConfigProvider;
    public final dt4<h13> deviceProvider;
    public final dt4<n83> pingProvider;
    public final dt4<to2<u51>> deviceImpressionListenerProvider;
    public final dt4<to2<u51>> viewImpressionListenerProvider;
    public final dt4<to2<u51>> activeViewImpressionListenerProvider;
    public final dt4<Set<to2<u51>>> impressionListenersProvider;
    public final dt4<oi2> reportProvider;
    public final dt4<ge2> adMetadataProvider;
    public final dt4<to2<lj2>> metadataLoadListenerProvider;
    public final dt4<to2<lj2>> deviceLoadListenerProvider;
    public final dt4<to2<lj2>> viewLoadListenerProvider;
    public final dt4<to2<dl2>> nativeEventListenerProvider;
    public final dt4<Set<to2<dl2>>> nativeEventListenersProvider;
    public final dt4<bl2> nativeProvider;
    public final dt4<to2<lj2>> nativeLoadListenerProvider;
    public final dt4<to2<lj2>> activeViewLoadListenerProvider;
    public final dt4<Set<to2<lj2>>> loaderLoadListenersProvider;
    public final dt4<Set<to2<lj2>>> loadListenersProvider;
    public final dt4<jj2> profileProvider;
    public final dt4<fp2> adInfoProvider;
    public final dt4<to2<fp2>> adInfoListenerProvider;
    public final dt4<Set<to2<fp2>>> adInfoListenersProvider;
    public final dt4<dp2> contextProvider;
    public final dt4<to2<bp2>> appEventListenerProvider;
    public final dt4<Set<to2<bp2>>> appEventListenersProvider;
    public final dt4<zo2> reportingProvider;
    public final dt4<to2<qk2>> viewOpenListenerProvider;
    public final dt4<to2<qk2>> nativeOpenListenerProvider;
    public final dt4<Set<to2<qk2>>> openListenersProvider;
    public final dt4<ok2> openEmitterProvider;
    public final dt4<ie2> adLoadMonitorProvider;
    public final dt4<to2<fk2>> viewFactorySignalProvider;
    public final dt4<lf2> interceptorProvider;
    public final dt4<to2<zzo>> interceptorOverlayListenerProvider;
    public final dt4<to2<zzo>> viewOverlayListenerProvider;
    public final dt4<Set<to2<zzo>>> overlayListenersProvider;
    public final dt4<xk2> spanProvider;
    public final dt4<Set<to2<VideoController.VideoLifecycleCallbacks>>> videoLifecycleListenersProvider;
    public final dt4<rp2> bindingProvider;
    public final dt4<to2<jm2>> gridListenerProvider;
    public final dt4<Set<to2<jm2>>> gridListenersProvider;
    public final dt4<hm2> gridProvider;
    public final dt4<to2<hj2>> viewCloseListenerProvider;
    public final dt4<to2<hj2>> activeViewCloseListenerProvider;
    public final dt4<Set<to2<hj2>>> closeListenersProvider;
    public final dt4<dj2> closeEmitterProvider;
    public final dt4<to2<ui2>> deviceStateListenerProvider;
    public final dt4<Set<to2<ui2>>> stateListenersProvider;
    public final dt4<ej2> probeProvider;
    public final dt4<Set<to2<fk2>>> loadMonitorSignalsProvider;
    public final dt4<to2<fk2>> metadataSignalProvider;
    public final dt4<to2<fk2>> deviceInfoSignalProvider;
    public final dt4<to2<fk2>> activeViewSignalProvider;
    public final dt4<Set<to2<fk2>>> signalListenersProvider;
    public final dt4<dk2> signalsProvider;
    public final dt4<String> configStringProvider;
    public final dt4<ji2> requestInfoProvider;
    public final dt4<Set<to2<jk2>>> extraListenersProvider;
    public final dt4<hk2> extraEmitterProvider;
    public final dt4<pe2> controllerParamsProvider;
    public final dt4<yv3> metaProvider;
    public final dt4<oe2> profileProvider2;
    public final dt4<ah3> sessionProvider;
    public final dt4 controllerFactoryProvider;
    public final dt4<sc2> adsProvider;
    public final dt4<Set<to2<ez0>>> loadMonitorEventListenersProvider;
    public final dt4<aw1> uploadProviderProvider;
    public final dt4<me2> uploadMonitorProvider;
    public final dt4<to2<ez0>> uploadListenerProvider;
    public final dt4<Set<to2<ez0>>> loaderEventListenersProvider;
    public final dt4<Set<to2<ez0>>> adEventListenersProvider;
    public final dt4<vo2> adEventEmitterProvider;
    public final dt4<sv1> webViewStateProvider;
    public final dt4<zzb> clickHandlerProvider;
    public final dt4<to2<em2>> gestureListenerProvider;
    public final dt4<Set<to2<em2>>> gestureListenersProvider;
    public final dt4<cm2> gestureEmitterProvider;
    public final dt4<ez2> nativeAssemblerProvider;

    /**
     * Bindings are built in dependency order: each provider is assigned before the first binding
     * that takes it as an argument. When adding or moving a binding, place it below everything it
     * consumes.
     */
    public AdServiceComponent2(m82 appModule, q72 contextModule, gf2 adConfigModule, ad2 adsModule) {
        this.appModule = appModule;
        this.contextModule = contextModule;
        this.adsModule = adsModule;
        this.adConfigModule = adConfigModule;
        requestConfigProvider = new hf2(adConfigModule);
        dt4<Context> appContext = contextModule.R;
        dt4<rr1> viewSettings = appModule.p0;
        dt4 viewFactory = new th2(appContext, requestConfigProvider, viewSettings);
        Object uninitialized = ss4.c;
        // each binding is wrapped in a caching provider unless it already is one
        this.viewFactoryProvider = !(viewFactory instanceof ss4) ? new ss4<>(viewFactory) : viewFactory;
        dt4 viewFactoryListener = new fh2(this.signalStore, this.viewFactoryProvider);
        this.viewFactoryListenerProvider = !(viewFactoryListener instanceof ss4) ? new ss4<>(viewFactoryListener) : viewFactoryListener;
        dt4<mm1> networkSettings = appModule.q0;
        jb2 networkFactory = new jb2(networkSettings);
        // The Object cast lets the instanceof check compile even when jb2's declared type is
        // unrelated to ss4. The same pattern recurs for every concrete factory type below.
        networkProvider = (Object) networkFactory instanceof ss4 ? networkFactory : new ss4<>(networkFactory);
        dt4 jsonConfig = new pb2(requestConfigProvider);
        this.jsonConfigProvider = !(jsonConfig instanceof ss4) ? new ss4<>(jsonConfig) : jsonConfig;
        dt4<ny1> versionInfo = appModule.j;
        vd2 jsonFlags = ud2.a;
        dt4 adJson = new ib2(requestConfigProvider, versionInfo, this.jsonConfigProvider, jsonFlags);
        adJsonProvider = !(adJson instanceof ss4) ? new ss4<>(adJson) : adJson;
        dt4<Context> context = contextModule.f;
        bb2 adStateFactory = new bb2(context, adJsonProvider);
        this.adStateProvider = (Object) adStateFactory instanceof ss4 ? adStateFactory : new ss4<>(adStateFactory);
        cz3 clock = bz3.a;
        gb2 rendererFactory = new gb2(adJsonProvider, networkProvider, (dt4) clock);
        this.adRendererProvider = (Object) rendererFactory instanceof ss4 ? rendererFactory : new ss4<>(rendererFactory);
        dt4<Executor> executor = appModule.q;
        dt4<wd0> loaderSettings = appModule.s;
        dt4 loader = new fb2(networkProvider, this.adStateProvider, executor, this.adRendererProvider, loaderSettings);
        this.loaderProvider = !(loader instanceof ss4) ? new ss4<>(loader) : loader;
        ez3 listenerExecutor = dz3.a;
        dt4 loaderListeners = new kb2(this.loaderProvider, (dt4) listenerExecutor, this.jsonConfigProvider);
        loaderListenersProvider = !(loaderListeners instanceof ss4) ? new ss4<>(loaderListeners) : loaderListeners;
        // Unlike most bindings here, this one and the next two are assigned without the ss4 check.
        this.adSpecProvider = new od2(adsModule);
        pipelineProvider = new lz2(this.adSpecProvider);
        pipelineListenerProvider = new nz2(adEventBus, pipelineProvider);
        int setFactorySize = bt4.c;
        // Entries in the first list are single-element providers and entries in the second are
        // providers of whole sets; bt4 takes them in that order. Each initial capacity equals the
        // number of adds that follow: 2 single entries and 3 sets here. The other bt4 lists below
        // follow the same rule.
        ArrayList eventListeners = new ArrayList<>(2);
        dt4<JSONObject> jsonConfigSource = this.jsonConfigProvider;
        ArrayList eventListenerSets = new ArrayList<>(3);
        eventListenerSets.add(contextModule.o2);
        eventListenerSets.add(contextModule.p2);
        eventListeners.add(this.viewFactoryListenerProvider);
        eventListenerSets.add(loaderListenersProvider);
        eventListeners.add(pipelineListenerProvider);
        eventListenersProvider = new bt4<>(eventListeners, eventListenerSets);
        dt4 requestSettings = new rj2(eventListenersProvider);
        requestSettingsProvider = !(requestSettings instanceof ss4) ? new ss4<>(requestSettings) : requestSettings;
        dt4 viewSource = zl2.a;
        this.viewProvider = !(viewSource instanceof ss4) ? new ss4<>(viewSource) : viewSource;
        dt4<Executor> clickExecutor = appModule.q;
        sg2 viewClickFactory = new sg2(this.viewProvider, clickExecutor);
        this.viewClickListenerProvider = (Object) viewClickFactory instanceof ss4 ? viewClickFactory : new ss4<>(viewClickFactory);
        this.responseProvider = new kf2(adConfigModule);
        requestProvider = new jf2(adConfigModule);
        dt4<ga3> trackingInfo = appModule.R;
        dt4<k14> trackingClient = appModule.S;
        dt4 tracking = new zw3(trackingInfo, trackingClient, requestConfigProvider, requestProvider);
        trackingProvider = !(tracking instanceof ss4) ? new ss4<>(tracking) : tracking;
        adViewProvider = new cd2(adsModule);
        dt4<Context> activeViewContext = contextModule.f;
        dt4<Executor> activeViewExecutor = appModule.q;
        dt4<ScheduledExecutorService> scheduler = appModule.o;
        dt4<h14> activeViewSettings = contextModule.A1;
        dt4<eb2> loaderSource = this.loaderProvider;
        dt4<ky4> activeViewTimer = appModule.P;
        dt4<ad1> activeViewTracker = contextModule.F1;
        dt4<yl2> viewSourceProvider = this.viewProvider;
        dt4<cd1> activeViewPinger = appModule.k0;
        dt4<to2<qi2>> viewClickListener = this.viewClickListenerProvider;
        dt4<k42> adSpecSource = this.adSpecProvider;
        dt4<jw3> response;
        // activeViewProvider is shared. It feeds the click, impression, load, close and signal
        // listeners created further down, so it must exist before all of them.
        dt4 activeView = new ta2(activeViewContext, (dt4) listenerExecutor, activeViewExecutor, scheduler, response = this.responseProvider, requestConfigProvider, activeViewSettings, trackingProvider, adViewProvider, activeViewTimer, activeViewTracker, activeViewPinger);
        activeViewProvider = !(activeView instanceof ss4) ? new ss4<>(activeView) : activeView;
        activeViewClickListenerProvider = new jg2(activeViewProvider, (dt4) listenerExecutor);
        ArrayList clickListeners = new ArrayList<>(3);
        ArrayList clickListenerSets = new ArrayList<>(2);
        clickListeners.add(contextModule.q2);
        clickListenerSets.add(contextModule.r2);
        clickListenerSets.add(contextModule.s2);
        clickListeners.add(viewClickListener);
        clickListeners.add(activeViewClickListenerProvider);
        clickListenersProvider = new bt4<>(clickListeners, clickListenerSets);
        dt4 fetchConfig = new ak2(clickListenersProvider);
        fetchConfigProvider = !(fetchConfig instanceof ss4) ? new ss4<>(fetchConfig) : fetchConfig;
        dt4<Context> deviceContext = contextModule.f;
        dt4<ax3> deviceClient = appModule.j0;
        dt4<w13> deviceSettings = appModule.T;
        dt4<ga3> deviceTrackingInfo = appModule.R;
        dt4 device = new i13(deviceContext, deviceClient, deviceSettings, response, requestConfigProvider, deviceTrackingInfo);
        deviceProvider = !(device instanceof ss4) ? new ss4<>(device) : device;
        dt4<Context> pingContext = contextModule.f;
        dt4<ax3> pingClient = appModule.j0;
        dt4<ga3> pingTrackingInfo = appModule.R;
        dt4<s04> pingSettings = appModule.p;
        dt4<String> pingLabel = contextModule.k;
        o83 pingFactory;
        pingFactory = new o83(pingContext, pingClient, response, requestConfigProvider, pingTrackingInfo, pingSettings, pingLabel);
        pingProvider = (Object) pingFactory instanceof ss4 ? pingFactory : new ss4<>(pingFactory);
        dt4 deviceImpressionListener = new ch2(deviceProvider, (dt4) listenerExecutor, pingProvider);
        deviceImpressionListenerProvider = !(deviceImpressionListener instanceof ss4) ? new ss4<>(deviceImpressionListener) : deviceImpressionListener;
        dt4<Executor> viewListenerExecutor = appModule.q;
        dt4<yl2> viewListenerSource;
        // viewListenerSource is the same provider as viewProvider. The view-based load, event,
        // open and overlay listeners below all reuse it.
        dt4 viewImpressionListener = new rg2(viewListenerSource = viewSourceProvider, viewListenerExecutor);
        viewImpressionListenerProvider = !(viewImpressionListener instanceof ss4) ? new ss4<>(viewImpressionListener) : viewImpressionListener;
        activeViewImpressionListenerProvider = new ig2(activeViewProvider, (dt4) listenerExecutor);
        ArrayList impressionListeners = new ArrayList<>(5);
        ArrayList impressionListenerSets = new ArrayList<>(2);
        impressionListeners.add(contextModule.t2);
        impressionListeners.add(contextModule.u2);
        impressionListenerSets.add(contextModule.v2);
        impressionListenerSets.add(contextModule.w2);
        impressionListeners.add(deviceImpressionListenerProvider);
        impressionListeners.add(viewImpressionListenerProvider);
        impressionListeners.add(activeViewImpressionListenerProvider);
        impressionListenersProvider = new bt4<>(impressionListeners, impressionListenerSets);
        dt4 report = new pi2(impressionListenersProvider);
        reportProvider = !(report instanceof ss4) ? new ss4<>(report) : report;
        dt4<Context> metadataContext = contextModule.f;
        dt4<ny1> metadataVersionInfo = appModule.j;
        dt4 adMetadata = new he2(metadataContext, adSpecSource, requestConfigProvider, metadataVersionInfo);
        adMetadataProvider = !(adMetadata instanceof ss4) ? new ss4<>(adMetadata) : adMetadata;
        metadataLoadListenerProvider = new id2(adsModule, adMetadataProvider);
        dt4 deviceLoadListener = new dh2(deviceProvider, (dt4) listenerExecutor, pingProvider);
        deviceLoadListenerProvider = !(deviceLoadListener instanceof ss4) ? new ss4<>(deviceLoadListener) : deviceLoadListener;
        dt4<Executor> viewLoadExecutor = appModule.q;
        dt4 viewLoadListener = new vg2(viewListenerSource, viewLoadExecutor);
        viewLoadListenerProvider = !(viewLoadListener instanceof ss4) ? new ss4<>(viewLoadListener) : viewLoadListener;
        dt4<Executor> nativeEventExecutor = appModule.q;
        dt4 nativeEventListener = new ah2(viewListenerSource, nativeEventExecutor);
        nativeEventListenerProvider = !(nativeEventListener instanceof ss4) ? new ss4<>(nativeEventListener) : nativeEventListener;
        dt4<ge2> adMetadataSource = adMetadataProvider;
        ArrayList nativeEventListeners = new ArrayList<>(1);
        ArrayList nativeEventListenerSets = new ArrayList<>(1);
        nativeEventListenerSets.add(contextModule.B2);
        nativeEventListeners.add(nativeEventListenerProvider);
        nativeEventListenersProvider = new bt4<>(nativeEventListeners, nativeEventListenerSets);
        dt4 nativeSource = new cl2(nativeEventListenersProvider, requestConfigProvider);
        nativeProvider = !(nativeSource instanceof ss4) ? new ss4<>(nativeSource) : nativeSource;
        nativeLoadListenerProvider = new nf2(nativeProvider, (dt4) listenerExecutor);
        activeViewLoadListenerProvider = new lg2(activeViewProvider, (dt4) listenerExecutor);
        dt4 loaderLoadListeners = new hb2(loaderSource, (dt4) listenerExecutor, jsonConfigSource);
        loaderLoadListenersProvider = !(loaderLoadListeners instanceof ss4) ? new ss4<>(loaderLoadListeners) : loaderLoadListeners;
        ArrayList loadListeners = new ArrayList<>(7);
        dt4<h13> deviceSource = deviceProvider;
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
        loadListenersProvider = new bt4<>(loadListeners, loadListenerSets);
        dt4 profile = new kj2(loadListenersProvider);
        profileProvider = !(profile instanceof ss4) ? new ss4<>(profile) : profile;
        dt4<k14> adInfoClient = this.appModule.S;
        dt4 adInfo = new gp2(requestConfigProvider, adInfoClient);
        adInfoProvider = !(adInfo instanceof ss4) ? new ss4<>(adInfo) : adInfo;
        adInfoListenerProvider = new hg2(adInfoProvider, (dt4) listenerExecutor);
        ArrayList adInfoListeners = new ArrayList<>(1);
        ArrayList adInfoListenerSets = new ArrayList<>(1);
        adInfoListenerSets.add(this.contextModule.C2);
        adInfoListeners.add(adInfoListenerProvider);
        adInfoListenersProvider = new bt4<>(adInfoListeners, adInfoListenerSets);
        ep2 contextFactory = new ep2(adInfoListenersProvider);
        contextProvider = (Object) contextFactory instanceof ss4 ? contextFactory : new ss4<>(contextFactory);
        dt4<Executor> appEventExecutor = this.appModule.q;
        dt4 appEventListener = new eh2(viewListenerSource, appEventExecutor);
        appEventListenerProvider = !(appEventListener instanceof ss4) ? new ss4<>(appEventListener) : appEventListener;
        ArrayList appEventListeners = new ArrayList<>(1);
        ArrayList appEventListenerSets = new ArrayList<>(1);
        appEventListenerSets.add(this.contextModule.D2);
        appEventListeners.add(appEventListenerProvider);
        appEventListenersProvider = new bt4<>(appEventListeners, appEventListenerSets);
        dt4 reporting = new ap2(appEventListenersProvider);
        reportingProvider = !(reporting instanceof ss4) ? new ss4<>(reporting) : reporting;
        dt4<Executor> openExecutor = this.appModule.q;
        dt4 viewOpenListener = new xg2(viewListenerSource, openExecutor);
        viewOpenListenerProvider = !(viewOpenListener instanceof ss4) ? new ss4<>(viewOpenListener) : viewOpenListener;
        nativeOpenListenerProvider = new of2(nativeProvider, (dt4) listenerExecutor);
        ArrayList openListeners = new ArrayList<>(2);
        ArrayList openListenerSets = new ArrayList<>(1);
        openListenerSets.add(this.contextModule.I2);
        openListeners.add(viewOpenListenerProvider);
        openListeners.add(nativeOpenListenerProvider);
        this.openListenersProvider = new bt4<>(openListeners, openListenerSets);
        dt4 openEmitter = new pk2(this.openListenersProvider);
        this.openEmitterProvider = !(openEmitter instanceof ss4) ? new ss4<>(openEmitter) : openEmitter;
        je2 loadMonitorFactory = new je2(requestConfigProvider, profileProvider, this.openEmitterProvider);
        adLoadMonitorProvider = (Object) loadMonitorFactory instanceof ss4 ? loadMonitorFactory : new ss4<>(loadMonitorFactory);
        gh2 viewFactorySignalFactory = new gh2(this.signalStore, this.viewFactoryProvider);
        viewFactorySignalProvider = (Object) viewFactorySignalFactory instanceof ss4 ? viewFactorySignalFactory : new ss4<>(viewFactorySignalFactory);
        dt4 interceptor = new mf2(fetchConfigProvider);
        interceptorProvider = !(interceptor instanceof ss4) ? new ss4<>(interceptor) : interceptor;
        interceptorOverlayListenerProvider = new zg2(this.signalStore, interceptorProvider);
        dt4<Executor> overlayExecutor = this.appModule.q;
        dt4 viewOverlayListener = new yg2(viewListenerSource, overlayExecutor);
        this.viewOverlayListenerProvider = !(viewOverlayListener instanceof ss4) ? new ss4<>(viewOverlayListener) : viewOverlayListener;
        ArrayList overlayListeners = new ArrayList<>(2);
        ArrayList overlayListenerSets = new ArrayList<>(1);
        overlayListenerSets.add(this.contextModule.N2);
        overlayListeners.add(interceptorOverlayListenerProvider);
        overlayListeners.add(this.viewOverlayListenerProvider);
        this.overlayListenersProvider = new bt4<>(overlayListeners, overlayListenerSets);
        yk2 spanFactory = new yk2(this.overlayListenersProvider);
        this.spanProvider = (Object) spanFactory instanceof ss4 ? spanFactory : new ss4<>(spanFactory);
        // Collections.emptyList() is immutable, so this binding has no single-element entries, and
        // any add to it would throw UnsupportedOperationException. To add a single entry, switch
        // to an ArrayList sized to the count.
        List videoLifecycleListeners = Collections.emptyList();
        ArrayList videoLifecycleListenerSets = new ArrayList<>(1);
        videoLifecycleListenerSets.add(this.contextModule.O2);
        videoLifecycleListenersProvider = new bt4<>(videoLifecycleListeners, videoLifecycleListenerSets);
        dt4 binding = new sp2(videoLifecycleListenersProvider);
        bindingProvider = !(binding instanceof ss4) ? new ss4<>(binding) : binding;
        dt4<h13> gridDeviceSource;
        dt4 gridListener = new bh2(gridDeviceSource = deviceSource, (dt4) listenerExecutor, pingProvider);
        gridListenerProvider = !(gridListener instanceof ss4) ? new ss4<>(gridListener) : gridListener;
        ArrayList gridListeners = new ArrayList<>(1);
        // Grid listeners come only from the single entry; the set list stays empty and immutable.
        List gridListenerSets = Collections.emptyList();
        gridListeners.add(gridListenerProvider);
        gridListenersProvider = new bt4<>(gridListeners, gridListenerSets);
        dt4 grid = new im2(gridListenersProvider);
        gridProvider = !(grid instanceof ss4) ? new ss4<>(grid) : grid;
        dt4<Executor> closeExecutor = this.appModule.q;
        dt4 viewCloseListener = new ug2(this.viewProvider, closeExecutor);
        viewCloseListenerProvider = !(viewCloseListener instanceof ss4) ? new ss4<>(viewCloseListener) : viewCloseListener;
        activeViewCloseListenerProvider = new kg2(activeViewProvider, (dt4) listenerExecutor);
        ArrayList closeListeners = new ArrayList<>(2);
        ArrayList closeListenerSets = new ArrayList<>(1);
        closeListenerSets.add(this.contextModule.P2);
        closeListeners.add(viewCloseListenerProvider);
        closeListeners.add(activeViewCloseListenerProvider);
        closeListenersProvider = new bt4<>(closeListeners, closeListenerSets);
        closeEmitterProvider = new fj2(closeListenersProvider);
        dt4 deviceStateListener = new tg2(gridDeviceSource, (dt4) listenerExecutor, pingProvider);
        deviceStateListenerProvider = !(deviceStateListener instanceof ss4) ? new ss4<>(deviceStateListener) : deviceStateListener;
        ArrayList stateListeners = new ArrayList<>(1);
        List stateListenerSets = Collections.emptyList();
        stateListeners.add(deviceStateListenerProvider);
        stateListenersProvider = new bt4<>(stateListeners, stateListenerSets);
        dt4<ScheduledExecutorService> probeScheduler = this.appModule.o;
        dt4 probe = new gj2(closeEmitterProvider, stateListenersProvider, (dt4) listenerExecutor, probeScheduler);
        probeProvider = !(probe instanceof ss4) ? new ss4<>(probe) : probe;
        // loadMonitorSignalsProvider goes into the set list, while the metadata, device-info,
        // view-factory and active-view signals are single entries.
        loadMonitorSignalsProvider = new hd2(adsModule, adLoadMonitorProvider);
        metadataSignalProvider = new jd2(adsModule, adMetadataSource);
        dt4<Context> deviceInfoContext = this.contextModule.R;
        dt4<ny1> deviceVersionInfo = this.appModule.j;
        dt4<ow3> deviceInfoSettings = this.contextModule.x;
        dt4<xk2> spanSource = this.spanProvider;
        deviceInfoSignalProvider = new gd2(adsModule, deviceInfoContext, deviceVersionInfo, requestConfigProvider, deviceInfoSettings);
        activeViewSignalProvider = new mg2(activeViewProvider, (dt4) listenerExecutor);
        // 8 single entries and 4 sets. buildSignals adds the same mix (8 single, 4 sets, 12 in
        // total), so a change here needs a matching change there.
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
        signalListenersProvider = new bt4<>(signalListeners, signalListenerSets);
        // The binding graph reaches signals through signalsProvider, while f(), g() and h() call
        // buildSignals() directly. Both routes must register the same listeners.
        signalsProvider = new bd2(adsModule, signalListenersProvider);
        configStringProvider = new if2(adConfigModule);
        dt4<xa3> requestInfoSettings = this.contextModule.x1;
        requestInfoProvider = new ki2(requestConfigProvider, configStringProvider, requestInfoSettings, requestProvider);
        ArrayList extraListeners = new ArrayList<>(1);
        ArrayList extraListenerSets = new ArrayList<>(1);
        extraListenerSets.add(this.contextModule.V2);
        extraListeners.add(this.contextModule.W2);
        extraListenersProvider = new bt4<>(extraListeners, extraListenerSets);
        extraEmitterProvider = new ik2(extraListenersProvider);
        dt4<nt3> trackingUrls = this.contextModule.U2;
        // The argument order matches the pe2 constructor call in h(): response, request config,
        // settings, signals, tracking URLs, request info, view, extra emitter.
        controllerParamsProvider = new ng2(this.responseProvider, requestConfigProvider, requestSettingsProvider, signalsProvider, trackingUrls, requestInfoProvider, this.viewProvider, extraEmitterProvider);
        metaProvider = new dd2(adsModule);
        profileProvider2 = new ed2(adsModule);
        // resolved below, once the controller it depends on exists
        sessionProvider = new rs4<>();
        dt4<Context> controllerContext = this.contextModule.R;
        dt4<ht2> controllerSettings = this.contextModule.X2;
        dt4<Executor> controllerExecutor = this.appModule.q;
        // xc2 takes sessionProvider while it is still unresolved. The argument order matches the
        // wc2 call in h().
        controllerFactoryProvider = new xc2(controllerParamsProvider, controllerContext, metaProvider, adViewProvider, this.adSpecProvider, profileProvider2, controllerSettings, contextProvider, sessionProvider, controllerExecutor);
        adsProvider = new fd2(adsModule, controllerFactoryProvider);
        dt4<Context> sessionContext = this.contextModule.R;
        dt4<y71> sessionSettings = this.contextModule.Q2;
        dt4<ow3> sessionInfo = this.contextModule.x;
        // This closes the cycle: ch3 needs adsProvider, adsProvider needs
        // controllerFactoryProvider, and controllerFactoryProvider needs sessionProvider. The rs4
        // therefore has to be created first and resolved only after adsProvider exists.
        rs4.a(sessionProvider, new ch3(sessionContext, sessionSettings, sessionInfo, adsProvider));
        loadMonitorEventListenersProvider = new kd2(adsModule, adLoadMonitorProvider);
        dt4<Context> uploadContext = this.contextModule.f;
        dt4<ow3> uploadInfo = this.contextModule.x;
        uploadProviderProvider = new ld2(adsModule, uploadContext, uploadInfo);
        dt4 uploadMonitor = new ne2(uploadProviderProvider);
        uploadMonitorProvider = !(uploadMonitor instanceof ss4) ? new ss4<>(uploadMonitor) : uploadMonitor;
        uploadListenerProvider = new md2(adsModule, uploadMonitorProvider, (dt4) listenerExecutor);
        dt4 loaderEventListeners = new lb2(this.loaderProvider, (dt4) listenerExecutor, this.jsonConfigProvider);
        loaderEventListenersProvider = !(loaderEventListeners instanceof ss4) ? new ss4<>(loaderEventListeners) : loaderEventListeners;
        ArrayList adEventListeners = new ArrayList<>(1);
        ArrayList adEventListenerSets = new ArrayList<>(3);
        adEventListenerSets.add(this.contextModule.b3);
        adEventListenerSets.add(loadMonitorEventListenersProvider);
        adEventListeners.add(uploadListenerProvider);
        adEventListenerSets.add(loaderEventListenersProvider);
        adEventListenersProvider = new bt4<>(adEventListeners, adEventListenerSets);
        dt4<Context> adEventContext = this.contextModule.R;
        xo2 adEventEmitterFactory = new xo2(adEventContext, adEventListenersProvider, requestConfigProvider);
        this.adEventEmitterProvider = (Object) adEventEmitterFactory instanceof ss4 ? adEventEmitterFactory : new ss4<>(adEventEmitterFactory);
        dt4<Context> webViewContext = this.contextModule.R;
        dt4<ny1> webViewVersionInfo = this.appModule.j;
        dt4<pv1> webViewSettings = this.appModule.r0;
        mi2 webViewStateFactory = new mi2(this.webViewHolder, webViewContext, webViewVersionInfo, requestConfigProvider, webViewSettings);
        webViewStateProvider = (Object) webViewStateFactory instanceof ss4 ? webViewStateFactory : new ss4<>(webViewStateFactory);
        dt4<Context> clickContext = this.contextModule.R;
        pg2 clickHandlerFactory = new pg2(displayHelper, clickContext, webViewStateProvider);
        this.clickHandlerProvider = (Object) clickHandlerFactory instanceof ss4 ? clickHandlerFactory : new ss4<>(clickHandlerFactory);
        dt4<gl2> gestureSettings = this.contextModule.G1;
        gestureListenerProvider = new nd2(adsModule, gestureSettings);
        ArrayList gestureListeners = new ArrayList<>(1);
        ArrayList gestureListenerSets = new ArrayList<>(1);
        gestureListenerSets.add(this.contextModule.c3);
        gestureListeners.add(gestureListenerProvider);
        gestureListenersProvider = new bt4<>(gestureListeners, gestureListenerSets);
        dt4 gestureEmitter = new dm2(gestureListenersProvider);
        this.gestureEmitterProvider = !(gestureEmitter instanceof ss4) ? new ss4<>(gestureEmitter) : gestureEmitter;
        dt4<lk2> nativeSettings = this.contextModule.a3;
        dt4<lm2> nativeListeners = this.contextModule.M2;
        dt4<Executor> nativeExecutor = this.appModule.q;
        dt4<ky4> nativeTimer = this.appModule.P;
        dt4<ga3> nativeTrackingInfo = this.appModule.R;
        dt4<k14> nativeTrackingClient = this.appModule.S;
        dt4<w13> nativeDeviceSettings = this.appModule.T;
        dt4<s04> nativePingSettings = this.appModule.p;
        dt4 nativeAssembler = new gz2(reportProvider, fetchConfigProvider, nativeSettings, spanSource, nativeListeners, nativeExecutor, this.adEventEmitterProvider, this.loaderProvider, this.clickHandlerProvider, webViewStateProvider, nativeTimer, this.gestureEmitterProvider, nativeTrackingInfo, nativeTrackingClient, nativeDeviceSettings, nativePingSettings,
                reportingProvider);
        nativeAssemblerProvider = !(nativeAssembler instanceof ss4) ? new ss4<>(nativeAssembler) : nativeAssembler;
    }

    @Override
    public final qj2 a() {
        return requestSettingsProvider.zzb();
    }

    @Override
    public final jj2 d() {
        return profileProvider.zzb();
    }

    /**
     * f() and g() pass identical arguments in identical order. Signals are rebuilt through
     * buildSignals() on every call rather than taken from signalsProvider.
     */
    @Override
    public final vf3 f() {
        return new vf3(reportProvider.zzb(), reportingProvider.zzb(), profileProvider.zzb(), fetchConfigProvider.zzb(), buildSignals(), contextModule.M2.zzb(), spanProvider.zzb(), bindingProvider.zzb(), gridProvider.zzb(), probeProvider.zzb());
    }

    @Override
    public final pf3 g() {
        return new pf3(reportProvider.zzb(), reportingProvider.zzb(), profileProvider.zzb(), fetchConfigProvider.zzb(), buildSignals(), contextModule.M2.zzb(), spanProvider.zzb(), bindingProvider.zzb(), gridProvider.zzb(), probeProvider.zzb());
    }

    /**
     * Builds the same controller graph as controllerFactoryProvider by hand, reading module fields
     * directly. The ji2, hk2 and pe2 objects are new on each call. Keep the argument orders of pe2
     * and wc2 in step with the ng2 and xc2 bindings in the constructor.
     */
    @Override
    public final sc2 h() {
        jw3 response = this.adConfigModule.a;
        e70.o1(response);
        xv3 requestConfig = this.adConfigModule.b;
        e70.o1(requestConfig);
        qj2 settings = requestSettingsProvider.zzb();
        dk2 signals = buildSignals();
        nt3 trackingUrls = contextModule.a.o;
        // The same adConfigModule.b value as requestConfig, read again for ji2.
        xv3 requestInfoConfig = this.adConfigModule.b;
        e70.o1(requestInfoConfig);
        String configString = this.adConfigModule.c;
        xa3 requestInfoSettings = contextModule.x1.zzb();
        bw3 request = this.adConfigModule.a();
        // The argument order matches the ki2 binding: request config, config string, settings,
        // request.
        ji2 requestInfo = new ji2(requestInfoConfig, configString, requestInfoSettings, request);
        yl2 view = viewProvider.zzb();
        // Capacity 2 covers one set and one single entry. This mirrors the extra-listener binding,
        // which holds one set and one single entry.
        p84 p = new p84<>(2);
        p.e(contextModule.a.g);
        a43 extraListener = contextModule.y.zzb();
        yb4 listenerExecutor = ty1.a;
        e70.o1(listenerExecutor);
        p.d(new to2<>(extraListener, listenerExecutor));
        q84 extraListeners = p.f();
        hk2 extraEmitter = new hk2(extraListeners);
        pe2 params = new pe2(response, requestConfig, settings, signals, trackingUrls, requestInfo, view, extraEmitter);
        Context context = contextModule.R.zzb();
        yv3 meta = this.adsModule.c;
        e70.o1(meta);
        View adView = this.adsModule.b;
        e70.o1(adView);
        ad2 module = this.adsModule;
        k42 adSpec = module.d;
        oe2 profile = module.a;
        e70.o1(profile);
        ht2 controllerSettings = contextModule.c.a;
        e70.o1(controllerSettings);
        dp2 dp = contextProvider.zzb();
        // Passed as an os4 built from sessionProvider, in the same position xc2 takes
        // sessionProvider.
        os4 session = ss4.b(sessionProvider);
        Executor executor = appModule.q.zzb();
        return new wc2(params, context, meta, adView, adSpec, profile, controllerSettings, dp, session, executor);
    }

    /**
     * Hand-built counterpart of signalsProvider. It collects 8 single entries and 4 sets into a
     * p84 and hands the result to the ad2 module.
     */
    public final dk2 buildSignals() {
        ad2 module = this.adsModule;
        int emptySize = q84.e;
        // 12 = 8 single entries + 4 sets, the same counts as signalListeners and
        // signalListenerSets in the constructor.
        p84 p = new p84<>(12);
        p.d((to2<fk2>) contextModule.E2.zzb());
        p.d((to2<fk2>) contextModule.F2.zzb());
        p.d((to2<fk2>) contextModule.G2.zzb());
        u23 signalSource = contextModule.u.zzb();
        yb4 primaryExecutor = ty1.a;
        e70.o1(primaryExecutor);
        Set set = k23.a(signalSource, primaryExecutor);
        e70.o1(set);
        p.e(set);
        p.e(contextModule.a.f);
        // An empty set still counts as one of the four set contributions.
        Set emptySet = Collections.emptySet();
        e70.o1(emptySet);
        p.e(emptySet);
        p.d((to2<fk2>) contextModule.H2.zzb());
        ie2 loadMonitor = adLoadMonitorProvider.zzb();
        yb4 secondaryExecutor;
        // ty1.f is kept in secondaryExecutor because the yc2 entry below reuses it. The metadata
        // entry uses ty1.e, and the active-view entry and the k23 set use ty1.a.
        Set loadMonitorSet = Collections.singleton(new to2<>(loadMonitor, secondaryExecutor = ty1.f));
        e70.o1(loadMonitorSet);
        p.e(loadMonitorSet);
        ge2 adMetadata = adMetadataProvider.zzb();
        p.d(new to2<>(adMetadata, ty1.e));
        Context context = contextModule.R.zzb();
        ny1 versionInfo = appModule.b.a;
        e70.o1(versionInfo);
        xv3 requestConfig = adConfigModule.b;
        e70.o1(requestConfig);
        ow3 deviceInfoSettings = contextModule.b.b;
        e70.o1(deviceInfoSettings);
        // The yc2 argument order matches the gd2 binding's inputs after adsModule: context,
        // version info, request config, device-info settings.
        p.d(new to2<>(new yc2(context, versionInfo, requestConfig, deviceInfoSettings), secondaryExecutor));
        p.d((to2<fk2>) viewFactorySignalProvider.zzb());
        sa2 activeView = activeViewProvider.zzb();
        p.d(new to2<>(activeView, primaryExecutor));
        return module.a(p.f());
    }
}
