/*
 * Singleton navigation tab that gives NavItem the route key "list", the list title and a list
 * icon.
 */
package app.ladder;

import com.obnevo.cyviza.R;

public final class ListTab extends NavItem {

    public static final ListTab tab = new ListTab("list", R.string.ladder_list_title, R.drawable.ic_baseline_list_24);

    public ListTab(String title, int stringId, int imageId) {
        super(title, stringId, imageId);
    }
}
