/*
 * Supplier whose single stored source is read according to kind: a Class passed to fe0, an ho0
 * asked directly, or a tf1 or pe0 passed to static sn0 methods.
 */
package dispatch;

import yads.fe0;
import yads.ho0;
import yads.pe0;
import yads.sn0;
import yads.tf1;
import yads.z43;

public final class ProviderSwitch implements z43 {
  public final int kind;
  public final Object source;

  public ProviderSwitch(Object value, int i) {
    kind = i;
    source = value;
  }

  @Override
  public final Object get() {
    switch (kind) {
      case 0:
        return fe0.a((Class) source);
      case 1:
        return ((ho0) source).c();
      case 2:
        return sn0.a((tf1) source);
    }
    // Kind 3 and every value other than 0 to 2 treat the source as a pe0.
    return sn0.b((pe0) source);
  }
}
