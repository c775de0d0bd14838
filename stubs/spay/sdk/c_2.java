// Stand-in for the SPay SDK (not served by any registry): the payment flow's holder of the metrics
// sender (null when metrics are off).
package spay.sdk;

import app.spay.hf_2;

public class c_2 {
    public Metrics e;

    public interface Metrics {
        void a(hf_2 event);
    }
}
