// Stand-in for the Chartboost SDK's custom consent (not served by any registry): any other standard name with its consent string.
package privacy;

public class CustomConsent extends DataUseConsent {
    public CustomConsent(String privacyStandard, String consent) {
        super(privacyStandard, consent);
    }
}
