/*
 * Wraps a FirebaseAnalytics client as a Callable, so that one of its two values can be read on
 * whatever executor runs call(); the selector fixed at construction picks which value.
 */
package app.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.Callable;

// Reads one of two values from the analytics client, chosen by selector.
public final class AnalyticsValueCallable implements Callable {
    public final int selector;
    public final FirebaseAnalytics analytics;

    public AnalyticsValueCallable(FirebaseAnalytics analytics, int position) {
        this.selector = position;
        this.analytics = analytics;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Only selector 0 reads zzG, and every other value, negatives included, reads zzH; zza()
        // is called afresh on each call(), so nothing is cached between calls.
        switch (selector) {
            case 0:
                return this.analytics.zza().zzG();
            default:
                return this.analytics.zza().zzH();
        }
    }
}
