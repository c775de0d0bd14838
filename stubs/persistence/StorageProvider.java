// Stand-in for a RuStore SDK internal (not served by a Maven Central package), written from its caller (app.adloader.StorageReaderPair): the SDK's storage.
package persistence;

public class StorageProvider {
}
