/*
 * Shows a list of banks that loads off the main thread, and may show a full-screen ad before the
 * user leaves or opens a bank. onCreate fills a banner slot, shows a blocking progress dialog and
 * subscribes to an RxJava Observable built from BankSource. The result is delivered on the main
 * thread to BankSuccessConsumer or BankErrorConsumer. showAd shares a click counter with other
 * screens through AdConfig and, when an ad is due, tries the network at the head of the
 * interstitial list. Every ad outcome it handles, and the no-ad path, continues in
 * openBankDetails, which uses skipAd to choose between going back and opening the bank's details.
 */
package com.fenroto.guideandfreediamondsforfree.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.fenroto.guideandfreediamondsforfree.R;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.util.ArrayList;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import unnamed.ActivityBankListBinding;
import unnamed.AdCloseListener;
import unnamed.AdConfig;
import unnamed.AdManager;
import unnamed.AdmobBannerListener;
import unnamed.AdmobBannerLoader;
import unnamed.AdmobFullScreenListener;
import unnamed.AppUtils;
import unnamed.BackClickListener;
import unnamed.BankErrorConsumer;
import unnamed.BankItem;
import unnamed.BankItemClickListener;
import unnamed.BankSource;
import unnamed.BankSuccessConsumer;
import unnamed.BaseActivity;
import unnamed.ConnectivityHelper;
import unnamed.DiskCacheStrategy;
import unnamed.FacebookBannerListener;
import unnamed.FacebookBannerLoader;
import unnamed.GlideLoader;
import unnamed.HouseAdClickListener;
import unnamed.IronAdFormat;
import unnamed.IronSourceError;
import unnamed.IronSourceInterstitialListener;
import unnamed.RowBankListBinding;
import unnamed.UnityDelayRunnable;

public class BankListActivity extends BaseActivity {
    /**
     * Index 0, the head of bannerNetworks, which picks the banner network in onCreate.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Holds the last AdMob interstitial loaded in showAd; it is cleared to null when a load fails.
     */
    public InterstitialAd interstitialAd;
    public ProgressDialog progressDialog;
    public ActivityBankListBinding binding;
    /**
     * Kept so onStop and onDestroy can cancel the bank list load.
     */
    public Disposable subscription;
    /**
     * Read only when openBankDetails opens the details screen; it must be non-null then or
     * building the intent throws NullPointerException.
     */
    public BankItem selectedBank;
    /**
     * Once onBackPressed sets this to true, openBankDetails goes back instead of opening details;
     * nothing in this class sets it to false again.
     */
    public boolean skipAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent; the binding's root view is attached by setContentView.
        binding = ViewDataBinding.inflateInternal(getLayoutInflater(), R.layout.activity_bank_list, null, false, null);
        setContentView(binding.getRoot());

        // A banner is tried only when the device is online and ads are enabled; otherwise the ad
        // area is hidden and the banner list is not rotated.
        if (ConnectivityHelper.getInstance().isConnected(this) && AdConfig.adsEnabled) {
            // The head of bannerNetworks picks the case by its enum ordinal. Ordinals 2 and 3 have
            // no banner case here, so they fall to default and hide the slot, as does any higher
            // ordinal.
            int i = AdConfig.networkOf(AdConfig.bannerNetworks.get(DEFAULT_VALUE)).ordinal();
            switch (i) {
                case 0:
                    AdmobBannerLoader admobBannerLoader = new AdmobBannerLoader(this);
                    admobBannerLoader.adListener = new AdmobBannerListener(BankListActivity.this);
                    // Each SDK loader renders into its own frame inside adLayout: AdMob into
                    // admobAdFrame, Facebook into facebookAdFrame.
                    admobBannerLoader.adContainer = binding.admobAdFrame;
                    admobBannerLoader.load();
                    break;

                case 1:
                    FacebookBannerLoader facebookBannerLoader = new FacebookBannerLoader(this);
                    facebookBannerLoader.adListener = new FacebookBannerListener(this);
                    facebookBannerLoader.adContainer = binding.facebookAdFrame;
                    facebookBannerLoader.load();
                    break;

                case 5:
                    // Cases 4 and 5 show an image banner through AdConfig. Each passes its own
                    // image list and open URL, with adLayout as the host view.
                    AdConfig.showBanner(BankListActivity.this, AdConfig.sixthNetworkBannerImages, AdConfig.sixthNetworkOpenUrl, binding.adLayout);
                    break;

                case 4:
                    AdConfig.showBanner(BankListActivity.this, AdConfig.fifthNetworkBannerImages, AdConfig.fifthNetworkOpenUrl, binding.adLayout);
                    break;

                default:
                    binding.adLayout.setVisibility(View.GONE);
                    break;
            }
            // Runs after whichever case ran, default included, so a network with no banner here
            // still loses its place at the head of the list.
            AdConfig.rotate(AdConfig.bannerNetworks);
        } else {
            binding.adLayout.setVisibility(View.GONE);
        }

