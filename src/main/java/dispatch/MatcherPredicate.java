/*
 * Predicate over m12 candidates that delegates to one of five static oy1 checks chosen by kind,
 * each given the stored source and the candidate.
 */
package dispatch;

import yads.l22;
import yads.m12;
import yads.oy1;

public final class MatcherPredicate implements l22 {
  public final int kind;
  public final oy1 source;

  public MatcherPredicate(oy1 matcher, int i) {
    kind = i;
    source = matcher;
  }

  @Override
  public final boolean a(m12 candidate) {
    switch (kind) {
      case 0:
        return oy1.d(source, candidate);
      case 1:
        return oy1.c(source, candidate);
      case 2:
        return oy1.e(source, candidate);
      case 3:
        return oy1.a(source, candidate);
    }
    // Kind 4 and any value outside 0 to 3 fall through to this check.
    return oy1.b(source, candidate);
  }
}
