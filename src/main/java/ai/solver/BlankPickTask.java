package ai.solver;

import com.angle.AngleSurfaceView;
import com.obnevo.cyviza.Game;
import com.vungle.ads.internal.presenter.f;

import game.Alphabet;

import app.ui2.GameScreen;
import app.ui2.LevelBadge;
import app.ui2.LevelPicker;
import app.ui2.Scene;

/**
 * Kind 7 of app.drm.SwitchTask (a merged runnable of SDK callbacks that stays out of the build):
 * a blank or '*' tile dropped on the board shows the letter picker, one badge per letter.
 */
public final class BlankPickTask implements Runnable {
    public final Object target;

    public BlankPickTask(Object target) {
        this.target = target;
    }

    @Override
    public final void run() {
        Tile t = (Tile) target;
        GameScreen gameScreen = Game.gameScreen;
        f listener = new f(t, 6);
        Scene.detach(gameScreen.pendingScreen);
        LevelPicker panel = gameScreen.pendingScreen;
        panel.levelListener = listener;
        LevelBadge[] oldBadges = panel.levelBadges;
        if (oldBadges != null) {
            for (LevelBadge levelBadge : oldBadges) {
                Scene.detach(levelBadge);
            }
        }
        int[][] letters = Alphabet.letters;
        // One badge per alphabet row except the last, so the final row never gets a badge.
        panel.levelBadges = new LevelBadge[letters.length - 1];
        for (int i2 = 0; i2 < panel.levelBadges.length; i2++) {
            LevelBadge uiLevelBadge = new LevelBadge(new int[]{318, 106, 106, -106}, letters[i2][0], panel);
            uiLevelBadge.iconIndex = Tile.letterToIndex((char) letters[i2][0]);
            int i3 = 0;
            // The same array is searched, so the loop stops at i2 at the latest. An
            // earlier row with the same first letter supplies the level.
            while (true) {
                if (i3 >= Alphabet.letters.length) {
                    break;
                } else if (((char) letters[i2][0]) == Alphabet.letters[i3][0]) {
                    uiLevelBadge.level = Alphabet.letters[i3][2];
                    break;
                } else {
                    i3++;
                }
            }
            panel.levelBadges[i2] = uiLevelBadge;
            panel.addChild(panel.levelBadges[i2]);
        }
        // The panel is square and takes 80% of the shorter screen side. For example,
        // 480x800 gives 384.
        int side = AngleSurfaceView.roWidth;
        int screenHeight = AngleSurfaceView.roHeight;
        if (side > screenHeight) {
            side = screenHeight;
        }
        panel.width = side * 0.8f;
        // A screen exactly 320 wide overrides the width to 310.
        if (AngleSurfaceView.roWidth == 320) {
            panel.width = 310.0f;
        }
        float size = panel.width;
        panel.height = size;
        float half = size / 2.0f;
        // Adding 0.5 before the int cast rounds the centred position. For example, (480 /
        // 2) - 192 + 0.5 = 48.5 becomes 48.
        panel.x = (int) ((AngleSurfaceView.roWidth / 2.0f) - half + 0.5f);
        float top = (int) ((AngleSurfaceView.roHeight / 2.0f) - half + 0.5f);
        panel.y = top;
        // The first y assignment is overwritten here, so a panel taller than the screen is
        // pinned to the top at 0.
        if (top < 0.0f) {
            top = 0.0f;
        }
        panel.y = top;
        // The side minus a 30 margin is split into six steps. For example, (384 - 30) / 6
        // = 59.
        float spacing = (size - 30.0f) / 6.0f;
        int row = 0;
        while (true) {
            if (row >= panel.rows) {
                // The pending screen is added only after every badge has been positioned.
                gameScreen.addChild(gameScreen.pendingScreen);
                return;
            }
            int col = 0;
            while (true) {
                int columns = panel.columns;
                if (col < columns) {
                    // Badges are placed row-major. Grid cells past the badge count stay
                    // empty, so the rows x columns grid may exceed the badge array.
                    int index = (columns * row) + col;
                    if (index < panel.levelBadges.length) {
                        LevelBadge badge = panel.levelBadges[index];
                        badge.scale = 0.9f;
                        badge.x = (col * spacing) + panel.x + 18.0f;
                        badge.y = (row * spacing) + panel.y + 18.0f;
                    }
                    col++;
                } else {
                    row++;
                    break;
                }
            }
        }
    }
}
