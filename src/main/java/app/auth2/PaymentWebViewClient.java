/*
 * WebViewClient subclass with no overrides, so every callback keeps platform defaults.
 */
package app.auth2;

import android.webkit.WebViewClient;

public final class PaymentWebViewClient extends WebViewClient {
}
