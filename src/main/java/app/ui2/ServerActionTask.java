/*
 * Runs one background job picked by kind, with text as its only input: bonus-code checks and
 * redemption against a bonus server, a toast, badge-info caching, a purchase report, two
 * forwarding calls, and a long-poll loop. The loop receives server messages and hands each one to
 * registered listeners. It starts new instances of kind 8, which fall to the default branch, so
 * each message is delivered on its own thread while polling continues. Network calls and sleeps
 * block whichever thread runs an instance.
 */
package app.ui2;

import com.obnevo.cyviza.R;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.widget.Toast;

import ai.solver.DialogHelper;
import schedulers.CacheStrategy;
import app.actions.ActionRunner;
import app.log.CometClient;
import app.log.CometListener;
import app.log.DebugLog;
import com.obnevo.cyviza.Game;
import observers.ConsumerObserver;
import schedulers.SchedulerProvider;

public final class ServerActionTask implements Runnable {

    public final int kind;
    public final String text;

    public ServerActionTask(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // Asks the bonus server, with a 15-second timeout, whether the code in text can be
                // started.
                String response = Dictionary.httpRequest(new String[] {"action", "code", "app"}, new String[] {"start", this.text, "cyviza"}, Dictionary.bonusUrl, 15000, 0);
                // Only a one-character reply is parsed, so amounts 1 to 9 reach the dialog; a
                // reply such as "12", or an empty one, is only logged. A positive amount fills the
                // dialog's format string, and the dialog listener gets the same code and 1.
                if (!TextUtils.isEmpty(response) && response.length() == 1) {
                    int parseInt = Integer.parseInt(response);
                    if (parseInt > 0) {
                        DialogHelper.showYesNoDialog(Game.instance, Game.appResources.getString(R.string.settings_info), String.format(Game.appResources.getString(R.string.word_search_buy_ask), new Object[] {Integer.valueOf(parseInt)}), new StoreDialogListener(this.text, 1));
                    }
                }
                DebugLog.logInfoTagged("CYVIZA", "Bonus responce: " + response);
                break;
            }
            case 1: {
                String result = Dictionary.httpRequest(new String[] {"action", "code", "app"}, new String[] {"consume", this.text, "cyviza"}, Dictionary.bonusUrl, 15000, 0);
                if (!TextUtils.isEmpty(result) && result.length() == 1) {
                    int amount = Integer.parseInt(result);
                    if (amount > 0) {
                        // The gem grant runs on the io scheduler and reports back on the main
                        // thread; the observer is added to Game.disposables so it is tracked with
                        // the app's other subscriptions.
                        helpers.CacheFileHelper completable = Dictionary.newFormat(amount, "buy_gems").subscribeOn(SchedulerProvider.io).observeOn(CacheStrategy.mainThread());
                        BonusPurchaseTask task = new BonusPurchaseTask(amount, 0);
                        ActionRunner runner = new ActionRunner(19);
                        ConsumerObserver observer = new ConsumerObserver(runner, task, 0);
                        completable.subscribe(observer);
                        Game.disposables.add(observer);
                    }
                }
                DebugLog.logInfoTagged("CYVIZA", "Bonus consumed: " + result);
                break;
            }
            case 2:
                Toast.makeText(Game.instance, this.text, Toast.LENGTH_SHORT).show();
                break;
            case 3: {
                // The last character of text is dropped before lookup, so "abc1" becomes "abc".
                // The result is saved only when it is non-empty, not "-1", and different, ignoring
                // case, from the stored badge_info.
                String showInfo = Dictionary.getBadgeInfo(this.text.substring(0, this.text.length() - 1));
                DebugLog.logInfoTagged("CYVIZA", "Show badges: " + showInfo);
                if (!TextUtils.isEmpty(showInfo) && !"-1".equalsIgnoreCase(showInfo) && !Game.preferences.getString("badge_info", "").equalsIgnoreCase(showInfo)) {
                    SharedPreferences.Editor edit = Game.preferences.edit();
                    edit.putString("badge_info", showInfo);
                    edit.commit();
                    return;
                }
                return;
            }
            case 4:
                try {
                    // Uses a 3-second timeout; the done message appears only for the reply "2",
                    // but the dialog is dismissed after any reply. Any exception silently skips
                    // both.
                    if ("2".equalsIgnoreCase(Dictionary.httpRequest(new String[] {"e", "u", "t", "c", "r"}, new String[] {"buy", Game.getLogin(""), this.text + " | " + Game.getLogin("none"), "1", "PRO"}, Dictionary.apiUrl, 3000, 0))) {
                        Game.showMessage(Game.appResources.getString(R.string.server_action_done));
                    }
                    DialogHelper.dismissDialog();
                } catch (Exception es) {
                }
                break;
            case 5:
                com.mbridge.msdk.config.component.common.file.a_2.l(this.text);
                break;
            case 6:
                com.inmobi.media.t1_2.b(this.text);
                break;
            case 7: {
                String loginCn = this.text;
                // Polling starts only if registration echoes the login back; otherwise control
                // goes straight to unregistering.
                if (loginCn.equals(CometClient.execute("/mcomet.ashx?cmd=r&login=" + this.text, false))) {
                    DebugLog.logInfoTagged("CYVIZA", "Comet register success");
                    int timeout = 1000;
                    // Long-poll until the client is stopped, re-registering with a growing delay on empty answers
                    while (!CometClient.pending) {
                        String answer = CometClient.execute("/mcomet.ashx?cmd=l&login=" + this.text, true);
                        DebugLog.debug("Comet answer: " + answer);
                        try {
                            if (!TextUtils.isEmpty(answer)) {
                                // Each non-empty answer is delivered on a new thread as kind 8, so
                                // a slow listener does not hold up the next poll.
                                new Thread(new ServerActionTask(answer, 8)).start();
                            } else if (!CometClient.pending) {
                                try {
                                    // The delay starts at 1000 ms and grows by 100 ms per empty
                                    // answer up to 10000 ms, reached after 90 empty answers; it is
                                    // not reset when answers resume.
                                    Thread.sleep((long) timeout);
                                    DebugLog.logInfoTagged("CYVIZA", "Comet reconnect: " + CometClient.execute("/mcomet.ashx?cmd=r&login=" + this.text, false));
                                    timeout += 100;
                                    timeout = Math.min(timeout, 10000);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        } catch (Exception e) {
                            DebugLog.logErrorWithException("CYVIZA", e.getLocalizedMessage() + ", " + answer, e);
                        }
                    }
                }
                // Reached once the loop ends because pending became true, or straight away when
                // registration failed.
                String unregisterRes = CometClient.execute("/mcomet.ashx?cmd=u&login=" + loginCn, false);
                DebugLog.logInfoTagged("CYVIZA", "Comet unregister: " + unregisterRes);
                break;
            }
            default: {
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                }
                // Listeners are copied to an array first, so the list can change during delivery
                // without affecting this pass; each listener receives the same text, in list
                // order.
                CometListener[] listenersArray = (CometListener[]) CometClient.listeners.toArray(new CometListener[0]);
                int length = listenersArray.length;
                int i = 0;
                while (i < length) {
                    listenersArray[i].deliver(this.text);
                    i++;
                }
                long currentTimeMillis = System.currentTimeMillis();
                break;
            }
        }
    }
}
