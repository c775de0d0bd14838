// Stand-in for a class of the BidMachine SDK (not served by any registry): the subscription handle
// the clickstream's observable hands out. Called members only: the constructor and unsubscribe.
package io.bidmachine.media3.exoplayer.analytics;

import ru.melrano.mobile.clickstream.models.data.reactive.SberbankAnalyticsObservable;
import ru.melrano.mobile.clickstream.models.data.reactive.SberbankAnalyticsObservableSubscribeCallback;
import ru.melrano.mobile.clickstream.models.data.reactive.SberbankAnalyticsSubscription;

public final class b_2 implements SberbankAnalyticsSubscription {
    private final int kind;
    private final Object owner;
    private final Object value;

    public b_2(int kind, Object owner, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public void unsubscribe() {
        // Kind 26: takes the callback off the observable it was subscribed to.
        if (kind == 26) {
            SberbankAnalyticsObservable.removeCallback((SberbankAnalyticsObservable) owner,
                    (SberbankAnalyticsObservableSubscribeCallback) value);
        }
    }
}
