/*
 * Applies a bonus item and shows the player what it did, with the effect chosen by the kind set at
 * construction. Kinds 1 and 2 add the item's delta to a stored integer counter. Kinds 3 and 4 save
 * the item's label or name as the user's tag or name in the game preferences and report the item's
 * weight as the action's value. Kind 0 and any unknown kind only show the delta message.
 */
package ai.solver;

import android.content.SharedPreferences;

import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.R;

import app.ui2.BonusItem;
import app.ui2.Dictionary;

import functions.ActionHandler;
public final class ScoreMessageTask implements ActionHandler {
    public final int kind;
    public final BonusItem target;

    public ScoreMessageTask(BonusItem item, int kind) {
        this.kind = kind;
        this.target = item;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                String base = Game.appContext.getString(R.string.bonus_delta);
                Object[] args = new Object[1];
                BonusItem item = this.target;
                // The delta fills the single placeholder of the localized format string, and the
                // item name follows after a space.
                args[0] = item.getDelta();
                Game.showMessage(String.format(base, args) + " " + item.name);
                return;
            }
            case 1: {
                // Read-add-write: a stored 10 with a delta of 5 becomes 15. The delta is read once
                // for storing and again for the message, so both use the same value only if
                // getDelta returns the same result each time.
                int current = Dictionary.getStoredInt("ob_er");
                Object[] args = new Object[1];
                BonusItem item = this.target;
                Dictionary.setStoredInt(item.getDelta() + current, "ob_er");
                StringBuilder sb = new StringBuilder();
                String base = Game.appContext.getString(R.string.bonus_delta);
                args[0] = item.getDelta();
                Game.showMessage(sb.append(String.format(base, args)).append(" ").append(item.name).toString());
                return;
            }
            case 2: {
                // Same update as kind 1, applied to the rank counter instead.
                int current = Dictionary.getStoredInt("ob_rank");
                Object[] args = new Object[1];
                BonusItem item = this.target;
                Dictionary.setStoredInt(item.getDelta() + current, "ob_rank");
                StringBuilder sb = new StringBuilder();
                String base = Game.appContext.getString(R.string.bonus_delta);
                args[0] = item.getDelta();
                Game.showMessage(sb.append(String.format(base, args)).append(" ").append(item.name).toString());
                return;
            }
            case 3: {
                SharedPreferences.Editor editor = Game.preferences.edit();
                BonusItem item = this.target;
                // The tag comes from currentLabel, not from the item name used by the other kinds.
                editor.putString("usertag", item.currentLabel);
                editor.commit();
                Game.showMessage(Game.appContext.getString(R.string.bonus_current) + " " + item.currentLabel);
                // The weight is truncated to int before it is reported with the change-emoji
                // action.
                Game.reportAction((int) item.weight, "change_emoji");
                return;
            }
            case 4: {
                SharedPreferences.Editor editor = Game.preferences.edit();
                BonusItem item = this.target;
                // Stores the item's name itself as the new user name, committed before the message
                // and the report.
                editor.putString("username", item.name);
                editor.commit();
                Game.showMessage(Game.appContext.getString(R.string.bonus_used) + ": " + item.name);
                Game.reportAction((int) item.weight, "change_name");
                return;
            }
            default: {
                String base = Game.appContext.getString(R.string.bonus_delta);
                Object[] args = new Object[1];
                BonusItem item = this.target;
                args[0] = item.getDelta();
                Game.showMessage(String.format(base, args) + " " + item.name);
                return;
            }
        }
    }
}
