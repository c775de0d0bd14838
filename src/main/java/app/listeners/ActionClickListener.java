/*
 * Forwards a view click to one of three methods of a d9_2 object, chosen by kind: 0 calls b, 1
 * calls c, and any other value calls a.
 */
package app.listeners;

import android.view.View;

import com.my.target.d9_2;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final d9_2 target;

    /**
     * The target comes first and the kind second, the reverse of the field order.
     */
    public ActionClickListener(d9_2 adView, int i) {
        this.kind = i;
        this.target = adView;
    }

    @Override
   public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.target.b(view);
                return;
            case 1:
                this.target.c(view);
                return;
            default:
                this.target.a(view);
        }
    }
}
