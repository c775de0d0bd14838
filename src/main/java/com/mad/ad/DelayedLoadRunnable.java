/*
 * Runs on its own thread. It sleeps for the given delay, calls BannerLoader.access$2000, and then,
 * if the layout is still active, posts 1003 so the handler refreshes banners. If the layout is
 * neither attached nor inside a mediator, it first waits on the interned "attachLock" monitor. It
 * returns without posting if the layout becomes inactive during that wait. An interrupt ends the
 * sleep or the wait early, and the message is still posted.
 */
package com.mad.ad;

final class DelayedLoadRunnable implements Runnable {
    private Long delay;
    private BannerLayoutBClosure outerHandler;

    DelayedLoadRunnable(BannerLayoutBClosure outerHandler, Long delay) {
        this.outerHandler = outerHandler;
        this.delay = delay;
    }

    @Override
    public final void run() {
        try {
            Thread.sleep(this.delay);
        } catch (InterruptedException e) {
        }
        BannerLayout.BannerLoader.access$2000(this.outerHandler.outer);
        if (this.outerHandler.outer.layout.active) {
            if (this.outerHandler.outer.layout.mIsAttached || this.outerHandler.outer.layout.isInMediator()) {
                this.outerHandler.outer.handler.sendEmptyMessage(1003);
            } else {
                synchronized ("attachLock") {
                    try {
                        // The 2000 ms timeout makes the loop recheck active even when no notify
                        // arrives, so deactivation ends the wait within about two seconds.
                        while (!this.outerHandler.outer.layout.mIsAttached) {
                            if (this.outerHandler.outer.layout.active) {
                                "attachLock".wait(2000);
                            } else {
                                // if not active - exit the lock
                                return;
                            }
                        }
                    } catch (InterruptedException e) {
                    }
                }
                this.outerHandler.outer.handler.sendEmptyMessage(1003);
            }
        }
    }
}
