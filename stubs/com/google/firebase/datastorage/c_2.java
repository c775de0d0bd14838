// Stand-in for a shrunk coroutine block of the ru.fp SDK (not served by any registry), written from
// net.lorralin.frames.FrameHandler.dispatchDelayed: the dispatched block does nothing and yields null.
package com.google.firebase.datastorage;

import kotlin.jvm.functions.Function2;

public final class c_2 implements Function2<Object, Object, Object> {
    public c_2(Object target, Object session, Object continuation, int kind) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return null;
    }
}
