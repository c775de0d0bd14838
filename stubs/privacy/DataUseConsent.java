// Stand-in for the Chartboost SDK's consent model (not served by any registry): a privacy standard name and the consent value stored for it.
package privacy;

public abstract class DataUseConsent {
    private String privacyStandard;
    private Object consent;

    protected DataUseConsent() {
    }

    protected DataUseConsent(String privacyStandard, Object consent) {
        this.privacyStandard = privacyStandard;
        this.consent = consent;
    }

    public String getPrivacyStandard() {
        return privacyStandard;
    }

    public void setPrivacyStandard(String privacyStandard) {
        this.privacyStandard = privacyStandard;
    }

    public Object getConsent() {
        return consent;
    }

    public void setConsent(Object consent) {
        this.consent = consent;
    }
}
