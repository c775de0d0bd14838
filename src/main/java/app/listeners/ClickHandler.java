/*
 * Click listener that forwards the clicked view to a c1_2 owner, calling a for kind 0 and b for
 * any other kind.
 */
package app.listeners;

import android.view.View;

import com.my.target.c1_2;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final c1_2 target;

    /**
     * The owner comes first and the kind second.
     */
    public ClickHandler(c1_2 owner, int i) {
        this.kind = i;
        this.target = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
               this.target.a(view);
                break;
            default:
                this.target.b(view);
                break;
        }
    }
}
