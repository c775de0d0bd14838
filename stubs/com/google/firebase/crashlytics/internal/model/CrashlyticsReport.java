package com.google.firebase.crashlytics.internal.model;

/*
 * Stand-in for Firebase Crashlytics' report model (com.google.firebase:firebase-crashlytics, not served
 * by any registry this build reaches): a report is the JSON tree it was read from (Map, List, String,
 * Number, Boolean or null), as CrashlyticsReportJsonTransform builds it.
 */
public final class CrashlyticsReport {
    public final Object json;

    public CrashlyticsReport(Object json) {
        this.json = json;
    }
}
