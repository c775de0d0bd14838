// Stand-in for the device-fingerprint library (zone.bi.mobile.fingerprint, not served by any registry):
// a parameter whose reading failed, with a code.
package app.device;

public class ProviderException extends AttributeException {
    public ProviderException(String message, int code) {
        super(message, "", code);
    }
}
