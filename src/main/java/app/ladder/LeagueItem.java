/*
 * Navigation item that passes its title with fixed string and drawable resources to NavItem, and
 * keeps a LeagueModel and a subtitle.
 */
package app.ladder;

import com.obnevo.cyviza.R;
import com.obnevo.cyviza.screens.model.LeagueModel;

public final class LeagueItem extends NavItem {
    public final LeagueModel leagueModel;
    public final String subtitle;

    public LeagueItem(String title, String subtitle, LeagueModel leagueModel) {
        super(title, R.string.allow_stat, R.drawable.history);
        // A null subtitle throws here, before either field is set.
        subtitle.getClass();
        this.leagueModel = leagueModel;
        this.subtitle = subtitle;
    }
}
