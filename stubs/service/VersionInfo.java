// Stand-in for the Digital Turbine Ignite service client (not served by any registry): the
// service's version as resolved from its JSON answer.
package service;

public class VersionInfo {
    public final boolean supported;
    public final String version;

    public VersionInfo(boolean supported, String version) {
        this.supported = supported;
        this.version = version;
    }
}
