// Stand-in for the device-fingerprint library (zone.bi.mobile.fingerprint, not served by any registry):
// an attribute that listens to the system while it is collected.
package app.device;

public interface StoredRecord {
    void startListening();

    void stopListening();
}
