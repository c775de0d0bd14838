// Stand-in for the Chartboost SDK (an obfuscated class, not served by any registry; the SDK is absent here): only
// what the Yandex Chartboost adapter calls.
package s2;

/** Told of a banner's events. */
public interface b_2 {
    void onAdShown(t2.j event, t2.i error);

    void onAdLoaded(t2.c_2 event, t2.b_2 error);

    void onAdClicked(t2.e event, t2.d error);

    void onAdRequestedToShow(t2.j event);

    void onImpressionRecorded(t2.g_2 event);
}
