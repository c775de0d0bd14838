package ru.fp.sdk.corext;

import android.webkit.JavascriptInterface;

public final class JsBridge {

   public final ap.a_2 callback;


   public JsBridge(ap.a_2 callback) {
      this.callback = callback;
   }

   /**
    * Page JavaScript can call this. It runs on a WebView background thread, not the UI thread.
    */
   @JavascriptInterface
   public final void send() {
      this.callback.invoke();
   }
}
