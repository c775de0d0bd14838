// Stand-in for a RuStore SDK internal (not served by a Maven Central package), written from its caller (app.adloader.ConfigHolder): the SDK's app config.
package dependencies;

public class AppConfig {
}
