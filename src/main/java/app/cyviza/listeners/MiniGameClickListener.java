/*
 * Handles a tap on a mini-game tile, where number 0 is wordtris, 1 is wordle and any other value
 * is find-word. When the flag is set it starts that game's activity from Game.instance. Otherwise
 * it calls com.bumptech.glide.e.N with the current month, the icon of the badge at index 20 in
 * Badges.levels and the game's mini_n_top_month string.
 */
package app.cyviza.listeners;

import com.obnevo.cyviza.R;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.minigame.FindWordActivity;
import com.obnevo.cyviza.minigame.WordleActivity;
import com.obnevo.cyviza.minigame.WordtrisActivity;

import app.cyviza.ui.BadgeEntry;
import app.cyviza.ui.Badges;

import java.util.Calendar;

public final class MiniGameClickListener implements View.OnClickListener {
    public final Activity hostActivity;
    /**
     * Any value other than 0 or 1 takes the find-word branch.
     */
    public final int number;
    public final boolean subscribed;

    public MiniGameClickListener(boolean subscribed, Activity hostActivity, int number) {
        this.number = number;
        this.subscribed = subscribed;
        this.hostActivity = hostActivity;
    }

    @Override
    public void onClick(View view) {
        switch (number) {
            case 0:
                if (subscribed) {
                    // The activity is started from Game.instance, while hostActivity only supplies
                    // resources in this class.
                    Game.instance.startActivity(new Intent(Game.instance, WordtrisActivity.class));
                } else {
                    // Calendar.MONTH counts from 0, so adding 1 gives 1 to 12; in March this
                    // yields 3.
                    int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
                    com.bumptech.glide.e.N(Game.instance, 1,
                            ((BadgeEntry) Badges.levels.get(20)).icon, 4,
                            androidx.compose.ui.layout.StringSteps.withSuffix(month, ""), hostActivity.getResources().getString(R.string.mini_n_top_month_wordtris));
                }
                break;
            case 1:
                if (subscribed) {
                    Game.instance.startActivity(new Intent(Game.instance, WordleActivity.class));
                } else {
                    int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
                    com.bumptech.glide.e.N(Game.instance, 1,
                            ((BadgeEntry) Badges.levels.get(20)).icon, 4,
                            androidx.compose.ui.layout.StringSteps.withSuffix(month, ""), hostActivity.getResources().getString(R.string.mini_n_top_month_wordle));
                }
                break;
            default:
                if (subscribed) {
                    Game.instance.startActivity(new Intent(Game.instance, FindWordActivity.class));
                } else {
                    int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
                    // Find-word passes 5 as the second argument where wordtris and wordle pass 1.
                    // The remaining arguments follow the same pattern as the other branches.
                    com.bumptech.glide.e.N(Game.instance, 5,
                            ((BadgeEntry) Badges.levels.get(20)).icon, 4,
                            androidx.compose.ui.layout.StringSteps.withSuffix(month, ""), hostActivity.getResources().getString(R.string.mini_n_top_month_findword));
                }
                break;
        }
    }
}
