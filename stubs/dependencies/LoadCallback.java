// Stand-in for a RuStore SDK internal (not served by a Maven Central package), written from its caller (app.adloader.ListenerHolder): a load callback.
package dependencies;

public class LoadCallback {
}
