/*
 * Stand-in for Firebase Crashlytics' report sender (com.google.firebase:firebase-crashlytics; a host
 * service, stood in by decision): a is its transform, the bytes a report is sent as (its
 * JSON in UTF-8). Nothing is sent anywhere.
 */
package com.google.firebase.crashlytics.internal.send;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;

import java.nio.charset.StandardCharsets;

public final class DataTransportCrashlyticsReportSender {
    private DataTransportCrashlyticsReportSender() {
    }

    public static byte[] a(CrashlyticsReport report) {
        return CrashlyticsReportJsonTransform.toJson(report).getBytes(StandardCharsets.UTF_8);
    }
}
