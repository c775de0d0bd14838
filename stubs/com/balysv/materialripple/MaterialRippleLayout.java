// Stand-in for the material-ripple library as bundled (obfuscated members; the served
// com.balysv:material-ripple 1.0.2 keeps them private under other names): only the members
// app.cyviza.listeners.AnimationEndListener uses.
package com.balysv.materialripple;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class MaterialRippleLayout extends FrameLayout {
    /** Ripple persists after the release. */
    public boolean l;
    /** Alpha the ripple starts with. */
    public int i;
    /** Click runs once the ripple finished. */
    public boolean j;
    /** The wrapped child. */
    public View r;

    public MaterialRippleLayout(Context context) {
        super(context);
    }

    public void setRadius(float radius) {
    }

    public void setRippleAlpha(int alpha) {
    }
}
