// Stand-in for the Mintegral (mbridge) ad SDK (not served by any registry): the ad feedback form's
// list of reasons; a tapped reason becomes the checked one.
package com.mbridge.msdk.config.dynamic.baseview.cusview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

public class FeedBackLinerLayout extends LinearLayout {
    public RadioButton selected;

    public FeedBackLinerLayout(Context context) {
        super(context);
    }

    public static void b(FeedBackLinerLayout layout, RadioButton button, View view) {
        if (layout.selected != null && layout.selected != button) {
            layout.selected.setChecked(false);
        }
        button.setChecked(true);
        layout.selected = button;
    }
}
