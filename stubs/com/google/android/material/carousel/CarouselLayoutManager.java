// Stand-in for Material's carousel layout manager (Material 1.9+; the build has 1.4): only the members app.drm.SwitchTask (a merged runnable of SDK callbacks) calls.
package com.google.android.material.carousel;

public class CarouselLayoutManager {
    public void requestLayout() {
    }
}
