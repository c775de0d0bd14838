// Stand-in for the Tapjoy SDK (not served by any registry): only the window-insets hook of its
// offerwall activity that app.ui2.ResultHandler forwards to. It pads the view by the system bars.
package com.tapjoy;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

public final class TJActivity {
    private TJActivity() {
    }

    /** Back gesture on the offerwall: the stand-in shows no offerwall, so there is nothing to close. */
    public void a() {
    }

    public static WindowInsetsCompat a(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return insets;
    }
}
