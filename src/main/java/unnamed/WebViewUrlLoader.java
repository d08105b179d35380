/*
 * Creates a default webpage, prepares it, links a listener to a future wrapping it, and starts
 * loading the URL from the screenshot flags, returning the future without waiting for the load.
 */
package unnamed;

public final class WebViewUrlLoader implements UrlLoader {

    public final WebViewHolder holder;

    public WebViewUrlLoader(WebViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final ValueSource load(Object input) throws LoadException {
        Webpage webView = holder.webpageFactory.create(WebpageParams.defaultParams(), null, null);
        ValueFuture future = new ValueFuture<>(webView);
        holder.prepare(webView);
        WebViewWrapper webViewWrapper = (WebViewWrapper) webView;
        PageClient client = webViewWrapper.getPageClient();
        WebViewClientImpl listener = new WebViewClientImpl(future);
        ((DefaultPageClient) client).loadListener = listener;
        String url = ScreenshotManager.instance.flags.get(ScreenshotKeys.PAGE_URL);
        webViewWrapper.webView.loadUrl(url);
        return future;
    }
}
