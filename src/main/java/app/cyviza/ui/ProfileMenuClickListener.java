/*
 * Routes clicks on the profile and rating screen by a mode fixed at construction. Most modes call
 * one helper with the activity, a numeric code and an icon, usually the icon of a badge looked up
 * by index in Badges.levels. The remaining modes open the profile editor, run a stats dialog task
 * on the UI thread, log an event and open the store page, close the screen, or fill a Compose view
 * with a vocabulary dialog built from stored per-word counts.
 */
package app.cyviza.ui;

import com.obnevo.cyviza.R;
import android.app.AlertDialog;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;

import ai.solver.DialogHelper;
import ai.solver.NamedValue;
import ai.solver.StatsDialogTask;

import app.inappmessaging.builders.Bound;
import app.ui2.GameSettings;
import app.ui2.VocabularyDialogComposables;
import app.ui2.VocabularyDialogContent;

import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.achievement.ProfileEditActivity;
import com.obnevo.cyviza.achievement.ProfileRatingActivity;

import java.util.ArrayList;
import java.util.Map;

public final class ProfileMenuClickListener implements View.OnClickListener {

    public final int mode;
    public final ProfileRatingActivity activity;

    public ProfileMenuClickListener(ProfileRatingActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override

    public final void onClick(View view) { int mode =this.mode; ProfileRatingActivity activity = this.activity;
        switch (mode) {

            case 0:
                // Modes 0, 2 and 3 share badge 20's icon and differ only in the code passed: 1, 4
                // or 5.
                com.bumptech.glide.e.M(activity, 1, ((BadgeEntry) Badges.levels.get(20)).icon, 3);
                break;
            case 1:
                activity.startActivity(new Intent(activity, ProfileEditActivity.class));
                break;
            case 2:
                com.bumptech.glide.e.M(activity, 4, ((BadgeEntry) Badges.levels.get(20)).icon, 3);
                break;
            case 3:
                com.bumptech.glide.e.M(activity, 5, ((BadgeEntry) Badges.levels.get(20)).icon, 3);
                break;
            case 4: {
                ProfileRatingActivity act = activity;
                AlertDialog dialog = DialogHelper.confirmDialog;
                activity.runOnUiThread(new StatsDialogTask(null, act));
                break;
            }
            case 5:
                int i = 1;
                Game.logEvent(i, "cyviza_ask_review", "profile_button", "");
                // Opens the store listing through a market: URI; without an app that handles that
                // scheme nothing opens.
                Bound.openRatingPage(activity, "market://details?id=com.obnevo.cyviza");
                break;
            case 6:
                // The code is 0 for the default game type and 1 otherwise; i is reused from mode 5
                // because all cases of a switch share one scope.
                i = 0;

                if (!GameSettings.isGameTypeDefault()) {
                    ++i;
                }
                com.bumptech.glide.e.M(activity, i, R.drawable.menu_share_icon, 1);
                break;
            case 7:
                // Modes 7 to 10 and 12 pass the negated badge index as the code, with 2 as the
                // last argument; for example, badge 14 gives -14 here. Modes 13 and 14 instead
                // pass -25 and -24 with badge 16's icon.
                com.bumptech.glide.e.M(activity, -14, ((BadgeEntry) Badges.levels.get(14)).icon, 2);
                break;
            case 8:
                com.bumptech.glide.e.M(activity, -15, ((BadgeEntry) Badges.levels.get(15)).icon, 2);
                break;
            case 9:
                com.bumptech.glide.e.M(activity, -1, ((BadgeEntry) Badges.levels.get(1)).icon, 2);
                break;
            case 10:
                com.bumptech.glide.e.M(activity, -21, ((BadgeEntry) Badges.levels.get(21)).icon, 2);
                break;
            case 11:
                activity.finish();
                break;
            case 12:
                com.bumptech.glide.e.M(activity, -16, ((BadgeEntry) Badges.levels.get(16)).icon, 2);
                break;
            case 13:
                com.bumptech.glide.e.M(activity, -25, ((BadgeEntry) Badges.levels.get(16)).icon, 2);
                break;
            case 14:
                com.bumptech.glide.e.M(activity, -24, ((BadgeEntry) Badges.levels.get(16)).icon, 2);
                break;
            case 15: {
                ProfileRatingActivity act3 = activity;
                VocabularyDialogComposables model = new VocabularyDialogComposables();
                // The dialog content goes into this view from the activity's layout; if the id
                // were missing, findViewById would return null and setContent would fail.
                ComposeView compose = (ComposeView) act3.findViewById(R.id.show_dialog_compose);
                // Word stats are opened lazily, and this also sets Game.preferences. The file
                // name is the login plus "_" and the language for a non-default language, e.g.
                // "player1" and "de" give "words_stat_player1_de".
                if (Game.wordPreferences == null) {
                    Game.preferences = PreferenceManager.getDefaultSharedPreferences(act3);
                    String suffix = Game.isRussian() ? "" : "_".concat(Game.getLanguage());
                    Game.wordPreferences = act3.getSharedPreferences("words_stat_" + Game.getLogin("") + suffix, 0);
                }
                // Only the keys of the map are used: each key becomes a NamedValue of the word and
                // its int value, with 0 as the default. A key holding a non-int value would make
                // getInt throw.
                Map wordMap = Game.wordPreferences.getAll();
                ArrayList items = new ArrayList();
                for (Object entryObj : wordMap.keySet()) {
                    String word = (String) entryObj;
                    int seen = Game.wordPreferences.getInt(word, 0);
                    NamedValue entry = new NamedValue();
                    entry.name = word;
                    entry.value = seen;
                    items.add(entry);
                }
                // The content lambda gets the collected items and the model, so the list must be
                // complete before this call.
                compose.setContent((kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(-238443136, true, new VocabularyDialogContent(items, model)));
                // postValue hands the new value to the main thread asynchronously, after the
                // content above has been set.
                model.dialogVisible.postValue(true);
                break;
            }
            case 16:
                com.bumptech.glide.e.M(activity, 2, ((BadgeEntry) Badges.levels.get(19)).icon, 3);
                break;
            default:
                // Any mode above 16 or below 0 passes code 3 with a drawable icon instead of a
                // badge icon.
                com.bumptech.glide.e.M(activity, 3, R.drawable.promo_art_116, 3);
                break;
        }
    }
}
