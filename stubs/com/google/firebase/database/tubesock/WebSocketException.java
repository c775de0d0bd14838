// Stand-in for the Firebase Realtime Database's web socket client (not served by any registry): only
// the members that app.sdk.internal.MultiTaskHolder uses.
package com.google.firebase.database.tubesock;

/** An error of the web socket. */
public class WebSocketException extends RuntimeException {
    public WebSocketException(String message) {
        super(message);
    }
}
