/*
 * Fills both icon containers with image views made by overridable factories and exposes their
 * drawables as leftIcon and rightIcon. The base constructor calls onViewInflated before
 * obtainAttrs, so the image views exist before the XML icons are assigned. Each container's
 * visibility follows whether its icon is non-null.
 */
package ru.evtatia.sdk.gui.widgetV2.tip

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import ru.evtatia.sdk.gui.gui.R
import ru.evtatia.sdk.gui.utils.extensions.setVisible
import ru.evtatia.sdk.gui.widgetV2.image.AbstractIconImageView
import ru.evtatia.sdk.gui.widgetV2.image.IconImageView

internal open class TipDoubleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.ym_TipImageView_Style
) : AbstractTipDoubleImageView(context, attrs, defStyleAttr) {

    /**
     * Marked lateinit because onViewInflated creates them, and the base constructor calls that
     * before this class's initializers.
     */
    private lateinit var leftImageView: AbstractIconImageView
    private lateinit var rightImageView: AbstractIconImageView

    open fun createLeftImageView(): AbstractIconImageView {
        return IconImageView(context)
    }

    open fun createRightImageView(): AbstractIconImageView {
        return IconImageView(context)
    }

    var leftIcon: Drawable?
        get() = leftImageView.image
        set(value) {
            // With no ym_tip_left_icon in XML, null arrives here and the left container is marked
            // not visible.
            setVisible(leftIconContainer, value != null)
            leftImageView.image = value
        }

    var rightIcon: Drawable?
        get() = rightImageView.image
        set(value) {
            setVisible(rightIconContainer, value != null)
            rightImageView.image = value
        }

    override fun obtainAttrs(a: TypedArray) {
        leftIcon = a.getDrawable(R.styleable.ym_TipView_ym_tip_left_icon)
        rightIcon = a.getDrawable(R.styleable.ym_TipView_ym_tip_right_icon)

        // The icons are read first, then the base applies background, message and enabled state.
        // The base's isEnabled assignment reaches this class's setEnabled, which relies on the
        // image views already existing.
        super.obtainAttrs(a)
    }

    override fun onViewInflated() {
        super.onViewInflated()
        leftImageView = createLeftImageView()
        rightImageView = createRightImageView()
        leftIconContainer.addView(leftImageView)
        rightIconContainer.addView(rightImageView)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Both icon views follow the card's enabled state.
        leftImageView.isEnabled = enabled
        rightImageView.isEnabled = enabled
    }
}
