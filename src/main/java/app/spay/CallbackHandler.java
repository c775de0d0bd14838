/*
 * Packs many small callbacks into one type whose behavior is picked by the index given at
 * construction. As a one-argument consumer it logs errors and warnings, shows failure messages,
 * starts hint purchases or turns a tournament result string into a dialog. As a no-argument action
 * it logs success, and as a value function it returns a tile's letter. The caller must pair the
 * index with the right interface and argument type, since accept casts by index alone. Two static
 * helpers only build and throw exceptions.
 */
package app.spay;

import com.obnevo.cyviza.Game;
import com.tapjoy.sdk.R;
import app.ui2.BonusEffectView;
import app.errors.MissingFieldsException;
import ai.solver.DialogHelper;
import ai.solver.GameScreen;
import ai.solver.Tile;
import ai.solver.WarningClickListener;
import app.log.DebugLog;

public final class CallbackHandler implements com.maticoo.sdk.video.exo.extractor.v_2, functions.Callback2, functional.ValueFunction, functions.ActionHandler {
    /**
     * Chooses the behavior of accept and run; it is fixed for the instance's lifetime and also
     * decides how accept casts its argument.
     */
    public final int index;

    public CallbackHandler(int index) {
        this.index = index;
    }

    /**
     * Always throws and never returns. The message is prefix, then name, then " at path ", then path;
     * for example ("Missing ", "id", "$.data") gives "Missing id at path $.data".
     */
    public static void throwAtPath(String prefix, Object name, Object path) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(name).append(" at path ").append(path);
        throw new MissingFieldsException(sb.toString(), 6);
    }

    /**
     * Throws with the argument's text as the message; a null argument fails with
     * NullPointerException on toString before the intended exception is built.
     */
    public static void throwWrapped(Object responseWrapper) {
        throw new WrongOutcomeStateException(responseWrapper.toString());
    }

    @Override // com.maticoo.sdk.video.exo.extractor.v_2
    public final com.maticoo.sdk.video.exo.extractor.q_2[] a() {
        return com.maticoo.sdk.video.exo.extractor.amr.a_2.b();
    }

    @Override // functions.Callback2
    public final void accept(Object obj) {
        // Indexes 4 to 11, 14, 17, 19, 20, 23, 25, 27 and the default treat the argument as a
        // Throwable, while 15, 16, 18, 21 and 26 treat it as a String, so passing the other type
        // raises ClassCastException.
        switch (this.index) {
            case 4: {
                Throwable th = (Throwable) obj;
                DebugLog.logErrorWithException("CYVIZA", th.getLocalizedMessage(), th);
                return;
            }
            case 5: {
                Throwable th = (Throwable) obj;
                DebugLog.logErrorWithException("CYVIZA", th.getLocalizedMessage(), th);
                return;
            }
            // Indexes 6 to 9 show the same payment-failure message to the user before logging,
            // unlike 4, 5, 10 and 11, which only log.
            case 6: {
                Throwable th = (Throwable) obj;
                Game.showMessage(Game.appContext.getString(R.string.bonus_payment_failed));
                DebugLog.logErrorWithException("CYVIZA", th.getLocalizedMessage(), th);
                return;
            }
            case 7: {
                Throwable th = (Throwable) obj;
                Game.showMessage(Game.appContext.getString(R.string.bonus_payment_failed));
                DebugLog.logErrorWithException("CYVIZA", th.getLocalizedMessage(), th);
                return;
            }
            case 8: {
                Throwable th = (Throwable) obj;
                Game.showMessage(Game.appContext.getString(R.string.bonus_payment_failed));
                DebugLog.logErrorWithException("CYVIZA", th.getLocalizedMessage(), th);
                return;
            }
            case 9: {
                Throwable th = (Throwable) obj;
                Game.showMessage(Game.appContext.getString(R.string.bonus_payment_failed));
                DebugLog.logErrorWithException("CYVIZA", th.getLocalizedMessage(), th);
                return;
            }
            case 10: {
                Throwable th = (Throwable) obj;
                DebugLog.logErrorWithException("CYVIZA", th.getLocalizedMessage(), th);
                return;
            }
            case 11: {
                Throwable th = (Throwable) obj;
                DebugLog.logErrorWithException("CYVIZA", th.getLocalizedMessage(), th);
                return;
            }
            // The user sees the error prefix joined with a colon to the exception's localized
            // message, which appears as "null" in the text when the exception has no message.
            case 14: {
                Throwable th = (Throwable) obj;
                DebugLog.logErrorWithException("CYVIZA", th.getLocalizedMessage(), th);
                Game.showMessage(Game.appContext.getString(R.string.error_prefix) + ":" + th.getLocalizedMessage());
                return;
            }
            case 15: {
                String str = (String) obj;
                Game.logEvent(1, "buy_hints_request", str, "");
                Game.purchaseManager.purchase(str);
                return;
            }
            // Both purchase cases log the request event with the product string before starting
            // the purchase, so the event is recorded even if the purchase call then fails.
            case 16: {
                String str = (String) obj;
                Game.logEvent(1, "buy_hints_request", str, "");
                Game.purchaseManager.purchase(str);
                return;
            }
            case 17: {
                Throwable th = (Throwable) obj;
                DebugLog.logWarning(th.getLocalizedMessage(), th);
                return;
            }
            case 18: {
                String str = (String) obj;
                boolean debugLogging = GameScreen.debugLogging;
                return;
            }
            case 19: {
                Throwable th = (Throwable) obj;
                boolean debugLogging = GameScreen.debugLogging;
                return;
            }
            case 20: {
                Throwable th = (Throwable) obj;
                BonusEffectView.dismiss();
                DebugLog.logErrorWithException("CYVIZA", th.getLocalizedMessage(), th);
                return;
            }
            // Fields 0 and 4 are parsed as integers for the percentage and fields 1 and 0 fill the
            // result message; fields 2 and 3 are not read. The effect view is dismissed first in
            // both outcomes.
            case 21: {
                String str = (String) obj;
                BonusEffectView.dismiss();
                // String.split drops trailing empty fields, so "3,a,b,c," gives only four fields
                // and takes the error branch.
                String[] split = str.split(",");
                if (split.length >= 5) {
                    Game.logEvent(1, "daily_game", "tournament_finish_" + GameScreen.tournamentId, "");
                    // Float division keeps the fraction: "3,x,y,z,10" gives (3 - 1) / 10 * 100 =
                    // 20. A zero total raises no exception but yields infinity or NaN, which the
                    // int cast turns into the largest int or 0. Non-numeric fields throw
                    // NumberFormatException.
                    int parsed = (int) (((float) (Integer.parseInt(split[0]) - 1)) / Integer.parseInt(split[4]) * 100.0f);
                    // A result of 0 or less is raised to 1, so field 0 equal to 1 reports 1
                    // percent rather than 0.
                    int percent = parsed <= 0 ? 1 : parsed;
                    String percentText = androidx.compose.ui.layout.StringSteps.withSuffix(percent, "%");
                    String message = String.format(Game.appContext.getString(R.string.mini_n_result), split[1], split[0], percentText);
                    Game game = Game.instance;
                    DialogHelper.showDialog(game, new WarningClickListener(1), null, null, Game.appContext.getString(R.string.mini_n_finish_title), message, Game.appContext.getString(R.string.ok), null, null, true);
                } else {
                    DebugLog.logWarning(str, new Throwable(str));
                    WarningClickListener warningClickListener = new WarningClickListener(2);
                    // Codes -1 to -3 must be the whole string, while -4 and -5 are matched on the
                    // first field only; for -4 the second field is appended after a colon, so
                    // "-4,reason" shows the error text followed by ": reason".
                    if ("-1".equalsIgnoreCase(str)) {
                        DialogHelper.showOkDialog(Game.instance, Game.appContext.getString(R.string.settings_warning), Game.appContext.getString(R.string.mini_n_err_1), warningClickListener);
                    } else if ("-2".equalsIgnoreCase(str)) {
                        DialogHelper.showOkDialog(Game.instance, Game.appContext.getString(R.string.settings_warning), Game.appContext.getString(R.string.mini_n_err_2), warningClickListener);
                    } else if ("-3".equalsIgnoreCase(str)) {
                        DialogHelper.showOkDialog(Game.instance, Game.appContext.getString(R.string.settings_warning), Game.appContext.getString(R.string.mini_n_err_3), warningClickListener);
                    } else if ("-4".equalsIgnoreCase(split[0])) {
                        DialogHelper.showOkDialog(Game.instance, Game.appContext.getString(R.string.settings_warning), Game.appContext.getString(R.string.mini_n_err_4) + ": " + split[1], warningClickListener);
                    } else if ("-5".equalsIgnoreCase(split[0])) {
                        DialogHelper.showOkDialog(Game.instance, Game.appContext.getString(R.string.settings_warning), Game.appContext.getString(R.string.mini_n_err_5), warningClickListener);
                    } else {
                        DialogHelper.showOkDialog(Game.instance, Game.appContext.getString(R.string.settings_warning), Game.appContext.getString(R.string.mini_n_err_other), warningClickListener);
                    }
                }
                return;
            }
            case 23: {
                Throwable th = (Throwable) obj;
                DebugLog.logWarning("Update referrer failed: " + th.getLocalizedMessage(), th);
                return;
            }
            case 25: {
                Throwable th = (Throwable) obj;
                DebugLog.logWarning("DBUtil.updateUserStats: " + th.getLocalizedMessage(), th);
                return;
            }
            case 26:
                DebugLog.logDebugIfEnabled("Mark Chat Read = " + ((String) obj));
                return;
            case 27: {
                Throwable th = (Throwable) obj;
                DebugLog.logErrorWithException("CYVIZA", th.getLocalizedMessage(), th);
                Game.showMessage(Game.appContext.getString(R.string.error_prefix) + ":" + th.getLocalizedMessage());
                return;
            }
            // Any index not listed, including those meant only for run, logs the Throwable with
            // the same stats-update warning as index 25.
            default: {
                Throwable th = (Throwable) obj;
                DebugLog.logWarning("DBUtil.updateUserStats: " + th.getLocalizedMessage(), th);
                return;
            }
        }
    }

    @Override // functional.ValueFunction
    public final Object apply(Object obj) {
        // Returns the tile's letter field; any argument that is not a Tile raises
        // ClassCastException.
        return ((Tile) obj).letter;
    }

    @Override // functions.ActionHandler
    public final void run() {
        // Index 22 logs referrer success; 24 and every other index log stats success.
        switch (this.index) {
            case 22: {
                DebugLog.logInfoTagged("CYVIZA", "Update referrer success");
                return;
            }
            case 24: {
                DebugLog.logInfoTagged("CYVIZA", "Update stats success");
                return;
            }
            default: {
                DebugLog.logInfoTagged("CYVIZA", "Update stats success");
                return;
            }
        }
    }
}
