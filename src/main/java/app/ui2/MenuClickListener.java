/*
 * One click listener shared by many buttons, with kind selecting the action. The actions are:
 * closing the tutorial, dismissing a shared dialog and unpausing, refreshing the rating, sending
 * chat, buying ad removal, or opening one of three mini-game activities. The dialogs it closes are
 * static fields, so each kind assumes its dialog was shown before the click. Unknown kinds play a
 * quieter click sound when enabled and dismiss Bound's dialog.
 */
package app.ui2;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import ai.solver.MainMenuScreen;
import app.inappmessaging.builders.Bound;
import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.achievement.ProfileRatingActivity;
import com.obnevo.cyviza.dictionary.ChatLogList;
import com.obnevo.cyviza.minigame.FindWordActivity;
import com.obnevo.cyviza.minigame.WordleActivity;
import com.obnevo.cyviza.minigame.WordtrisActivity;
import com.yandex.div.internal.widget.tabs.TabView;

public final class MenuClickListener implements View.OnClickListener {

    public final int kind;

    public MenuClickListener(int kind) {
        this.kind = kind;
    }

    private void handleClick(View view) {
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                break;

            case 1:
                // On tutorial step 1, closing counts as closing for good: hints_shown is set to 4,
                // and commit writes it synchronously.
                if (TutorialHelper.currentStep == 1 && Game.preferences != null) {
                    Game.logEvent(1, "Обучение", "Начало, Закрыть Навсегда", "Игра");
                    SharedPreferences.Editor edit = Game.preferences.edit();
                    edit.putInt("hints_shown", 4);
                    edit.commit();
                } else {
                    Game.logEvent(1, "Обучение", "Начало, Закрыть", "Игра");
                }
                // Dismissed on both branches, so the tutorial dialog must exist whenever this kind
                // is clicked.
                TutorialHelper.dialog.dismiss();
                break;

            case 2:
                com.bumptech.glide.e.d_3.dismiss();
                Game.setPaused(false);
                return;

            case 3:
                // The rating cache is reset and an update requested only when the main menu is the
                // active engine.
                if (Game.gameScreen.currentScreen.engine instanceof MainMenuScreen) {
                    ProfileRatingActivity.resetCache();
                    MainMenuScreen.requestRatingUpdate();
                }
                com.bumptech.glide.e.d_3.dismiss();
                return;

            case 4:
                TabView.b(v);
                break;
                
            case 5:
                ChatLogList.sendChatMessage();
                break;
            case 6:
                Game.purchaseManager.purchase("sku_ad_remove");
                break;
            case 7:
                Game.instance.startActivity(new Intent(Game.instance, WordtrisActivity.class));
                break;
            case 8:
                Game.instance.startActivity(new Intent(Game.instance, WordleActivity.class));
                break;
            case 9:
                Game.instance.startActivity(new Intent(Game.instance, FindWordActivity.class));
                break;
            
            default:
                if (GameSettings.useSoundMirror) {
                    // Played at a third of the setting, e.g. a volume of 0.9 plays at 0.3.
                    BoardScene.playSoundAsync((float) (GameSettings.soundVolume / 3.0f), BoardScene.click_sound);
                }
                Bound.dialog.dismiss();
                break;
        }
    }
}
