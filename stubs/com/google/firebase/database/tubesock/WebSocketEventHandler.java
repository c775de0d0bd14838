// Stand-in for the Firebase Realtime Database's web socket client (not served by any registry): only
// the members that app.sdk.internal.MultiTaskHolder uses.
package com.google.firebase.database.tubesock;

/** Told of a web socket's events. */
public interface WebSocketEventHandler {
    void onOpen();

    void onMessage(WebSocketMessage message);

    void onClose();

    void onError(WebSocketException e);

    void onLogMessage(String message);
}
