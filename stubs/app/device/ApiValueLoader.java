// Stand-in for the device-fingerprint library's App Set ID loader (not served by any registry): the
// scope app.device.SuccessDispatcher (kind 0) records and the id it passes on.
package app.device;

public class ApiValueLoader {
    /** The scope of the last App Set ID answer (1 app, 2 developer). */
    public int counter;
    public volatile String value;

    public void getSource(String id) {
        value = id;
    }
}
