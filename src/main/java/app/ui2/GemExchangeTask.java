/*
 * Asks the game server to exchange gems for coins with a "gem_exchange" request carrying the
 * login, password and both amounts. The reply is read as "status,balance": the balance is stored
 * under "pbalance", and a negative status makes the task fail, while any other status completes
 * it. The other two callbacks hand the gem and coin counts with the received object to A.a and
 * ao0.a.
 */
package app.ui2;

import android.text.TextUtils;

import async.CompletionEmitter;
import com.maticoo.sdk.video.exo.A;
import com.maticoo.sdk.video.exo.A0;
import com.maticoo.sdk.video.exo.util.q_2;
import com.obnevo.cyviza.Game;

import tasks.TaskCallback;
import app.log.DebugLog;
import yads.ao0;
import yads.ne2;
import yads.nf1;

public final class GemExchangeTask implements TaskCallback, q_2, nf1 {

    public final int gems;
    public final int coins;

    public GemExchangeTask(int gems, int coins) {
        this.gems = gems;
        this.coins = coins;
    }

    @Override
    public void a_6(Object o) {
        A0 adInfo = (A0) o;
        A.a(gems, coins, adInfo);
    }

    @Override
    public void execute(CompletionEmitter onFinish) {
        final int gems = this.gems;
        final int coins = this.coins;

        // State starts at 0, so a null or empty reply, or a failed request, still ends in
        // onComplete.
        int state = 0;
        try {
            String result = Dictionary.httpRequest(
                    new String[] {"action", "login", "pass", "gems", "coins",},
                    new String[]{"gem_exchange", Game.getLogin(""), Game.getPassword(""), "" + gems, "" + coins },
                    Dictionary.httpServerUrl,
                    3000,
                    0);
            if (result != null) {
                DebugLog.info("CYVIZA", "Exchange gems: " + result);
                if (!TextUtils.isEmpty(result)) {
                    // For a reply "1,250", 250 is stored as the balance and status 1 completes;
                    // the balance is stored before the status is parsed, so an unparsable status
                    // still keeps the new balance and completes.
                    String[] values = result.split(",");
                    Dictionary.setStoredInt(Integer.parseInt(values[1]), "pbalance");
                    state = Integer.parseInt(values[0]);
                }
            }
        } catch (Exception e) {
            // Any exception, including a parse error, shows the connection-error message.
            Game.showMessage("Ошибка интернет соединения");
            DebugLog.warn(e.getLocalizedMessage(), e);
        }
        if (state >= 0) {
            onFinish.onComplete();
        } else {
            onFinish.onError(new Throwable(android.support.v4.media.SharedSteps.withPrefix(state, "Exchange not completed ")));
        }
    }

    @Override
    public void invoke(Object o) {
        ne2 nativeAd = (ne2) o;
        ao0.a(this.gems, coins, nativeAd);
    }

}
