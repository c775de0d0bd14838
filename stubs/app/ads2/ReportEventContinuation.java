// Stand-in for a Chartboost SDK internal (not served by any registry): the event reporter that
// app.dispatch5.DispatchLambda (kind 17) builds. It sends nothing.
package app.ads2;

import android.content.Context;
import android.os.Handler;

public class ReportEventContinuation {
    public final Context context;
    public final Handler handler;
    public final Settings2 settings;
    /** The full-screen activity while an impression is shown there. */
    public com.chartboost.sdk.view.CBImpressionActivity activity;

    public ReportEventContinuation(Context context, Handler handler, Settings2 settings) {
        this.context = context;
        this.handler = handler;
        this.settings = settings;
    }

    /** The impression its settings hold (app.drm.SwitchTask kind 21). */
    public model.ValueLinkViewRecomposer currentImpression() {
        return settings == null || settings.holder == null ? null : settings.holder.getImpression();
    }

    /** Shows the impression in the full-screen activity; none is opened in this build. */
    public void show(model.ValueLinkViewRecomposer impression) {
    }
}
