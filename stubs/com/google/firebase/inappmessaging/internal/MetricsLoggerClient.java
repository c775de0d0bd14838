// Stand-in for Firebase In-App Messaging (not served by any registry): only the members that
// com.google.firebase.inappmessaging.internal.u_2 (a merged callback of the game) and t_2 use.
package com.google.firebase.inappmessaging.internal;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;
import com.google.firebase.inappmessaging.model.InAppMessage;

import java.util.ArrayList;
import java.util.List;

/** Logs the display events of messages, once the installation id is known. */
public class MetricsLoggerClient {
    public final List<String> logged = new ArrayList<>();

    /** A message was dismissed. */
    public static void a(MetricsLoggerClient client, InAppMessage message, FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType type, String installationId) {
        client.logged.add(installationId + ":" + message.campaignId + ":dismiss:" + type);
    }

    /** A message could not be shown. */
    public static void b(MetricsLoggerClient client, InAppMessage message, FirebaseInAppMessagingDisplayCallbacks.InAppMessagingErrorReason reason, String installationId) {
        client.logged.add(installationId + ":" + message.campaignId + ":error:" + reason);
    }

    /** A message was clicked. */
    public static void c(MetricsLoggerClient client, InAppMessage message, String installationId) {
        client.logged.add(installationId + ":" + message.campaignId + ":click");
    }

    /** A message was shown. */
    public static void d(MetricsLoggerClient client, InAppMessage message, String installationId) {
        client.logged.add(installationId + ":" + message.campaignId + ":impression");
    }
}
