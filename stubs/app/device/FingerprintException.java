// Stand-in for the device-fingerprint library (zone.bi.mobile.fingerprint, not served by any registry):
// a parameter that could not be read.
package app.device;

public class FingerprintException extends AttributeException {
    public FingerprintException(String message) {
        super(message, (Throwable) null);
    }

    public FingerprintException(String message, Throwable cause) {
        super(message, cause);
    }
}
