// Stand-in for a RuStore SDK internal (not served by a Maven Central package), written from its caller (app.adloader.ConfigRepository): the parser of a stored config.
package persistence;

public class ConfigParser {
}
