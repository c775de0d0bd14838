// Stand-in for the Firebase Realtime Database's web socket client (not served by any registry): only
// the members that app.sdk.internal.MultiTaskHolder uses.
package com.google.firebase.database.tubesock;

/** A web socket; the stand-in opens no connection, so its event handler is never called. */
public class WebSocket {
    public void setEventHandler(WebSocketEventHandler eventHandler) {
    }
}
