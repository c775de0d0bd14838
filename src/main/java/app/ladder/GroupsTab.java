/*
 * Singleton navigation tab that gives NavItem the route key "groups", a title string and a table
 * icon.
 */
package app.ladder;

import com.obnevo.cyviza.R;

public final class GroupsTab extends NavItem {

    public static final GroupsTab tab = new GroupsTab("groups", R.string.groups_tab_title, R.drawable.table_chart_24px);

    public GroupsTab(String title, int stringId, int imageId) {
        super(title, stringId, imageId);
    }
}
