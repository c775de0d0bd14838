/*
 * Wraps an AdStaticView banner so an AdWhirlLayout can show it as one network in its ad rotation.
 * The constructors store the settings and call initAdView, which builds the view and relays its
 * events to an optional outside listener. Resize and expand events also set the paused flag, and
 * the matching close events clear it. showMadBanner puts the view into the layout, then a
 * background task sleeps for the layout's cycle time, waits while paused, and asks the layout to
 * roll over. The volatile paused flag and the monitor of the "lock" string link setPaused and
 * dismiss to that waiting task.
 */
package com.mad.ad;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;

import com.adwhirl.AdWhirlLayout;

import java.util.concurrent.Executors;

/**
 * The <code>AdWhirlMadAdapter</code> class represents a
 * mediated Mad Banner.
 */
public class AdWhirlMadAdapter implements AdWhirlLayout.AdWhirlInterface, BannerLayout.MediationListener {
    /**
     * Layout that hosts the banner and receives pushSubView, rollover and rotateThreadedNow calls.
     */
    private AdWhirlLayout adwhirlLayout;
    /**
     * Set to null by dismiss, which showMadBanner, pause and resume check for, though the plain
     * getters and setters use it without a check.
     */
    private AdStaticView adView; /* ad view */
    private AdStaticView.AdListener listener = null; /* listner */
    /**
     * Stays null until setRequest is called, or until showMadBanner builds a default one from
     * AdRequest.Builder.
     */
    private AdRequest adRequest = null; /* request */
    private Dimension dimension;
    /** current context instance */
    private Context context;
    private String spaceId;
    private String partnerId;
    /**
     * Volatile so the background task's wait loop sees changes made by setPaused from other
     * threads.
     */
    private volatile Boolean paused = false;
    private Boolean testmode = false;
    private Boolean debugMode = false;
    /**
     * Only the first showMadBanner call starts the banners with showBanners; later calls re-push
     * the view or roll over.
     */
    private Boolean firstShow = true;

    /**
     * Constructor of {@link AdWhirlMadAdapter} class
     * 
     * @param adwhirlLayout
     * @param context
     * @param dimension
     * @param partnerId
     * @param spaceId
     */
    public AdWhirlMadAdapter(AdWhirlLayout adwhirlLayout,
            Context context,
            Dimension dimension,
            String partnerId,
            String spaceId) {
        this.dimension = dimension;
        this.partnerId = partnerId;
        this.spaceId = spaceId;
        this.context = context;
        this.adwhirlLayout = adwhirlLayout;
        initAdView();
    }

    /**
     * Constructor of {@link AdWhirlMadAdapter} class
     * 
     * @param adwhirlLayout
     * @param context
     * @param dimension
     * @param partnerId
     * @param spaceId
     * @param testmode
     * @param debugmode
     */
    public AdWhirlMadAdapter(AdWhirlLayout adwhirlLayout,
            Context context,
            Dimension dimension,
            String partnerId,
            String spaceId,
            boolean testmode,
            boolean debugmode) {
        this.dimension = dimension;
        this.partnerId = partnerId;
        this.spaceId = spaceId;
        this.context = context;
        this.adwhirlLayout = adwhirlLayout;
        this.debugMode = debugmode;
        this.testmode = testmode;
        initAdView();
    }

    public void setRequest(AdRequest request) {
        this.adRequest = request;
        // The request is also written into the view's mRequest field, so adView must be non-null
        // here, which means before dismiss.
        adView.mRequest = request;
    }

    private void initAdView() {
        // A duration of 0 means none to carry over; in both constructors adView is still null, so
        // nothing is copied.
        Long duration = 0L;
        if (adView != null) {
            duration = adView.getDuration();
        }
        adView = new AdStaticView(context, dimension, partnerId, spaceId, testmode, debugMode);
        adView.addMediationListener(this);
        // When an existing view is replaced, its duration moves to the new one, for example 15
        // stays 15.
        if (duration != 0) {
            adView.setDuration(duration);
        }
        // The relay reads adapter.listener when each event fires, so setListener or clearListener
        // after construction still takes effect.
        final AdWhirlMadAdapter adapter = this;
        adView.setListener(new AdStaticView.AdListener() {
            @Override
            public final void onReady() {
                if (adapter.listener != null) {
                    adapter.listener.onReady();
                }
            }

            @Override
            public final void onResize() {
                // Holds back the timed rollover while the banner is enlarged, so the ad is not
                // swapped out mid-interaction.
                adapter.setPaused(true);
                if (adapter.listener != null) {
                    adapter.listener.onResize();
                }
            }

            @Override
            public final void onExpand() {
                adapter.setPaused(true);
                if (adapter.listener != null) {
                    adapter.listener.onExpand();
                }
            }

            @Override
            public final void onResizeClose() {
                // Unpausing also wakes any background task blocked in waitForLock.
                adapter.setPaused(false);
                if (adapter.listener != null) {
                    adapter.listener.onResizeClose();
                }
            }

            @Override
            public final void onExpandClose() {
                adapter.setPaused(false);
                if (adapter.listener != null) {
                    adapter.listener.onExpandClose();
                }
            }

            @Override
            public final void onClick() {
                if (adapter.listener != null) {
                    adapter.listener.onClick();
                }
            }

            @Override
            public final void onGetResponse(AdResponseStatus status) {
                if (adapter.listener != null) {
                    adapter.listener.onGetResponse(status);
                }
            }
        });
    }

    public final Long getDuration() {
        return adView.getDuration();
    }

