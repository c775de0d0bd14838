package app.dispatch7;

import app.log.TcpClient;

/**
 * Body of the TCP client thread (kind 22): it runs the client's connect-and-listen loop.
 */
public final class LaunchTask2 implements Runnable {
    public final int kind;
    public final Object target;

    public LaunchTask2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        ((TcpClient) target).listen();
    }
}
