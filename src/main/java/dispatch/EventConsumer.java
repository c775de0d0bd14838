/*
 * A consumer that casts each incoming object to ne2 and hands it, with the stored de2 target, to
 * one of nine static ao0 methods selected by mode.
 */
package dispatch;

import yads.ao0;
import yads.de2;
import yads.ne2;
import yads.nf1;

public final class EventConsumer implements nf1 {
    public final int mode;
    public final de2 target;

    public EventConsumer(de2 target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // yads.nf1
    public final void invoke(Object obj) {
        // Modes 0 to 6 map in order to ao0.c through ao0.i, mode 7 maps to ao0.a, and any other
        // mode maps to ao0.b. For example, mode 3 calls ao0.f.
        switch (this.mode) {
            case 0:
                ao0.c(this.target, (ne2) obj);
                return;
            case 1:
                ao0.d(this.target, (ne2) obj);
                return;
            case 2:
                ao0.e(this.target, (ne2) obj);
                return;
            case 3:
                ao0.f(this.target, (ne2) obj);
                return;
            case 4:
                ao0.g(this.target, (ne2) obj);
                return;
            case 5:
                ao0.h(this.target, (ne2) obj);
                return;
            case 6:
                ao0.i(this.target, (ne2) obj);
                return;
            case 7:
                ao0.a(this.target, (ne2) obj);
                return;
            default:
                ao0.b(this.target, (ne2) obj);
                return;
        }
    }
}
