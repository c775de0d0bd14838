// Stand-in for a Chartboost SDK internal (not served by any registry): a named SDK capability whose name tags a tracking request.
package capabilities;

public class CapabilityHost {
    public final Object name;

    public CapabilityHost(Object name) {
        this.name = name;
    }
}
