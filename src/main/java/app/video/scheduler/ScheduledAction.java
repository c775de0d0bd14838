/*
 * Runnable that binds a worker and an integer kind at construction. On run it calls one of two
 * worker methods, chosen by kind.
 */
package app.video.scheduler;

import com.maticoo.sdk.video.exo.scheduler.e;

public final class ScheduledAction implements Runnable {

  public final e worker;
  public final int kind;

  public ScheduledAction(e worker, int kind) {
    this.kind = kind;
    this.worker = worker;
  }

  @Override
  public final void run() {
    // kind 0 runs b(), every other kind runs a()
    switch (kind) {
      case 0 -> worker.b();
      default -> worker.a();
    }
  }
}
