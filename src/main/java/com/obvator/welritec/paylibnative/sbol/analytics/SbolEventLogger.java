/*
 * Forwards an SBOL analytics event to the host-supplied CustomWelritecAnalytics, filing it under
 * the generic WelritecEvent.Other kind.
 */
package com.obvator.welritec.paylibnative.sbol.analytics;

import com.obvator.welritec.paylibnative.api.analytics.CustomWelritecAnalytics;
import com.obvator.welritec.paylibnative.api.analytics.WelritecEvent;
import com.obvator.welritec.paylibnative.api.analytics.WelritecMetric;

import kj.EmptyLists;

import org.jetbrains.annotations.NotNull;

public abstract class SbolEventLogger {

    public static final void logOtherEvent(
        @NotNull CustomWelritecAnalytics customWelritecAnalytics,
        @NotNull SbolAnalyticsEvent event
    ) {
        // The metric is named by event.name(), so renaming a constant changes what gets logged,
        // and EmptyLists.EMPTY goes in as the metric's second argument.
        customWelritecAnalytics.logEvent(WelritecEvent.Other.INSTANCE, new WelritecMetric(event.name(), EmptyLists.EMPTY));
    }
}
