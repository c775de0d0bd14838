// Stand-in for the Firebase Realtime Database SDK (firebase-database, not served by any registry):
// the WebSocket connection's open (0) and close (1) handlers, run on the connection's executor.
package socket;

import app.sdk.internal.MultiTaskHolder;

public final class SocketEventRunnable implements Runnable {
    public final MultiTaskHolder holder;
    public final int kind;

    public SocketEventRunnable(MultiTaskHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void run() {
        SocketConnection connection = (SocketConnection) holder.secondary;
        if (kind == 0) {
            if (connection.logger.logsDebug()) {
                connection.logger.debug("websocket opened");
            }
            connection.resetTimeout();
        } else {
            if (connection.logger.logsDebug()) {
                connection.logger.debug("closed");
            }
            if (!connection.closed) {
                SocketConnection.onClosed(connection);
            }
        }
    }
}
