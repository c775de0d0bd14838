/*
 * Exposes three methods to WebView JavaScript through @JavascriptInterface, and each forwards its
 * call to a callback fixed at construction: handleError to onError, openPage to onOpenPage and
 * setPayToken to onPayToken.
 */
package app.auth2;

import android.webkit.JavascriptInterface;

import app.dispatch5.DispatchLambda;

public final class WebAppBridge {

    public final AuthRouter onPayToken;

    public final AuthRouter onOpenPage;

    public final DispatchLambda onError;

    public WebAppBridge(AuthRouter authRouter, AuthRouter authRouter2, DispatchLambda dispatchLambda) {
        this.onPayToken = authRouter;
        this.onOpenPage = authRouter2;
        this.onError = dispatchLambda;
    }

    @JavascriptInterface
    public final void handleError() {
        this.onError.invoke();
    }

    @JavascriptInterface
    public final void openPage(String str) {
        // As in setPayToken, a null string throws NullPointerException before the callback runs.
        str.getClass();
        this.onOpenPage.invoke(str);
    }

    @JavascriptInterface
    public final void setPayToken(String str) {
        str.getClass();
        this.onPayToken.invoke(str);
    }
}
