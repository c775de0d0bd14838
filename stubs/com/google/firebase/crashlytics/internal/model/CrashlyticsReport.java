/*
 * Stand-in for Firebase Crashlytics' report model (com.google.firebase:firebase-crashlytics; a host
 * service, stood in by decision): a report is the JSON tree it was read from (Map, List, String,
 * Number, Boolean or null), as CrashlyticsReportJsonTransform builds it.
 */
package com.google.firebase.crashlytics.internal.model;

public final class CrashlyticsReport {
    public final Object json;

    public CrashlyticsReport(Object json) {
        this.json = json;
    }
}
