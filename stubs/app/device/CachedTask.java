// Stand-in for the device-fingerprint library's cached attribute task (not served by any registry):
// the loader that app.device.SuccessDispatcher (kind 0) hands the App Set ID to.
package app.device;

public class CachedTask {
    public Object loader;
}
