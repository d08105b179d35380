/*
 * Holds the remote ad config as static fields, plus the helpers that act on it. Network lists hold
 * indexes that networkOf turns into AdNetwork values, and rotate cycles them so each attempt moves
 * on. House ads pick a random image and load it through a bitmap cache that background threads
 * fill; a tap on the image opens the network's link. One static ProgressDialog is shared by all
 * screens.
 */
package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.fenroto.guideandfreediamondsforfree.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The remote config that the splash fetches, and the ad helpers every screen shares. Networks by
 * index: 0 Google, 1 Facebook, 2 Unity, 3 IronSource, 4 Qureka (the fifth network), 5 Other (the
 * sixth network); Qureka and Other are house ads: images from the config that open a link.
 */
public class AdConfig {

    /** Runs when a house ad is closed, or at once when there is none to show. */
    public interface Callback {
        void onHouseAdClosed();
    }

    /**
     * Declaration order must match the config's network indexes, since networkOf picks by ordinal.
     * NONE stays last as the out-of-range marker.
     */
    public enum AdNetwork { GOOGLE, FACEBOOK, UNITY, IRON_SOURCE, QUREKA, OTHER, NONE }

    /** The config server; the system property config.url points it elsewhere. */
    public static String apiUrl = System.getProperty("config.url", "http://127.0.0.1:8321/config.json");

    public static String qurekaUrl;
    public static String accountLink;
    public static String policyUrl;
    public static boolean adsEnabled;
    public static boolean isAppOpenAdOn;
    public static String oneSignalId;
    public static String updateAppLink;
    public static int latestVersionCode;
    public static boolean adOpenAtSplash;
    public static boolean isSplashAdTypeAppOpen;
    public static int closeBtnTimer;

    public static String googleSmallNative;
    public static String googleNative;
    public static String admobInterstitialId;
    public static String googleAppOpen;

    public static String facebookInterstitialId;
    public static String facebookBanner;
    public static String facebookNative;

    public static String unityGameId;
    public static String unityPlacementId;
    public static boolean isUnityTestModeOn;
    public static int unityAdsTimerSplash;
    public static int unityShowDelaySeconds;

    public static String ironSourceAppKey;
    public static String ironSourceAdUnit;

    /** Network lists; the head is tried, then rotated to the tail. */
    public static LinkedList<Integer> rewardAdType;
    /**
     * This is the only list created here; the others stay null until the config fills them.
     */
    public static LinkedList<Integer> interstitialNetworks = new LinkedList<>();
    public static LinkedList<Integer> bannerNetworks;
    public static LinkedList<Integer> nativeNetworks;
    /** An interstitial is tried every adInterval presses. */
    public static int adInterval;

    public static String fifthNetworkOpenUrl;
    public static LinkedList<String> fifthNetworkBannerImages;
    public static LinkedList<String> fifthNetworkNativeImages;
    public static LinkedList<String> fifthNetworkInterstitialImages;
    public static String sixthNetworkOpenUrl;
    public static LinkedList<String> sixthNetworkBannerImages;
    public static LinkedList<String> sixthNetworkNativeImages;
    public static LinkedList<String> sixthNetworkInterstitialImages;

    public static boolean isShownPlayGame;
    public static boolean isShownBankModule;
    public static boolean isShownStatusModule;

    public static int clickCount;
    public static int backPressCount;
    /**
     * There is at most one progress dialog at a time: showAdLoading replaces it, and hideAdLoading
     * clears it to null.
     */
    public static ProgressDialog adLoading;
    /**
     * Keyed by image URL and written from background fetch threads, hence a concurrent map.
     * Nothing in this class removes entries.
     */
    public static final Map<String, Bitmap> images = new ConcurrentHashMap<>();

    public static Map<String, String> buildRequestParams() {
        Map<String, String> params = new HashMap<>();
        params.put("package", "com.fenroto.guideandfreediamondsforfree");
        return params;
    }

    public static AdNetwork networkOf(int index) {
        // NONE's ordinal is 6, so indexes 0 to 5 map to a network and anything else, negatives
        // included, maps to NONE. For example, networkOf(4) is QUREKA and networkOf(7) is NONE.
        return index >= 0 && index < AdNetwork.NONE.ordinal() ? AdNetwork.values()[index] : AdNetwork.NONE;
    }

    /** Moves the head of the list to its tail. */
    public static void rotate(List<Integer> networks) {
        // remove(0) would throw on an empty list, and a single entry has nowhere to move.
        // Otherwise [0, 4, 5] becomes [4, 5, 0].
        if (networks.size() > 1) {
            networks.add(networks.remove(0));
        }
    }

    /** Fetches the house-ad interstitial images of the listed networks, so later screens show them at once. */
    public static void loadInterAds(List<Integer> networks) {
        // Each URL gets its own thread with no limit, and a failed fetch is only logged. Networks
        // that are not house ads contribute no URLs.
        for (int network : networks) {
            List<String> imageUrls = houseAdImages(networkOf(network));
            for (String imageUrl : imageUrls) {
                new Thread(() -> fetchImage(imageUrl), "HouseAdImage").start();
            }
        }
    }

