/*
 * List callback that reports a selected list to a MainMenuScreen, with offset added in. Kind 0
 * hands the owner, the offset and the list to a task posted on the UI thread. Other kinds set
 * badgeButton's count to the list size plus offset, so 3 items with offset 2 show 5, and do
 * nothing while the button is null.
 */
package ai.solver;

import com.obnevo.cyviza.Game;

import app.dictionary.ui.ListCallback;
import app.ui2.GameButton;

import java.util.ArrayList;

public final class ResultListener implements ListCallback {
    public final int kind;
    public final MainMenuScreen owner;
    public final int offset;

    public ResultListener(MainMenuScreen mainMenuScreen, int offset, int i) {
        this.kind = i;
        this.owner = mainMenuScreen;
        this.offset = offset;
    }

    @Override
    public final void onItemsSelected(ArrayList arrayList) {
        switch (this.kind) {
            case 0:
                Game.instance.runOnUiThread(new androidx.activity.f(this.owner, this.offset, arrayList, 14));
                return;
            default:
                GameButton gameButton = this.owner.badgeButton;
                if (gameButton != null) {
                    gameButton.setBadgeCount(arrayList.size() + this.offset);
                    return;
                }
                return;
        }
    }

}
