// Stand-in for the InMobi SDK (not served by any registry): only the type
// app.dictionary.ui.DispatchRunnable names.
package com.inmobi.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class InMobiBanner extends FrameLayout {
    public InMobiBanner(Context context) {
        super(context);
    }
}
