// Stand-in for a Pangle (ByteDance) SDK utility (not served by any registry), written from its callers
// (the fingerprint SDK's table readers): takes one byte into the list and moves past it.
package com.bytedance.sdk.component.utils;

import java.util.List;

public final class a_2 {
    public static int c(byte b, List list, int pos, int step) {
        list.add(b);
        return pos + step;
    }
}
