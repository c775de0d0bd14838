// Stand-in for the Mad SDK's banner view (not served by any registry), written from its callers (AdStaticView, the
// banner closures and the loader's handler BannerLayoutBClosure): the members they reach. No ad server is
// reached: a banner refresh ends as "no banner for the request" (message 1002).
package com.mad.ad;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.mad.view.OrmmaView;

import java.util.ArrayList;
import java.util.List;

import unnamed.Banner;

public class BannerLayout extends RelativeLayout {
    public interface MediationListener {
        void succes();

        void forceRollover();
    }

    boolean active = true;
    boolean touchBlocked;
    boolean pageLoaded;
    boolean mIsAttached;
    boolean bannerVisible;
    boolean pendingMediator;
    int lastResponseCode;
    AdStaticView.AdListener adListener;
    final Timers timers = new Timers();
    final OrmmaView mActiveView;
    final OrmmaView mNextView;
    final BannerLoader mController;
    Object mRequest;
    boolean mIsPaused;
    Long mAnimationDuration = 1000L;
    String mSpaceId;
    String mPartnerId;
    boolean mTestmode;
    boolean mDebug;
    boolean mCurrentlyAnimated;
    boolean mCloseButtonEnabled;
    Dimension mInitialDimension = new Dimension(0, 0);
    ImageButton mCloseButton;
    private final List<MediationListener> mediationListeners = new ArrayList<>();
    private boolean bannersRotationStarts;
    private int toastAnimation;

    public BannerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mActiveView = new OrmmaView(context);
        mNextView = new OrmmaView(context);
        mController = new BannerLoader(this);
    }

    public BannerLayout(Context context, Dimension dimension, String partnerId, String spaceId) {
        this(context, dimension, partnerId, spaceId, false, false);
    }

    public BannerLayout(Context context, Dimension dimension, String partnerId, String spaceId, boolean testmode,
            boolean debugMode) {
        this(context, dimension, partnerId, spaceId, testmode, debugMode, true);
    }

    public BannerLayout(Context context, Dimension dimension, String partnerId, String spaceId, boolean testmode,
            boolean debugMode, boolean autoload) {
        this(context, null, 0);
        mInitialDimension = dimension;
        mPartnerId = partnerId;
        mSpaceId = spaceId;
        mTestmode = testmode;
        mDebug = debugMode;
    }

    public BannerLayout(Context context, Dimension dimension, String partnerId, String spaceId, String urlToLoad,
            boolean testmode) {
        this(context, dimension, partnerId, spaceId, testmode, false);
    }

    public void setListener(AdStaticView.AdListener listener) {
        adListener = listener;
    }

    public void clearListener() {
        adListener = null;
    }

    public void dismiss() {
        active = false;
        setVisibility(GONE);
    }

    public void addMediationListener(MediationListener listener) {
        mediationListeners.add(listener);
    }

    public boolean getmBannersRotationStarts() {
        return bannersRotationStarts;
    }

    public void setToastAnimationRequested(int toastAnimation) {
        this.toastAnimation = toastAnimation;
    }

    boolean isInMediator() {
        return !mediationListeners.isEmpty();
    }

    void notifyMediators() {
        for (MediationListener listener : mediationListeners) {
            listener.succes();
        }
    }

    void rolloverMediators() {
        for (MediationListener listener : mediationListeners) {
            listener.forceRollover();
        }
    }

    static void access$2100(BannerLayout layout, Banner banner) {
        layout.bannerVisible = true;
        layout.bannersRotationStarts = true;
    }

    static void access$2700(BannerLayout layout, boolean hide) {
        layout.mCurrentlyAnimated = false;
    }

    static final class Timers {
        Thread emptyResponseThread;
        Thread delayedLoadThread;
    }

    static final class BannerLoader {
        final BannerLayout layout;
        final Handler handler;

        BannerLoader(BannerLayout layout) {
            this.layout = layout;
            this.handler = new BannerLayoutBClosure(this);
        }

        void requestAds() {
            handler.sendEmptyMessage(1003);
        }

        void refreshBanners() {
            handler.sendEmptyMessage(1002);
        }

        static void access$2000(BannerLoader loader) {
        }
    }
}
