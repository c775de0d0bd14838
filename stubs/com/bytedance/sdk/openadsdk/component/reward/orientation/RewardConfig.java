// Stand-in for a Pangle (ByteDance) ad SDK internal (not served by any registry), written from its callers
// (OrientationController): the rewarded ad screen's activity, material and the sizes worked out for it.
package com.bytedance.sdk.openadsdk.component.reward.orientation;

import android.app.Activity;

public class RewardConfig {
    public static class Material {
        private final float aspectRatio;
        private final int orientation;

        public Material(float aspectRatio, int orientation) {
            this.aspectRatio = aspectRatio;
            this.orientation = orientation;
        }

        public float getAspectRatio() {
            return aspectRatio;
        }

        public int getOrientation() {
            return orientation;
        }
    }

    public static class LayoutInfo {
        public int layoutType;
    }

    public final Activity activity;
    public final Material material;
    public LayoutInfo layoutInfo;
    public int showType;
    public int orientation;
    public boolean reverseLandscape;
    public float aspectRatio;
    public int contentWidth;
    public int contentHeight;

    public RewardConfig(Activity activity, Material material) {
        this.activity = activity;
        this.material = material;
    }
}
