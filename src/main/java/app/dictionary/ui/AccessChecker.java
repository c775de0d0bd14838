package app.dictionary.ui;

import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.R;

import ai.solver.DialogHelper;
import app.ui2.GameSettings;
import app.ui2.DialogClickHandler;

public abstract class AccessChecker {
    /**
     * Returns true only when GameSettings.dictionaryType is 0. Otherwise it shows the free-version
     * hint dialog and returns false.
     */
    public static boolean checkAccess() {
        if (GameSettings.dictionaryType != 0) {
            Game c = Game.instance;
            String title = Game.appContext.getString(R.string.dialog_error_title);
            String text = Game.appContext.getString(R.string.free_version_hint);
            DialogClickHandler handler = new DialogClickHandler(4);

            DialogHelper.showOkDialog(c, title, text, handler);
            return false;
        }
        return true;
    }
}
