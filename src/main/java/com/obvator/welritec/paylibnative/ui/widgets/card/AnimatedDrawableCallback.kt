package com.obvator.welritec.paylibnative.ui.widgets.card

import android.graphics.drawable.Animatable2
import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.Drawable

/** Starts the loading icon again each time it ends, so it runs while it is shown. */
internal class AnimatedDrawableCallback(private val drawable: AnimatedVectorDrawable) : Animatable2.AnimationCallback() {
    override fun onAnimationEnd(d: Drawable?) {
        drawable.start()
    }
}
