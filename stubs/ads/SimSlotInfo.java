// Stand-in for a Chartboost SDK internal (not served by any registry): the tracking request (capability name, ad request, device report) handed to TrackingDispatcher.
package ads;

public class SimSlotInfo {
    public final String name;
    public final AdRequestConfig request;
    public final DeviceInfo device;

    public SimSlotInfo(String name, AdRequestConfig request, DeviceInfo device) {
        this.name = name;
        this.request = request;
        this.device = device;
    }
}
