/*
 * Handles a click in one of several ways, chosen by the action code given at construction. Code 0
 * dismisses e.d_3 and reopens the profile rating screen for the player's own login. Code 1 flips
 * e.n_3, relabels e.o and reloads through DialogTask on a new thread. Every other code, the
 * default included, makes a single e.N call with Game.instance, a number, a drawable, a second
 * number, optional month text and a resource string. The listener keeps no state beyond its two
 * final fields.
 */
package app.cyviza.ui;

import com.obnevo.cyviza.R;
import android.app.Activity;
import android.view.View;

import com.bumptech.glide.e;
import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.achievement.ProfileRatingActivity;

import java.util.Calendar;

import ai.solver.DialogHelper;

public final class DialogActionListener implements View.OnClickListener {
    /**
     * Chooses the switch branch on every click; any value outside 0 to 23, negative ones included,
     * takes the default branch.
     */
    public final int action;
    /**
     * Supplies the resources for labels and strings and is passed on to DialogHelper and
     * DialogTask; the listener holds this reference for as long as the listener itself is kept.
     */
    public final Activity activity;

    /**
     * Each button gets its own instance carrying its code. Nothing is checked here, so an unknown
     * code shows up only as the default branch when clicked.
     */
    public DialogActionListener(Activity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    /**
     * The clicked view is not read; the branch depends only on action, so one listener class can
     * serve many buttons with different codes.
     */
    @Override
    public final void onClick(View view) {
        boolean wasEnabled;
        switch (this.action) {
            // The open dialog and the current rating screen are closed before the rating screen
            // for the login from Game.getLogin is opened.
            case 0:
                e.d_3.dismiss();
                ProfileRatingActivity.finishCurrent();
                DialogHelper.openProfileRating(this.activity, Game.getLogin(""));
                return;
            case 1:
                // Toggles the flag, updates the label and reloads in the background
                wasEnabled = e.n_3;
                e.n_3 = !wasEnabled;
                Activity activity = this.activity;
                // The label follows the value from before the toggle. When the flag was on and is
                // now off, string R.string.rating_top_show_mine is shown; otherwise string 2131953904.
                if (wasEnabled) {
                    e.o.setText(activity.getResources().getText(R.string.rating_top_show_mine));
                } else {
                    e.o.setText(activity.getResources().getText(R.string.rating_top_show_top));
                }
                // DialogTask runs on its own thread, so the click returns at once. Nothing here waits
                // for it or reads its result.
                new Thread(new DialogTask(activity, 0)).start();
                return;
            // In every e.N call below, the first number and the drawable move together: 1 with
            // promo_art_11a, 2 with promo_art_115, 3 with promo_art_116, 4 with promo_art_119, 5
            // with promo_art_117 and -1 with screens_clear. The second number is 3 for cases 2, 3,
            // 16 to 23 and the default, 5 for cases 4 to 9, and 4 for cases 10 to 15, which are
            // the only cases that pass month text.
            case 2:
                e.N(Game.instance, 3, R.drawable.promo_art_116, 3, null, this.activity.getResources().getString(2131953558));
                return;
            case 3:
                e.N(Game.instance, -1, R.drawable.screens_clear, 3, null, this.activity.getResources().getString(2131953576));
                return;
            case 4:
                e.N(Game.instance, 4, R.drawable.promo_art_119, 5, null, this.activity.getResources().getString(2131953584));
                return;
            case 5:
                e.N(Game.instance, 5, R.drawable.promo_art_117, 5, null, this.activity.getResources().getString(2131953569));
                return;
            case 6:
                e.N(Game.instance, 1, R.drawable.promo_art_11a, 5, null, this.activity.getResources().getString(2131953589));
                return;
            case 7:
                e.N(Game.instance, 2, R.drawable.promo_art_115, 5, null, this.activity.getResources().getString(2131953563));
                return;
            case 8:
                e.N(Game.instance, 3, R.drawable.promo_art_116, 5, null, this.activity.getResources().getString(2131953561));
                return;
            case 9:
                e.N(Game.instance, -1, R.drawable.screens_clear, 5, null, this.activity.getResources().getString(2131953579));
                return;
            // Cases 10 to 15 build their month text in the same way, passing it through
            // StringSteps.withSuffix with an empty suffix. They differ only in the first number,
            // the drawable and the resource string.
            case 10: {
                // Calendar.MONTH counts from zero, so this gives 1 for January through 12 for
                // December. It is read fresh on each click, in the device's default time zone.
                int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
                e.N(Game.instance, 2, R.drawable.promo_art_115, 4, androidx.compose.ui.layout.StringSteps.withSuffix(month, ""), this.activity.getResources().getString(2131953557));
                return;
            }
            case 11: {
                int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
                e.N(Game.instance, 3, R.drawable.promo_art_116, 4, androidx.compose.ui.layout.StringSteps.withSuffix(month, ""), this.activity.getResources().getString(2131953559));
                return;
            }
            case 12: {
                int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
                e.N(Game.instance, 1, R.drawable.promo_art_11a, 4, androidx.compose.ui.layout.StringSteps.withSuffix(month, ""), this.activity.getResources().getString(R.string.mini_n_top_month_wordtris));
                return;
            }
            case 13: {
                int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
                e.N(Game.instance, 4, R.drawable.promo_art_119, 4, androidx.compose.ui.layout.StringSteps.withSuffix(month, ""), this.activity.getResources().getString(R.string.mini_n_top_month_wordle));
                return;
            }
            case 14: {
                int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
                e.N(Game.instance, 5, R.drawable.promo_art_117, 4, androidx.compose.ui.layout.StringSteps.withSuffix(month, ""), this.activity.getResources().getString(R.string.mini_n_top_month_findword));
                return;
            }
            case 15: {
                int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
                e.N(Game.instance, -1, R.drawable.screens_clear, 4, androidx.compose.ui.layout.StringSteps.withSuffix(month, ""), this.activity.getResources().getString(2131953577));
                return;
            }
            case 16:
                e.N(Game.instance, 1, R.drawable.promo_art_11a, 3, null, this.activity.getResources().getString(2131953586));
                return;
            case 17:
                e.N(Game.instance, 4, R.drawable.promo_art_119, 3, null, this.activity.getResources().getString(2131953581));
                return;
            case 18:
                e.N(Game.instance, 5, R.drawable.promo_art_117, 3, null, this.activity.getResources().getString(2131953566));
                return;
            case 19:
                e.N(Game.instance, 2, R.drawable.promo_art_115, 3, null, this.activity.getResources().getString(2131953556));
                return;
            // Cases 20 to 23 repeat earlier calls exactly: 20 matches case 2, 21 matches case 17,
            // 22 matches case 18 and 23 matches case 16.
            case 20:
                e.N(Game.instance, 3, R.drawable.promo_art_116, 3, null, this.activity.getResources().getString(2131953558));
                return;
            case 21:
                e.N(Game.instance, 4, R.drawable.promo_art_119, 3, null, this.activity.getResources().getString(2131953581));
                return;
            case 22:
                e.N(Game.instance, 5, R.drawable.promo_art_117, 3, null, this.activity.getResources().getString(2131953566));
                return;
            case 23:
                e.N(Game.instance, 1, R.drawable.promo_art_11a, 3, null, this.activity.getResources().getString(2131953586));
                return;
            // The default branch produces the same call as case 19.
            default:
                e.N(Game.instance, 2, R.drawable.promo_art_115, 3, null, this.activity.getResources().getString(2131953556));
                return;
        }
    }
}
