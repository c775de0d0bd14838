/*
 * Singleton navigation tab that hands the route key "help", the help title and an info icon to
 * NavItem.
 */
package app.ladder;

import com.obnevo.cyviza.R;

public final class HelpTab extends NavItem {

    public static final HelpTab tab = new HelpTab("help", R.string.ladder_help_title, R.drawable.ic_baseline_info_24);

    public HelpTab(String title, int stringId, int imageId) {
        super(title, stringId, imageId);
    }
}
