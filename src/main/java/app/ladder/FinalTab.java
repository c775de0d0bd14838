/*
 * Singleton navigation tab that hands its route key "final", its title string and its icon
 * resource to NavItem.
 */
package app.ladder;

import com.obnevo.cyviza.R;

public final class FinalTab extends NavItem {

    public static final FinalTab tab = new FinalTab("final", R.string.bracket_tab_title, R.drawable.ic_baseline_championship_24);

    public FinalTab(String title, int stringId, int imageId) {
        super(title, stringId, imageId);
    }
}
