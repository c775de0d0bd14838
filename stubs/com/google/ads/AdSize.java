// Stand-in for the legacy Google AdMob SDK's ad size (not served by any registry), written from its callers
// (AdMobMadAdapter): the banner size a mediation request names.
package com.google.ads;

public class AdSize {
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
