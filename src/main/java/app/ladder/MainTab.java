package app.ladder;

import com.obnevo.cyviza.R;

/**
 * Shared tab holding no state of its own. All of its values go to NavItem.
 */
public final class MainTab extends NavItem {

    // -1: this tab has no title string
    public static final MainTab tab = new MainTab("main", -1, R.drawable.ic_baseline_person_24);

    public MainTab(String title, int stringId, int imageId) {
        super(title, stringId, imageId);
    }
}
