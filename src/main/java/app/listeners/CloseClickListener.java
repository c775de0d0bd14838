/*
 * Click listener that passes its d8_2 owner and the clicked view to one of d8_2's static methods:
 * a for kind 0, b for any other kind.
 */
package app.listeners;

import android.view.View;

import com.my.target.d8_2;

public final class CloseClickListener implements View.OnClickListener {
    public final int kind;
   public final d8_2 target;

    public CloseClickListener(d8_2 owner, int i) {
        this.kind = i;
        this.target = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                // Because the call is static, the owner has to be passed explicitly as the first
                // argument.
                d8_2.a(this.target, view);
                break;
            }
            default: {
                d8_2.b(this.target, view);
                break;
            }
        }
    }
}
