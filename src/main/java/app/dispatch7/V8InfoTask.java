/*
 * Pairs a V8 with an AdMetaInfo; kind 0 later passes both to V8.x, and any other kind passes them
 * to V8.C, with a capital C.
 */
package app.dispatch7;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.V8;

public final class V8InfoTask implements Runnable {
   public final int kind;
   public final V8 target;
   public final AdMetaInfo info;

   public V8InfoTask(final V8 target, final AdMetaInfo info, final int kind) {
      this.kind = kind;
      this.target = target;
      this.info = info;
   }

   @Override
   public final void run() {
      switch(this.kind) {
      case 0:
         V8.x(this.target, this.info);
         break;
      default:
         V8.C(this.target, this.info);
      }
   }
}
