// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging; a host service, stood
// in by decision): a message with its data and optional notification part.
package com.google.firebase.messaging;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private final String from;
    private final Map<String, String> data;
    private final Notification notification;

    private RemoteMessage(String from, Map<String, String> data, Notification notification) {
        this.from = from;
        this.data = data;
        this.notification = notification;
    }

    public String getFrom() {
        return from;
    }

    public Map<String, String> getData() {
        return data;
    }

    public Notification getNotification() {
        return notification;
    }

    public static class Notification {
        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }

    public static class Builder {
        private final String to;
        private final Map<String, String> data = new HashMap<>();

        public Builder(String to) {
            this.to = to;
        }

        public Builder addData(String key, String value) {
            data.put(key, value);
            return this;
        }

        /** As in Firebase, data keys gcm.n.e ("1"), gcm.n.title and gcm.n.body make the notification
         *  part, and keys under gcm. or google. are not in the message's data. */
        public RemoteMessage build() {
            Map<String, String> payload = new HashMap<>();
            for (Map.Entry<String, String> e : data.entrySet())
                if (!e.getKey().startsWith("gcm.") && !e.getKey().startsWith("google."))
                    payload.put(e.getKey(), e.getValue());
            return new RemoteMessage(to, payload, "1".equals(data.get("gcm.n.e"))
                    ? new Notification(data.get("gcm.n.title"), data.get("gcm.n.body")) : null);
        }
    }
}
