/*
 * Implements v_2's two-argument callback by passing the source and timeline on to target. Action 0
 * treats target as W and adds a null first argument; any other value treats it as r0_2.
 */
package callbacks;

import com.maticoo.sdk.video.exo.U0;
import com.maticoo.sdk.video.exo.r0_2;
import com.maticoo.sdk.video.exo.source.W;
import com.maticoo.sdk.video.exo.source.a_2;
import com.maticoo.sdk.video.exo.source.v_2;

public final class ForwardingCallback implements v_2 {

   public final int action;
   /**
    * Its runtime type must match action, or the cast in a throws ClassCastException.
    */
   public final Object target;


   public ForwardingCallback(Object target, int action) {
      this.action = action;
      this.target = target;
   }

   @Override
   public final void a(a_2 source, U0 timeline) {
      switch(this.action) {
      case 0:
         ((W)this.target).a(null, source, timeline);
         return;
      default:
         ((r0_2)this.target).a(source, timeline);
      }
   }
}
