/*
 * Builds a large tag button as a frame holding a TagButtonView and a centred ProgressBar, set up
 * once from the ym_Button attributes read in init. Text, icon, enabled state and the click
 * listener are forwarded to the inner button, and showProgress swaps which child is visible.
 * setEnabled touches both children, so init creates and adds them before reading ym_enabled, and
 * recycles the TypedArray only after that.
 */
package ru.evtatia.sdk.gui.widget.button

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar

import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import ru.evtatia.sdk.gui.drawable.TagDrawable
import ru.evtatia.sdk.gui.gui.R
import ru.evtatia.sdk.gui.utils.extensions.getStyleableDrawable
import ru.evtatia.sdk.gui.utils.extensions.supportLollipop
import ru.evtatia.sdk.gui.utils.extensions.tint

open class TagButtonLargeView @JvmOverloads constructor(
        context: Context,
        val attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val button: TagButtonView
    private val progress: ProgressBar

    /**
     * Stores the drawable and puts it in the inner button's left compound slot with its intrinsic
     * bounds; null clears that slot.
     */
    var icon: Drawable? = null
        set(value) {
            field = value
            button.updateIcon(value)
        }

    var text: CharSequence
        get() = button.text
        set(value) {
            button.text = value
        }

    init {
        val typedArray = context.theme
                .obtainStyledAttributes(attrs, R.styleable.ym_Button, defStyleAttr, 0)
        // A background that is already set is kept; only a missing one is replaced with the
        // TagDrawable-based one.
        if (background == null) {
            background = getTagButtonBackground(context, { TagDrawable(it) })
        }
        button = createButton(typedArray)
        progress = createProgress(typedArray)

        addView(button)
        addView(progress, createProgressLayoutParams())

        isEnabled = typedArray.getBoolean(R.styleable.ym_Button_ym_enabled, true)

        showProgress(false)
        typedArray.recycle()
    }

    /**
     * Final, so the addView calls made from init cannot reach a subclass override running before
     * that subclass is initialised.
     */
    final override fun addView(child: View?) {
        super.addView(child)
    }

    final override fun addView(child: View?, params: ViewGroup.LayoutParams?) {
        super.addView(child, params)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        button.isEnabled = enabled
        progress.isEnabled = enabled
    }

    fun setText(@StringRes textRes: Int) {
        text = context.resources.getText(textRes)
    }

    private fun createButton(typedArray: TypedArray): TagButtonView {
        // The inner button ignores this view's attrs and is styled through
        // ym_TagButtonLarge_Style; only text and icon are copied from the outer attributes.
        val buttonView = TagButtonView(context, null, R.attr.ym_TagButtonLarge_Style)
        typedArray.getText(R.styleable.ym_Button_ym_text)?.run(buttonView::setText)
        typedArray.getStyleableDrawable(buttonView.context, R.styleable.ym_Button_ym_icon)
                ?.let { buttonView.updateIcon(it) }
        return buttonView
    }

    private fun createProgress(typedArray: TypedArray): ProgressBar {
        return ProgressBar(context).apply {
            val color = typedArray.getColor(R.styleable.ym_Button_ym_progress_color,
                    ContextCompat.getColor(context, R.color.color_type_inverse))
            // From Lollipop the tint goes through indeterminateTintList; older versions tint the
            // indeterminate drawable directly.
            if (supportLollipop()) {
                indeterminateTintList = ColorStateList.valueOf(color)
            } else {
                indeterminateDrawable.tint(color)
            }
        }
    }

    private fun createProgressLayoutParams(): LayoutParams {
        // Square ym_spaceXL box with centre gravity, so the spinner sits in the middle of the
        // frame.
        val size = context.resources.getDimensionPixelSize(R.dimen.ym_spaceXL)
        return LayoutParams(size, size, Gravity.CENTER)
    }

    fun showProgress(show: Boolean) {
        // INVISIBLE rather than GONE keeps both children in layout, so the view keeps the button's
        // size while the spinner shows.
        progress.visibility = if (show) View.VISIBLE else View.INVISIBLE
        button.visibility = if (show) View.INVISIBLE else View.VISIBLE
    }

    /**
     * The listener is attached to the inner button, not to this frame.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        button.setOnClickListener(listener)
    }

    private fun TagButtonView.updateIcon(icon: Drawable?) {
        setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
    }
}
