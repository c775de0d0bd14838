/*
 * Handles a tap on one of the yearly promo buttons, where modeIndex 0 to 4 selects the classic,
 * rush, wordtris, wordle or find-word entry and any other index selects the general one. Each case
 * calls com.bumptech.glide.e.N with its own number, drawable and mini_n_top_year string. Every
 * case also passes the fixed value 6 and the stored year through StringSteps.withSuffix with an
 * empty suffix.
 */
package app.cyviza.listeners;

import com.obnevo.cyviza.R;
import android.app.Activity;
import android.view.View;

import com.obnevo.cyviza.Game;

public final class PromoClickListener implements View.OnClickListener {
    public final Activity hostActivity;
    public final int modeIndex;
    /**
     * The year is fixed when the listener is built and is not read again on each click.
     */
    public final int year;

    public PromoClickListener(int year, Activity hostActivity, int modeIndex) {
        this.modeIndex = modeIndex;
        this.year = year;
        this.hostActivity = hostActivity;
    }

    @Override
    public void onClick(View view) {
        switch (this.modeIndex) {
            case 0:
                com.bumptech.glide.e.N(Game.instance, 2, R.drawable.promo_art_115, 6,
                        androidx.compose.ui.layout.StringSteps.withSuffix(year, ""),
                        hostActivity.getResources().getString(R.string.mini_n_top_year_classic));
                break;
            case 1:
                com.bumptech.glide.e.N(Game.instance, 3, R.drawable.promo_art_116, 6,
                        androidx.compose.ui.layout.StringSteps.withSuffix(year, ""),
                        hostActivity.getResources().getString(R.string.mini_n_top_year_rush));
                break;
            case 2:
                com.bumptech.glide.e.N(Game.instance, 1, R.drawable.promo_art_11a, 6,
                        androidx.compose.ui.layout.StringSteps.withSuffix(year, ""),
                        hostActivity.getResources().getString(R.string.mini_n_top_year_wordtris));
                break;
            case 3:
                com.bumptech.glide.e.N(Game.instance, 4, R.drawable.promo_art_119, 6,
                        androidx.compose.ui.layout.StringSteps.withSuffix(year, ""),
                        hostActivity.getResources().getString(R.string.mini_n_top_year_wordle));
                break;
            case 4:
                com.bumptech.glide.e.N(Game.instance, 5, R.drawable.promo_art_117, 6,
                        androidx.compose.ui.layout.StringSteps.withSuffix(year, ""),
                        hostActivity.getResources().getString(R.string.mini_n_top_year_findword));
                break;
            // Reached by index 5 from MenuLivesView and by any other value, including negatives.
            // It passes -1 where the other cases pass a number from 1 to 5.
            default:
                com.bumptech.glide.e.N(Game.instance, -1, R.drawable.badge_art_10e, 6,
                        androidx.compose.ui.layout.StringSteps.withSuffix(year, ""),
                        hostActivity.getResources().getString(R.string.mini_n_top_year));
                break;
        }
    }
}
