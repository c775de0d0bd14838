/*
 * Runnable that invokes one of three no-argument fk2 methods on its target: kinds 0 and 1 pick
 * fixed ones, and every other kind calls the third.
 */
package dispatch;

import yads.fk2;

public final class SwitchRunnable implements Runnable {
  public final int kind;
  public final fk2 target;

  public SwitchRunnable(fk2 runner, int i) {
    kind = i;
    target = runner;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0:
        target.g();
        return;
      case 1:
        target.e();
        return;
    }
    target.f();
  }
}
