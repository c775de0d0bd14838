package androidx.activity;

import app.ui2.AdManager;

/**
 * A job the game starts under this name; the kind picks it. 6: AdManager.requestAdAsync's loader
 * thread, which waits first (seconds) and then shows an ad for the placement second.
 */
public final class f implements Runnable {
    public final Object target;
    public final Object first;
    public final Object second;
    public final int kind;

    public f(Object target, Object first, Object second, int kind) {
        this.target = target;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 6: {
                AdManager adManager = (AdManager) target;
                try {
                    Thread.sleep((Integer) first * 1000L);
                    adManager.showAd((String) second);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The next request may start a loader thread again.
                adManager.loadingInProgress = false;
                return;
            }
            default:
                // Other kinds belong to the other places that post this class.
                return;
        }
    }
}
