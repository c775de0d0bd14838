// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers (RequestBuilder): the SIM fields of a request.
package app.ads2;

public class PhoneInfo {
    public final int phoneType;
    public final String mcc;
    public final String mnc;
    public final String operatorName;
    public final String countryIso;

    public PhoneInfo(int phoneType, String mcc, String mnc, String operatorName, String countryIso) {
        this.phoneType = phoneType;
        this.mcc = mcc;
        this.mnc = mnc;
        this.operatorName = operatorName;
        this.countryIso = countryIso;
    }
}
