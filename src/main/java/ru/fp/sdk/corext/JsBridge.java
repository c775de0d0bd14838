/*
 * Exposes send() to JavaScript in a WebView; each call from a page runs the callback given here.
 */
package ru.fp.sdk.corext;

import android.webkit.JavascriptInterface;

import kotlin.jvm.functions.Function0;

public final class JsBridge {

   public final Function0 callback;


   public JsBridge(Function0 callback) {
      this.callback = callback;
   }

   @JavascriptInterface
   public final void send() {
      this.callback.invoke();
   }
}