        binding.backButton.setOnClickListener(new BackClickListener(this));

        // Tells RecyclerView that item changes never resize the list view itself, so it can skip a
        // full relayout on each change.
        binding.bankRecycler.setHasFixedSize(true);
        // The same list instance goes to both BankSource and BankSuccessConsumer.
        ArrayList<BankItem> bankList = new ArrayList<>();
        progressDialog = new ProgressDialog(this);
        // With cancelable off, the back button cannot dismiss the dialog while the list loads.
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please Wait...");
        progressDialog.show();
        BankSource bankSource = new BankSource(BankListActivity.this, bankList);
        // Observable.create uses BankSource as the subscribe callback; subscribeOn(io) runs that
        // callback on an RxJava io thread, not the main thread.
        Observable<ArrayList<BankItem>> observable = Observable.create(bankSource).subscribeOn(Schedulers.io());
        // observeOn moves both the success and the error delivery to the main thread so the
        // consumers can touch views; the Disposable returned is what onStop and onDestroy cancel.
        subscription = observable.observeOn(AndroidSchedulers.mainThread()).subscribe(new BankSuccessConsumer(BankListActivity.this, bankList), new BankErrorConsumer(BankListActivity.this));

        // Loads a drawable resource into gifImage through GlideLoader; a tap on the image goes to
        // HouseAdClickListener.
        GlideLoader.get(this).getRequestManager(this).load(R.drawable.qrk_gif_2).into(binding.gifImage);
        binding.gifImage.setOnClickListener(new HouseAdClickListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The guarded call of onStop. The null check covers a destroy that follows an onCreate
        // which threw before this field was assigned.
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // The load is started only in onCreate, so it is cancelled here only when the screen is
        // leaving for good; a screen brought back after stopping still gets its list.
        if (isFinishing() && subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }

    @Override
    public void onBackPressed() {
        // The flag is set before showAd, so whichever ad path finishes, openBankDetails ends up
        // going back. Back may first show an ad under the same counter as a bank pick.
        skipAd = true;
        showAd();
    }

    public final void openBankDetails() {
        // Every path out of showAd reaches here. That includes paths where no ad or loading
        // indicator was shown, so the hide must also work when nothing is showing.
        AdConfig.hideAdLoading();
        // A Unity listener left registered would keep this screen alive once it finishes.
        UnityAds.removeListener(UnityAds.getListener());
        // skipAd is set when leaving through the back button
        if (skipAd) {
            // Not this class's onBackPressed, which would count another click in showAd and might
            // show another ad.
            backPressedDispatcher.onBackPressed();
        } else {
            Intent intent = new Intent(BankListActivity.this, BankDetailsActivity.class);
            // Five fields of selectedBank travel as string-keyed extras to BankDetailsActivity.
            intent.putExtra("bank_name", selectedBank.name);
            intent.putExtra("bank_icon", selectedBank.icon);
            intent.putExtra("balance_check", selectedBank.balanceCheck);
            intent.putExtra("balance_check1", selectedBank.balanceCheckAlt);
            intent.putExtra("ccno", selectedBank.customerCareNumber);

            startActivity(intent);
        }
    }

    public final void showAd() {
        // An interstitial is shown every adInterval calls, rotating through the configured networks
        AdConfig.clickCount++;
        // The counter rises before the check, so calls made offline still count. Example with
        // adInterval 3 and clickCount 0: calls one and two reach 1 and 2 and go straight to
        // openBankDetails; call three reaches 3, which is at least 3, so clickCount resets to 0
        // and an ad is tried. The counter is the static one that CharactersDetailActivity also
        // uses.
        if (ConnectivityHelper.getInstance().isConnected(this) && AdConfig.adsEnabled && AdConfig.clickCount >= AdConfig.adInterval) {
            AdConfig.clickCount = 0;
            // The loading indicator stays up until openBankDetails hides it.
            AdConfig.showAdLoading(BankListActivity.this);
            // The head of interstitialNetworks picks the case: 0 AdMob, 1 Facebook, 2 Unity, 3
            // IronSource, 4 and 5 AdConfig image ads, and any other index shows nothing.
            int i = AppUtils.networkIndex(AdConfig.interstitialNetworks.get(0));
            switch (i) {
                case 0:
                    AdRequest adRequest = AppUtils.buildAdRequest();
                    // Loading is asynchronous: the ad is shown from onAdLoaded, and the later
                    // full-screen events go to AdmobFullScreenListener; a failed load continues
                    // without an ad.
                    InterstitialAd.load(BankListActivity.this, AdConfig.admobInterstitialId, adRequest, new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(InterstitialAd ad) {
                            Log.e("ADTAG", "Admob Interstitial ad Loaded.");
                            interstitialAd = ad;
                            interstitialAd.setFullScreenContentCallback(new AdmobFullScreenListener(BankListActivity.this));
                            if (interstitialAd != null) {
                                interstitialAd.show(BankListActivity.this);
                            }
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            Log.e("ADTAG", "Admob Interstitial ad AdFailedToLoad loadAdError: " + loadAdError);
                            interstitialAd = null;
                            openBankDetails();
                        }
                    });
                    break;

                case 1:
                    // A new ad object is made on every attempt. It is shown from onAdLoaded, and
                    // both dismissal and error destroy it and continue to openBankDetails.
                    com.facebook.ads.InterstitialAd fbInterstitialAd = new com.facebook.ads.InterstitialAd(BankListActivity.this, AdConfig.facebookInterstitialId);
                    InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                        @Override
                        public void onInterstitialDisplayed(Ad ad) {

                        }

                        @Override
                        public void onInterstitialDismissed(Ad ad) {
                            // The ad object is destroyed before moving on, both here and in
                            // onError.
                            fbInterstitialAd.destroy();
                            openBankDetails();
                        }

                        @Override
                        public void onError(Ad ad, AdError adError) {
                            Log.e("ADTAG", "FB Interstitial ad failed to load: " + adError.getErrorMessage());
                            fbInterstitialAd.destroy();
                            openBankDetails();
                        }

                        @Override
                        public void onAdLoaded(Ad ad) {
                            Log.e("ADTAG", "FB Interstitial ad is loaded and ready to be displayed!");
                            // Shown as soon as it has loaded; there is no readiness wait beyond
                            // this callback.
                            fbInterstitialAd.show();
                        }

                        @Override
                        public void onAdClicked(Ad ad) {

                        }

                        @Override
                        public void onLoggingImpression(Ad ad) {
                        }
                    };
                    fbInterstitialAd.loadAd(fbInterstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
                    break;

                case 2:
                    // Only one Unity listener is kept: any earlier one is removed before this
                    // screen's listener is added.
                    if (UnityAds.getListener() != null) {
                        UnityAds.removeListener(UnityAds.getListener());
                    }
                    UnityAds.addListener(new BankUnityAdsListener());
                    Handler unityAdsHandler = AppUtils.initUnityAds(getApplicationContext(), AdConfig.unityGameId, AdConfig.isUnityTestModeOn);
                    // The delay is in milliseconds. For example, unityShowDelaySeconds 2 gives
                    // 2000 ms before UnityDelayRunnable runs on the handler returned by
                    // initUnityAds.
                    long delay = AdConfig.unityShowDelaySeconds * 1000;
                    // Completion continues through BankUnityAdsListener.onUnityAdsFinish, which
                    // calls openBankDetails.
                    unityAdsHandler.postDelayed(new UnityDelayRunnable(BankListActivity.this), delay);
                    break;

                case 3:
                    // Both error callbacks, whose log text marks load and show failures, continue
                    // to openBankDetails, as does onInterstitialAdClosed(), so the loading
                    // indicator does not stay up.
                    AdManager.init(BankListActivity.this, AdConfig.ironSourceAppKey, IronAdFormat.valueOf(AdConfig.ironSourceAdUnit));
                    AdManager.loadInterstitial();
                    AdManager.setInterstitialListener(new IronSourceInterstitialListener() {
                        @Override
                        public void onInterstitialAdOpened() {
                        }

                        @Override
                        public void onInterstitialAdClicked() {
                        }

                        @Override
                        public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
                            Log.e("ADTAG", "IronSource onInterstitialAdLoadFailed: " + ironSourceError.getErrorMessage());
                            openBankDetails();
                        }

                        @Override
                        public void onInterstitialAdClosed() {
                            openBankDetails();
                        }

                        @Override
                        public void onInterstitialAdShowSucceeded() {
                        }

                        @Override
                        public void onInterstitialAdReady() {
                            // Shows as soon as IronSource reports the ad ready.
                            AdManager.showInterstitial();
                        }

                        @Override
                        public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
                            Log.e("ADTAG", "IronSource onInterstitialAdShowFailed: " + ironSourceError.getErrorMessage());
                            openBankDetails();
                        }
                    });
                    break;

                case 4:
                    // The image ads in cases 4 and 5 get an AdCloseListener built for this
                    // activity as their close callback.
                    AdConfig.showInterstitial(BankListActivity.this, AdConfig.fifthNetworkInterstitialImages, AdConfig.fifthNetworkOpenUrl, new AdCloseListener(this));
                    break;

                case 5:
                    AdConfig.showInterstitial(BankListActivity.this, AdConfig.sixthNetworkInterstitialImages, AdConfig.sixthNetworkOpenUrl, new AdCloseListener(this));
                    break;

                default:
                    // An index with no case shows no ad; the indicator shown above is hidden in
                    // openBankDetails.
                    openBankDetails();
                    break;
            }
            // Rotates only when an ad was due, after any case including default.
            AdConfig.rotate(AdConfig.interstitialNetworks);
        } else {
            // No ad is due, or the device is offline, or ads are off: continue at once.
            openBankDetails();
        }
    }

    /**
     * Binds each BankItem to a row inflated from row_bank_list. It keeps the list reference it was
     * given rather than a copy, so items later added to that list appear once the adapter is
     * notified.
     */
    public class BankListAdapter extends RecyclerView.Adapter<BankListAdapter.BankViewHolder> {
        public final ArrayList<BankItem> banks;
        public final Context context;

        public BankListAdapter(Context context, ArrayList<BankItem> bankList) {
            this.context = context;
            banks = bankList;
        }

        @Override
        public BankViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(context);
            // The parent is passed for layout params with attach set to false, because
            // RecyclerView attaches the row view itself.
            RowBankListBinding rowBankListBinding = ViewDataBinding.inflateInternal(inflater, R.layout.row_bank_list, parent, false, null);
            return new BankViewHolder(rowBankListBinding);
        }

        @Override
        public void onBindViewHolder(final BankViewHolder holder, int position) {
            // The item is set on the binding and then read back from its bank field, so later
            // lines use what the binding holds.
            holder.binding.setBank(banks.get(position));
            final BankItem bankModel = holder.binding.bank;
            GlideLoader.with(context)
                    .load(getResources().getIdentifier(bankModel.icon, "drawable", getPackageName()))
                    .placeholder(R.mipmap.ic_logo)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.binding.bankIcon);
            // Applies the bound values now rather than on the next frame, so a recycled row does
            // not briefly show the previous bank.
            holder.binding.executePendingBindings();

            // Each row's click goes to BankItemClickListener with this adapter and that row's
            // item.
            holder.itemView.setOnClickListener(new BankItemClickListener(this, bankModel));
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty.
            return banks != null ? banks.size() : 0;
        }

        public class BankViewHolder extends RecyclerView.ViewHolder {
            public final RowBankListBinding binding;

            public BankViewHolder(RowBankListBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }

    /**
     * When any Unity placement finishes, whatever its FinishState, the flow continues to
     * openBankDetails; errors are only logged.
     */
    public class BankUnityAdsListener implements IUnityAdsListener {
        @Override
        public void onUnityAdsReady(String placementId) {
        }

        @Override
        public void onUnityAdsStart(String placementId) {
        }

        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
            openBankDetails();
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
            Log.e("ADTAG", "onUnityAdsError unityAdsError: " + unityAdsError + " message: " + s);
        }
    }
}
