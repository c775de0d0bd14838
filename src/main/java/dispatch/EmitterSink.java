/*
 * Adapts dc0 to the n82 interface by handing each int value straight to its b method.
 */
package dispatch;

import yads.dc0;
import yads.n82;

public final class EmitterSink implements n82 {
    public final dc0 sink;

    public EmitterSink(dc0 sink) {
        this.sink = sink;
    }

    public final void a(int value) {
        this.sink.b(value);
    }
}
