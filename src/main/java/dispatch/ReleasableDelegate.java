/*
 * Implements et by passing its j41 delegate to z70.a each time a is called.
 */
package dispatch;

import yads.et;
import yads.j41;
import yads.z70;

public final class ReleasableDelegate implements et {
    public final j41 delegate;

    public ReleasableDelegate(j41 delegate) {
        this.delegate = delegate;
    }

    public final void a() {
        z70.a(this.delegate);
    }
}
