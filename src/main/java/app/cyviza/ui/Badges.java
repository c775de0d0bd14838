/*
 * Holds a static catalogue of badges. Two parallel arrays indexed by badge id give each badge's
 * score and icon, and loadLevels fills the shared levels map with one BadgeEntry per known id
 * before starting a GameStartupTask thread. showBadgeChain shows a vector of badges one dialog at
 * a time. Each dialog's ChainClickListener calls back with the next index and a growing id list,
 * and after the last badge the list goes to the server. unlockBadge checks the stored badge_info
 * preference and starts a BadgeUnlockTask only for a badge not listed there.
 */
package app.cyviza.ui;

import com.obnevo.cyviza.R;
import android.text.TextUtils;

import com.obnevo.cyviza.Game;

import app.log.DebugLog;
import app.ui2.GameStartupTask;
import app.ui2.ServerActionTask;

import java.util.HashMap;
import java.util.Vector;

public abstract class Badges {
    /**
     * Maps Integer badge id to BadgeEntry, using raw types, so readers must cast. Only loadLevels
     * and putLevel write it; ids 24, 25 and 39 are never put, so get returns null for them.
     */
    public static final HashMap levels = new HashMap();
    /**
     * Indexed by badge id and holds 44 entries, so valid ids run from 0 to 43; indexes 0 and 39
     * hold 0. For example, levelScores[38] is 10000 and levelScores[22] is 300.
     */
    public static final int[] levelScores = {0, 10, 20, 50, 100, 500, 2000, 2000, 1000, 500, 500, 500, 500, 500, 500, 500, 100, 2000, 1000, 500, 2000, 500, 300, 500, 500, 500, 500, 100, 1000, 800, 500, 2000, 2000, 1500, 1000, 5000, 3000, 5000, 10000, 0, 2000, 1500, 1000, 500};
    /**
     * Parallel to levelScores by badge id; LevelDialogTask reads it to draw the dialog icon.
     * Indexes 0 and 39 hold 0, and the drawables match the ones loadLevels stores for each id.
     */
    public static final int[] levelIcons = {0, R.drawable.badge_level1, R.drawable.badge_level2, R.drawable.badge_level3, R.drawable.badge_level4, R.drawable.badge_level5, R.drawable.badge_level6,
            R.drawable.badge_art_110, R.drawable.badge_art_111, R.drawable.badge_art_112, R.drawable.badge_level10, R.drawable.badge_level11, R.drawable.badge_level12, R.drawable.badge_level13, R.drawable.badge_art_10c, R.drawable.badge_art_10d,
            R.drawable.badge_level16, R.drawable.menu_share_icon, R.drawable.badge_level18, R.drawable.badge_level19, R.drawable.badge_level20, R.drawable.badge_level21, R.drawable.badge_art_114, R.drawable.badge_art_113, R.drawable.badge_art_10b,
            R.drawable.badge_art_10b, R.drawable.badge_level26, R.drawable.badge_level27, R.drawable.badge_level28, R.drawable.badge_level29, R.drawable.badge_level30, R.drawable.badge_level31, R.drawable.badge_level32, R.drawable.badge_level33,
            R.drawable.badge_level34, R.drawable.badge_level35, R.drawable.badge_art_11d, R.drawable.badge_level37, R.drawable.badge_art_10e, 0, R.drawable.badge_level40, R.drawable.badge_level41, R.drawable.badge_level42,
            R.drawable.badge_level43};

