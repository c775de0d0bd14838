// Stand-in for Google's datatransport CCT backend internals (the library on the class path keeps them
// package-private): only the members that app.callbacks.MultiTypeHandler (a merged callback) uses.
package transport;

import com.google.firebase.encoders.DataEncoder;

/** The backend's settings: the read timeout of a request and the encoder of its body. */
public final class TransportBackend {
    public final int readTimeout;
    public final DataEncoder encoder;

    public TransportBackend(int readTimeout, DataEncoder encoder) {
        this.readTimeout = readTimeout;
        this.encoder = encoder;
    }
}
