package rpc;

import java.util.IdentityHashMap;

/**
 * An immutable set of key-value attributes of a call or transport.
 */
public final class Attributes {
    public final IdentityHashMap data;

    public Attributes(IdentityHashMap data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return data.toString();
    }
}
