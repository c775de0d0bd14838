/*
 * Charges loyalty points for hints or searches and tells the player the resulting count. The kind
 * set at construction picks the label used for the loyalty entry and the message. The charge is
 * the amount times the settings weight, negated and cast to int.
 */
package ai.solver;

import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.R;

import app.ui2.BonusItem;
import app.ui2.Dictionary;

import functions.ActionHandler;
public final class HintSearchTask implements ActionHandler {
    public final int amount;
    public final BonusItem settings;

    public HintSearchTask(int amount, int kind, BonusItem settings) {
        this.kind = kind;
        this.amount = amount;
        this.settings = settings;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                int hints = this.amount;
                // For example, an amount of 3 with a weight of 2 gives a delta of -6, recorded
                // under "hints".
                int loyaltyDelta = (int) -(hints * this.settings.weight);
                Dictionary.addLoyalty(loyaltyDelta, "hints");
                Game.showMessage(Game.appContext.getString(R.string.hint_words_found) + ": " + hints);
                return;
            default:
                int searches = this.amount;
                // Same charge as the hint case, recorded under "searches" and shown with the
                // words-left text.
                int searchLoyaltyDelta = (int) -(searches * this.settings.weight);
                Dictionary.addLoyalty(searchLoyaltyDelta, "searches");
                Game.showMessage(Game.appContext.getString(R.string.hint_words_left) + ": " + searches);
                return;
        }
    }

    public final int kind;
}
