package com.mad.ad;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.mad.ad.AdStaticView.OnCloseListener;

import unnamed.AnimationFactory;
import unnamed.AnimationSettings;
import unnamed.Utils;

/**
 * The FloatingLayout class is a base class for all specifics floating layouts
 * implementations. To create custom floating layout developer must inherit it.
 */
public abstract class BaseFloatingLayout extends RelativeLayout implements OnClickListener, OnScrollListener {

    private static int WRAPPER_ID = 1000000;
    private static int ANCHOR_ID = 1000001;
    private static float DEFAULT_TEXT_SIZE = 14f;
    private static float CLOSE_SIZE_DP = 32f;
    private static int CLOSE_BUTTON_ID = 100002;
    private static String TAG = "BaseFloatingLayout";
    protected ListView list;
    /**
     * The separator height.
     */
    protected int separatorHeight;
    /**
     * The view which represents advertisement.
     */
    protected View adView;
    protected int extraSpace;
    /**
     * Indicates that top position of adView container slot is occupied. Top :
     * true Bottom : false
     */
    protected boolean atTop;
    /**
     * If developed used custom button for close it must be set to true.
     */
    protected boolean customClose;
    private String adTag;
    /**
     * Indicates whether advertisement has been loaded or not.
     */
    protected boolean ready;
    /**
     * The separator is view which divided ad view and ListView . It may be
     * header or footer
     */
    private View separator;
    /**
     * Wrapper contains ad view and close button
     */
    public RelativeLayout mAdWrapperView;
    /**
     * Close button of ad wrapper. It is added only when custom close is used
     * and it is hidden initially.
     */
    public ImageButton mAdCloseButton;
    /**
     * Indicates whether ad view was in expanded state.
     */
    private boolean expanded;
    /**
     * User defined {@link OnScrollListener} which gets scroll events passed on by this layout.
     * @see {@link #setOnListScrollListener}
     */
    private OnScrollListener scrollListener;
    /**
     * Indicates whether {@link #mAdCloseButton} must be added to ad wrapper.
     * true add is required false not. In first time close button must be added
     * but it shouldn't be added again on later attaches.
     */
    private boolean closeButtonAdded = true;
    private OnCloseListener closeListener;
    {
        atTop = true;
    }

    public BaseFloatingLayout(final Context context) {
        super(context);
       
    }

