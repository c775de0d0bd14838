/*
 * Adapts JsCommandHandler's untyped callbacks to typed ones. Each handle method casts its WebView
 * and Activity arguments and forwards them, together with the message and any extra, to the on
 * method of the matching name. Every on method is empty, so a subclass overrides only the events
 * it needs and the rest are ignored.
 */
package com.ironsource.adqualitysdk.sdk.webview;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

public class WebViewCallbackAdapter implements JsCommandHandler {

    @Override // com.ironsource.adqualitysdk.sdk.webview.JsCommandHandler
    public void handleCloseExtra(JSONObject message, Object webViewObj, Object extra, Object activityObj) {
        // A webViewObj that is not a WebView, or an activityObj that is not an Activity, throws
        // ClassCastException here before any hook runs. A null argument passes the cast and
        // reaches the hook as null.
        onCloseWithExtra(message, (WebView) webViewObj, extra, (Activity) activityObj);
    }

    @Override // com.ironsource.adqualitysdk.sdk.webview.JsCommandHandler
    public void handleHide(JSONObject message, Object webViewObj, Object activityObj) {
        onHide(message, (WebView) webViewObj, (Activity) activityObj);
    }

    @Override // com.ironsource.adqualitysdk.sdk.webview.JsCommandHandler
    public void handleLoadExtra(JSONObject message, Object webViewObj, Object extra, Object activityObj) {
        // extra is forwarded uncast, so the hook receives whatever object the caller supplied.
        onLoadWithExtra(message, (WebView) webViewObj, extra, (Activity) activityObj);
    }

    @Override // com.ironsource.adqualitysdk.sdk.webview.JsCommandHandler
    public void handleOpenExtra(JSONObject message, Object webViewObj, Object extra, Object activityObj) {
        onOpenWithExtra(message, (WebView) webViewObj, extra, (Activity) activityObj);
    }

    @Override // com.ironsource.adqualitysdk.sdk.webview.JsCommandHandler
    public void handleShow(JSONObject message, Object webViewObj, Object activityObj) {
        onShow(message, (WebView) webViewObj, (Activity) activityObj);
    }

    @Override // com.ironsource.adqualitysdk.sdk.webview.JsCommandHandler
    public void handleOpen(JSONObject message, Object webViewObj, Object activityObj) {
        onOpen(message, (WebView) webViewObj, (Activity) activityObj);
    }

    @Override // com.ironsource.adqualitysdk.sdk.webview.JsCommandHandler
    public void handleClose(JSONObject message, Object webViewObj, Object activityObj) {
        onClose(message, (WebView) webViewObj, (Activity) activityObj);
    }

    @Override // com.ironsource.adqualitysdk.sdk.webview.JsCommandHandler
    public void handleLoad(JSONObject message, Object webViewObj, Object activityObj) {
        onLoad(message, (WebView) webViewObj, (Activity) activityObj);
    }

    /**
     * The default does nothing. The same holds for every on method below, so an event whose hook
     * is not overridden is dropped silently.
     */
    public void onCloseWithExtra(JSONObject message, WebView webView, Object extra, Activity activity) {
    }

    public void onHide(JSONObject message, WebView webView, Activity activity) {
    }

    public void onLoadWithExtra(JSONObject message, WebView webView, Object extra, Activity activity) {
    }

    public void onOpenWithExtra(JSONObject message, WebView webView, Object extra, Activity activity) {
    }

    public void onShow(JSONObject message, WebView webView, Activity activity) {
    }

    public void onClose(JSONObject message, WebView webView, Activity activity) {
    }

    public void onLoad(JSONObject message, WebView webView, Activity activity) {
    }

    public void onOpen(JSONObject message, WebView webView, Activity activity) {
    }
}
