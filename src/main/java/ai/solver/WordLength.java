package ai.solver;

/**
 * Word length helper of the board solver of AiPlayer.
 */
public final class WordLength {

    /**
     * Longest word that fits a pattern with the given free cells before and after it, at most the
     * 15 cells of a board line. A negative count (a letter right before) gives no room.
     */
    public static int maxWordLength(int freeBefore, int freeAfter, String pattern) {
        return Math.min(15, Math.max(0, freeBefore) + pattern.length() + Math.max(0, freeAfter));
    }
}
