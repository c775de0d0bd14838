// Stand-in for a RuStore SDK internal (not served by a Maven Central package), written from its caller (app.adloader ConfigRepository, StorageReaderPair): a reader of the SDK's stored values.
package dependencies;

public class StorageReader {
}
