/*
 * A click listener that forwards each click, with the stored item and the clicked view, to one of
 * two static nr1 methods chosen by mode.
 */
package dispatch;

import android.view.View;

import yads.nr1;
import yads.y90;

public final class ClickDispatcher implements View.OnClickListener {
    public final y90 item;
    public final int mode;
    public final nr1 presenter;

    public ClickDispatcher(nr1 presenter, y90 item, int mode) {
        this.mode = mode;
        this.presenter = presenter;
        this.item = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Mode 0 calls nr1.a; any other value, including negatives, calls nr1.b with the same
        // three values.
        switch (this.mode) {
            case 0:
                nr1.a(this.presenter, this.item, view);
                return;
            default:
                nr1.b(this.presenter, this.item, view);
                return;
        }
    }
}
