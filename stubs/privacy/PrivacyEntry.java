// Stand-in for a Chartboost SDK internal (not served by any registry): one privacy standard (us_privacy, gdpr, coppa, lgpd) and the consent the app set for it.
package privacy;

public class PrivacyEntry {
    public final String standard;
    private final Object consent;

    public PrivacyEntry(String standard, Object consent) {
        this.standard = standard;
        this.consent = consent;
    }

    public Object value() {
        return consent;
    }
}
