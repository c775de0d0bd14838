/*
 * Singleton navigation tab that passes the route key "register", the register title and an
 * assignment icon to NavItem.
 */
package app.ladder;

import com.obnevo.cyviza.R;

public final class RegisterTab extends NavItem {

    public static final RegisterTab tab = new RegisterTab("register", R.string.ladder_register_title, R.drawable.ic_baseline_assignment_ind_24);

    public RegisterTab(String title, int stringId, int imageId) {
        super(title, stringId, imageId);
    }
}
