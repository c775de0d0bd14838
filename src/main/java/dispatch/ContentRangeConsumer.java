/*
 * A consumer that, when invoked with an af_2 value, passes its stored target, name and start and
 * end values to one of two kb0 methods chosen by mode.
 */
package dispatch;

import yads.af_2;
import yads.kb0;
import yads.nf1;
import yads.ye_2;

public final class ContentRangeConsumer implements nf1 {
    public final int mode;
    public final String name;
    /**
     * start and end are stored and passed in that order without checks, so a start greater than
     * end reaches kb0 as it is.
     */
    public final long start;
    public final long end;
    public final ye_2 target;

    public ContentRangeConsumer(ye_2 target, String name, long start, long end, int mode) {
        this.mode = mode;
        this.target = target;
        this.name = name;
        this.start = start;
        this.end = end;
    }

    @Override // yads.nf1
    public final void invoke(Object obj) {
        // Mode 0 calls kb0.b and every other mode calls kb0.a. A non-af_2 argument throws
        // ClassCastException.
        switch (this.mode) {
            case 0:
                kb0.b(this.target, this.name, this.start, this.end, (af_2) obj);
                return;
            default:
                kb0.a(this.target, this.name, this.start, this.end, (af_2) obj);
                return;
        }
    }
}
