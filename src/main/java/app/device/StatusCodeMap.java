/*
 * The static initializer decodes empty arrays with ByteDecoder3, puts the results into a HashMap
 * under keys 0 to 3, and wraps that map with Collections.unmodifiableMap.
 */
package app.device;

import java.util.Collections;
import java.util.HashMap;

public final class StatusCodeMap {

    static {
        ByteDecoder3.decode(new byte[]{});
        HashMap hashMap = new HashMap<>(4);
        hashMap.put(0, ByteDecoder3.decode(new byte[]{}));
        hashMap.put(1, ByteDecoder3.decode(new byte[]{}));
        hashMap.put(2, ByteDecoder3.decode(new byte[]{}));
        hashMap.put(3, ByteDecoder3.decode(new byte[]{}));
        Collections.unmodifiableMap(hashMap);
    }
}
