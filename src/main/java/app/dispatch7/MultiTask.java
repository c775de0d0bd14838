/*
 * Defers one of thirty two-argument calls from one Runnable class, with the kind choosing the call
 * when run. Both arguments are stored as Object and cast to the types the chosen call expects, so
 * callers must pair each kind with matching values. Every branch except the last is a static call.
 * The last branch finishes a scheduled job instead.
 */
package app.dispatch7;

import android.app.Activity;
import android.app.ApplicationExitInfo;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.net.Uri;
import android.view.WindowInsets;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.D1;
import com.inmobi.media.F0;
import com.inmobi.media.F6;
import com.inmobi.media.J6;
import com.inmobi.media.Ma;
import com.inmobi.media.S0;
import com.inmobi.media.U3;
import com.inmobi.media.Xe;
import com.inmobi.media.Yd;
import com.inmobi.media.c1_2;
import com.inmobi.media.c8_2;
import com.inmobi.media.c9_2;
import com.inmobi.media.ec;
import com.inmobi.media.f7;
import com.inmobi.media.j1;
import com.inmobi.media.k;
import com.inmobi.media.l2_2;
import com.inmobi.media.l9_2;
import com.inmobi.media.m6_2;
import com.inmobi.media.nb;
import com.inmobi.media.ob_2;
import com.inmobi.media.q8_2;
import com.inmobi.media.se_2;
import com.inmobi.media.t1_2;
import com.inmobi.media.we_2;
import com.inmobi.media.x2_2;
import com.inmobi.media.xc_2;
import com.inmobi.media.yc_2;
import com.inmobi.media.z5_2;
import com.inmobi.media.z6_2;
import com.inmobi.media.za;
import com.unity3d.services.store.core.api.Store;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

public final class MultiTask implements Runnable {
   public final int kind;
   public final Object first;
   public final Object second;

   /**
    * Unlike the other task classes here, this constructor takes kind first, before the two
    * arguments, so its argument order is easy to mix up.
    */
   public MultiTask(final int kind, final Object first, final Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final void run() {
      // Kinds 0 to 28 are matched one by one; any other value, such as 29 or -1, takes the
      // job-finishing branch.
      switch(this.kind) {
      case 0:
         J6.a((LinkedHashMap)this.first, (F6)this.second);
         break;
      case 1:
         Ma.a((Ma)this.first, (za)this.second);
         break;
      case 2:
         // Kinds 2 and 3 reach different S0.a overloads through the cast of second, to Yd or to
         // JSONObject. Kind 4 swaps the order, taking the Context first and the S0 second.
         S0.a((S0)this.first, (Yd)this.second);
         break;
      case 3:
         S0.a((S0)this.first, (JSONObject)this.second);
         break;
      case 4:
         S0.a((Context)this.first, (S0)this.second);
         break;
      case 5:
         // Kinds 5 to 7 all pass a Context second but differ in the type of the first argument:
         // Integer, WindowInsets or Map.
         U3.a((Integer)this.first, (Context)this.second);
         break;
      case 6:
         U3.b((WindowInsets)this.first, (Context)this.second);
         break;
      case 7:
         U3.a((Map)this.first, (Context)this.second);
         break;
      case 8:
         c1_2.a((c1_2)this.first, (ApplicationExitInfo)this.second);
         break;
      case 9:
         c8_2.a((c8_2)this.first, (Xe)this.second);
         break;
      case 10:
         ec.b((ec)this.first, (String)this.second);
         break;
      case 11:
         f7.a((f7)this.first, (Context)this.second);
         break;
      case 12:
         j1.a((Context)this.first, (j1)this.second);
         break;
      case 13:
         l9_2.a((l9_2)this.first, (Uri)this.second);
         break;
      case 14:
         m6_2.a((m6_2)this.first, (F0)this.second);
         break;
      case 15:
         ob_2.a((xj.l)this.first, (nb)this.second);
         break;
      case 16:
         // Kinds 16 and 17 pass one argument on as a plain Object with no cast, so any type is
         // accepted in that position.
         q8_2.a(this.first, (q8_2)this.second);
         break;
      case 17:
         se_2.a((se_2)this.first, this.second);
         break;
      case 18:
         t1_2.b((k)this.first, (String)this.second);
         break;
      case 19:
         // Kinds 19 to 23 share a we_2 as first and pick a we_2.a overload by the type of second:
         // Yd, AdMetaInfo, D1, byte[] or String.
         we_2.a((we_2)this.first, (Yd)this.second);
         break;
      case 20:
         we_2.a((we_2)this.first, (AdMetaInfo)this.second);
         break;
      case 21:
         we_2.a((we_2)this.first, (D1)this.second);
         break;
      case 22:
         we_2.a((we_2)this.first, (byte[])this.second);
         break;
      case 23:
         we_2.a((we_2)this.first, (String)this.second);
         break;
      case 24:
         x2_2.a((l2_2)this.first, (z5_2)this.second);
         break;
      case 25:
         xc_2.a((xc_2)this.first, (yc_2)this.second);
         break;
      case 26:
         z6_2.a((z6_2)this.first, (c9_2)this.second);
         break;
      case 27:
         Store.a((Integer)this.first, (String)this.second);
         break;
      case 28:
         com.yandex.mobile.ads.mediation.mintegral.k.a((com.yandex.mobile.ads.mediation.mintegral.k)this.first, (Activity)this.second);
         break;
      default:
         // The cast checks that first is a JobInfoSchedulerService. Passing false to jobFinished
         // tells the system the job is done and need not be rescheduled.
         JobService service = (JobInfoSchedulerService)this.first;
         JobParameters parameters = (JobParameters)this.second;
         int serviceValue = JobInfoSchedulerService.b;
         service.jobFinished(parameters, false);
      }
   }
}
