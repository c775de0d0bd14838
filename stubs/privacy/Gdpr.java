// Stand-in for the Chartboost SDK's GDPR consent (not served by any registry): code 2 is the stored "1" (behavioral), 1 the stored "0".
package privacy;

public class Gdpr extends DataUseConsent {
    public Gdpr(int code) {
        super("gdpr", code == 2 ? "1" : "0");
    }
}
