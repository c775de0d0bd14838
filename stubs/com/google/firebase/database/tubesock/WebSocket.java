// Stand-in for the Firebase Realtime Database's web socket client (not served by any registry): only
// the members that app.sdk.internal.MultiTaskHolder uses.
package com.google.firebase.database.tubesock;

/** A web socket; the stand-in opens no connection and only keeps its event handler. */
public class WebSocket {
    private WebSocketEventHandler eventHandler;

    public void setEventHandler(WebSocketEventHandler eventHandler) {
        this.eventHandler = eventHandler;
    }

    public WebSocketEventHandler getEventHandler() {
        return eventHandler;
    }
}
