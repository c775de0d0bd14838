/*
 * Reports web view failures to the implementer: a reason with a render flag, an unresponsive
 * render process, or a gone one.
 */
package app.ads.bridge;

import android.webkit.WebView;
import android.webkit.WebViewRenderProcess;

public interface RenderErrorListener {
    void onReceivedError(String reason, boolean isRenderError);

    void onRenderProcessUnresponsive(WebView view, WebViewRenderProcess renderProcess);

    boolean onWebRenderingProcessGone(WebView view, Boolean didCrash);
}
