package androidx.core.content.res;

import app.ui2.GameScreen;

/**
 * Runnable whose kind picks the work. 5: queues a command on the game's root scene (target) under
 * its lock; the next update carries it out.
 */
public final class a_2 implements Runnable {
    public final Object target;
    public final int value;
    public final int kind;

    public a_2(Object target, int value, int kind) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 5: {
                GameScreen screen = (GameScreen) target;
                synchronized (screen.lock) {
                    screen.state = value;
                }
                return;
            }
            default:
                throw new IllegalArgumentException("a_2 kind " + kind);
        }
    }
}
