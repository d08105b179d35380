// Stand-in for the ad SDK's default webpage client: only what the app's files call.
package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class DefaultPageClient extends WebViewClient implements PageClient {
    // Told when a page has finished loading; may be null.
    public volatile WebViewClient loadListener;

    @Override
    public void onPageFinished(WebView view, String url) {
        WebViewClient listener = loadListener;
        if (listener != null) {
            listener.onPageFinished(view, url);
        }
    }
}
