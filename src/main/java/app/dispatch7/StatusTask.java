/*
 * Holds a we_2 and a request status; when run, kind 0 passes both to we_2.a and every other kind
 * passes them to we_2.b.
 */
package app.dispatch7;

import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.media.we_2;

public final class StatusTask implements Runnable {
   public final int kind;
   public final we_2 target;
   public final InMobiAdRequestStatus status;

   public StatusTask(final we_2 target, final InMobiAdRequestStatus status, final int kind) {
      this.kind = kind;
      this.target = target;
      this.status = status;
   }

   @Override
   public final void run() {
      switch(this.kind) {
      case 0:
         we_2.a(this.target, this.status);
         break;
      default:
         we_2.b(this.target, this.status);
      }
   }
}
