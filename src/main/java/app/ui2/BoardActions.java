package app.ui2;

import ai.solver.AiPlayer;

/**
 * Board-wide actions called from the menu, the dictionary and the chat: the wait effect of
 * BonusEffectView and the reset of what the last search left behind.
 */
public final class BoardActions {

    /**
     * Drops the effect particles and the words the last CPU search collected.
     */
    public static void clearBoard() {
        BonusEffectView.particles.clear();
        AiPlayer.usedWords.clear();
    }

    public static void resetState() {
        clearBoard();
    }

    public static boolean clearParticles() {
        return BonusEffectView.clearParticles();
    }

    public static void showEffect() {
        BonusEffectView.showEffect();
    }

    public static void dismiss() {
        BonusEffectView.dismiss();
    }
}
