/*
 * Defines the shared "events" navigation entry, handing its name, label and icon resources to
 * NavItem.
 */
package app.ladder;

public final class EventsItem extends NavItem {
    public static final EventsItem EVENTS = new EventsItem("events", 2131953236, 2131231422);

    public EventsItem(String name, int labelRes, int iconRes) {
        super(name, labelRes, iconRes);
    }
}
