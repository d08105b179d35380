/*
 * Splash screen that starts a looping loading animation, sets the shared mode to 1, and downloads
 * a remote JSON config into static AdConfig fields before leaving for StartActivity. Control runs
 * onCreate → fetchAdConfig → the response callback → loadSplashAd → either an ad network's
 * listener or openStartActivity. AdConfig is the shared state: every later step, and other screens
 * through openStartActivity's loadInterAds, read what the response handler stored there. With no
 * connection, a non-cancelable dialog offers retry or cancel instead of the request. Any failure
 * while parsing or choosing a network turns ads off and goes straight to the start screen.
 */
package com.fenroto.guideandfreediamondsforfree.activity;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.fenroto.guideandfreediamondsforfree.R;
import com.ldoublem.loadingviewlib.view.LVCircularJump;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.LinkedList;

import org.json.JSONObject;

import unnamed.AdConfig;
import unnamed.AdFlowCallback;
import unnamed.AdManager;
import unnamed.ApiError;
import unnamed.ApiRequest;
import unnamed.AppDialog;
import unnamed.AppOpenAdCallback;
import unnamed.AppUtils;
import unnamed.BaseActivity;
import unnamed.CircularJumpAnimatorListener;
import unnamed.CircularJumpUpdateListener;
import unnamed.ConnectivityHelper;
import unnamed.DialogBinding;
import unnamed.DialogCancelListener;
import unnamed.DialogRetryListener;
import unnamed.DelayedAdRunnable;
import unnamed.FacebookInterstitialListener;
import unnamed.InterstitialAdCallback;
import unnamed.IronAdFormat;
import unnamed.IronSourceAdCallback;
import unnamed.JsonParser;
import unnamed.ModeDelegate;
import unnamed.RequestPriority;
import unnamed.ResponseCallback;
import unnamed.TypeCapture;

