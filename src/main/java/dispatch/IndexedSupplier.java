/*
 * Supplier that produces an object from a fixed index through one of two static pj_2 factories,
 * chosen by kind.
 */
package dispatch;

import yads.pj_2;
import yads.z43;

public final class IndexedSupplier implements z43 {
  public final int kind;
  public final int index;

  /**
   * Parameters arrive as (index, mode), so the first argument is the index, not the kind.
   */
  public IndexedSupplier(int value, int mode) {
    kind = mode;
    index = value;
  }

  @Override
  public final Object get() {
    switch (kind) {
      case 0:
        return pj_2.a(index);
    }
    return pj_2.b(index);
  }
}
