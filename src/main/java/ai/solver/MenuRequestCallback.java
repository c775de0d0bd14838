package ai.solver;

import app.log.DebugLog;

import functions.Callback2;

/**
 * Callbacks of the main menu's background requests; kind picks which. 6: the shields chosen in the
 * rank-game dialog (app.ui2.RequestSource 3: [ob_er 1/0, ob_rank 1/0, ad protection]) join the
 * rank queue, ob_er as bit 1 and ob_rank as bit 2. 7, 8, 9: a failed request (bonus list, daily
 * notification, daily gems) is logged.
 */
public final class MenuRequestCallback implements Callback2 {
    public final int kind;

    public MenuRequestCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 6: {
                int[] chosen = (int[]) value;
                MainMenuScreen.startRankGame(chosen[0] | (chosen[1] << 1), chosen[2]);
                return;
            }
            default: {
                Throwable t = (Throwable) value;
                DebugLog.logErrorWithException("CYVIZA", t.getLocalizedMessage(), t);
            }
        }
    }
}
