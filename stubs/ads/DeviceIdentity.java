// Stand-in for a Chartboost SDK internal (not served by any registry): the device's advertising identifier, or the SDK's own id when there is none.
package ads;

public class DeviceIdentity {
    public final String identifier;
    public final String fallbackIdentifier;

    public DeviceIdentity(String identifier, String fallbackIdentifier) {
        this.identifier = identifier;
        this.fallbackIdentifier = fallbackIdentifier;
    }
}
