/*
 * Cancels an in-flight request by acting on one of two target types chosen by tag. Tag 0 casts the
 * target to ClientConnectionRequest and aborts the pending request; any other tag casts it to
 * ConnectionReleaseTrigger and aborts the connection. If tag and target do not match, the cast
 * throws ClassCastException.
 */
package app.net.request;

import org.apache.http.concurrent.Cancellable;
import org.apache.http.conn.ClientConnectionRequest;
import org.apache.http.conn.ConnectionReleaseTrigger;

import java.io.IOException;

public final class RequestAbortHandle implements Cancellable {
    public final Object target;
    public final int tag;

    public RequestAbortHandle(Object target, int tag) {
        this.tag = tag;
        this.target = target;
    }

    @Override // com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.concurrent.Cancellable
    public final boolean cancel() {
        switch (this.tag) {
            case 0:
                ((ClientConnectionRequest) this.target).abortRequest();
                return true;
            default:
                try {
                    ((ConnectionReleaseTrigger) this.target).abortConnection();
                    return true;
                } catch (IOException unused) {
                    return false;
                }
        }
    }
}
