// Stand-in for a RuStore SDK internal (not served by a Maven Central package), written from its caller (app.adloader.SettingsHolder): the SDK settings.
package dependencies;

public class Settings {
}
