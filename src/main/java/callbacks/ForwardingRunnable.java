/*
 * Runnable that replays one captured listener event later. Each run passes the stored event
 * source, info and data to x_2's b method for action 0, a for action 1, and c for any other value.
 */
package callbacks;

import com.maticoo.sdk.video.exo.source.k;
import com.maticoo.sdk.video.exo.source.p_2;
import com.maticoo.sdk.video.exo.source.x_2;
import com.maticoo.sdk.video.exo.source.y_2;

public final class ForwardingRunnable implements Runnable {

   public final int action;
   public final x_2 listener;
   public final y_2 eventSource;
   public final k eventInfo;
   /**
    * Every field is final and set once in the constructor, so each run repeats exactly the same
    * call with the same objects.
    */
   public final p_2 eventData;


   public ForwardingRunnable(x_2 listener, y_2 eventSource, k eventInfo, p_2 eventData, int action) {
      this.action = action;
      this.listener = listener;
      this.eventSource = eventSource;
      this.eventInfo = eventInfo;
      this.eventData = eventData;
   }

   @Override
   public final void run() {
      switch(this.action) {
      case 0: {
         k info = this.eventInfo;
         p_2 data = this.eventData;
         this.listener.b(this.eventSource, info, data);
         return;
      }
      case 1: {
         k info = this.eventInfo;
         p_2 data = this.eventData;
         this.listener.a(this.eventSource, info, data);
         return;
      }
      default: {
         k info = this.eventInfo;
         p_2 data = this.eventData;
         this.listener.c(this.eventSource, info, data);
      }
      }
   }
}
