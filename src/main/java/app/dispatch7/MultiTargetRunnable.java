/*
 * Runs one action chosen by an integer selector fixed at construction. Each case casts the stored
 * target to the type that case needs, then calls a static method with it or an instance method on
 * it. Case 10 wraps the target in a TaskDispatcher and passes that to the target's recomposer.
 * Case 21 loops on the calling thread until the service is destroyed. Any selector without its own
 * case falls to the default branch.
 */
package app.dispatch7;

import recompose.ValueLinkViewRecomposer;

import android.net.Network;
import android.os.SystemClock;
import android.webkit.WebView;

import app.vector.CoroutineDispatcher;

import com.angle.AngleActivity;
import com.angle.AngleSurfaceView;
import com.inmobi.media.Y3;
import com.inmobi.media.e3_2;
import com.inmobi.media.ic_2;
import com.inmobi.media.j5_2;
import com.inmobi.media.k;
import com.inmobi.media.kf;
import com.inmobi.media.lf_2;
import com.inmobi.media.q2_2;
import com.inmobi.media.r3_2;
import com.inmobi.media.t1_2;
import com.inmobi.media.x1_2;
import com.inmobi.unifiedId.InMobiUnifiedIdInterface;
import com.inmobi.unifiedId.InMobiUnifiedIdService;
import com.inmobi.unifiedId.InMobiUserDataModel;
import com.my.target.a3_2;
import com.my.target.bc;
import com.my.target.common.MyTargetContentProvider;
import com.my.target.d9_2;
import com.my.target.g5_2;
import com.my.target.j3_2;
import com.my.target.m0_2;
import com.my.target.u9_2;
import com.my.target.yb_2;
import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.util.CyvizaService;

import dispatch.TaskDispatcher;

import java.text.DecimalFormat;

import queue.QueuedRecomposer;

import ui.Disposables;

import app.log.DebugLog;
import app.log.TcpClient;

public final class MultiTargetRunnable implements Runnable {
    /**
     * Picks the branch in run; the target must be of the type that branch casts to, or run throws
     * ClassCastException.
     */
    public final int selector;
    /**
     * Held as Object and cast only inside run, so a mismatch shows up when run is called, not
     * here.
     */
    public final Object target;

    /**
     * Nothing checks that target fits selector at construction.
     */
    public MultiTargetRunnable(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (selector) {
            case 0:
                com.inmobi.media.d0_2.a((com.inmobi.media.d0_2) target);
                break;
            case 1:
                e3_2.a((e3_2) target);
                break;
            case 2:
                ic_2.a((ic_2) target);
                break;
            case 3:
                j5_2.a((Y3) target);
                break;
            case 4:
                kf.a((lf_2) target);
                break;
            case 5:
                q2_2.a((WebView) target);
                break;
            case 6:
                r3_2.b((Network) target);
                break;
            case 7:
                t1_2.b((k) target);
                break;
            case 8:
                x1_2.a((x1_2) target);
                break;
            case 9:
                ((com.maticoo.sdk.video.exo.mediacodec.f) target).b();
                break;
            case 10:
                // The dispatcher's recomposer field must hold an object that is both a
                // ValueLinkViewRecomposer and a QueuedRecomposer, or one of the two casts fails.
                CoroutineDispatcher dispatcher = (CoroutineDispatcher) target;
                ValueLinkViewRecomposer recomposer = (ValueLinkViewRecomposer) dispatcher.recomposer;
                // The new TaskDispatcher gets the same dispatcher with selector 23, and the
                // recomposer runs it through execute.
                TaskDispatcher task = new TaskDispatcher(dispatcher, 23);
                ((QueuedRecomposer) recomposer).execute(task);
                break;
            case 11:
                ((a3_2) target).b();
                break;
            case 12:
                ((bc) target).b();
                break;
            case 13:
                ((d9_2) target).e();
                break;
            case 14:
                ((com.my.target.e3_2) target).g();
                break;
            case 15:
                ((com.my.target.e3_2.b_2) target).d();
                break;
            case 16:
                ((g5_2) target).q();
                break;
            case 17:
                ((j3_2) target).a();
                break;
            case 18:
                ((m0_2) target).c();
                break;
            case 19:
                ((u9_2) target).b();
                break;
            case 20:
                ((yb_2) target).a();
                break;
            case 21:
                CyvizaService service = (CyvizaService) target;
                DecimalFormat format = CyvizaService.decimalFormat;
                Disposables disposables = Game.disposables;
                // The loop keeps the thread that called run busy, so this case returns only after
                // service.destroyed turns true.
                DebugLog.logInfoTagged("CYVIZA", "service thread start");
                while (!service.destroyed) {
                    try {
                        // The flag is read once per iteration, so a stop request can take about
                        // one second to take effect.
                        Thread.sleep(1000L);
                        AngleActivity activity = Game.activity;
                        // A null activity is logged and skipped, and the loop keeps going.
                        if (activity == null) {
                            DebugLog.logInfoTagged("CYVIZA", "Game Activity Died!!!");
                        } else {
                            // The result of b() is discarded here.
                            activity.j.b.b();
                        }
                        // Stamping needs both a helper and a live activity.
                        if (service.helper != null && activity != null) {
                            long time0 = System.currentTimeMillis();
                            long time1 = System.currentTimeMillis();
                            // When b() returns true, the view state's field i gets
                            // SystemClock.uptimeMillis(), which counts from boot and is not
                            // wall-clock time.
                            if (activity.j.b.b()) {
                                AngleSurfaceView surfaceView = activity.j;
                                if (surfaceView != null) {
                                    r0.k frameState = surfaceView.b;
                                    frameState.i = SystemClock.uptimeMillis();
                                }
                            }
                        }
                    } catch (InterruptedException ex) {
                        Disposables disposables1 = Game.disposables;
                        DebugLog.logError(ex.toString());
                    }
                }
                break;
            case 22:
                ((TcpClient) target).listen();
                break;
            case 23:
                InMobiUnifiedIdService.a((InMobiUserDataModel) target);
                break;
            case 24:
                InMobiUnifiedIdService.b((InMobiUnifiedIdInterface) target);
                break;
            // Any selector outside 0 to 24, including negative values, reaches this branch and
            // needs a MyTargetContentProvider target.
            default:
                ((MyTargetContentProvider) target).a();
                break;
        }
    }
}
