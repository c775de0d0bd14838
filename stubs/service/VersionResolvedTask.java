// Stand-in for the Digital Turbine Ignite service client (not served by any registry): the
// task posted to the main thread once the service version is known.
package service;

public interface VersionResolvedTask extends Runnable {
}
