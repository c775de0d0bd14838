/*
 * Boolean callback that forwards the flag to its r7_2 owner, calling c(z) for kind 0 and b(z) for
 * any other kind.
 */
package app.listeners;

import com.my.target.a3_2;
import com.my.target.r7_2;

public final class ToggleListener implements a3_2.b_2 {
    public final int kind;
    public final r7_2 target;

    public ToggleListener(r7_2 owner, int i) {
       this.kind = i;
       this.target = owner;
    }

    @Override
  public final void a(boolean z) {
       switch (this.kind) {
          case 0:
              this.target.c(z);
            break;
         default:
             this.target.b(z);
               break;
        }
   }
}
