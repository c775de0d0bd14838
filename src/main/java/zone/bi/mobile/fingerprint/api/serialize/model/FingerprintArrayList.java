/*
 * ArrayList subtype for fingerprint serialization models, exposing only the default and
 * initial-capacity constructors.
 */
package zone.bi.mobile.fingerprint.api.serialize.model;

import java.util.ArrayList;

/**
 * 指纹ArrayList信息
 *
 */
public final class FingerprintArrayList extends ArrayList {

    public FingerprintArrayList() {
        super();
    }

    public FingerprintArrayList(int initialCapacity) {
        super(initialCapacity);
    }
}
