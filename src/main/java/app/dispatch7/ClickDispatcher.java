/*
 * Click listener that forwards each click, with the clicked view, to one of five receivers chosen
 * by the kind fixed at construction.
 */
package app.dispatch7;

import android.view.View;

import com.inmobi.media.e9_2;
import com.my.target.l9_2;
import com.my.target.x8_2;
import com.my.target.x_2;

public final class ClickDispatcher implements View.OnClickListener {
   public final int kind;
   /**
    * The type must match kind: e9_2 for 0, d for 1, l9_2 for 2, x_2 for 3, and x8_2 for any other
    * value. A mismatch throws ClassCastException only when a click arrives.
    */
   public final Object target;

   public ClickDispatcher(final Object target, final int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onClick(final View view) {
      switch(this.kind) {
      case 0:
         e9_2.a((e9_2)this.target, view);
         break;
      case 1:
         ((com.my.target.d)this.target).a(view);
         break;
      case 2:
         ((l9_2)this.target).a(view);
         break;
      case 3:
         ((x_2)this.target).a(view);
         break;
      default:
         ((x8_2)this.target).a(view);
      }
   }
}
