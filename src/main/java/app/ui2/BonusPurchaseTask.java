/*
 * One object fills three callback roles, and the mode set at construction picks the branch in
 * each. execute reports to a CompletionEmitter. Mode 1 buys searches on the API and completes only
 * on the reply "1". Every other mode buys hints, on the server with an encrypted amount when a
 * login exists, or locally when it does not. run shows a formatted message with the amount, and
 * get passes the amount to one of two helpers. Both fields are final, so an instance is fixed once
 * built.
 */
package app.ui2;

import com.maticoo.sdk.video.guava.Z0;
import com.obnevo.cyviza.Game;

import app.log.DebugLog;
import async.CompletionEmitter;
import functions.ActionHandler;
import tasks.TaskCallback;

public final class BonusPurchaseTask implements ActionHandler, TaskCallback, Z0 {

    /**
     * Read by all three methods: execute treats 1 specially, run treats 0 and 3, and get treats 5.
     */
    public final int mode;
    public final int amount;

    /**
     * The argument order is amount first and mode second, the reverse of the field declarations.
     */
    public BonusPurchaseTask(int amount, int mode) {
        this.mode = mode;
        this.amount = amount;
    }

    @Override
    public void execute(CompletionEmitter e) {
        switch (this.mode) {
            case 1:
                try {
                    // Keys and values go as parallel arrays; unlike the hints branch, the amount
                    // is sent as plain decimal text, not encrypted.
                    String res = Dictionary.httpRequest(new String[] {"e", "u", "t", "c"}, new String[] {"buysearch", Game.getLogin(""), "bonus|1", new StringBuilder("").append(this.amount).toString()}, Dictionary.apiUrl, 5000, 0);
                    if ("1".equals(res)) {
                        e.onComplete();
                    } else {
                        e.onError(new Throwable("Error in purchase searches: " + res));
                    }
                } catch (Exception err) {
                    e.onError(err);
                }
                return;
            default: {
                int length;
                try {
                    // Reading the login sits in its own try, so a failure is reported once and
                    // execute returns before any request or local change.
                    length = Game.getLogin("").length();
                } catch (Exception err) {
                    e.onError(err);
                    return;
                }
                try {
                    if (length > 0) {
                        // The random suffix makes each encrypted payload different even for the
                        // same amount, e.g. amount 5 becomes "5,0.42…" before encryption.
                        String su2 = Dictionary.encryptString(this.amount + "," + Math.random());
                        String res2 = Dictionary.httpRequest(new String[] {"e", "u", "t", "c"}, new String[] {"buyhints", Game.getLogin(""), "bonus", new StringBuilder("").append(su2).toString()}, Dictionary.apiUrl, 3000, 0);
                        // Only the exact reply "1" counts as success; any other reply, including
                        // null, goes to onError with the reply text attached.
                        if ("1".equals(res2)) {
                            e.onComplete();
                            return;
                        }
                        e.onError(new Throwable("Error in purchase hints: " + res2));
                        return;
                    }
                    // Without a user id the hints are added locally
                    Dictionary.addHints(this.amount);
                    e.onComplete();
                } catch (Exception err2) {
                    e.onError(err2);
                }
                return;
            }
        }
    }

    @Override
    public Object get() {
        switch (this.mode) {
            case 5:
                return com.maticoo.sdk.video.exo.mediacodec.a_2.a(this.amount);
            default:
                return com.maticoo.sdk.video.exo.mediacodec.a_2.b(this.amount);
        }
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // Mode 0 always uses this second resource, mode 3 picks between the two by whether
                // the amount is 1, and all other modes use the first.
                Game.showMessage(String.format(Game.appResources.getString(2131954109), new Object[] {Integer.valueOf(this.amount)}));
                break;
            case 3:
                DebugLog.logInfoTagged("CYVIZA", "Extra bonus: " + this.amount);
                Game.logEvent(1, "Экстра_бонус", "cloud_message_extra", "Игра");
                // Only mode 3 checks that resources are loaded; when they are missing it logs and
                // tracks the event but shows no message.
                if (Game.appResources != null) {
                    if (this.amount == 1) {
                        Game.showMessage(String.format(Game.appResources.getString(2131954108), new Object[] {Integer.valueOf(this.amount)}));
                    } else {
                        Game.showMessage(String.format(Game.appResources.getString(2131954109), new Object[] {Integer.valueOf(this.amount)}));
                    }
                }
                break;
            default:
                Game.showMessage(String.format(Game.appResources.getString(2131954108), new Object[] {Integer.valueOf(this.amount)}));
                break;
        }
    }
}
