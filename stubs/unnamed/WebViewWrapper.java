// Stand-in for the ad SDK's webview-backed webpage: only what the app's files call.
package unnamed;

import android.webkit.WebView;

public final class WebViewWrapper implements Webpage {
    public final WebView webView;
    public final DefaultPageClient pageClient = new DefaultPageClient();

    public WebViewWrapper(WebView webView) {
        this.webView = webView;
        webView.setWebViewClient(pageClient);
    }

    public PageClient getPageClient() {
        return pageClient;
    }
}
