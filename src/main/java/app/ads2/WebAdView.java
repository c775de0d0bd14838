/*
 * Shows HTML ad markup in a web view placed inside its own container layout, with a web client and
 * a chrome client wired to the given listeners. On detach it removes every runnable the impression
 * view still has queued on its handler. updateLayout measures the view, falling back to the
 * activity's content or the display size. It posts a ViewRunnable when size or orientation differs
 * from the last update.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import java.util.Collection;

import state.ViewState;
import util.ListUtils;
import webview.WebViewInitializer;

public abstract class WebAdView extends RelativeLayout {
   public int lastOrientation = 0;
   public ValueLinkViewRecomposer webView = null;
   public boolean updating = false;
   public int lastWidth = -1;
   public int lastHeight = -1;
   public int viewWidth = -1;
   public int viewHeight = -1;
   public final Context context;
   public final ImpressionListener listener;
   public RelativeLayout container;
   public ChromeClient chromeClient;

   public WebAdView(Context context, String html, ImpressionListener clientListener, ImpressionListener listener, AbstractImpressionView impressionView, Handler handler, String baseUrl) {
      super(context);
      this.context = context;
      this.listener = listener;
      this.setFocusableInTouchMode(true);
      this.requestFocus();
      this.setFocusable(false);
      this.container = new RelativeLayout(context);
      ValueLinkViewRecomposer view = new ValueLinkViewRecomposer(context);
      view.initialized = false;
      this.webView = view;
      WebViewInitializer.init(context);
      this.webView.setWebViewClient(new WebClient(clientListener));
      ChromeClient client = this.chromeClient = new ChromeClient(this.container, impressionView, handler);
      this.webView.setWebChromeClient(client);

      try {
         // The static call is wrapped because it may throw a RuntimeException. It is ignored and
         // setup continues.
         WebView.setWebContentsDebuggingEnabled(false);
      } catch (RuntimeException e) {
         e.toString();
      }

      // Null markup is reported to the impression view as an error instead of being loaded.
      if (html != null) {
         this.webView.loadDataWithBaseURL(baseUrl, html, "text/html", "utf-8", null);
      } else {
         impressionView.showWebViewError("Html is null");
      }

      if (this.webView.getSettings() != null) {
         this.webView.getSettings().setSupportZoom(false);
      }

      this.container.addView(this.webView);
      // -1 is MATCH_PARENT in both directions, so the web view and container fill their parents.
      // Both share this one params object.
      RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -1);
      this.webView.setLayoutParams(params);
      // Color 0 is fully transparent.
      this.webView.setBackgroundColor(0);
      this.container.setLayoutParams(params);
   }

   @Override
   public final void onDetachedFromWindow() {
      super.onDetachedFromWindow();
      ImpressionListener listener = this.listener;
      // Removing each callback and clearing the map happen under one lock, so code synchronizing
      // on the same map cannot add a runnable between the two steps.
      synchronized (listener.view.pendingCallbacks) {
         for (Runnable runnable : (Collection<Runnable>) listener.view.pendingCallbacks.values()) {
            listener.view.handler.removeCallbacks(runnable);
         }
         listener.view.pendingCallbacks.clear();
      }
   }

   @Override
   public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
      super.onSizeChanged(width, height, oldWidth, oldHeight);
      this.viewWidth = width;
      this.viewHeight = height;
   }

   /**
    * The context must be an Activity, or the cast throws. Only a null state with no update in
    * progress can lead to a post; any other call just fills in a missing size.
    */
   public final void updateLayout(ViewState state) {
      Activity activity = (Activity) this.getContext();
      // Measures only while no size is known: first the view, then the content or decor view, then
      // the display metrics. Any exception goes straight to the display metrics.
      if (this.viewWidth == -1 || this.viewHeight == -1) {
         int width;
         int height;
         try {
            width = this.getWidth();
            height = this.getHeight();
            if (width == 0 || height == 0) {
               View view = activity.getWindow().findViewById(android.R.id.content);
               if (view == null) {
                  view = activity.getWindow().getDecorView();
               }
               width = view.getWidth();
               height = view.getHeight();
            }
         } catch (Exception e) {
            width = 0;
            height = 0;
         }

         if (width == 0 || height == 0) {
            DisplayMetrics metrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            width = metrics.widthPixels;
            height = metrics.heightPixels;
         }

         this.viewWidth = width;
         this.viewHeight = height;
      }

      int width = this.viewWidth;
      int height = this.viewHeight;
      if (state == null && !this.updating) {
         int orientation = ListUtils.getOrientation(this.context);
         // Returns when size and a known nonzero orientation match the last update. For example, a
         // 1080x1920 view still in orientation 1 returns here, while the first call always posts
         // because lastWidth starts at -1 and lastOrientation at 0.
         if (this.lastWidth == width && this.lastHeight == height) {
            int last = this.lastOrientation;
            if (last != 0 && last == orientation) {
               return;
            }
         }

         int matched = 1;
         // updating stays true during the post so that a reentrant call does nothing. It is reset
         // afterwards even if posting throws.
         this.updating = true;
         try {
            AbstractImpressionView view = this.listener.view;
            // the orientation lock check has no effect; the update is always posted
            if (view.portraitLocked && (orientation != 1 && orientation != 3 && orientation != 5 && orientation != 6 ? 0 : matched) != 0 || !view.landscapeLocked || orientation == 2 || orientation == 4
                  || orientation != 8) {}
            this.post(new ViewRunnable(this, 20));
            // Recorded only after a successful post, so a failed post is tried again on the next
            // call.
            this.lastWidth = width;
            this.lastHeight = height;
            this.lastOrientation = orientation;
         } catch (Exception e) {}
         this.updating = false;
      }
   }
}
