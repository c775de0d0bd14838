// Stand-in for a RuStore SDK internal (not served by a Maven Central package), written from its caller (app.adloader.ProviderHolder): a provider's config.
package dependencies;

public class Config2 {
}
