/*
 * Packs three untyped arguments and a kind so that one Runnable class can defer fourteen different
 * three-argument calls. When run, the kind picks the call and casts each argument to the type that
 * call needs, so the constructor must receive values whose runtime types fit the chosen kind. Some
 * branches call a static method and others call an instance method on the first argument. A wrong
 * type for the kind shows up only at run time, as a ClassCastException.
 */
package app.dispatch7;

import android.content.Context;
import android.os.Handler;

import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.media.S0;
import com.inmobi.media.ec;
import com.inmobi.media.l2_2;
import com.inmobi.media.r2_2;
import com.inmobi.media.v6_2;
import com.inmobi.media.we_2;
import com.inmobi.media.ze_2;
import com.inmobi.unifiedId.InMobiUnifiedIdInterface;
import com.my.target.bb_2;
import com.my.target.common.MyTargetConfig;
import com.my.target.d3_2;
import com.my.target.h6_2;
import com.my.target.i8_2;
import com.my.target.j7_2;
import com.my.target.lb_2;
import com.my.target.m3;
import com.my.target.nativeads.banners.NativeBanner;
import com.my.target.nativeads.banners.NativePromoBanner;
import com.my.target.s7_2;
import com.my.target.z1_2;

import org.json.JSONObject;

public final class MultiArgTask implements Runnable {
   public final int kind;
   /**
    * These fields mean nothing without kind. For kind 1, first is an ec, second is the v6_2 and
    * third is a String. A null passes any cast and reaches the callee unchecked.
    */
   public final Object first;
   public final Object second;
   public final Object third;

   public MultiArgTask(final Object first, final Object second, final Object third, final int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final void run() {
      // Only kinds 0 to 12 are matched explicitly; 13 and any other value, even a negative one,
      // run the z1_2 branch.
      switch(this.kind) {
      case 0:
         r2_2.a((l2_2)this.first, (r2_2)this.second, (Handler)this.third);
         break;
      case 1:
         v6_2.a((ec)this.first, (v6_2)this.second, (String)this.third);
         break;
      case 2:
         we_2.a((S0)this.first, (we_2)this.second, (InMobiAdRequestStatus)this.third);
         break;
      case 3:
         // Third is cast to Error, so for kind 3 it must be a java.lang.Error or null.
         ze_2.b((InMobiUnifiedIdInterface)this.first, (JSONObject)this.second, (Error)this.third);
         break;
      case 4:
         ((bb_2)this.first).a((String)this.second, (Context)this.third);
         break;
      case 5:
         ((d3_2)this.first).c((h6_2)this.second, (Context)this.third);
         break;
      case 6:
         ((i8_2)this.first).a((s7_2)this.second, (Context)this.third);
         break;
      case 7:
         // Kinds 7 and 8 call the same name, j7_2.a, but reach different overloads, selected by
         // casting second to NativeBanner or to NativePromoBanner.
         j7_2.a((String)this.first, (NativeBanner)this.second, (Context)this.third);
         break;
      case 8:
         j7_2.a((String)this.first, (NativePromoBanner)this.second, (Context)this.third);
         break;
      case 9:
         ((com.my.target.l)this.first).a((com.my.target.t_2)this.second, (com.my.target.m_2)this.third);
         break;
      case 10:
         ((com.my.target.l)this.first).b((h6_2)this.second, (Context)this.third);
         break;
      case 11:
         ((lb_2)this.first).a((Context)this.second, (com.my.target.h0_2)this.third);
         break;
      case 12:
         m3.c((m3)this.first, (h6_2)this.second, (Context)this.third);
         break;
      default:
         ((z1_2)this.first).c((MyTargetConfig)this.second, (Context)this.third);
      }
   }
}
