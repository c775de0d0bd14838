package ru.melrano.mobile.clickstream;

import android.util.Log;

/**
 * Reports how a batch of stored events ended: sent and removed, or handed back for a retry.
 */
public class AppMetricaDataSender {

    private static final String TAG = "ClickstreamReport";

    public void reportSimpleEvent(boolean wasSent, int eventsCount, int databaseSize) {
        Log.d(TAG, (wasSent ? "sent " : "not sent ") + eventsCount + " events, " + databaseSize + " stored");
    }
}
