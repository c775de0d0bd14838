/*
 * Supplier that builds a result from a stored source and an o30 parameter. Kinds 0 to 2 treat the
 * source as a Class and call static fe0 factories, and any other kind treats the source as an fe0
 * instance.
 */
package dispatch;

import yads.fe0;
import yads.o30;
import yads.z43;

public final class ParamProvider implements z43 {
  public final int kind;
  public final Object source;
  public final o30 param;

  public ParamProvider(Object value, o30 parameter, int i) {
    kind = i;
    source = value;
    param = parameter;
  }

  @Override
  public final Object get() {
    switch (kind) {
      case 0:
        return fe0.c((Class) source, param);
      case 1:
        return fe0.b((Class) source, param);
      case 2:
        return fe0.a((Class) source, param);
    }
    // If a Class source reaches this branch, the cast throws ClassCastException.
    return ((fe0) source).a(param);
  }
}
