// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers (app.dictionary.ui.DispatchTask): the SDK entry a start call goes through: the app context and the start-up driver.
package adcore;

import android.content.Context;

import app.ads2.SdkInitializer;

public class SdkStarter {
    public final Context context;
    public final SdkInitializer initializer;

    public SdkStarter(Context context, SdkInitializer initializer) {
        this.context = context;
        this.initializer = initializer;
    }
}
