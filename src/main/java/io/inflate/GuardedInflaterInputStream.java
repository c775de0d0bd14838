/*
 * Inflating stream whose close ends the Inflater and closes the source once; later close calls
 * return at once.
 */
package io.inflate;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

public final class GuardedInflaterInputStream extends InflaterInputStream {
    public boolean closed = false;

    public GuardedInflaterInputStream(InputStream in, Inflater inf) {
        super(in, inf);
    }

    @Override
    public final void close() throws IOException {
        if (closed)
            return;
        // Setting the flag first stops repeat calls from ending the inflater again.
        closed = true;
        inf.end();
        super.close();
    }
}
