/*
 * Pairs an Android context with a tag taken from this class's simple name, a level starting at 1
 * and a settable message.
 */
package app.ads2;

import android.content.Context;

public final class ClassLogger {
   public String message;
   public final Context context;
   public final String tag;
   public int level;

   public ClassLogger(Context context) {
      this.context = context;
      this.tag = ClassLogger.class.getSimpleName();
      this.level = 1;
   }
}
