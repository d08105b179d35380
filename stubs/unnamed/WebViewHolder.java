// Stand-in for the ad SDK's webview holder: only what the app's files call.
package unnamed;

public final class WebViewHolder {
    public final WebpageFactory webpageFactory;
    // The page most recently prepared for loading.
    public volatile Webpage current;

    public WebViewHolder(WebpageFactory webpageFactory) {
        this.webpageFactory = webpageFactory;
    }

    public void prepare(Webpage page) {
        current = page;
    }
}
