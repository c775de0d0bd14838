/*
 * Runnable that calls one of four instance methods on the stored pk0 target with the stored qk0
 * argument. Kinds 0 to 2 pick specific methods, and every other kind calls the last one.
 */
package dispatch;

import yads.pk0;
import yads.qk0;

public final class PairRunnable implements Runnable {
  public final int kind;
  public final pk0 target;
  public final qk0 argument;

  public PairRunnable(pk0 owner, qk0 value, int i) {
    kind = i;
    target = owner;
    argument = value;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0:
        target.d(argument);
        return;
      case 1:
        target.c(argument);
        return;
      case 2:
        target.a(argument);
        return;
    }
    target.b(argument);
  }
}
