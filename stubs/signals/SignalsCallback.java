// Stand-in for an ad SDK's internals (not served by any registry): the
// listener of collected ad signals.
package signals;

public interface SignalsCallback {
    void onSignalsCollected(String signals);

    void onSignalsCollectionFailed(String error);
}
