/*
 * Declares what a caller can set on an implementer: property-change notices (optionally forced),
 * visibility, consent strings, an error handler, a command processor and a web view observer.
 */
package app.ads.bridge;

import webview.WebViewObserver;

public interface AdController {
    void notifyPropertiesChange(boolean force);

    void setAdVisibility(boolean visible);

    void setConsentStatus(boolean gdprApplies, String consentString, String gdprTcfConsent,
                          String uscPrivacyString, String gppString);

    void setErrorHandler(RenderErrorListener errorHandler);

    void setMraidDelegate(CommandProcessor commandProcessor);

    void setWebViewObserver(WebViewObserver webViewObserver);
}
