/*
 * Lays out the word-icon interstitial, with a dedicated path for exactly one ad. In that case a
 * first-page view and the ad view are stacked in a black 32dp-high frame. After one second, a
 * WordIconSwitchRunnable receives both views through weak references and runs on a main-thread
 * Handler. Any other ad count goes to IconRowLayout. Text views are capped at the screen width
 * minus 60dp.
 */
package sg.bigo.ads.ad.interstitial.icon;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import sg.bigo.ads.R;
import sg.bigo.ads.ad.interstitial.InterstitialAnimations;
import sg.bigo.ads.ad.interstitial.icon.config.InterstitialAdConfig;
import sg.bigo.ads.ad.interstitial.icon.holder.ItemHolder;
import sg.bigo.ads.api.NativeAd;
import sg.bigo.ads.common.utils.DisplayUtils;
import sg.bigo.ads.common.utils.InflaterUtils;
import sg.bigo.ads.common.utils.ViewUtils;

public final class WordLayoutBuilder extends IconRowLayout {

    public WordLayoutBuilder(@NonNull ItemHolder itemHolder, @NonNull List<NativeAd> ads,
            @NonNull InterstitialAdConfig config) {
        super(itemHolder, ads, config);
    }

    /**
     * 创建item并布局。
     *
     * @return 创建出来的item
     */
    @Override
    @Nullable
    public List<View> buildViews(@NonNull ContainerView containerView) {
        // 如果是1个广告就走帧布局
        if (ads.size() == 1) {
            // The view is inflated against container only to get layout params. Attach is false,
            // so it ends up inside the frame instead.
            View adView = InflaterUtils.inflate(context, R.layout.bigo_ad_layout_word_icon, container, false);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER;

            // 动画帧布局
            FrameLayout frameLayout = new FrameLayout(context);
            frameLayout.setBackgroundColor(Color.BLACK);
            View indexView = InflaterUtils.inflate(context, R.layout.bigo_ad_layout_word_icon_first_page, frameLayout, false);
            // Both children share the centred params. adView is added after indexView, so it is
            // drawn above it.
            ViewUtils.addView(indexView, frameLayout, params, -1);
            ViewUtils.addView(adView, frameLayout, params, -1);

            // 帧布局添加到container
            int containerHeight = DisplayUtils.dpToPx(context, 32);
            LinearLayout.LayoutParams containerParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, containerHeight);
            ViewUtils.addView(frameLayout, container, containerParams, -1);

            // 开启帧动画
            Handler handler = new Handler(Looper.getMainLooper());
            // The delayed runnable holds the views only weakly, so a pending post does not keep
            // them reachable.
            WeakReference<View> indexWeakRef = new WeakReference<>(indexView);
            WeakReference<View> adWeakRef = new WeakReference<>(adView);
            InterstitialAnimations.WordIconSwitchRunnable switchRunnable = new InterstitialAnimations.WordIconSwitchRunnable(indexWeakRef, adWeakRef, handler);

            // 先显示首页，广告视图隐藏
            indexView.setTranslationY(0);
            indexView.setVisibility(View.VISIBLE);
            indexView.setAlpha(1f);

            adView.setAlpha(0f);
            adView.setVisibility(View.GONE);
            int delay = 1000;
            // The switch starts 1000 ms after this call, on the main looper.
            handler.postDelayed(switchRunnable, delay);
            // The ad view comes first in the returned list, then the first page. hasCta is set
            // true only on this path.
            List<View> views = new ArrayList<>();
            views.add(adView);
            views.add(indexView);
            hasCta = true;
            return views;
        }
        // 否则，走RowLayout
        return super.buildViews(containerView);
    }

    @Override
    public void limitTextWidth(TextView textView) {
        // A null view is ignored. The cap is screen width minus 60dp: at a density of 3, 1080 -
        // 180 = 900px.
        if (textView != null) {
            int parentWidth = context.getResources().getDisplayMetrics().widthPixels;
            int margin = DisplayUtils.dpToPx(context, 60);
            int childMaxWidth = parentWidth - margin;
            textView.setMaxWidth(childMaxWidth);
        }
    }
}
