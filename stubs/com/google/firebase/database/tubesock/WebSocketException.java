// Stand-in for the Firebase Realtime Database SDK (firebase-database, not served by any registry): an error
// of its WebSocket client.
package com.google.firebase.database.tubesock;

public class WebSocketException extends RuntimeException {
    public WebSocketException(String message) {
        super(message);
    }

    public WebSocketException(String message, Throwable cause) {
        super(message, cause);
    }
}
