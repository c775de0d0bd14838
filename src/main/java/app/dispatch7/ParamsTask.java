/*
 * Stores a string, a boolean, a z5_2 and a Z1, then forwards them unchanged and in that order to
 * x2_2.a for kind 0 or x2_2.b otherwise.
 */
package app.dispatch7;

import com.inmobi.media.Z1;
import com.inmobi.media.x2_2;
import com.inmobi.media.z5_2;

public final class ParamsTask implements Runnable {
   public final int kind;
   public final String text;
   public final boolean flag;
   public final z5_2 config;
   public final Z1 listener;

   /**
    * Kind comes last. Because the four values are final fields, repeated runs pass the same
    * arguments each time.
    */
   public ParamsTask(final String text, final boolean flag, final z5_2 config, final Z1 listener, final int kind) {
      this.kind = kind;
      this.text = text;
      this.flag = flag;
      this.config = config;
      this.listener = listener;
   }

   @Override
   public final void run() {
      switch(this.kind) {
      case 0:
         x2_2.a(this.text, this.flag, this.config, this.listener);
         break;
      default:
         x2_2.b(this.text, this.flag, this.config, this.listener);
      }
   }
}
