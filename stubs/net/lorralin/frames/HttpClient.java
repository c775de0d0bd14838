// Stand-in for a RuStore SDK internal (not served by a Maven Central package), written from its caller (app.adloader.StreamHolder): the SDK's HTTP client.
package net.lorralin.frames;

public class HttpClient {
}
