// Stand-in for the Maticoo SDK's relocated OkHttp (not served by any registry): only the members that
// app.game.GameEventHandler (a merged callback of the game) uses.
package maticoo.okhttp3;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;

/** Resolves host names. */
public interface Dns {
    List lookup(String hostname);

    /** The system resolver; an unknown host throws UnknownHostException. */
    static List a(String hostname) {
        if (hostname == null) {
            throw new NullPointerException("hostname == null");
        }
        try {
            return Arrays.asList(InetAddress.getAllByName(hostname));
        } catch (UnknownHostException e) {
            throw Dns.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> T rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
