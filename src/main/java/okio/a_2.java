package okio;

import com.obnevo.cyviza.Game;

import app.ui2.Dictionary;
import functions.ActionHandler;
import functions.Callback2;
import observers.ConsumerObserver;
import schedulers.SchedulerProvider;

/**
 * Lives of the classic and rush tournament games bought with a gem (LivesClickListener). Mode 26
 * takes the start info and buys a classic life when gems are left, 27 and 29 store the bought rush
 * or classic life, and any other mode reports a failed purchase.
 */
public final class a_2 implements Callback2, ActionHandler {
    public final int mode;

    public a_2(int mode) {
        this.mode = mode;
    }

    @Override
    public final void accept(Object value) {
        if (mode == 26 && value instanceof Integer && (Integer) value > 0) {
            ConsumerObserver observer = new ConsumerObserver(new a_2(28), new a_2(29), 0);
            Dictionary.newFormat(-1, "classic_lives").subscribeOn(SchedulerProvider.background)
                    .observeOn(SchedulerProvider.main).subscribe(observer);
            Game.disposables.add(observer);
            return;
        }
        Game.showMessage(Game.appContext.getString(2131953048));
    }

    @Override
    public final void run() {
        Game.preferences.edit().putInt(mode == 27 ? "rush_lives_subscribers" : "classic_lives_subscribers", 1).apply();
    }
}
