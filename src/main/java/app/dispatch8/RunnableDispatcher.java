/*
 * Runs one deferred call chosen by kind. run() casts target and argument to the types that case
 * expects and makes that single call. Kinds 0 to 7 each pick a fixed method, and any other kind
 * passes both values to the static paf.a. Nothing is checked before the casts, so whoever creates
 * the object must pair kind with a matching target and argument, or run() throws
 * ClassCastException.
 */
package app.dispatch8;

import android.content.Context;
import android.widget.ProgressBar;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;
import com.my.target.g7_2;
import com.my.target.h6_2;
import com.my.target.lb_2;
import com.my.target.q5_2;
import com.my.target.q6_2;
import com.my.target.r2_2;
import com.my.target.u1_2;
import com.yandex.mobile.ads.mediation.pangle.paf;

import java.util.HashMap;

public final class RunnableDispatcher implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public RunnableDispatcher(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Kind 0 does not call a method on target; it hands the listener and the string to
                // the static InMobiSdk.c.
                InMobiSdk.c((SdkInitializationListener) this.target, (String) this.argument);
                return;
            case 1:
                ((g7_2) this.target).a((ProgressBar) this.argument);
                return;
            case 2:
                ((h6_2) this.target).a((Context) this.argument);
                return;
            case 3:
               ((lb_2) this.target).f((String) this.argument);
                return;
            case 4:
                ((q5_2) this.target).a((Context) this.argument);
                return;
            case 5:
               ((q6_2.d) this.target).a((String) this.argument);
               return;
            case 6:
                ((r2_2) this.target).a((Context) this.argument);
                return;
            case 7:
                ((u1_2) this.target).a((HashMap) this.argument);
               return;
            // Every kind outside 0 to 7, negatives included, ends here, so target must then be a
            // PAGBannerAd and argument a paf.
            default:
               paf.a((PAGBannerAd) this.target, (paf) this.argument);
        }
    }
}
