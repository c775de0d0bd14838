// Stand-in for a RuStore SDK internal (not served by a Maven Central package), written from its caller (app.adloader.FlowHolder): a flow's config.
package app.device;

public class Config2 {
}
