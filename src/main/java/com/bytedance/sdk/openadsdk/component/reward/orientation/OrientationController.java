/*
 * Sizes and orients the ad activity's window and keeps its content area clear of the status bar.
 * The constructor reads orientation and aspect ratio from the material into the shared
 * RewardConfig, and every later method reads those config fields. applyWindowPadding locks the
 * orientation, works out the content size in dp, and may pad the decor view to letterbox the
 * material. addLayoutListener then attaches a size listener that adds or removes status-bar
 * padding whenever the decor view's size changes. getContentSize measures the laid-out decor view,
 * and the immersive and status-bar helpers hide system UI after a delay.
 */
package com.bytedance.sdk.openadsdk.component.reward.orientation;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.bytedance.sdk.component.utils.Logger;
import com.bytedance.sdk.component.utils.UiHandler;
import com.bytedance.sdk.openadsdk.utils.UIUtils;

public class OrientationController {
    /**
     * Shared with the caller; this class writes orientation, aspectRatio, contentWidth and
     * contentHeight back into it.
     */
    private final RewardConfig config;
    // 判断是否是第一次加载，横屏或者全面屏需要动态获取statusbar高度
    private boolean needsPadding = true;
    /**
     * Reused across calls so removeLayoutListener can detach the same instance; cleared to null
     * there.
     */
    private SizeChangeListener listener;
    /**
     * Status-bar height in dp, set in the constructor when showType is not 2; getContentSize
     * subtracts it from the long side in its fallback.
     */
    protected int paddingOffset = 0;

