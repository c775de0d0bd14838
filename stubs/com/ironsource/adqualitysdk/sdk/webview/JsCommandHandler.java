// Stand-in for the ironSource Ad Quality SDK (not served by any registry): the handler of the web view
// bridge's commands, as WebViewCallbackAdapter implements it.
package com.ironsource.adqualitysdk.sdk.webview;

import org.json.JSONObject;

public interface JsCommandHandler<W, A> {
    void handleCloseExtra(JSONObject message, Object webView, Object extra, Object activity);

    void handleHide(JSONObject message, Object webView, Object activity);

    void handleLoadExtra(JSONObject message, Object webView, Object extra, Object activity);

    void handleOpenExtra(JSONObject message, Object webView, Object extra, Object activity);

    void handleShow(JSONObject message, Object webView, Object activity);

    void handleOpen(JSONObject message, Object webView, Object activity);

    void handleClose(JSONObject message, Object webView, Object activity);

    void handleLoad(JSONObject message, Object webView, Object activity);
}
