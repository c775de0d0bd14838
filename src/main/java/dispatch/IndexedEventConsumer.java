/*
 * A consumer that passes its de2 target and index, with each value cast to ne2, to ao0.a or ao0.b.
 */
package dispatch;

import yads.ao0;
import yads.de2;
import yads.ne2;
import yads.nf1;

public final class IndexedEventConsumer implements nf1 {
    public final int index;
    public final int mode;
    public final de2 target;

    public IndexedEventConsumer(de2 target, int index, int mode) {
        this.mode = mode;
        this.target = target;
        this.index = index;
    }

    @Override // yads.nf1
    public final void invoke(Object obj) {
        // Mode 0 selects ao0.a; every other mode, including negatives, selects ao0.b.
        switch (this.mode) {
            case 0:
                ao0.a(this.target, this.index, (ne2) obj);
                return;
            default:
                ao0.b(this.target, this.index, (ne2) obj);
                return;
        }
    }
}
