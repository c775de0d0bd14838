package app.ladder;

/**
 * A page of the championship screen: its name, the string of its tab label and its icon.
 */
public abstract class NavItem {
    public final String title;
    public final int labelRes;
    public final int iconRes;

    public NavItem(String title, int labelRes, int iconRes) {
        this.title = title;
        this.labelRes = labelRes;
        this.iconRes = iconRes;
    }
}
