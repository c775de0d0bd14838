// Stand-in for the Chartboost SDK's COPPA consent (not served by any registry): the caller sets "coppa" and a boolean consent.
package privacy;

public class Coppa extends DataUseConsent {
    public Coppa() {
    }
}
