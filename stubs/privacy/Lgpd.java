// Stand-in for the Chartboost SDK's LGPD consent (not served by any registry): the caller sets "lgpd" and a boolean consent.
package privacy;

public class Lgpd extends DataUseConsent {
    public Lgpd() {
    }
}
