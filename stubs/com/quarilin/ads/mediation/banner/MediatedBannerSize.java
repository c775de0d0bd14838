// Stand-in for the Quarilin mediation SDK (not served by any registry): only the members that
// com.google.firebase.inappmessaging.internal.n (a merged callback of the game) uses.
package com.quarilin.ads.mediation.banner;

/** The size of a mediated banner. */
public class MediatedBannerSize {
    public final int width;
    public final int height;

    public MediatedBannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
