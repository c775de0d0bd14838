/*
 * Captures an owner, a view or activity, a timestamp, a flag and a Jb, then forwards them in that
 * order to one of two o0_2.a overloads chosen by kind.
 */
package app.dispatch7;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;

import com.inmobi.media.Jb;
import com.inmobi.media.o0_2;

public final class KeyEventTask implements Runnable {
   public final int kind;
   public final o0_2 owner;
   /**
    * This is typed as KeyEvent.Callback because both View and Activity implement it, so one field
    * can hold either.
    */
   public final KeyEvent.Callback callback;
   public final long timestamp;
   public final boolean flag;
   public final Jb handle;

   public KeyEventTask(final o0_2 owner, final KeyEvent.Callback callback, final long timestamp, final boolean flag, final Jb handle, final int kind) {
      this.kind = kind;
      this.owner = owner;
      this.callback = callback;
      this.timestamp = timestamp;
      this.flag = flag;
      this.handle = handle;
   }

   @Override
   public final void run() {
      switch(this.kind) {
      case 0:
         // Kind 0 needs a View here and every other kind needs an Activity; the wrong one throws
         // ClassCastException at run.
         o0_2.a(this.owner, (View)this.callback, this.timestamp, this.flag, this.handle);
         break;
      default:
         o0_2.a(this.owner, (Activity)this.callback, this.timestamp, this.flag, this.handle);
      }
   }
}
