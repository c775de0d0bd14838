/*
 * One class implements many single-callback interfaces, so one object type can stand in for any of
 * them. Each method casts target to the type that its callback needs. Only a() and a(boolean) read
 * kind. Every other method ignores kind and assumes target already has the matching type. A
 * mismatched kind or target fails with ClassCastException when the callback fires, not when the
 * object is built.
 */
package app.listeners;

import android.content.Context;
import android.view.View;

import com.maticoo.sdk.video.exo.offline.o_2;
import com.maticoo.sdk.video.exo.upstream.cache.n;
import com.my.target.a1_2;
import com.my.target.a3_2;
import com.my.target.b1_2;
import com.my.target.bc;
import com.my.target.c8_2;
import com.my.target.common.MyTargetActivity;
import com.my.target.d8_2;
import com.my.target.d9_2;
import com.my.target.dc_2;
import com.my.target.e3_2;
import com.my.target.f1_2;
import com.my.target.f5_2;
import com.my.target.g5_2;
import com.my.target.gc_2;
import com.my.target.j0_2;
import com.my.target.j3_2;
import com.my.target.l;
import com.my.target.l1;
import com.my.target.m8_2;
import com.my.target.q6_2;
import com.my.target.q8_2;
import com.my.target.ra;
import com.my.target.s6_2;
import com.my.target.t_2;
import com.my.target.u7_2;
import com.my.target.ua;
import com.my.target.x0_2;
import com.my.target.x_2;
import com.my.target.y5_2;
import com.my.target.y8;

// Routes each callback to the wrapped target; kind selects the call for shared signatures.
public final class ListenerDispatcher implements a1_2.a_2, dc_2.a_2, l1, a3_2.b_2, m8_2, gc_2.d, f5_2.b_2, com.my.target.d.a_2, j0_2.e.a_2, q8_2.a_2, f1_2.a_2, l.b_2, s6_2.b_2.a_2, x_2.a_2, x0_2.a_2, com.maticoo.sdk.video.exo.scheduler.d, n {
    public final int kind;
    public final Object target;

    public ListenerDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

   /**
    * Kinds 0, 5, 7, 9, 10, 13 and 14 are handled by name. Every other kind, for example 1 or 8,
    * falls to the static y8.a, so target must then be a y8.
    */
   @Override
   public void a() {
        switch (this.kind) {
            case 0:
                ((b1_2) this.target).a();
                return;
            case 5:
                ((MyTargetActivity) this.target).finish();
                return;
            case 7:
                ((f5_2) this.target).a();
                return;
            case 9:
                ((j0_2) this.target).g();
                return;
            case 10:
                ((j3_2) this.target).h();
                return;
            case 13:
                // Kind 13 goes through a static method of s6_2, with the target passed in as its
                // argument.
                s6_2.g((s6_2) this.target);
                return;
            case 14:
                ((u7_2) this.target).b();
                return;
            default:
                y8.a((y8) this.target);
                return;
        }
    }

  /**
   * Ignores kind; target must be a q6_2.e, and the call maps to its e().
   */
  @Override
   public void b() {
        ((q6_2.e) this.target).e();
    }

    @Override
    public void a(long value1, long value2, long value3) {
        ((o_2) this.target).a(value1, value2, value3);
    }

    @Override
   public void a(Context context) {
        ((g5_2) this.target).a(context);
    }

    @Override
   public void a(View view, int i) {
        ((d9_2) this.target).a(view, i);
    }

    @Override
   public void a(com.maticoo.sdk.video.exo.scheduler.f fVar, int i) {
        ((com.maticoo.sdk.video.exo.offline.j) this.target).a(fVar, i);
    }

    /**
     * Source is narrowed from t_2 to ua before forwarding, so this works only when the caller
     * passes a ua.
     */
    @Override
   public void a(t_2 source, com.my.target.m_2 result) {
        ((ra) this.target).a((ua) source, result);
    }

    /**
     * The argument arrives as Object and is cast to y5_2 for c8_2.a, so any other type throws
     * here.
     */
    @Override
    public void a_6(Object obj) {
        ((c8_2) this.target).a((y5_2) obj);
    }

    /**
     * Kinds 1 and 3 have their own targets. Every other kind, such as 2 or 4, expects an e3_2.
     */
    @Override
    public void a(boolean z) {
       switch (this.kind) {
            case 1:
                ((bc) this.target).a(z);
                return;
            case 3:
                ((d8_2) this.target).a(z);
                return;
            default:
                ((e3_2) this.target).a(z);
                return;
        }
    }
}
