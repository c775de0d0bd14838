// Stand-in for the socket writer of an SDK bundled in the app (renamed by its obfuscation; not
// served by any registry under this name): the members app.cyviza.tasks.DispatchTask uses.
package net.lorralin.frames;

import java.net.Socket;

import okio.Buffer;
import okio.Sink;

public class SocketWriter {
    public final Transport transport;
    public final Buffer buffer = new Buffer();
    public Sink sink;
    public Socket socket;

    public SocketWriter(Transport transport) {
        this.transport = transport;
    }
}