public class SplashScreenActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;
    public InterstitialAd interstitialAd;

    /**
     * Inner (non-static) class, so openStartActivity acts on the splash instance that created the
     * listener.
     */
    public class UnityListener implements IUnityAdsListener {

        /**
         * Opens the start screen whatever the finish state, so a completed, skipped or failed
         * Unity ad all lead to the same place.
         */
        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
            openStartActivity();
        }

        @Override
        public void onUnityAdsReady(String s) {

        }

        @Override
        public void onUnityAdsStart(String s) {

        }

        /**
         * Only logs; it does not navigate, so after an error the splash leaves only if another
         * path opens the start screen.
         */
        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
            Log.e("ADTAG", "onUnityAdsError unityAdsError: " + unityAdsError + " message: " + s);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The same flag is passed as value and mask, so only FULLSCREEN changes and the status bar
        // is hidden for the splash.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );

        // Inflated with no parent and attachToRoot false; setContentView below attaches it to the
        // window.
        View root = getLayoutInflater().inflate(R.layout.activity_splash_screen, null, false);
        LVCircularJump circularJump = root.findViewById(R.id.lVCircularRing);
        // Fails fast when the layout lacks the ring view, naming it in Android's "package:id/name"
        // form instead of failing later on a null animator.
        if (circularJump == null) {
            String resourceName = root.getResources().getResourceName(R.id.lVCircularRing);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        setContentView(root);

        // Stop and reset any running loading animation before starting a new one
        if (circularJump.valueAnimator != null) {
            circularJump.clearAnimation();
            circularJump.valueAnimator.setRepeatCount(0);
            circularJump.valueAnimator.cancel();
            circularJump.valueAnimator.end();
            circularJump.animatedValue = 0.0F;
            circularJump.liftedDot = 0;
            circularJump.valueAnimator.setRepeatCount(0);
            circularJump.valueAnimator.cancel();
            circularJump.valueAnimator.end();
        }
        // A fresh animator runs 0 to 1 linearly in 500 ms and restarts from 0 forever, so the
        // listeners below see a new cycle twice a second until the view or activity stops it.
        circularJump.valueAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
        circularJump.valueAnimator.setDuration(500L);
        circularJump.valueAnimator.setInterpolator(new LinearInterpolator());
        circularJump.valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        circularJump.valueAnimator.setRepeatMode(ValueAnimator.RESTART);
        circularJump.valueAnimator.addUpdateListener(new CircularJumpUpdateListener(circularJump));
        circularJump.valueAnimator.addListener(new CircularJumpAnimatorListener(circularJump));
        if (!circularJump.valueAnimator.isRunning()) {
            circularJump.valueAnimator.start();
        }

        // Switch the default mode to 1 and let every live delegate apply it
        if (ModeDelegate.defaultMode != 1) {
            ModeDelegate.defaultMode = 1;
            // The lock guards the shared delegate list while it is walked; references whose
            // delegate has been collected are skipped but left in the list.
            synchronized (ModeDelegate.delegatesLock) {
                for (WeakReference<ModeDelegate> reference : ModeDelegate.activeDelegates) {
                    ModeDelegate delegate = reference.get();
                    if (delegate != null) {
                        delegate.applyMode();
                    }
                }
            }
        }

        // Everything after the animation depends on this call; the splash stays on screen until
        // the config response, an error, or the offline dialog moves it on.
        fetchAdConfig();
    }

    /**
     * Builds and sends the config request only when ConnectivityHelper reports a connection; the
     * response and error callbacks are the only ways this request leaves the splash.
     */
    public final void fetchAdConfig() {
        try {
            if (ConnectivityHelper.getInstance().isConnected(this)) {
                ApiRequest.ApiRequestBuilder<Object> apiRequestBuilder = new ApiRequest.ApiRequestBuilder<>(AdConfig.apiUrl);
                apiRequestBuilder.priority = RequestPriority.MEDIUM;
                // Request params come from AdConfig, so the server sees whatever
                // AdConfig.buildRequestParams assembles at this moment.
                apiRequestBuilder.params = AdConfig.buildRequestParams();

                ApiRequest<Object> apiRequest = new ApiRequest<>(apiRequestBuilder);

                apiRequest.fetchJsonObject(new ResponseCallback() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Every key read here is required. A missing or mistyped key throws
                        // JSONException, which skips the remaining assignments and loadSplashAd:
                        // the catch turns ads off and opens the start screen.
                        try {
                            // Every app setting comes from this one nested object; its "ads" child
                            // holds per-network IDs and the top level holds flags and ad-type
                            // lists.
                            JSONObject appConfig = response.getJSONObject("free_diamonds_alex_sample");
                            AdConfig.qurekaUrl = appConfig.getString("qurekaURL");
                            AdConfig.accountLink = appConfig.getString("accountLink");
                            AdConfig.policyUrl = appConfig.getString("policyURL");
                            AdConfig.adsEnabled = appConfig.getBoolean("isAdOn");
                            AdConfig.isAppOpenAdOn = appConfig.getBoolean("isAppOpenAdOn");
                            AdConfig.oneSignalId = appConfig.getString("onesignal");
                            AdConfig.updateAppLink = appConfig.getString("updateAppLink");
                            AdConfig.latestVersionCode = appConfig.getInt("latestVersionCode");
                            AdConfig.adOpenAtSplash = appConfig.getBoolean("adOpenAtSplash");
                            AdConfig.isSplashAdTypeAppOpen = appConfig.getBoolean("isSplashAdTypeAppOpen");
                            AdConfig.closeBtnTimer = appConfig.getInt("closeBtnTimer");

                            JSONObject adNetwork = appConfig.getJSONObject("ads");
                            JSONObject googleAdNetwork = adNetwork.getJSONObject("google");
                            AdConfig.googleSmallNative = googleAdNetwork.getString("smallNative");
                            AdConfig.googleNative = googleAdNetwork.getString("native");
                            AdConfig.admobInterstitialId = googleAdNetwork.getString("inter");
                            AdConfig.googleAppOpen = googleAdNetwork.getString("appOpen");

                            JSONObject facebookNetwork = adNetwork.getJSONObject("facebook");
                            AdConfig.facebookInterstitialId = facebookNetwork.getString("inter");
                            AdConfig.facebookBanner = facebookNetwork.getString("banner");
                            AdConfig.facebookNative = facebookNetwork.getString("native");

                            JSONObject unityNetwork = adNetwork.getJSONObject("unity");
                            AdConfig.unityGameId = unityNetwork.getString("unityId");
                            AdConfig.unityPlacementId = unityNetwork.getString("unityInter");
                            // The value is discarded, but reading it still makes "unityReward" a
                            // required key: if it is missing, the whole config is rejected.
                            unityNetwork.getString("unityReward");
                            AdConfig.isUnityTestModeOn = unityNetwork.getBoolean("isUnityTestModeOn");
                            AdConfig.unityAdsTimerSplash = unityNetwork.getInt("unityAdsTimerSplash");
                            // Stored as the delay for Unity ads shown outside the splash; the
                            // splash delay is the unityAdsTimerSplash value above.
                            AdConfig.unityShowDelaySeconds = unityNetwork.getInt("unityAdsTimerOther");

                            JSONObject ironSourceNetwork = adNetwork.getJSONObject("ironSource");
                            AdConfig.ironSourceAppKey = ironSourceNetwork.getString("ironSourceId");
                            AdConfig.ironSourceAdUnit = ironSourceNetwork.getString("ironInter");
                            // Read and dropped like unityReward, so "ironReward" and
                            // "ironAdsTimerReward" must both be present for the config to load.
                            ironSourceNetwork.getString("ironReward");
                            ironSourceNetwork.getInt("ironAdsTimerReward");

                            // Reward Ad Type
                            Type adTypes = new TypeCapture<LinkedList<Integer>>(){}.type;
                            // String.valueOf turns the JSONArray back into JSON text before
                            // parsing, e.g. [0,3] becomes the list [0, 3].
                            AdConfig.rewardAdType = new JsonParser().<LinkedList<Integer>>parse(String.valueOf(appConfig.getJSONArray("rewardAdType")), adTypes);

                            // Inter Ad Type
                            AdConfig.interstitialNetworks = new JsonParser().<LinkedList<Integer>>parse(String.valueOf(appConfig.getJSONArray("interAdType")), adTypes);
                            // interCounter is stored as the interstitial interval, read separately
                            // from the interAdType list it sits beside.
                            AdConfig.adInterval = appConfig.getInt("interCounter");

                            // Small Ad Type
                            AdConfig.bannerNetworks = new JsonParser().<LinkedList<Integer>>parse(String.valueOf(appConfig.getJSONArray("smallNativeAdType")), adTypes);

                            // Native Ad Type
                            AdConfig.nativeNetworks = new JsonParser().<LinkedList<Integer>>parse(String.valueOf(appConfig.getJSONArray("nativeAdType")), adTypes);

                            // Second captured type, LinkedList<String>, used for every image URL
                            // list of the two house-ad networks.
                            Type openURLAll = new TypeCapture<LinkedList<String>>(){}.type;

                            // The "qureka" and "other" objects share one shape, an open URL plus
                            // banner, native and interstitial image lists, stored as the fifth and
                            // sixth network fields.
                            JSONObject qurekaNetwork = adNetwork.getJSONObject("qureka");

                            AdConfig.fifthNetworkOpenUrl = qurekaNetwork.getString("qurekaOpenURL");
                            AdConfig.fifthNetworkBannerImages = new JsonParser().<LinkedList<String>>parse(String.valueOf(qurekaNetwork.getJSONArray("qurekaBanner")), openURLAll);
                            AdConfig.fifthNetworkNativeImages = new JsonParser().<LinkedList<String>>parse(String.valueOf(qurekaNetwork.getJSONArray("qurekaNative")), openURLAll);
                            AdConfig.fifthNetworkInterstitialImages = new JsonParser().<LinkedList<String>>parse(String.valueOf(qurekaNetwork.getJSONArray("qurekaInterstitial")), openURLAll);

                            JSONObject otherOpenNetwork = adNetwork.getJSONObject("other");

                            AdConfig.sixthNetworkOpenUrl = otherOpenNetwork.getString("otherOpenURL");
                            AdConfig.sixthNetworkBannerImages = new JsonParser().<LinkedList<String>>parse(String.valueOf(otherOpenNetwork.getJSONArray("otherBanner")), openURLAll);
                            AdConfig.sixthNetworkNativeImages = new JsonParser().<LinkedList<String>>parse(String.valueOf(otherOpenNetwork.getJSONArray("otherNative")), openURLAll);
                            AdConfig.sixthNetworkInterstitialImages = new JsonParser().<LinkedList<String>>parse(String.valueOf(otherOpenNetwork.getJSONArray("otherInterstitial")), openURLAll);

                            // These module flags are read last, so a failure anywhere above leaves
                            // them at their previous values.
                            AdConfig.isShownPlayGame = appConfig.getBoolean("isShownPlayGame");
                            AdConfig.isShownBankModule = appConfig.getBoolean("isShownBankModule");
                            AdConfig.isShownStatusModule = appConfig.getBoolean("isShownStatusModule");

                            // Runs only after every key parsed; any exception it throws
                            // synchronously, such as IronAdFormat.valueOf rejecting an unknown
                            // name, lands in the catch below.
                            loadSplashAd(SplashScreenActivity.this);
                        } catch (Exception e) {
                            Log.e("#####", "onResponse AN Exception: " + e.getMessage());
                            e.printStackTrace();
                            // An incomplete config shows no ads.
                            AdConfig.adsEnabled = false;
                            openStartActivity();
                        }
                    }

                    @Override
                    public void onError(ApiError anError) {
                        // Leaves AdConfig as it was before the request and goes on without a
                        // splash ad.
                        Log.e("#####", "ANError: " + anError.errorDetail);
                        openStartActivity();
                    }
                });
            } else {
                // Offline path: no request is made, and the dialog's two listeners get both the
                // activity and the dialog so they can dismiss it and act on the splash.
                DialogBinding dialogBinding = DialogBinding.inflate(LayoutInflater.from(this));
                AppDialog.AppDialogBuilder dialogBuilder = new AppDialog.AppDialogBuilder(this);
                dialogBuilder.setView(dialogBinding.root);
                AppDialog appDialog = dialogBuilder.create();
                // With cancel disabled, back presses and outside touches cannot dismiss it; the
                // user must choose retry or cancel.
                appDialog.setCancelable(false);
                // Clears the window's default background so only the inflated layout is drawn.
                if (appDialog.getWindow() != null)
                    appDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

                dialogBinding.retryButton.setOnClickListener(new DialogRetryListener(this, appDialog));
                dialogBinding.cancelButton.setOnClickListener(new DialogCancelListener(this, appDialog));

                appDialog.show();
            }
        } catch (Exception e) {
            Log.e("#####", "callAdsAPI Exception: " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Chooses one of three outcomes: no ads or no splash ad opens the start screen at once,
     * otherwise one network is picked from the first interAdType entry. In cases 0 to 5 this
     * method never navigates itself, so leaving the splash depends on the listener or callback it
     * passes on.
     */
    public static void loadSplashAd(SplashScreenActivity activity) {
        if (AdConfig.adsEnabled) {
            if (AdConfig.adOpenAtSplash) {
                // Only the first entry of interstitialNetworks (the config's interAdType) picks the
                // splash network. An empty list throws IndexOutOfBoundsException, which the
                // onResponse catch logs before it opens the start screen.
                int interAdType = AdConfig.interstitialNetworks.get(0);
                // AppUtils.networkIndex maps the config value to the case numbers below; any index
                // without a case falls to default and skips the ad.
                switch (AppUtils.networkIndex(interAdType)) {
                    // The Facebook listener receives the ad instance it belongs to.
                    case 1:
                        // Facebook
                        final com.facebook.ads.InterstitialAd fbInterstitialAd = new com.facebook.ads.InterstitialAd(activity, AdConfig.facebookInterstitialId);

                        fbInterstitialAd.loadAd(fbInterstitialAd
                                .buildLoadAdConfig()
                                .withAdListener(new FacebookInterstitialListener(activity, fbInterstitialAd))
                                .build()
                        );
                        break;
                    case 2:
                        // Unity
                        if (UnityAds.getListener() != null)
                            UnityAds.removeListener(UnityAds.getListener());

                        UnityAds.addListener(activity.new UnityListener());

                        Handler handler = AppUtils.initUnityAds(activity.getApplicationContext(), AdConfig.unityGameId, AdConfig.isUnityTestModeOn);

                        // The splash timer is in seconds and postDelayed takes milliseconds, e.g.
                        // unityAdsTimerSplash 5 gives 5000 ms. The multiply is done in int.
                        handler.postDelayed(new DelayedAdRunnable(activity), AdConfig.unityAdsTimerSplash * 1000);
                        break;
                    case 3:
                        // IronSource
                        AdManager.init(activity, AdConfig.ironSourceAppKey, IronAdFormat.valueOf(AdConfig.ironSourceAdUnit));
                        // The listener is attached only after loadInterstitial is called, so it is
                        // set last, after init and load.
                        AdManager.loadInterstitial();

                        AdManager.setInterstitialListener(new IronSourceAdCallback(activity));
                        break;
                    case 4:
                        // Qureka
                        AdConfig.showInterstitial(activity, AdConfig.fifthNetworkInterstitialImages, AdConfig.fifthNetworkOpenUrl, new AdFlowCallback(activity));
                        break;
                    case 5:
                        // Other
                        AdConfig.showInterstitial(activity, AdConfig.sixthNetworkInterstitialImages, AdConfig.sixthNetworkOpenUrl, new AdFlowCallback(activity));
                        break;
                    case 0:
                        // With index 0, this flag picks between a Google App Open ad and an AdMob
                        // interstitial.
                        if (AdConfig.isSplashAdTypeAppOpen) {
                            // App Open
                            AppOpenAdCallback callback = new AppOpenAdCallback(activity);

                            AdRequest request = new AdRequest.Builder().build();

                            // App Open loads with a plain AdRequest locked to portrait, and the
                            // interstitial path below builds its request through AppUtils instead.
                            AppOpenAd.load(activity,
                                    AdConfig.googleAppOpen,
                                    request,
                                    AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                                    callback);
                        } else {
                            // Admob
                            AdRequest request = AppUtils.buildAdRequest();

                            InterstitialAd.load(activity,
                                    AdConfig.admobInterstitialId,
                                    request,
                                    new InterstitialAdCallback(activity));
                        }
                        break;
                    // An index with no case here opens the start screen directly without showing
                    // an ad.
                    default:
                        activity.openStartActivity();
                        break;
                }
            } else {
                activity.openStartActivity();
            }
        } else {
            activity.openStartActivity();
        }
    }

    /**
     * Reached from every exit of the splash: Unity finish, config errors, and the no-ad branches.
     */
    public final void openStartActivity() {
        // Preloads interstitials for the next screens from the same interAdType list before
        // leaving; after an API error this uses whatever list AdConfig already held.
        AdConfig.loadInterAds(AdConfig.interstitialNetworks);

        startActivity(new Intent(this, StartActivity.class));
        // Finishing removes the splash from the back stack, so Back on StartActivity does not
        // return here.
        finish();
    }
}
