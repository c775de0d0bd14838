/*
 * Runnable that calls b() on its s9_2 target when kind is 0 and a() for every other kind, so one
 * class serves as two different posted tasks.
 */
package app.listeners;

import com.my.target.s9_2;

public final class ActionRunnable implements Runnable {
    public final int kind;
    public final s9_2 target;

    public ActionRunnable(s9_2 owner, int i) {
        this.kind = i;
        this.target = owner;
    }

   @Override
    public final void run() {
        switch (this.kind) {
            case 0:
             this.target.b();
                break;
         default:
             this.target.a();
         }
    }
}