    /**
     * Must run before anything reads levels. The name and description arrays are loaded once here
     * and passed to every putLevel call, and GameStartupTask starts only after the map is filled.
     */
    public static void loadLevels(Game game) {
        String[] stringArray = game.getResources().getStringArray(R.array.badge_level_names);
        String[] stringArray2 = game.getResources().getStringArray(R.array.badge_level_descriptions);
        levels.put(1, new BadgeEntry(1, R.drawable.badge_level1, levelScores[1]));
        levels.put(2, new BadgeEntry(2, R.drawable.badge_level2, levelScores[2]));
        levels.put(3, new BadgeEntry(3, R.drawable.badge_level3, levelScores[3]));
        levels.put(4, new BadgeEntry(4, R.drawable.badge_level4, levelScores[4]));
        levels.put(5, new BadgeEntry(5, R.drawable.badge_level5, levelScores[5]));
        levels.put(6, new BadgeEntry(6, R.drawable.badge_level6, levelScores[6]));
        levels.put(7, new BadgeEntry(7, R.drawable.badge_art_110, levelScores[7]));
        levels.put(8, new BadgeEntry(8, R.drawable.badge_art_111, levelScores[8]));
        levels.put(9, new BadgeEntry(9, R.drawable.badge_art_112, levelScores[9]));
        levels.put(10, new BadgeEntry(10, R.drawable.badge_level10, levelScores[10]));
        levels.put(11, new BadgeEntry(11, R.drawable.badge_level11, levelScores[11]));
        levels.put(12, new BadgeEntry(12, R.drawable.badge_level12, levelScores[12]));
        levels.put(13, new BadgeEntry(13, R.drawable.badge_level13, levelScores[13]));
        levels.put(14, new BadgeEntry(14, R.drawable.badge_art_10c, levelScores[14]));
        levels.put(15, new BadgeEntry(15, R.drawable.badge_art_10d, levelScores[15]));
        levels.put(16, new BadgeEntry(16, R.drawable.badge_level16, levelScores[16]));
        levels.put(17, new BadgeEntry(17, R.drawable.menu_share_icon, levelScores[17]));
        levels.put(18, new BadgeEntry(18, R.drawable.badge_level18, levelScores[18]));
        levels.put(19, new BadgeEntry(19, R.drawable.badge_level19, levelScores[19]));
        levels.put(20, new BadgeEntry(20, R.drawable.badge_level20, levelScores[20]));
        // Id 36 is put out of numeric order, which has no effect on a HashMap.
        levels.put(36, new BadgeEntry(36, R.drawable.badge_art_11d, levelScores[36]));
        levels.put(21, new BadgeEntry(21, R.drawable.badge_level21, levelScores[21]));
        levels.put(40, new BadgeEntry(40, R.drawable.badge_level40, levelScores[40]));
        levels.put(41, new BadgeEntry(41, R.drawable.badge_level41, levelScores[41]));
        levels.put(42, new BadgeEntry(42, R.drawable.badge_level42, levelScores[42]));
        levels.put(43, new BadgeEntry(43, R.drawable.badge_level43, levelScores[43]));
        // The remaining ids go through putLevel, which stores the same kind of entry as the direct
        // puts above.
        putLevel(22, R.drawable.badge_art_114, stringArray, stringArray2);
        putLevel(23, R.drawable.badge_art_113, stringArray, stringArray2);
        putLevel(26, R.drawable.badge_level26, stringArray, stringArray2);
        putLevel(27, R.drawable.badge_level27, stringArray, stringArray2);
        putLevel(28, R.drawable.badge_level28, stringArray, stringArray2);
        putLevel(29, R.drawable.badge_level29, stringArray, stringArray2);
        putLevel(30, R.drawable.badge_level30, stringArray, stringArray2);
        putLevel(31, R.drawable.badge_level31, stringArray, stringArray2);
        putLevel(32, R.drawable.badge_level32, stringArray, stringArray2);
        putLevel(33, R.drawable.badge_level33, stringArray, stringArray2);
        putLevel(34, R.drawable.badge_level34, stringArray, stringArray2);
        putLevel(35, R.drawable.badge_level35, stringArray, stringArray2);
        putLevel(37, R.drawable.badge_level37, stringArray, stringArray2);
        putLevel(38, R.drawable.badge_art_10e, stringArray, stringArray2);
        new Thread(new GameStartupTask(game, 4)).start();
    }

    /**
     * Reading names[id] and descriptions[id] throws ArrayIndexOutOfBoundsException if either
     * resource array has id or fewer elements. The stored entry is built from id, iconRes and
     * levelScores[id].
     */
    public static void putLevel(int id, int iconRes, String[] names, String[] descriptions) {
        String name = names[id];
        String description = descriptions[id];
        levels.put(id, new BadgeEntry(id, iconRes, levelScores[id]));
    }

    /**
     * Advances through the UI: each call shows the dialog for items[index] with a
     * ChainClickListener, and that listener's click calls back with index + 1 and the id list
     * extended by that badge's id and ",". For example, ids 3 and 7 with an empty start show 3,
     * then show 7 with "3,", and the last call gets "3,7,". Past the end, a non-empty vector
     * starts ServerActionTask(accumulated, 3); an empty vector does nothing.
     */
    public static void showBadgeChain(Game game, Vector<BadgeEntry> items, int index, String accumulated) {
        if (index < items.size()) {
            int i = items.get(index).id;
            ChainClickListener chainClickListener = new ChainClickListener(game, items, index, accumulated);
            // The dialog must be built on the UI thread, so this method can be called from any
            // thread.
            game.runOnUiThread(new LevelDialogTask(game, i, false, chainClickListener));
        } else if (items.size() > 0) {
            new Thread(new ServerActionTask(accumulated, 3)).start();
        }
    }

    /**
     * Returns without a request when level already appears as the first field of a badge_info
     * entry. Otherwise the unlock request runs on a new thread because it blocks on HTTP.
     */
    public static void unlockBadge(Game game, int level) {
        try {
            // Skip badges already listed as "id,..." entries in the stored badge info
            for (String str : Game.preferences.getString("badge_info", "").split(";")) {
                // Entries are split on ";" and the id is the text before the first ","; empty
                // entries, from a blank preference or a trailing ";", are skipped.
                if (!TextUtils.isEmpty(str) && Integer.parseInt(str.split(",")[0]) == level) {
                    return;
                }
            }
            new Thread(new BadgeUnlockTask(level, game)).start();
        } catch (Exception e) {
            DebugLog.logErrorWithException("CYVIZA", e.getLocalizedMessage(), e);
        }
    }
}
