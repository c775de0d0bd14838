/*
 * Runs on the thread that created it and turns the loader's numeric messages into state changes on
 * the outer BannerLayout. 1000 delivers a response, 1001 reports a connection failure, 1002
 * reports no banner for the request, 1003 refreshes banners, and 1004 schedules an almost
 * immediate reload. Both failure cases either hide a standalone layout or hand control back to the
 * mediators, then schedule a reload in two minutes on a timer thread. That thread later posts 1003
 * back to this handler. An empty response instead starts a retry thread for the delay the response
 * carries.
 */
package com.mad.ad;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import unnamed.Banner;
import unnamed.BannerResponse;

final class BannerLayoutBClosure extends Handler {
    final BannerLayout.BannerLoader outer;

    BannerLayoutBClosure(BannerLayout.BannerLoader outer) {
        super();
        this.outer = outer;
    }

    @Override
    public final void handleMessage(Message msg) {
        // While the layout is inactive, every message is dropped, including the reload messages
        // sent back by the timer threads.
        if (this.outer.layout.active) {
            Bundle data = msg.getData();
            switch (msg.what) {
                case 1000:
                    this.outer.layout.lastResponseCode = 200;
                    Log.i("BannerLayout", "Banners successfully loaded");
                    // With no data, only the response code and the log entry are updated; the
                    // listener and the mediators are not notified.
                    if (data != null) {
                        if (this.outer.layout.adListener != null) {
                            this.outer.layout.adListener.onGetResponse(AdResponseStatus.RESPONSE_OK);
                        }
                        // The bundle is expected to hold a BannerResponse under the key "data".
                        BannerResponse resp = (BannerResponse) data.get("data");
                        BannerLayout.BannerLoader loader = this.outer;
                        if (resp.getBanners().isEmpty()) {
                            // an empty response carries the delay before the next request; -1 is a failure
                            long retryDelay = resp.getRetryDelay();
                            if (retryDelay == -1L) {
                                // Re-posting as 1001 makes this failure follow the
                                // connection-error path, including the two-minute reload.
                                loader.handler.sendEmptyMessage(1001);
                            } else {
                                NoConnectionRetryRunnable retry = new NoConnectionRetryRunnable(loader, retryDelay);
                                Log.w("BannerLayout", "have no internet connection looper prepared");
                                Thread thread = new Thread(retry, "204 timer");
                                // The retry thread is stored in the layout's timers, replacing any
                                // earlier reference.
                                loader.layout.timers.emptyResponseThread = thread;
                                thread.start();
                            }
                        } else {
                            for (Banner banner : resp.getBanners()) {
                                BannerLayout.access$2100(loader.layout, banner);
                            }
                        }
                        // The mediators are notified after both branches, including a scheduled
                        // retry.
                        this.outer.layout.notifyMediators();
                    }
                    break;
                case 1001:
                    this.outer.layout.lastResponseCode = 400;
                    Log.w("BannerLayout", "Can not connect to madnet server");
                    // A standalone layout clears both views and hides itself. Inside a mediator,
                    // clearing pendingMediator makes the check below true, so the mediators are
                    // notified and rolled over.
                    if (!this.outer.layout.isInMediator()) {
                        this.outer.layout.mActiveView.clearView();
                        this.outer.layout.mNextView.clearView();
                        BannerLayout.access$2700(this.outer.layout, true);
                        this.outer.layout.bannerVisible = false;
                        this.outer.layout.setVisibility(View.GONE);
                    } else {
                        this.outer.layout.pendingMediator = false;
                    }
                    if (this.outer.layout.adListener != null) {
                        this.outer.layout.adListener.onGetResponse(AdResponseStatus.RESPONSE_ERROR);
                    }
                    if (this.outer.layout.isInMediator() && !this.outer.layout.pendingMediator) {
                        this.outer.layout.notifyMediators();
                        this.outer.layout.rolloverMediators();
                    }
                    // 2 * 60 * 1000 = 120000 ms, which is two minutes before the next load
                    // attempt.
                    this.scheduleDelayedLoad(2 * 60 * 1000L);
                    break;
                case 1002:
                    this.outer.layout.lastResponseCode = 400;
                    if (!this.outer.layout.isInMediator()) {
                        this.outer.layout.mActiveView.clearView();
                        this.outer.layout.mNextView.clearView();
                        BannerLayout.access$2700(this.outer.layout, true);
                        this.outer.layout.bannerVisible = false;
                        this.outer.layout.setVisibility(View.GONE);
                    } else {
                        this.outer.layout.pendingMediator = false;
                    }
                    Log.w("BannerLayout", "Madnet server have no banner for specified request");
                    if (this.outer.layout.adListener != null) {
                        this.outer.layout.adListener.onGetResponse(AdResponseStatus.RESPONSE_EMPTY);
                    }
                    if (this.outer.layout.isInMediator() && !this.outer.layout.pendingMediator) {
                        this.outer.layout.notifyMediators();
                        this.outer.layout.rolloverMediators();
                    }
                    this.scheduleDelayedLoad(2 * 60 * 1000L);
                    break;
                case 1004:
                    // A 1 ms delay still goes through the timer thread, so it keeps that thread's
                    // wait for the layout to be attached.
                    this.scheduleDelayedLoad(1L);
                    break;
                case 1003:
                    this.outer.refreshBanners();
                    break;
                default:
                    break;
            }
        }
    }

    private void scheduleDelayedLoad(Long delay) {
        DelayedLoadRunnable timer = new DelayedLoadRunnable(this, delay);
        Thread teardownTimer = new Thread(timer, "Delayed loading timer");
        // Only the newest timer thread is kept in the layout's timers; an earlier one keeps
        // running unreferenced.
        this.outer.layout.timers.delayedLoadThread = teardownTimer;
        teardownTimer.start();
    }
}
