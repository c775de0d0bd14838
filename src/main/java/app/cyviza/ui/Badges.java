/*
 * Holds the static badge catalogue and the flows that award badges. loadLevels fills the shared
 * levels map, keyed by badge id, with BadgeEntry objects that combine the id, an icon resource and
 * levelScores at that id, and then starts a background startup task. unlockBadge checks stored
 * preferences before asking the server through BadgeUnlockTask. showBadgeChain shows badge dialogs
 * one after another and collects the shown ids for a final server call.
 */
package app.cyviza.ui;

import android.text.TextUtils;

import com.obnevo.cyviza.Game;

import app.log.DebugLog;
import app.ui2.GameStartupTask;
import app.ui2.ServerActionTask;

import java.util.HashMap;
import java.util.Vector;

public abstract class Badges {
    /**
     * The map is shared by every caller and is not cleared here; calling loadLevels again replaces
     * the entries under the same keys.
     */
    public static final HashMap levels = new HashMap();
    /**
     * Indexed directly by badge id from 0 to 43, with slots 0 and 39 scoring 0; this array and
     * levelIcons must grow together.
     */
    public static final int[] levelScores = {0, 10, 20, 50, 100, 500, 2000, 2000, 1000, 500, 500, 500, 500, 500, 500, 500, 100, 2000, 1000, 500, 2000, 500, 300, 500, 500, 500, 500, 100, 1000, 800, 500, 2000, 2000, 1500, 1000, 5000, 3000, 5000, 10000, 0, 2000, 1500, 1000, 500};
    /**
     * Uses the same indexing as levelScores. LevelDialogTask reads icons here by id, and each icon
     * passed in loadLevels equals the entry at the same index, so both paths show the same icon.
     */
    public static final int[] levelIcons = {0, 2131231039, 2131231036, 2131231040, 2131231037, 2131231038, 2131231041,
            2131230992, 2131230993, 2131230994, 2131231024, 2131231029, 2131231025, 2131231042, 2131230988, 2131230989,
            2131231011, 2131231021, 2131231034, 2131231033, 2131231035, 2131231026, 2131230996, 2131230995, 2131230987,
            2131230987, 2131231032, 2131231043, 2131231019, 2131231020, 2131231018, 2131231006, 2131231009, 2131231010,
            2131231007, 2131231008, 2131231005, 2131231030, 2131230990, 0, 2131231012, 2131231013, 2131231014,
            2131231015};

    public static void loadLevels(Game game) {
        // putLevel reads both arrays at each id it receives, so each array needs at least 39
        // entries to cover id 38.
        String[] stringArray = game.getResources().getStringArray(2130903044);
        String[] stringArray2 = game.getResources().getStringArray(2130903043);
        levels.put(1, new BadgeEntry(1, 2131231039, levelScores[1]));
        levels.put(2, new BadgeEntry(2, 2131231036, levelScores[2]));
        levels.put(3, new BadgeEntry(3, 2131231040, levelScores[3]));
        levels.put(4, new BadgeEntry(4, 2131231037, levelScores[4]));
        levels.put(5, new BadgeEntry(5, 2131231038, levelScores[5]));
        levels.put(6, new BadgeEntry(6, 2131231041, levelScores[6]));
        levels.put(7, new BadgeEntry(7, 2131230992, levelScores[7]));
        levels.put(8, new BadgeEntry(8, 2131230993, levelScores[8]));
        levels.put(9, new BadgeEntry(9, 2131230994, levelScores[9]));
        levels.put(10, new BadgeEntry(10, 2131231024, levelScores[10]));
        levels.put(11, new BadgeEntry(11, 2131231029, levelScores[11]));
        levels.put(12, new BadgeEntry(12, 2131231025, levelScores[12]));
        levels.put(13, new BadgeEntry(13, 2131231042, levelScores[13]));
        levels.put(14, new BadgeEntry(14, 2131230988, levelScores[14]));
        levels.put(15, new BadgeEntry(15, 2131230989, levelScores[15]));
        levels.put(16, new BadgeEntry(16, 2131231011, levelScores[16]));
        levels.put(17, new BadgeEntry(17, 2131231021, levelScores[17]));
        levels.put(18, new BadgeEntry(18, 2131231034, levelScores[18]));
        levels.put(19, new BadgeEntry(19, 2131231033, levelScores[19]));
        levels.put(20, new BadgeEntry(20, 2131231035, levelScores[20]));
        // Ids 24, 25 and 39 get no entry, so levels.get returns null for them.
        levels.put(36, new BadgeEntry(36, 2131231005, levelScores[36]));
        levels.put(21, new BadgeEntry(21, 2131231026, levelScores[21]));
        levels.put(40, new BadgeEntry(40, 2131231012, levelScores[40]));
        levels.put(41, new BadgeEntry(41, 2131231013, levelScores[41]));
        levels.put(42, new BadgeEntry(42, 2131231014, levelScores[42]));
        levels.put(43, new BadgeEntry(43, 2131231015, levelScores[43]));
        putLevel(22, 2131230996, stringArray, stringArray2);
        putLevel(23, 2131230995, stringArray, stringArray2);
        putLevel(26, 2131231032, stringArray, stringArray2);
        putLevel(27, 2131231043, stringArray, stringArray2);
        putLevel(28, 2131231019, stringArray, stringArray2);
        putLevel(29, 2131231020, stringArray, stringArray2);
        putLevel(30, 2131231018, stringArray, stringArray2);
        putLevel(31, 2131231006, stringArray, stringArray2);
        putLevel(32, 2131231009, stringArray, stringArray2);
        putLevel(33, 2131231010, stringArray, stringArray2);
        putLevel(34, 2131231007, stringArray, stringArray2);
        putLevel(35, 2131231008, stringArray, stringArray2);
        putLevel(37, 2131231030, stringArray, stringArray2);
        putLevel(38, 2131230990, stringArray, stringArray2);
        new Thread(new GameStartupTask(game, 4)).start();
    }

    /**
     * Reads names[id] and descriptions[id] before storing anything, so an array that is too short
     * throws ArrayIndexOutOfBoundsException and leaves the map without that id.
     */
    public static void putLevel(int id, int iconRes, String[] names, String[] descriptions) {
        String name = names[id];
        String description = descriptions[id];
        levels.put(id, new BadgeEntry(id, iconRes, levelScores[id]));
    }

    /**
     * Shows the dialog for items[index]; its ChainClickListener calls back here with index + 1 and
     * the string extended by that id. Example: ids 5 and 7 starting from "" show dialog 5, then
     * dialog 7 with "5,", and then reach index 2 with "5,7,", which starts the server task.
     */
    public static void showBadgeChain(Game game, Vector<BadgeEntry> items, int index, String accumulated) {
        if (index < items.size()) {
            int i = items.get(index).id;
            ChainClickListener chainClickListener = new ChainClickListener(game, items, index, accumulated);
            game.runOnUiThread(new LevelDialogTask(game, i, false, chainClickListener));
        } else if (items.size() > 0) {
            new Thread(new ServerActionTask(accumulated, 3)).start();
        }
    }

    public static void unlockBadge(Game game, int level) {
        // Example: with badge_info "3,a;7,b", level 7 returns at once and level 5 starts an unlock
        // thread. An empty preference splits into one empty entry, which is skipped.
        try {
            // Skip badges already listed as "id,..." entries in the stored badge info
            for (String str : Game.preferences.getString("badge_info", "").split(";")) {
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
