/*
 * Pairs an R1 with an AdMetaInfo; kind 0 later passes both to R1.y, and any other kind passes them
 * to R1.z.
 */
package app.dispatch7;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.R1;

public final class R1InfoTask implements Runnable {
   public final int kind;
   public final R1 target;
   public final AdMetaInfo info;

   public R1InfoTask(final R1 target, final AdMetaInfo info, final int kind) {
      this.kind = kind;
      this.target = target;
      this.info = info;
   }

   @Override
   public final void run() {
      switch(this.kind) {
      case 0:
         R1.y(this.target, this.info);
         break;
      default:
         R1.z(this.target, this.info);
      }
   }
}