    public BaseFloatingLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        Log.d(TAG, "child count = " + this.getChildCount());
        readAttributes(attrs);
        init(null);
    }

    public BaseFloatingLayout(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        Log.d(TAG, "child count = " + this.getChildCount());
        readAttributes(attrs);
        init(null);
    }

    /**
     * Initializes internal state.
     * 
     * @param source
     */
    protected final void init(final String source) {
        mAdWrapperView = createWrapper();
        adView = createAdView(source);
        initCallback();
        separator = createSeparator();
        addAdView();
    }

    /**
     * Creates the view which represents advertisement.
     * 
     * @param source
     * @return ad view
     */
    protected abstract View createAdView(String source);

    /**
     * Creates and prepares view which contains ad view and close button.
     * It will be attached to ad list main container
     * 
     * @return ad view wrapper
     */
    private RelativeLayout createWrapper() {
        final RelativeLayout wrapper = new RelativeLayout(super.getContext());
        final RelativeLayout.LayoutParams params = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        wrapper.setLayoutParams(params);
        wrapper.setId(WRAPPER_ID);
        return wrapper;
    }

    protected final void initCallback() {
        setCallback(new Callback() {

            @Override
            public void onReady() {
                BaseFloatingLayout.this.onReadyFired();
            }

            @Override
            public void onHide() {
                if (mAdCloseButton != null) {
                    mAdWrapperView.removeView(mAdCloseButton);
                }
            }

            @Override
            public void onDismiss() {
                if (mAdCloseButton != null) {
                    mAdWrapperView.removeView(mAdCloseButton);
                }

            }

            @Override
            public void onShow() {
                if (mAdCloseButton != null) {
                    mAdWrapperView.addView(mAdCloseButton, mAdWrapperView.getChildCount(),
                            BaseFloatingLayout.this.getCloseButtonLayoutParams());
                }

            }

            @Override
            public void onRestore() {
                if (mAdCloseButton != null) {
                    mAdWrapperView.addView(mAdCloseButton, mAdWrapperView.getChildCount(),
                            BaseFloatingLayout.this.getCloseButtonLayoutParams());
                }

            }

            @Override
            public void onClosed() {

            }

            @Override
            public boolean isCloseable() {
                return true;
            }
        });
    }

    protected abstract void readAttributes(AttributeSet attrs);

    /**
     * This function set {@link Callback} which must override
     * 
     * @see {@link Callback}
     */
    protected abstract void setCallback(Callback didReceiveCallback);

    public abstract void onReadyFired();

    /**
     * This function is used to relayout ad view after its place has been
     * changed.
     * 
     * @see {@link #setAdViewPlace}
     * 
     */
    protected abstract void relayout();
    public RelativeLayout.LayoutParams getCloseButtonLayoutParams() {
        final float scale = Utils.getDensity(this.getContext());
        final int size = (int) (CLOSE_SIZE_DP * scale);
        LayoutParams params = new LayoutParams(size, size);
        params.addRule(RelativeLayout.ALIGN_RIGHT, ANCHOR_ID);
        if (atTop) {
            positionCloseTop(scale, params);
        } else {
            positionCloseBottom(scale, params);
        }
        return params;
    }

    /**
     * Makes to position close at the top right corner of ad container view.
     * @param scale the display density of ad view
     * @param params the layout params of close button view
     */
    protected abstract void positionCloseTop(final float scale, final LayoutParams params);
    /**
     * Makes to position close at the bottom right corner of ad container view.
     * @param scale the display density of ad view
     * @param params the layout params of close button view
     */
    protected abstract void positionCloseBottom(final float scale, final LayoutParams params);

    /**
     * Creates view which used as separator between main list content
     * and ad view.
     * 
     * @return view
     */
    private View createSeparator() {
        final View result = new View(BaseFloatingLayout.this.getContext());
        final AbsListView.LayoutParams separatorParams = new AbsListView.LayoutParams(
                AbsListView.LayoutParams.FILL_PARENT, separatorHeight);
        result.setLayoutParams(separatorParams);
        return result;
    }

    /**
     * Attaches ad view to ad wrapper.
     * 
     * @see {@link #adView}
     */
    private void addAdView() {
        final LayoutParams adViewParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        adViewParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        mAdWrapperView.addView(adView, adViewParams);
    }

    /**
     * Creates animation and sets it to ad wrapper.
     * 
     * @param slideIn
     *            true if we want slide in view false otherwise
     */
    private void animate(final boolean slideIn, final boolean top) {
        final Dimension dimension = createDimension();
        Animation inAnimation = null;
        if (slideIn) {
            expanded = true;
            final AnimationFactory anim = new AnimationFactory(dimension);
            if (top) {
                inAnimation = anim.create(new AnimationSettings(200L, 0L, AnimationSettings.Direction.ANIMATION_VERTICAL_UP), 0);
            } else {
                inAnimation = anim.create(new AnimationSettings(200L, 0L, AnimationSettings.Direction.ANIMATION_VERTICAL_DOWN), 0);
            }
            inAnimation.setAnimationListener(expandListener);
        } else {
            expanded = false;
            final AnimationFactory anim = new AnimationFactory(dimension);
            if (top) {
                inAnimation = anim.create(new AnimationSettings(200L, 0L, AnimationSettings.Direction.ANIMATION_VERTICAL_DOWN), -1);
            } else {
                inAnimation = anim.create(new AnimationSettings(200L, 0L, AnimationSettings.Direction.ANIMATION_VERTICAL_UP), -1);
            }
            inAnimation.setAnimationListener(collapseListener);
        }
        mAdWrapperView.startAnimation(inAnimation);
    }

    protected abstract Dimension createDimension();

    @SuppressWarnings("unused")
    private static Animation buildSlideIn(final Dimension dimension, final boolean top) {
        Animation inAnimation;
        final AnimationFactory anim = new AnimationFactory(dimension);
        if (top) {
            inAnimation = anim.create(new AnimationSettings(200L, 0L, AnimationSettings.Direction.ANIMATION_VERTICAL_UP), 0);
        } else {
            inAnimation = anim.create(new AnimationSettings(200L, 0L, AnimationSettings.Direction.ANIMATION_VERTICAL_DOWN), 0);
        }
        return inAnimation;
    }

    @SuppressWarnings("unused")
    private static Animation buildSlideOut(final Dimension dimension, final boolean top) {
        Animation inAnimation = null;
        final AnimationFactory anim = new AnimationFactory(dimension);
        if (top) {
            inAnimation = anim.create(new AnimationSettings(200L, 0L, AnimationSettings.Direction.ANIMATION_VERTICAL_DOWN), -1);
        } else {
            inAnimation = anim.create(new AnimationSettings(200L, 0L, AnimationSettings.Direction.ANIMATION_VERTICAL_UP), -1);
        }
        return inAnimation;
    }

    /**
     * Adds close button to ad wrapper.
     */
    private void addCloseButton() {
        final StateListDrawable states = new StateListDrawable();
        states.addState(new int[] { -android.R.attr.state_pressed }, new BitmapDrawable(Utils.loadBitmap(getContext(), "close.png",
                true)));

        mAdCloseButton = new ImageButton(getContext());
        mAdCloseButton.setBackgroundDrawable(states);
        mAdCloseButton.setOnClickListener(this);
        mAdCloseButton.setId(CLOSE_BUTTON_ID);
        // We don't show close button initially.
        mAdCloseButton.setVisibility(View.GONE);
        final RelativeLayout.LayoutParams params = getCloseButtonLayoutParams();
        mAdWrapperView.addView(mAdCloseButton, getChildCount() - 1, params);
    }

    private ImageButton createCloseButton() {
        final StateListDrawable states = new StateListDrawable();
        states.addState(new int[] { -android.R.attr.state_pressed }, new BitmapDrawable(Utils.loadBitmap(getContext(), "close.png",
                true)));

        ImageButton _button = new ImageButton(getContext());
        _button.setBackgroundDrawable(states);
        _button.setOnClickListener(this);
        _button.setId(CLOSE_BUTTON_ID);
        // We don't show close button initially.
        _button.setVisibility(View.GONE);
        return _button;
    }

    /**
     * Sets parameters for ad wrapper and then attaches it to main containing
     * view
     */
    public void attachAdViewToContainer() {
        final int index = this.getChildCount();
        final LayoutParams params = new LayoutParams(mAdWrapperView.getLayoutParams());
        if (atTop) {
            params.addRule(ALIGN_PARENT_TOP);
        } else {
            params.addRule(ALIGN_PARENT_BOTTOM);
        }
        this.addView(mAdWrapperView, index, params);
        if (customClose && closeButtonAdded) {
            mAdCloseButton = createCloseButton();
            final RelativeLayout.LayoutParams _closeParams = getCloseButtonLayoutParams();
            mAdWrapperView.addView(mAdCloseButton, mAdWrapperView.getChildCount(), _closeParams);
            closeButtonAdded = false;
        }

    }

    private RelativeLayout.LayoutParams adLayoutParams() {
        RelativeLayout.LayoutParams params = new LayoutParams(mAdWrapperView.getLayoutParams());
        if (atTop) {
            params.addRule(ALIGN_PARENT_TOP);
        } else {
            params.addRule(ALIGN_PARENT_BOTTOM);
        }
        return params;
    }

    /**
     * Removes separator and ad wrapper from containing view
     */
    protected final void dismiss() {
        this.separator.setVisibility(View.GONE);
        this.removeView(mAdWrapperView);
        if (adView instanceof AdStaticView) {
            ((AdStaticView) adView).dismiss();
        }
    }

    /**
     * Sets separator visibility to GONE.
     */
    private void hideSeparator() {
        separator.setVisibility(View.GONE);
    }

    /**
     * Sets {@link #list} with given {@link ListView} and attaches created
     * separator.
     * 
     * @param _list
     *            {@link ListView} to attach
     */
    public void setListView(ListView _list) {
        list = _list;
        if (atTop) {
            list.addHeaderView(separator);
            list.setHeaderDividersEnabled(false);
        } else {
            list.addFooterView(separator);
            list.setFooterDividersEnabled(false);
        }
    }

    /**
     * Sets {@link #list} with given {@link ListView} and attaches created
     * separator.
     * 
     * @param _list
     *            {@link ListView} to attach
     */
    private void attachList(ListView _list) {
        list = _list;
        if (atTop) {
            list.addHeaderView(separator);
            list.setHeaderDividersEnabled(false);
        } else {
            list.addFooterView(separator);
            list.setFooterDividersEnabled(false);
        }
    }

    public void setAdViewPlace(final int place) {
        if (place == IN_HEADER) {
            atTop = true;
        } else {
            atTop = false;
        }
        relayout();
    }

    public void useCustomClose(final boolean custom) {
        this.customClose = custom;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (scrollListener != null) {
            scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }

    /**
     * Collapses ad view when list scrolling stops and expands it when scrolling
     * starts. Other state changes are passed to the user defined listener.
     */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
        case OnScrollListener.SCROLL_STATE_IDLE:
            animate(false, atTop);
            break;
        case OnScrollListener.SCROLL_STATE_FLING:
        case OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
        default:
            if (!expanded) {
                animate(true, atTop);
                break;
            } else {
                if (scrollListener != null) {
                    scrollListener.onScrollStateChanged(view, scrollState);
                }
            }
            break;
        }
    }

    /**
     * Keeps ad view visible while and after the animation runs.
     */
    private AnimationListener collapseListener = new AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {
            adView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            adView.setVisibility(View.VISIBLE);

        }
    };
    /**
     * Shows ad view while the animation runs and hides it when the animation
     * ends.
     */
    private AnimationListener expandListener = new AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {
            adView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            adView.setVisibility(View.GONE);
            
        }
    };

    /**
     * This function sets user defined {@link OnScrollListener} which will get scroll events
     * of {@link AbsListView} passed on by this layout.
     * @param listener
     */
    public void setOnListScrollListener(OnScrollListener listener) {
        this.scrollListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == CLOSE_BUTTON_ID) {
            Log.w(TAG, "onCLick onCloseButton click");
            if (closeListener != null) {
                closeListener.onCloseRequested(BaseFloatingLayout.this);
            } else {
                dismiss();
            }
        }
    }

    public static final int IN_HEADER = 1;
    public static final int IN_FOOTER = 2;

    public void onCloseApproved() {
        if (closeListener != null) {
            closeListener.onCloseSuccess(BaseFloatingLayout.this);
            dismiss();
        }
    }

    public void setOnFloatingCloseListener(OnCloseListener listener) {
        this.closeListener = listener;
    }
}
