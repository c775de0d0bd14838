package app.ads2;

import android.webkit.WebView;

/** Holds an ad's WebView; DispatchTask(WebViewHolder) destroys it. */
public final class WebViewHolder {
    public WebView webView;
}