    public OrientationController(RewardConfig config) {
        this.config = config;
        // Runs first because the window flags below and every later method branch on
        // config.orientation.
        initOrientation();
        if (config.showType != 2) {
            try {
                paddingOffset = UIUtils.pxToDp(config.activity, UIUtils.getStatusBarHeight());
                // 先请求窗口特性，必须在 setContentView 之前调用
                if (!config.activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE)) {
                    config.activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
                }
                // 开启硬件加速并保持屏幕常亮
                config.activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                // Orientation 2 (landscape) or a device that is not full-screen gets
                // FLAG_FULLSCREEN; a portrait full-screen device keeps its status bar, which the
                // layout listener pads for instead.
                if (config.orientation == 2 || !UIUtils.isFullScreenDevice(config.activity)) {
                    config.activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                }
            } catch (Throwable e) {
                // Failures are logged and swallowed, so construction still succeeds, possibly with
                // paddingOffset left at 0.
                Log.e("TTAD.RFSM", "init: ", e);
            }
        }
    }

    /**
     * Maps config.orientation 2 to landscape (reverse when reverseLandscape is set) and any other
     * value to portrait.
     */
    private void lockOrientation() {
        if (config.orientation == 2) {
            if (config.reverseLandscape) {
                setOrientation(config.activity, ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
            } else {
                setOrientation(config.activity, ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        } else {
            setOrientation(config.activity, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    private void initOrientation() {
        config.aspectRatio = config.material.getAspectRatio();
        // On API 26 the orientation comes from the activity's current configuration rather than
        // the material, and applyWindowPadding skips locking on that level, so the two always
        // agree.
        if (Build.VERSION.SDK_INT == 26) {
            if (config.activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                config.orientation = 1;
            } else {
                config.orientation = 2;
            }
        } else {
            config.orientation = config.material.getOrientation();
        }
    }

    // 获取屏幕高度
    private float getScreenHeight() {
        int screenHeight = UIUtils.getScreenHeight(config.activity);
        return UIUtils.pxToDp(config.activity, screenHeight);
    }

    // 获取屏幕宽度
    private float getScreenWidth() {
        int screenWidth = UIUtils.getScreenWidth(config.activity);
        return UIUtils.pxToDp(config.activity, screenWidth);
    }

    /**
     * With isFullScreen the content size is the whole screen minus the status bar; otherwise the
     * material is letterboxed inside 20 dp margins and the decor view is padded to match.
     */
    public void applyWindowPadding(boolean isFullScreen) {
        // 锁定屏幕方向
        if (Build.VERSION.SDK_INT != 26) {
            if (Build.VERSION.SDK_INT == 27) {
                try {
                    lockOrientation();
                } catch (Throwable ignored) {
                }
            } else {
                // 锁定屏幕方向
                lockOrientation();
            }
        }
        // 全屏布局（横屏、素材尺寸为1:1时，不需要布局padding）
        float screenWidth = getScreenWidth();
        float screenHeight = getScreenHeight();
        float tempWidth;
        float tempHeight;
        // Screen width and height are assigned by orientation, not by the raw screen values, so a
        // landscape ad always gets the longer side as width even if the device is still in
        // portrait.
        if (config.orientation == 2) {
            tempWidth = Math.max(screenWidth, screenHeight);
            tempHeight = Math.min(screenWidth, screenHeight);
        } else {
            tempWidth = Math.min(screenWidth, screenHeight);
            tempHeight = Math.max(screenWidth, screenHeight);
        }
        int statusBarH = UIUtils.pxToDp(config.activity, UIUtils.getStatusBarHeight());
        // On full-screen devices the status bar is taken from the long axis: height in portrait,
        // width in landscape.
        if (config.orientation != 2) {
            if (UIUtils.isFullScreenDevice(config.activity)) {
                tempHeight -= statusBarH;
            }
        } else {
            if (UIUtils.isFullScreenDevice(config.activity)) {
                tempWidth -= statusBarH;
            }
        }

        if (isFullScreen) {
            config.contentWidth = (int) tempWidth;
            config.contentHeight = (int) tempHeight;
            return;
        }

        float wP = 20, hP = 20;

        if (config.orientation == 2) { // 横屏
            // 需要考虑素材比例
            if (config.aspectRatio != 0 && config.aspectRatio != 100f) {
                // 计算wP
                wP = (int) Math.max((tempWidth - (tempHeight - 20 - 20) * config.aspectRatio) / 2, 0);
                hP = 20;
            } else {
                wP = 0;
                hP = 0;
            }
        } else {
            // 纵屏
            if (config.aspectRatio != 0 && config.aspectRatio != 100f) {
                // 计算当前屏幕尺寸下的padding
                hP = (int) Math.max((tempHeight - (tempWidth - 20 - 20) / config.aspectRatio) / 2, 0);
                wP = 20;
            } else {
                wP = 0;
                hP = 0;
            }
        }

        config.contentWidth = (int) (tempWidth - wP - wP);
        config.contentHeight = (int) (tempHeight - hP - hP);

        // Content size is still stored, but layouts with a positive layoutType skip the decor
        // padding.
        if (config.layoutInfo != null && config.layoutInfo.layoutType > 0) {
            return;
        }
        // Top and bottom share hP and left and right share wP, so the content is centered.
        int hPaddingPx = UIUtils.dpToPx(config.activity, hP);
        int bottomPaddingPx = UIUtils.dpToPx(config.activity, hP);
        int wPaddingPx = UIUtils.dpToPx(config.activity, wP);
        int rightPaddingPx = UIUtils.dpToPx(config.activity, wP);

        config.activity.getWindow().getDecorView().setPadding(wPaddingPx, hPaddingPx, rightPaddingPx, bottomPaddingPx);
    }

    /**
     * Only the first call can attach a listener, because needsPadding is cleared at the end; later
     * calls compute both flags as false and do nothing.
     */
    public void addLayoutListener(final UiHandler handler) {
        try {
            if (config.layoutInfo != null && config.layoutInfo.layoutType > 0) {
                return;
            }
            // True only on the first call and when the SDK setting's padding switch equals 1; it
            // controls adding top padding in landscape.
            final boolean isLandscape = needsPadding && com.bytedance.sdk.openadsdk.core.SdkCore.getSettings().getPaddingSwitch() == 1;
            final boolean isFullScreen = needsPadding && UIUtils.isFullScreenDevice(config.activity);
            if (isFullScreen || isLandscape) {
                if (listener == null) {
                    listener = new SizeChangeListener() {
                        boolean paddingApplied; // 标记是否曾经因为全屏设置过padding
                        int leftPaddingAdded;

                        @Override
                        public void onSizeChanged(int width, int height) {
                            try {
                                int delta;
                                // Delta is the gap between the screen and the decor view along the
                                // axis in use; 0 means the decor view spans the whole screen and
                                // reaches under the status bar.
                                if (config.orientation == 2 &&
                                    config.activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                                    delta = Math.abs(UIUtils.getScreenWidth(config.activity) - config.activity.getWindow().getDecorView().getWidth());
                                } else {
                                    delta = Math.abs(UIUtils.getScreenHeight(config.activity) - config.activity.getWindow().getDecorView().getHeight());
                                }
                                final View view = config.activity.getWindow().getDecorView();
                                int left = view.getPaddingLeft();
                                int right = view.getPaddingRight();
                                int bottom = view.getPaddingBottom();
                                if (delta == 0) {
                                    int top = view.getPaddingTop();
                                    // Each time the size check passes, padding is added relative
                                    // to the decor view's current padding, so in portrait the top
                                    // grows by one status-bar height.
                                    if (config.orientation == 1) {
                                        if (config.activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                                            int topPadding = (int) UIUtils.getStatusBarHeight();
                                            top += topPadding;
                                        }
                                    } else if (config.orientation == 2) {
                                        if (config.activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                                            if (isFullScreen) {
                                                left += (int) UIUtils.getStatusBarHeight();
                                            }
                                            if (isLandscape) {
                                                top += (int) UIUtils.getStatusBarHeight();
                                            }
                                        }
                                    }
                                    // leftPaddingAdded stores only what this listener added, so
                                    // the reset branch can subtract it and leave any letterbox
                                    // padding in place.
                                    if (view.isAttachedToWindow()) {
                                        leftPaddingAdded += left - view.getPaddingLeft();
                                        view.setPadding(left, top, right, bottom);
                                        paddingApplied = true;
                                    }
                                    // Ratio 100 also turns the decor view's background black.
                                    if (config.aspectRatio == 100f) {
                                        view.setBackgroundColor(Color.BLACK);
                                    }
                                } else if (paddingApplied) {
                                    // 仅当之前设置过padding时才重置top
                                    view.setPadding(left - leftPaddingAdded, 0, right, bottom);
                                    leftPaddingAdded = 0;
                                    paddingApplied = false;
                                }
                            } catch (Throwable ignored) {
                            }
                        }
                    };
                }
                config.activity.getWindow().getDecorView().addOnLayoutChangeListener(listener);
            }
            needsPadding = false; // 标志已处理首次绘制
        } catch (Exception e) {
        }
    }

    /**
     * Returns {width, height} in dp from the screen size, swapped to match config.orientation,
     * with paddingTop taken from the long side.
     */
    private float[] getAdjustedSizes(int paddingTop) {
        float screenHeight = getScreenHeight();
        float screenWidth = getScreenWidth();
        if ((config.orientation == 1) != (screenHeight > screenWidth)) {
            // Swaps without a temporary variable: for 360 x 800, temp = 1160, width becomes 800
            // and height 1160 - 800 = 360.
            float temp = screenWidth + screenHeight;
            screenWidth = temp - screenWidth;
            screenHeight = temp - screenWidth;
        }
        if (config.orientation == 1) {
            screenHeight -= paddingTop;
        } else {
            screenWidth -= paddingTop;
        }
        return new float[]{screenWidth, screenHeight};
    }

    public void removeLayoutListener() {
        if (listener != null) {
            config.activity.getWindow().getDecorView().removeOnLayoutChangeListener(listener);
            listener = null;
        }
    }

    public void hideStatusBar(UiHandler handler) {
        if (handler == null) {
            return;
        }
        // The 300 ms delay gives the window time to create its status-bar background view before
        // it is looked up and hidden. A null handler means nothing is hidden.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    View decorView = config.activity.getWindow().getDecorView();
                    if (decorView != null) {
                        View statusBarBackground = decorView.findViewById(android.R.id.statusBarBackground);
                        if (statusBarBackground != null) {
                            statusBarBackground.setVisibility(View.GONE); // 隐藏状态栏背景
                        }
                    }
                } catch (Exception ignored) {
                }
            }
        }, 300);
    }

    /**
     * Returns {width, height} in dp for the area inside the decor view's padding, swapped if
     * needed so the longer side lies along curOrientation (2 means landscape).
     */
    public float[] getContentSize(int curOrientation) {
        float[] reflectSize = new float[2];
        // 使用 Activity 的 DecorView 尺寸
        Activity activity = config.activity;
        View decorView = activity.getWindow().getDecorView();
        // Android 15 及以上且素材为1:1时，只减去单侧padding
        if (Build.VERSION.SDK_INT >= 35 && config.material.getAspectRatio() == 100f) {
            reflectSize[0] = decorView.getWidth() - decorView.getPaddingLeft();
            reflectSize[1] = decorView.getHeight() - decorView.getPaddingTop();
        } else {
            reflectSize[0] = decorView.getWidth() - decorView.getPaddingLeft() * 2;
            reflectSize[1] = decorView.getHeight() - decorView.getPaddingTop() * 2;
        }
        reflectSize[0] = UIUtils.pxToDp(activity, reflectSize[0]);
        reflectSize[1] = UIUtils.pxToDp(activity, reflectSize[1]);
        // 尺寸过小时改用屏幕尺寸并减去padding偏移
        if (reflectSize[0] < 10 || reflectSize[1] < 10) {
            reflectSize = getAdjustedSizes(paddingOffset);
        }
        // 当前方向与目标方向不一致时交换宽高
        if (Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27 || activity.getResources() == null || activity.getResources().getConfiguration() == null) {
            return reflectSize;
        }
        int activityOrientation = activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? 2 : 1;
        if (activityOrientation == curOrientation) {
            return reflectSize;
        }
        // Example: a 360 x 800 result with curOrientation 2 while the activity is in portrait
        // becomes 800 x 360.
        if (curOrientation == 2) {
            if (reflectSize[0] < reflectSize[1]) {
                float temp = reflectSize[0];
                reflectSize[0] = reflectSize[1];
                reflectSize[1] = temp;
            }
        } else {
            if (reflectSize[0] > reflectSize[1]) {
                float temp = reflectSize[0];
                reflectSize[0] = reflectSize[1];
                reflectSize[1] = temp;
            }
        }
        return reflectSize;
    }

    public void setupImmersiveMode() {
        UIUtils.hideSystemUi(config.activity);
        // When the system bars reappear and the activity is not finishing, they are hidden again
        // after 2.5 seconds.
        config.activity.getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                try {
                    if (visibility == View.SYSTEM_UI_FLAG_VISIBLE && !config.activity.isFinishing()) {
                        config.activity.getWindow().getDecorView().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                UIUtils.hideSystemUi(config.activity);
                            }
                        }, 2500);
                    }
                } catch (Exception e) {
                    Logger.log("TTAD.RFSM", e.getMessage());
                }
            }
        });
    }

    /**
     * 设置屏幕方向
     */
    private static void setOrientation(Activity activity, int orientation) {
        // Skips the call when the orientation is already requested, so the activity is not asked
        // to change orientation for nothing.
        if (activity.getRequestedOrientation() == orientation) {
            return;
        }
        activity.setRequestedOrientation(orientation);
    }

    /**
     * The private constructor means only classes nested in OrientationController can extend it.
     */
    public static abstract class SizeChangeListener implements View.OnLayoutChangeListener {
        private int lastWidth, lastHeight;

        private SizeChangeListener() {
        }

        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            int newWidth = right - left;
            int newHeight = bottom - top;
            // lastWidth and lastHeight start at 0, so the first non-empty layout always reports;
            // after that, only layouts whose size differs from the last one reach onSizeChanged,
            // and moves of the same size are ignored.
            if (newWidth != lastWidth || newHeight != lastHeight) {
                lastWidth = newWidth;
                lastHeight = newHeight;
                onSizeChanged(newWidth, newHeight);
            }
        }

        public abstract void onSizeChanged(int width, int height);
    }
}
