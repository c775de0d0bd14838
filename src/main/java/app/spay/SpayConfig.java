/*
 * Holds an Android Context and four public boolean flags, which start false and can be changed by
 * callers.
 */
package app.spay;

import android.content.Context;

public final class SpayConfig {

    public final Context context;

    public boolean flag1;
    public boolean flag2;
    public boolean flag3;
    public boolean flag4;

    public SpayConfig(Context context, FeatureConfig config) {
        super();
        this.context = context;
    }
}
