/*
 * Pairs an E1 with an AdMetaInfo so that a later run can hand both to a static E1 method.
 */
package app.dispatch7;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.E1;

public final class InfoTask implements Runnable {
   public final int kind;
   public final E1 holder;
   public final AdMetaInfo info;

   public InfoTask(final E1 holder, final AdMetaInfo info, final int kind) {
      this.kind = kind;
      this.holder = holder;
      this.info = info;
   }

   @Override
   public final void run() {
      // Kind 0 calls E1.b and every other value calls E1.a; both receive the holder first, then
      // the info.
      switch(this.kind) {
      case 0:
         E1.b(this.holder, this.info);
         break;
      default:
         E1.a(this.holder, this.info);
      }
   }
}
