/*
 * Runnable that hands its stored ps target and g9 argument to one of two static ps methods: kind 0
 * picks the first, every other kind picks the second.
 */
package dispatch;

import yads.g9;
import yads.ps;

public final class FunctionRunnable implements Runnable {
  public final int kind;
  public final ps target;
  public final g9 argument;

  /**
   * The kind comes last here, unlike the sibling classes that take it first.
   */
  public FunctionRunnable(ps owner, g9 value, int i) {
    target = owner;
    argument = value;
    kind = i;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0:
        ps.a(target, argument);
        return;
    }
    ps.b(target, argument);
  }
}
