/*
 * Responds to a tap on a rating entry by calling one helper with the activity, a code, an icon,
 * the rank as text and a caption string; the mode chooses the code, the icon and the caption. The
 * rank is fixed at construction, so one listener carries one rank value.
 */
package app.cyviza.ui;

import com.obnevo.cyviza.R;
import android.view.View;

import com.obnevo.cyviza.achievement.ProfileRatingActivity;

public final class RatingClickListener implements View.OnClickListener {

    public final int mode;
    public final ProfileRatingActivity activity; public final int rank;

    public RatingClickListener(ProfileRatingActivity activity, int rank, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.rank = rank;
    }

    @Override

    public final void onClick(View view) { int mode =this.mode; int rank = this.rank;
        switch (mode) {

            case 0:
                com.bumptech.glide.e.N(activity, 3, R.drawable.promo_art_116, 4, androidx.compose.ui.layout.StringSteps.withSuffix(rank, ""), activity.getResources().getString(2131953559));
                break;
            case 1:
                // Modes 1 to 3 reuse badge 20's icon and differ in code and caption, while mode 0
                // and mode 4 use drawable images instead.
                com.bumptech.glide.e.N(activity, 1, ((BadgeEntry) Badges.levels.get(20)).icon, 4, androidx.compose.ui.layout.StringSteps.withSuffix(rank, ""), activity.getResources().getString(R.string.mini_n_top_month_wordtris));
                break;
            case 2:
                com.bumptech.glide.e.N(activity, 4, ((BadgeEntry) Badges.levels.get(20)).icon, 4, androidx.compose.ui.layout.StringSteps.withSuffix(rank, ""), activity.getResources().getString(R.string.mini_n_top_month_wordle));
                break;
            case 3:
                com.bumptech.glide.e.N(activity, 5, ((BadgeEntry) Badges.levels.get(20)).icon, 4, androidx.compose.ui.layout.StringSteps.withSuffix(rank, ""), activity.getResources().getString(R.string.mini_n_top_month_findword));
                break;
            case 4:
                com.bumptech.glide.e.N(activity, -1, R.drawable.screens_clear, 4, androidx.compose.ui.layout.StringSteps.withSuffix(rank, ""), activity.getResources().getString(2131953577));
                break;
            default:
                // Any mode other than 0 to 4 uses code 2 with badge 18's icon.
                com.bumptech.glide.e.N(activity, 2, ((BadgeEntry) Badges.levels.get(18)).icon, 4, androidx.compose.ui.layout.StringSteps.withSuffix(rank, ""), activity.getResources().getString(2131953557));
                break;
        }
    }
}
