package app.dictionary.ui;

import java.util.Random;

import app.ui2.BoardScene;

/**
 * Random doubles for game use, either from a shared generator or from a fresh seeded one.
 */
public final class RandomUtil {
    
    public static Random sharedRandom;
    public static long seed;
    
    // Uses the shared generator if set, otherwise a fresh one seeded from time and board state
    public static double nextRandom() {
        Random random = sharedRandom;
        if (random != null) {
            return random.nextDouble();
        }
        // The seed mixes the clock, the previous seed and board factors, so two calls in the same
        // millisecond still differ.
        Random random2 = new Random(System.currentTimeMillis() + seed + BoardScene.actionCounter * BoardScene.swipeCounter);
        double nextDouble = random2.nextDouble();
        // Example: a result of 0.25 stores seed 250000000 for the next call.
        seed = (long) (1000000000.0*nextDouble);
        return nextDouble;
    }

    static {
        seed = System.currentTimeMillis();
        sharedRandom = null;
    }
}
