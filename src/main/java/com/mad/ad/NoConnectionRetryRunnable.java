/*
 * Sleeps for the retry delay from an empty banner response, then calls BannerLoader.access$2000.
 * It posts 1003 to the loader's handler only while the layout is still active. An interrupt just
 * cuts the sleep short.
 */
package com.mad.ad;

final class NoConnectionRetryRunnable implements Runnable {
    private long delayMillis;
    private BannerLayout.BannerLoader bannerLayoutHandler;

    NoConnectionRetryRunnable(BannerLayout.BannerLoader bannerLayoutHandler, long delayMillis) {
        super();
        this.bannerLayoutHandler = bannerLayoutHandler;
        this.delayMillis = delayMillis;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Runnable#run()
     */
    @Override
    public final void run() {
        // noinspection EmptyCatchBlock
        try {
            Thread.sleep(this.delayMillis);
        } catch (InterruptedException e) {
        }
        BannerLayout.BannerLoader.access$2000(this.bannerLayoutHandler);
        if (this.bannerLayoutHandler.layout.active) {
            this.bannerLayoutHandler.handler.sendEmptyMessage(1003);
        }
    }
}
