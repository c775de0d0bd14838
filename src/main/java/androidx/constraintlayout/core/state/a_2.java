package androidx.constraintlayout.core.state;

import com.obnevo.cyviza.Game;

import functions.Callback2;

/**
 * Value consumer whose kind picks the work. 9: the answer to the remote-config poll question
 * (target is the question's key): it goes to the game's event log and the key is stored as true,
 * so the question is not asked again.
 */
public final class a_2 implements Callback2 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public a_2(Object target, int kind) {
        this(target, null, kind);
    }

    public a_2(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 9:
                String key = (String) target;
                Game.logEvent(1, "poll", key, String.valueOf(value));
                Game.preferences.edit().putBoolean(key, true).apply();
                return;
            default:
                throw new IllegalArgumentException("a_2 kind " + kind);
        }
    }
}
