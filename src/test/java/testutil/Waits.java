package testutil;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Bounded waits for the tests: idle the main looper until a condition holds. */
public final class Waits {
    private Waits() {}

    /** At most {@code tries} times: idles the main looper {@code stepMs}, then sleeps {@code pauseMs}; stops once {@code done}. */
    public static void idleUntil(int tries, long stepMs, long pauseMs, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < tries && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(stepMs));
            Thread.sleep(pauseMs);
        }
    }

    /** Waits for the game's start-up thread that prepares the dictionary. */
    public static void joinDictionaryPreparation() throws InterruptedException {
        for (Thread t : Thread.getAllStackTraces().keySet())
            if ("Prepare dictionary".equals(t.getName())) t.join();
    }
}
