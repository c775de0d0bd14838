/*
 * Lets a view animate to a fixed height and then size itself by its content again; only the end
 * callback acts.
 */
package app.spay

import android.animation.Animator
import android.view.View
import android.view.ViewGroup

/**
 * Возвращает высоте значение wrap_content после окончания анимации.
 */
class WrapHeightAnimatorListener(private val view: View) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) { }

    /**
     * A cancelled animation does not reach this code, so it keeps its last animated height.
     * Assigning layoutParams back requests a new layout, which changing the field alone would not.
     */
    override fun onAnimationEnd(animation: Animator) {
        val params = view.layoutParams as ViewGroup.LayoutParams
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        view.layoutParams = params
    }

    override fun onAnimationCancel(animation: Animator) { }

    override fun onAnimationStart(animation: Animator) { }
}
