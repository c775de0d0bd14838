/*
 * Defers a call to one of two static v6_2 methods, passing the captured ec source, boolean flag,
 * v6_2 owner and name in that order.
 */
package app.dispatch7;

import com.inmobi.media.ec;
import com.inmobi.media.v6_2;

public final class FlaggedCallRunnable implements Runnable {
    public final int selector;
    public final ec source;
    public final boolean flag;
    public final v6_2 owner;
    public final String name;

    public FlaggedCallRunnable(ec source, boolean flag, v6_2 owner, String name, int selector) {
        this.selector = selector;
        this.source = source;
        this.flag = flag;
        this.owner = owner;
        this.name = name;
    }

    @Override
    public final void run() {
        // Selector 0 calls v6_2.b and every other value calls v6_2.a; all fields are final, so
        // each run repeats the same call.
        switch (selector) {
            case 0: {
                v6_2 owner = this.owner;
                String name = this.name;
                v6_2.b(source, flag, owner, name);
                return;
            }
            default: {
                v6_2 owner = this.owner;
                String name = this.name;
                v6_2.a(source, flag, owner, name);
                return;
            }
        }
    }
}
