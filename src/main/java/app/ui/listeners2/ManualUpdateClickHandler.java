/*
 * Forwards a click to one of two static handlers on a_2, passing the stored screen and the clicked
 * view: variant 0 uses a and every other variant uses b.
 */
package app.ui.listeners2;

import android.view.View;

import com.obvator.welritec.paylibnative.ui.screens.manualupdate.a_2;

public final class ManualUpdateClickHandler implements View.OnClickListener {

    public final int variant;

    public final a_2 screen;

    public ManualUpdateClickHandler(a_2 screen, int variant) {
        this.variant = variant;
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        switch (variant) {
            case 0:
                a_2.a(this.screen, view);
                break;
            default:
                a_2.b(this.screen, view);
                break;
        }
    }
}
