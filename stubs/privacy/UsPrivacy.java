// Stand-in for the Chartboost SDK's CCPA (us_privacy) consent (not served by any registry): code 2 is the stored "1YN-" (sale allowed), 1 the stored "1YY-".
package privacy;

public class UsPrivacy extends DataUseConsent {
    public UsPrivacy(int code) {
        super("us_privacy", code == 2 ? "1YN-" : "1YY-");
    }
}
