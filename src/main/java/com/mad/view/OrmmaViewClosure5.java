/*
 * Click listener that, on tap, posts a task through the OrmmaView's handler which injects the
 * ormma.close() script and then removes the given layout from that OrmmaView.
 */
package com.mad.view;

import android.view.View;
import android.widget.RelativeLayout;

final class OrmmaViewClosure5 implements View.OnClickListener {
    final OrmmaView ormmaView;
    final RelativeLayout layout;

    OrmmaViewClosure5(OrmmaView ormmaview, RelativeLayout relativelayout) {
        ormmaView = ormmaview;
        layout = relativelayout;
    }

    @Override
    public final void onClick(View view) {
        ormmaView.handler.post(new Runnable() {

            @Override
            public final void run() {
                // The script runs before the layout is removed, and both steps happen in the
                // posted task rather than directly inside the click callback.
                ormmaView.injectJavaScript("ormma.close();");
                ormmaView.removeView(layout);
            }

        });
    }
}
