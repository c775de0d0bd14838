// Stand-in for the Firebase Realtime Database's web socket client (not served by any registry): only
// the members that app.sdk.internal.MultiTaskHolder uses.
package com.google.firebase.database.tubesock;

/** A text frame the socket received. */
public final class WebSocketMessage {
    private final String text;

    public WebSocketMessage(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
