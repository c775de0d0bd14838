/*
 * Sends metric events to a process-wide listener. While the static ready flag is false, each event
 * is appended to this instance's pendingEvents. Once the flag is true, each event goes straight to
 * listener.sendAnalyticsEvent, or is dropped if no listener is set.
 */
package app.spay;

import android.content.Context;

import app.sdk.internal.MultiTaskHolder;

import java.util.LinkedList;

public final class EventDispatcher {

    /**
     * Static, so one flag and one listener serve every dispatcher; this class only reads them.
     */
    public static boolean ready;
    public static MultiTaskHolder listener;
    public final Context context;
    public final FeatureConfig store;
    public final PaymentSource api;
    public final DeviceKeyProvider navigator;
    public final LinkedList pendingEvents = new LinkedList();

    public EventDispatcher(Context context, FeatureConfig featureConfig, PaymentSource paymentSource, DeviceKeyProvider deviceKeyProvider) {
        this.context = context;
        this.store = featureConfig;
        this.api = paymentSource;
        this.navigator = deviceKeyProvider;
    }

    public final void dispatch(MetricEvent metricEvent) {
        if (!ready) {
            this.pendingEvents.add(metricEvent);
            return;
        }
        MultiTaskHolder multiTaskHolder = listener;
        if (multiTaskHolder != null) {
            multiTaskHolder.sendAnalyticsEvent(metricEvent);
        }
    }
}
