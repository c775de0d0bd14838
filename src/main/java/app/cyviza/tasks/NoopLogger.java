/*
 * A Handle that ignores cancel, halfClose, flush and sendMessage in every mode. Only start() acts,
 * and only for modes other than 0 and 1.
 */
package app.cyviza.tasks;

import rpc.Callback;
import rpc.Handle;
import rpc.Headers;

public final class NoopLogger extends Handle {
    public final int mode;

    public NoopLogger(int i) {
        super();
        this.mode = i;
    }

    @Override
    public final void cancel(String message, Throwable throwable) {
        switch (this.mode) {
        }
    }

    @Override
    public final void halfClose() {
        switch (this.mode) {
        }
    }

    @Override
    public final void flush() {
        switch (this.mode) {
        }
    }

    @Override
    public final void sendMessage(Object event) {
        switch (this.mode) {
        }
    }

    @Override
    public final void start(Callback listener, Headers headers) {
        switch (this.mode) {
            case 0:
                break;
            case 1:
                break;
            default:
                // The listener is closed with ChannelImpl.SHUTDOWN_STATUS and empty headers inside
                // start(), so it sees onClose before any message is sent.
                listener.onClose(ChannelImpl.SHUTDOWN_STATUS, new Headers());
                break;
        }
    }
}
