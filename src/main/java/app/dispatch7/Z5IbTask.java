/*
 * Pairs a z5_2 with an Ib, then hands both to s_2.b for kind 0 or to s_2.d for any other kind.
 */
package app.dispatch7;

import com.inmobi.media.Ib;
import com.inmobi.media.z5_2;

public final class Z5IbTask implements Runnable {
   public final int kind;
   public final z5_2 target;
   public final Ib extra;

   public Z5IbTask(final z5_2 target, final Ib extra, final int kind) {
      this.kind = kind;
      this.target = target;
      this.extra = extra;
   }

   @Override
   public final void run() {
      switch(this.kind) {
      case 0:
         // ServiceTask calls s_2 with no arguments; here the two-argument forms receive the stored
         // target and extra.
         com.inmobi.media.s_2.b(this.target, this.extra);
         break;
      default:
         com.inmobi.media.s_2.d(this.target, this.extra);
      }
   }
}
