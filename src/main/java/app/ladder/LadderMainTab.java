/*
 * Singleton navigation tab that passes the route key "ladderMain", the ladder title and a ladder
 * icon to NavItem.
 */
package app.ladder;

import com.obnevo.cyviza.R;

public final class LadderMainTab extends NavItem {

    public static final LadderMainTab tab = new LadderMainTab("ladderMain", R.string.ladder_title, R.drawable.ic_baseline_ladder_24);

    public LadderMainTab(String title, int stringId, int imageId) {
        super(title, stringId, imageId);
    }
}
