package app.ladder;


import com.obnevo.cyviza.R;
public final class ProfileTab extends NavItem {
    /**
     * Single shared profile entry. Label and icon ids pass through to NavItem unchanged.
     */
    public static final ProfileTab PROFILE = new ProfileTab("profile", R.string.ladder_profile_title, R.drawable.ic_person_24dp);

    public ProfileTab(String name, int labelRes, int iconRes) {
        super(name, labelRes, iconRes);
    }
}
