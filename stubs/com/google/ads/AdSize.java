// Stand-in for the legacy Google AdMob SDK's ad size (not served by any registry), written from its callers
// (AdMobMadAdapter, AdMobFloatingLayout): the banner size a mediation request names
// and the standard sizes.
package com.google.ads;

public class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);
    public static final AdSize IAB_BANNER = new AdSize(468, 60);
    public static final AdSize IAB_LEADERBOARD = new AdSize(728, 90);
    public static final AdSize IAB_MRECT = new AdSize(300, 250);
    public static final AdSize IAB_WIDE_SKYSCRAPER = new AdSize(160, 600);
    public static final AdSize SMART_BANNER = new AdSize(-1, -2);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
