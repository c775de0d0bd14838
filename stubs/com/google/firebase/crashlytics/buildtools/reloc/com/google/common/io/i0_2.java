// Stand-in for a shrunk HTTP headers builder (OkHttp's Headers.Builder merged under this name), written
// from net.lorralin.frames.FrameHandler: names and values in alternate slots.
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.io;

import java.util.ArrayList;
import java.util.List;

public final class i0_2 {
    public final List<Object> c = new ArrayList<>();
}
