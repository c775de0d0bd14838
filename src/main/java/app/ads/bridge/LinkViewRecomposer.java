package app.ads.bridge;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Hooks the ad's web client into its web view.
 */
public final class LinkViewRecomposer {
    private LinkViewRecomposer() {
    }

    /** The web client of an ad's web view. */
    public static class WebClient extends WebViewClient {
        /** Makes the client the web view's client. */
        public static void applyToWebView(WebView webView, WebClient client) {
            webView.setWebViewClient(client);
        }
    }
}
