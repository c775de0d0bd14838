// Stand-in for the Pangle ad SDK internals (not served by any registry): only the members that
// app.support.AppUtils uses.
package com.bytedance.sdk.component.adexpress.dynamic.Cb;

/** A node of a dynamic ad layout; it has a value that can be compared. */
public class TH {
    public final Value value = new Value();

    public Value SL() {
        return value;
    }

    /** The node's value. */
    public static class Value {
        public String text;

        public String rHy() {
            return text;
        }
    }
}
