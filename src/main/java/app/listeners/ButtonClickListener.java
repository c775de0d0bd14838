/*
 * Routes a click to one of five methods of an r7_2 owner: kind 0 calls e, 1 calls b, 2 calls c, 3
 * calls a, and any other value calls d.
 */
package app.listeners;

import android.view.View;

import com.my.target.r7_2;

public final class ButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final r7_2 target;

    public ButtonClickListener(r7_2 owner, int i) {
        this.kind = i;
        this.target = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.target.e(view);
               return;
            case 1:
               this.target.b(view);
               return;
            case 2:
               this.target.c(view);
               return;
          case 3:
              this.target.a(view);
              return;
           // Any kind above 3 or below 0 reaches d, so d is the catch-all target.
           default:
              this.target.d(view);
              return;
       }
    }
}
