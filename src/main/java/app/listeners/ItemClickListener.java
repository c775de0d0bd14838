/*
 * Click listener bound to one w4 owner and one l4_2 item. On click it calls a(item, view) for kind
 * 0 or b(item, view) otherwise, so the item chosen at construction goes along with every click.
 */
package app.listeners;

import android.view.View;

import com.my.target.l4_2;
import com.my.target.w4;

public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
   public final w4 target;
    public final l4_2 item;

    public ItemClickListener(w4 owner, l4_2 item, int i) {
        this.kind = i;
       this.target = owner;
        this.item = item;
    }

   @Override
    public final void onClick(View view) {
       switch (this.kind) {
            case 0:
                this.target.a(this.item, view);
               break;
            default:
                this.target.b(this.item, view);
         }
    }
}
