/*
 * Adapts one stored sink to two callback interfaces, forwarding each received value, as a string
 * or a message, together with the sink to a static helper.
 */
package dispatch;

import yads.dw1;
import yads.ew1;
import yads.jm3;
import yads.up2;
import yads.vp2;

public final class DelegatingConsumer implements vp2, up2 {
  public final dw1 delegate;

  public DelegatingConsumer(dw1 sink) {
    delegate = sink;
  }

  @Override
  public void a(Object object) {
    // The cast throws ClassCastException for any argument that is not a String.
    ew1.a(delegate, (String) object);
  }

  @Override
  public void a(jm3 message) {
    ew1.a(delegate, message);
  }
}
