/*
 * Callback that reveals the controller's web view, then detaches the image view from its parent,
 * logging any failure instead of propagating it.
 */
package com.renlarix.sdk.ad.rendering.splashad

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.renlarix.sdk.StabilityHelper
import com.renlarix.sdk.exception.ExceptionHandlingStrategy

class HideTransitionImageAction(
    private val imageView: ImageView?,
    private val controller: SplashAdController
) : () -> Unit {
    override fun invoke() {
        val strategy = ExceptionHandlingStrategy.LogAndIgnore
        try {
            // The web view is shown first; a null image, or one whose parent is not a ViewGroup,
            // is then skipped without error.
            controller.getWebView().visibility = View.VISIBLE
            (imageView?.parent as? ViewGroup)?.removeView(imageView)
        } catch (e: Throwable) {
            when (strategy) {
                ExceptionHandlingStrategy.LogAndIgnore -> StabilityHelper.logException("[Automatically caught]", e)
                ExceptionHandlingStrategy.Ignore -> {}
            }
        }
    }
}
