// Stand-in for the ad SDK's page-load listener: only what the app's files call.
package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class WebViewClientImpl extends WebViewClient {
    public final ValueFuture<?> future;

    public WebViewClientImpl(ValueFuture<?> future) {
        this.future = future;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        future.complete();
    }
}
