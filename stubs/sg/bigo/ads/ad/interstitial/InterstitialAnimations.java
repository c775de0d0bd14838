// Stand-in for a BIGO Ads SDK internal (not served by any registry), written from its callers (WordLayoutBuilder):
// swaps the word icon's first page for the ad view.
package sg.bigo.ads.ad.interstitial;

import android.os.Handler;
import android.view.View;

import java.lang.ref.WeakReference;

public final class InterstitialAnimations {
    private InterstitialAnimations() {
    }

    public static final class WordIconSwitchRunnable implements Runnable {
        private final WeakReference<View> first;
        private final WeakReference<View> next;
        private final Handler handler;

        public WordIconSwitchRunnable(WeakReference<View> first, WeakReference<View> next, Handler handler) {
            this.first = first;
            this.next = next;
            this.handler = handler;
        }

        @Override
        public void run() {
            View firstView = first.get();
            View nextView = next.get();
            if (firstView == null || nextView == null) {
                return;
            }
            firstView.setVisibility(View.GONE);
            nextView.setVisibility(View.VISIBLE);
            nextView.setAlpha(1f);
        }
    }
}
