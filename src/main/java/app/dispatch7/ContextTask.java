/*
 * Holds four collaborators and, when run, passes them all in the same order to kc_2.a for kind 0
 * or to kc_2.b for any other kind.
 */
package app.dispatch7;

import com.inmobi.media.Cc;
import com.inmobi.media.ec;
import com.inmobi.media.kc_2;
import com.inmobi.media.lc_2;
import com.inmobi.media.tf;

public final class ContextTask implements Runnable {
   public final int kind;
   public final tf source;
   public final Cc filter;
   public final lc_2 handler;
   public final ec owner;

   /**
    * Kind is the last parameter. The other arguments are stored as given, with no null checks, so
    * a null reaches kc_2 unchanged.
    */
   public ContextTask(final tf source, final Cc filter, final lc_2 handler, final ec owner, final int kind) {
      this.kind = kind;
      this.source = source;
      this.filter = filter;
      this.handler = handler;
      this.owner = owner;
   }

   @Override
   public final void run() {
      switch(this.kind) {
      case 0:
         kc_2.a(this.source, this.filter, this.handler, this.owner);
         break;
      default:
         kc_2.b(this.source, this.filter, this.handler, this.owner);
      }
   }
}
