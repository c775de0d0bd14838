/*
 * Pairs an o6_2 with an AdMetaInfo, then passes both to o6_2.y for kind 0 or to o6_2.x for any
 * other kind.
 */
package app.dispatch7;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.o6_2;

public final class O6InfoTask implements Runnable {
   public final int kind;
   public final o6_2 target;
   public final AdMetaInfo info;

   public O6InfoTask(final o6_2 target, final AdMetaInfo info, final int kind) {
      this.kind = kind;
      this.target = target;
      this.info = info;
   }

   @Override
   public final void run() {
      switch(this.kind) {
      case 0:
         o6_2.y(this.target, this.info);
         break;
      default:
         o6_2.x(this.target, this.info);
      }
   }
}
