package app.ladder;

public final class ProfileTab extends NavItem {
    /**
     * Single shared profile entry. Label and icon ids pass through to NavItem unchanged.
     */
    public static final ProfileTab PROFILE = new ProfileTab("profile", 2131952660, 2131231611);

    public ProfileTab(String name, int labelRes, int iconRes) {
        super(name, labelRes, iconRes);
    }
}
