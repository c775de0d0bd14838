package app.cyviza.listeners;

import android.app.Activity;
import android.view.View;

import com.obnevo.cyviza.Game;

/**
 * Handler for the six daily buttons; each index passes its own pair of integers and string
 * resource to com.bumptech.glide.e.N together with the stored year.
 */
public final class PromoClickListener implements View.OnClickListener {
    public final Activity hostActivity;
    public final int modeIndex;
    public final int year;

    public PromoClickListener(int year, Activity hostActivity, int modeIndex) {
        this.modeIndex = modeIndex;
        // The year is fixed when the listener is built, not read at click time, so a listener
        // built before the year changes still passes the old year.
        this.year = year;
        this.hostActivity = hostActivity;
    }

    @Override
    public void onClick(View view) {
        switch (this.modeIndex) {
            case 0:
                com.bumptech.glide.e.N(Game.instance, 2, 2131230997, 6,
                        androidx.compose.ui.layout.StringSteps.withSuffix(year, ""),
                        hostActivity.getResources().getString(2131953562));
                break;
            case 1:
                com.bumptech.glide.e.N(Game.instance, 3, 2131230998, 6,
                        androidx.compose.ui.layout.StringSteps.withSuffix(year, ""),
                        hostActivity.getResources().getString(2131953560));
                break;
            case 2:
                com.bumptech.glide.e.N(Game.instance, 1, 2131231002, 6,
                        androidx.compose.ui.layout.StringSteps.withSuffix(year, ""),
                        hostActivity.getResources().getString(2131953588));
                break;
            case 3:
                com.bumptech.glide.e.N(Game.instance, 4, 2131231001, 6,
                        androidx.compose.ui.layout.StringSteps.withSuffix(year, ""),
                        hostActivity.getResources().getString(2131953583));
                break;
            case 4:
                com.bumptech.glide.e.N(Game.instance, 5, 2131230999, 6,
                        androidx.compose.ui.layout.StringSteps.withSuffix(year, ""),
                        hostActivity.getResources().getString(2131953568));
                break;
            // Index 5 and any other value fall through to this branch.
            default:
                com.bumptech.glide.e.N(Game.instance, -1, 2131230990, 6,
                        androidx.compose.ui.layout.StringSteps.withSuffix(year, ""),
                        hostActivity.getResources().getString(2131953578));
                break;
        }
    }
}
