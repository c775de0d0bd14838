/*
 * Handles a button press on a dialog shown from the link-email screen. It records an analytics
 * event, calls ProfileRatingActivity.finishCurrent() and then finishes the owning activity. The
 * action code given to the constructor only picks the event label: code 0 logs relink_email and
 * any other value logs link_email. The index of the pressed button is ignored.
 */
package app.cyviza.login;

import android.app.Activity;
import android.content.DialogInterface;

import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.achievement.ProfileRatingActivity;
import com.obnevo.cyviza.login.LinkEmailActivity;

public final class LinkEmailDialogListener implements DialogInterface.OnClickListener {
    public final int actionId;
    public final LinkEmailActivity activity;

    public LinkEmailDialogListener(LinkEmailActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Activity activity = this.activity;
        switch (actionId) {
            case 0:
                Game.trackEvent(1, "Authorize", "relink_email", "Игра");
                ProfileRatingActivity.finishCurrent();
                activity.finish();
                return;
            default:
                Game.trackEvent(1, "Authorize", "link_email", "Игра");
                ProfileRatingActivity.finishCurrent();
                activity.finish();
                return;
        }
    }
}