    /**
     * Only interstitial image lists are returned, and never null: an unset list or any other
     * network yields a new empty list.
     */
    public static List<String> houseAdImages(AdNetwork network) {
        if (network == AdNetwork.QUREKA && fifthNetworkInterstitialImages != null) {
            return fifthNetworkInterstitialImages;
        }
        if (network == AdNetwork.OTHER && sixthNetworkInterstitialImages != null) {
            return sixthNetworkInterstitialImages;
        }
        return new LinkedList<>();
    }

    /** A house-ad interstitial: one of the images, opening openUrl; its close button shows after closeBtnTimer seconds. */
    public static void showInterstitial(Activity activity, List<String> imageUrls, String openUrl, Callback callback) {
        // With nothing to show, the callback runs at once on the calling thread, so the caller's
        // continuation still happens.
        if (imageUrls == null || imageUrls.isEmpty()) {
            callback.onHouseAdClosed();
            return;
        }
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_house_ad, null, false);
        AppDialog dialog = new AppDialog.AppDialogBuilder(activity).setView(view).create();
        // The dialog is not cancelable, so back or an outside tap cannot close it; the close
        // button dismisses it.
        dialog.setCancelable(false);
        ImageView image = view.findViewById(R.id.houseAdImage);
        showHouseImage(activity, image, imageUrls, openUrl);
        Button close = view.findViewById(R.id.houseAdClose);
        close.setVisibility(View.INVISIBLE);
        // closeBtnTimer is in seconds, so 5 gives a 5000 ms delay. The long multiply avoids int
        // overflow.
        new Handler(Looper.getMainLooper()).postDelayed(() -> close.setVisibility(View.VISIBLE), closeBtnTimer * 1000L);
        close.setOnClickListener(v -> dialog.dismiss());
        // The callback is tied to dismissal itself, so it runs however the dialog is dismissed,
        // not only from the button.
        dialog.setOnDismissListener(d -> callback.onHouseAdClosed());
        dialog.show();
    }

    public static void showBanner(Activity activity, List<String> imageUrls, String openUrl, View adLayout) {
        showHouseAd(activity, imageUrls, openUrl, adLayout);
    }

    public static void showNative(Activity activity, List<String> imageUrls, String openUrl, View adLayout) {
        showHouseAd(activity, imageUrls, openUrl, adLayout);
    }

    /** Puts a house-ad image into the ad area's houseAdImage; without images the area goes. */
    public static void showHouseAd(Activity activity, List<String> imageUrls, String openUrl, View adLayout) {
        if (imageUrls == null || imageUrls.isEmpty()) {
            // With no images, the whole ad area is removed from the layout, not just the image.
            adLayout.setVisibility(View.GONE);
            return;
        }
        // The ad area must contain a view with id houseAdImage; otherwise image is null and the
        // next line throws.
        ImageView image = adLayout.findViewById(R.id.houseAdImage);
        image.setVisibility(View.VISIBLE);
        showHouseImage(activity, image, imageUrls, openUrl);
    }

    public static void showHouseImage(Activity activity, ImageView image, List<String> imageUrls, String openUrl) {
        // A new Random picks uniformly among the URLs: with three images, nextInt(3) gives 0, 1 or
        // 2.
        loadImage(image, imageUrls.get(new Random().nextInt(imageUrls.size())));
        image.setOnClickListener(v -> activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(openUrl))));
    }

    public static void loadImage(ImageView view, String imageUrl) {
        // A cached bitmap is set at once on the calling thread; only a miss starts a download.
        Bitmap cached = images.get(imageUrl);
        if (cached != null) {
            view.setImageBitmap(cached);
            return;
        }
        // The handler is bound to the main looper, so the downloaded bitmap is applied on the main
        // thread, as views require.
        Handler mainThread = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Bitmap bitmap = fetchImage(imageUrl);
            // A failed download leaves the view as it was. Concurrent misses for the same URL each
            // download, and the last put wins.
            if (bitmap != null) {
                mainThread.post(() -> view.setImageBitmap(bitmap));
            }
        }, "HouseAdImage").start();
    }

    public static Bitmap fetchImage(String imageUrl) {
        // This is a blocking network read, so it has to run off the main thread;
        // try-with-resources closes the stream.
        try (InputStream in = new URL(imageUrl).openStream()) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            // decodeStream returns null for data it cannot decode. That null is returned but not
            // cached, so the next call tries again.
            if (bitmap != null) {
                images.put(imageUrl, bitmap);
            }
            return bitmap;
        } catch (IOException e) {
            Log.e("ADTAG", "House ad image " + imageUrl + " failed: " + e.getMessage());
            return null;
        }
    }

    /** A progress shown while an ad loads; every ad path ends by hiding it. */
    public static void showAdLoading(Activity activity) {
        // Any previous dialog is dismissed first, so two never stack and the old reference is not
        // lost.
        hideAdLoading();
        adLoading = new ProgressDialog(activity);
        adLoading.setMessage("Loading Ad...");
        adLoading.setCancelable(false);
        adLoading.show();
    }

    public static void hideAdLoading() {
        if (adLoading != null && adLoading.isShowing()) {
            adLoading.dismiss();
        }
        // The reference is cleared even when the dialog is not showing, so a later hide does
        // nothing.
        adLoading = null;
    }
}