    public final void setDuration(Long duration) {
        adView.setDuration(duration);
    }

    public final void setListener(AdStaticView.AdListener listener) {
        this.listener = listener;
    }

    public final void clearListener() {
        this.listener = null;
    }

    /**
     * @return the spaceId
     */
    public String getSpaceId() {
        return adView.getSpaceId();
    }

    /**
     * @param spaceId
     *            the spaceId to set
     */
    public void setSpaceId(String spaceId) {
        adView.setSpaceId(spaceId);
    }

    /**
     * @return the partnerid
     */
    public String getPartnerId() {
        return adView.getPartnerId();
    }

    /**
     * @param partnerId
     *            the partnerId to set
     */
    public void setPartnerId(String partnerId) {
        adView.setPartnerId(partnerId);
    }

    /**
     * @return the testmode
     */
    public boolean isTestmode() {
        return testmode;
    }

    /**
     * @param mTestmode
     *            the testmode to set
     */
    public void setTestmode(boolean mTestmode) {
        this.testmode = mTestmode;
        if (adView != null) {
            adView.setTestmode(testmode);
        }
    }

    /**
     * @return the debugMode
     */
    public boolean isDebugMode() {
        return debugMode;
    }

    /**
     * @param mDebug
     *            the debugMode to set
     */
    public void setDebugMode(boolean mDebug) {
        this.debugMode = mDebug;
        if (adView != null) {
            adView.setDebugMode(debugMode);
        }
    }

    public boolean isCurrentlyAnimated() {
        return adView.isCurrentlyAnimated();
    }

    public void adWhirlGeneric() {
    }

    public void setPaused(boolean stop) {
        // Acts only on a real change, so repeated calls with the same value notify no one. Only a
        // change to false notifies the waiting threads.
        if (!paused.equals(stop)) {
            this.paused = stop;
            if (!paused) {
                synchronized ("lock") {
                    "lock".notifyAll();
                }
            }
        }
    }

    public boolean isPaused() {
        return paused;
    }

    /**
     * Sleep the current thread before lock is released.
     */
    private static void waitForLock() {
        // Blocks until notifyAll on the same string monitor. The caller already holds this
        // monitor, and Java monitors are reentrant, so wait releases it. An interrupt is
        // swallowed, and the caller's loop then checks paused again.
        synchronized ("lock") {
            try {
                "lock".wait();
            } catch (InterruptedException e) {
            }
        }
    }

    @Override
    public void succes() {
    }

    @Override
    public void forceRollover() {
        // Rolls over only while this adapter's view is still a child of the layout, so an adapter
        // whose view is no longer shown cannot rotate the layout.
        if (adView.getParent() == adwhirlLayout) {
            adwhirlLayout.rollover();
        }
    }

    public void showMadBanner() {
        // After dismiss there is no view, so the layout is asked to rotate to another ad at once.
        if (adView == null) {
            adwhirlLayout.rotateThreadedNow();
        } else {
            if (adRequest == null) {
                adRequest = new AdRequest.Builder().getRequest();
            }
            if (firstShow) {
                firstShow = false;
                adwhirlLayout.pushSubView(adView);
                adView.showBanners(adRequest);
            } else if (!adView.getmBannersRotationStarts()) {
                adwhirlLayout.rollover();
                return;
            } else {
                adwhirlLayout.pushSubView(adView);
            }
            final AdWhirlMadAdapter adapter = this;
            AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {

                @Override
                protected Void doInBackground(Void... params) {
                    Thread.currentThread().setName("AdWhirl Async Task");
                    try {
                        // The wait is cycleTime seconds turned into milliseconds, for example 45
                        // gives 45000 ms, and a zero or negative value gives 30000 ms.
                        Thread.sleep(adapter.adwhirlLayout.extra.cycleTime <= 0 ? 30000
                                : (adapter.adwhirlLayout.extra.cycleTime * 1000));
                    } catch (InterruptedException e) {
                        Log.w(AdWhirlMadAdapter.class.getSimpleName(),
                                "Waiting next rotateAd interrupted: " + e.getMessage());
                    }
                    // The while loop re-checks after each wake, so a wake while paused is still
                    // true leads to another wait, and dismiss setting adView to null ends the
                    // loop.
                    synchronized ("lock") {
                        while (paused && adView != null) {
                            waitForLock();
                        }
                    }
                    return null;
                }

                @Override
                protected void onPostExecute(Void result) {
                    // Runs on the UI thread after the wait, and rolls over only if the view still
                    // exists, its rotation has started and it is attached.
                    if (adView != null && adView.getmBannersRotationStarts() && adView.mIsAttached) {
                        adwhirlLayout.rollover();
                    }
                };
            };
            // From Honeycomb on, AsyncTask runs tasks one at a time by default, so a new cached
            // thread pool is used to keep this long sleep from holding up other tasks; older
            // releases use plain execute.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                task.executeOnExecutor(Executors.newCachedThreadPool());
            } else {
                task.execute();
            }
        }
    }

    public void dismiss() {
        if (adView != null) {
            // The view is dismissed and dropped, and notifyAll then releases any task still
            // waiting for the pause to end.
            adView.dismiss();
            adView = null;
            synchronized ("lock") {
                "lock".notifyAll();
            }
        }
    }

    /**
     * Passes the pause on to the view, and does nothing after dismiss.
     */
    public void pause() {
        if (adView != null) {
            adView.pause();
        }
    }

    /**
     * Passes the resume on to the view, and does nothing after dismiss.
     */
    public void resume() {
        if (adView != null) {
            adView.resume();
        }
    }
}
