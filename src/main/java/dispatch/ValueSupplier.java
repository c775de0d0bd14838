/*
 * Supplier with no stored source: kind 0 asks oe0 for a value, and any other kind creates a new
 * zd0 on each call.
 */
package dispatch;

import yads.oe0;
import yads.z43;
import yads.zd0;

public final class ValueSupplier implements z43 {
  public final int kind;

  public ValueSupplier(int i) {
    kind = i;
  }

  @Override
  public final Object get() {
    switch (kind) {
      case 0:
        return oe0.a();
    }
    return new zd0();
  }
}
