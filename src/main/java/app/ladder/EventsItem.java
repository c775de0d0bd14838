/*
 * A final NavItem subtype whose constructor passes name, label and icon resources to NavItem.
 */
package app.ladder;


import com.obnevo.cyviza.R;
public final class EventsItem extends NavItem {
    /**
     * Shared instance using the league events string and icon.
     */
    public static final EventsItem EVENTS = new EventsItem("events", R.string.league_events, R.drawable.ic_league_events);

    public EventsItem(String name, int labelRes, int iconRes) {
        super(name, labelRes, iconRes);
    }
}
