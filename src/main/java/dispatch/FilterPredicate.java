/*
 * Predicate whose kind, fixed at construction, picks the static qd0 check: kind 0 tests a map
 * entry, any other kind tests a string.
 */
package dispatch;

import java.util.Map;

import yads.qd0;

public final class FilterPredicate implements t6.l {
  public final int kind;

  public FilterPredicate(int i) {
    kind = i;
  }

  @Override
  public final boolean apply(Object obj) {
    switch (kind) {
      case 0:
        return qd0.a((Map.Entry) obj);
    }
    return qd0.a((String) obj);
  }
}
