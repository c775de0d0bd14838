/*
 * A consumer that passes its stored target and label, with each value cast to af_2, to kb0.a or
 * kb0.b.
 */
package dispatch;

import yads.af_2;
import yads.kb0;
import yads.nf1;
import yads.ye_2;

public final class LabelConsumer implements nf1 {
    public final String label;
    public final int mode;
    public final ye_2 target;

    public LabelConsumer(ye_2 target, String label, int mode) {
        this.mode = mode;
        this.target = target;
        this.label = label;
    }

    @Override // yads.nf1
    public final void invoke(Object obj) {
        // Mode 0 selects kb0.a; any other value selects kb0.b.
        switch (this.mode) {
            case 0:
                kb0.a(this.target, this.label, (af_2) obj);
                return;
            default:
                kb0.b(this.target, this.label, (af_2) obj);
                return;
        }
    }
}
