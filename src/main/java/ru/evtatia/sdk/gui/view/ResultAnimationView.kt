package ru.evtatia.sdk.gui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import ru.evtatia.sdk.gui.gui.R

/**
 * Shows how an operation ended: a success or a failure mark, faded in.
 */
class ResultAnimationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    fun showSuccess() = showResult(R.color.color_success)

    fun showFailure() = showResult(R.color.color_alert)

    private fun showResult(colorRes: Int) {
        setImageResource(R.drawable.ym_result_mark)
        setColorFilter(ContextCompat.getColor(context, colorRes))
        alpha = 0f
        visibility = VISIBLE
        animate().alpha(1f).setDuration(200).start()
    }

    companion object {
        /** Kind 13 of app.drm.SwitchTask: ends the fade-in with the mark fully shown. */
        @JvmStatic
        fun endFadeIn(view: ResultAnimationView) {
            view.animate().cancel()
            view.alpha = 1f
        }
    }
}
