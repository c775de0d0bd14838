/*
 * Runs one of thirty calls chosen by an integer kind, using a subject and an argument captured
 * when the object is built. The constructor stores the three values unchanged. run then casts the
 * subject and the argument to the types the chosen case expects and makes one static or instance
 * call. Kinds 0 through 28 are matched explicitly, and every other kind value falls to the default
 * branch. A subject or argument of the wrong type for its kind is not caught at construction; it
 * throws ClassCastException only when run executes.
 */
package dispatch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import callbacks.Action;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.media.D9;
import com.inmobi.media.E1;
import com.inmobi.media.E6;
import com.inmobi.media.H7;
import com.inmobi.media.Hd;
import com.inmobi.media.Ia;
import com.inmobi.media.J0;
import com.inmobi.media.Q8;
import com.inmobi.media.S0;
import com.inmobi.media.T8;
import com.inmobi.media.d2_2;
import com.inmobi.media.f2;
import com.inmobi.media.p8_2;

import yads.bg;
import yads.cf2;
import yads.dj3;
import yads.e02;
import yads.er2;
import yads.fk2;
import yads.g9;
import yads.ho0;
import yads.io_2;
import yads.j5_2;
import yads.kd1;
import yads.l4_2;
import yads.n7_2;
import yads.n82;
import yads.p82;
import yads.pj3;
import yads.qq2;
import yads.so_2;
import yads.tk2;
import yads.uk2;
import yads.ve_2;
import yads.vk2;
import yads.wk2;
import yads.ww2;
import yads.xz1;

public final class ActionRunnable implements Runnable {
    /**
     * Passed as the second value to the selected call; its expected type depends on kind.
     */
    public final Object argument;
    /**
     * Selects the branch in run. Values outside 0 to 28, including negatives, take the default
     * branch.
     */
    public final int kind;
    /**
     * The receiver, or the first parameter, of the selected call.
     */
    public final Object subject;

    public ActionRunnable(int kind, Object subject, Object argument) {
        this.kind = kind;
        this.subject = subject;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Each branch returns right after its single call, so one run makes exactly one call.
        switch (this.kind) {
            // Kinds 0 to 2 call instance methods on the same dj3 subject, with the argument cast
            // to an Exception, a pj3 or a String.
            case 0:
                ((dj3) this.subject).a((Exception) this.argument);
                return;
            case 1:
                ((dj3) this.subject).a((pj3) this.argument);
                return;
            case 2:
                ((dj3) this.subject).b((String) this.argument);
                return;
            case 3:
                e02.a((e02) this.subject, (View) this.argument);
                return;
            case 4:
                er2.a((er2) this.subject, (Activity) this.argument);
                return;
            case 5:
                ((fk2) this.subject).b((ww2) this.argument);
                return;
            case 6:
                ((ho0) this.subject).b((cf2) this.argument);
                return;
            case 7:
                io_2.a((io_2) this.subject, (g9) this.argument);
                return;
            case 8:
                kd1.a((kd1) this.subject, (Activity) this.argument);
                return;
            case 9:
                ((p82) this.subject).a((n82) this.argument);
                return;
            case 10:
                so_2.a((so_2) this.subject, (g9) this.argument);
                return;
            case 11:
                // Kinds 11 and 12 both call tk2.a, and the argument's cast, kd1 or l4_2, picks the
                // overload. Kinds 18 and 19 do the same for wk2.a.
                tk2.a((tk2) this.subject, (kd1) this.argument);
                return;
            case 12:
                tk2.a((tk2) this.subject, (l4_2) this.argument);
                return;
            case 13:
                uk2.a((uk2) this.subject, (j5_2) this.argument);
                return;
            case 14:
                // Here the roles swap: the subject is cast to n7_2 and the argument to the owning
                // class uk2. Kinds 17, 20, 23 and 26 likewise pass a subject that is not of the
                // class whose method is called.
                uk2.a((n7_2) this.subject, (uk2) this.argument);
                return;
            case 15:
                ve_2.a((ve_2) this.subject, (bg) this.argument);
                return;
            case 16:
                vk2.a((vk2) this.subject, (er2) this.argument);
                return;
            case 17:
                vk2.a((l4_2) this.subject, (vk2) this.argument);
                return;
            case 18:
                wk2.a((wk2) this.subject, (j5_2) this.argument);
                return;
            case 19:
                wk2.a((wk2) this.subject, (qq2) this.argument);
                return;
            case 20:
                wk2.a((n7_2) this.subject, (wk2) this.argument);
                return;
            case 21:
                xz1.a((xz1) this.subject, (j5_2) this.argument);
                return;
            case 22:
                InMobiBanner.a((InMobiBanner) this.subject, (Action) this.argument);
                return;
            case 23:
                D9.a((Q8) this.subject, (T8) this.argument);
                return;
            case 24:
                E1.a((E1) this.subject, (RelativeLayout) this.argument);
                return;
            case 25:
                E6.a((E6) this.subject, (f2) this.argument);
                return;
            case 26:
                H7.a((d2_2) this.subject, (H7) this.argument);
                return;
            case 27:
                // Kind 27 passes an Intent and a Context, so neither value is an instance of Hd.
                Hd.a((Intent) this.subject, (Context) this.argument);
                return;
            case 28:
                Ia.a((Ia) this.subject, (String) this.argument);
                return;
            // Catches kind 29 and any other unmatched value, casting the subject to p8_2 and the
            // argument to S0.
            default:
                J0.a((p8_2) this.subject, (S0) this.argument);
                return;
        }
    }
}
