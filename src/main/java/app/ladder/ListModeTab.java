/*
 * Singleton navigation tab that hands NavItem the route key "list", the players title and a menu
 * icon.
 */
package app.ladder;

import com.obnevo.cyviza.R;

public final class ListModeTab extends NavItem {

    public static final ListModeTab tab = new ListModeTab("list", R.string.ladder_players_title, R.drawable.ic_baseline_menu_24);

    public ListModeTab(String title, int stringId, int imageId) {
        super(title, stringId, imageId);
    }
}
