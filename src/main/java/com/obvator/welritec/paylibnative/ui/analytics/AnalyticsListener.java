package com.obvator.welritec.paylibnative.ui.analytics;

import org.jetbrains.annotations.NotNull;

/**
 * Receives every event built by AnalyticsSender; event is declared non-null.
 */
public interface AnalyticsListener {

    public abstract void send(@NotNull AnalyticsEvent event);
}
