/*
 * Runs one of nine argument-free actions chosen by the kind passed at construction, mostly static
 * calls. The kind is the only state.
 */
package app.dispatch7;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;
import com.inmobi.media.oe_2;
import com.inmobi.media.te;
import com.inmobi.media.x2_2;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.unifiedId.InMobiUnifiedIdService;
import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.util.ReferrerCatcher;

public final class ServiceTask implements Runnable {
   public final int kind;

   public ServiceTask(final int kind) {
      this.kind = kind;
   }

   @Override
   public final void run() {
      switch(this.kind) {
      case 0:
         oe_2.b();
         break;
      case 1:
         // Kinds 1 and 2 call two different methods, e and d, of the same s_2 class.
         com.inmobi.media.s_2.e();
         break;
      case 2:
         com.inmobi.media.s_2.d();
         break;
      case 3:
         te.f();
         break;
      case 4:
         x2_2.a();
         break;
      case 5:
         int alarmValue = AlarmManagerSchedulerBroadcastReceiver.a;
         break;
      case 6:
         InMobiSdk.b();
         break;
      case 7:
         // Kind 7 logs one event through Game.logEvent with fixed arguments, so the call does not
         // depend on any state in this task.
         String referrer = ReferrerCatcher.referrer;
         Game.logEvent(1, "Invite", "referrence_install", "");
         break;
      default:
         // Any kind from 8 up, and any negative kind, calls InMobiUnifiedIdService.a.
         InMobiUnifiedIdService.a();
      }
   }
}
