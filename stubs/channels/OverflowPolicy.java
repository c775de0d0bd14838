// Stand-in for a RuStore SDK internal (not served by a Maven Central package), written from its caller (app.adloader.StateHolder): what a full update flow drops (kotlinx.coroutines' BufferOverflow under the SDK's name).
package channels;

public enum OverflowPolicy { SUSPEND, DROP_OLDEST, DROP_LATEST }
