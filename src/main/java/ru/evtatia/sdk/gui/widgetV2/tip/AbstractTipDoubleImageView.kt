/*
 * A card-style tip that shows a text message between a left and a right icon container. On
 * construction it inflates its layout, calls the onViewInflated hook, then reads style attributes
 * for background, ripple, message appearance, text, enabled state and max lines. Subclasses
 * override these steps, and since they run from the base init block, they run before the
 * subclass's own property initializers. The message text and the enabled state are passed through
 * to the inner message view.
 */
package ru.evtatia.sdk.gui.widgetV2.tip

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import ru.evtatia.sdk.gui.gui.R
import ru.evtatia.sdk.gui.utils.extensions.applyRippleEffect
import ru.evtatia.sdk.gui.utils.extensions.getThemedColor
import ru.evtatia.sdk.gui.widget.BaseCardView
import ru.evtatia.sdk.gui.widget.text.TextBodyView

internal abstract class AbstractTipDoubleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCardView(context, attrs, defStyleAttr) {

    /**
     * Each lookup runs once on first access and is then cached, so it must not be touched before
     * inflate has added the layout.
     */
    private val messageView: TextBodyView by lazy { findViewById<TextBodyView>(R.id.message) }
    val leftIconContainer: FrameLayout by lazy { findViewById<FrameLayout>(R.id.left_icon_container) }
    val rightIconContainer: FrameLayout by lazy { findViewById<FrameLayout>(R.id.right_icon_container) }

    @ColorInt
    var background: Int = getThemedColor(context, R.attr.colorCardTint)
        set(@ColorInt value) {
            field = value
            // The setter always pairs the new color with the default ripple color. obtainAttrs
            // calls setBackgroundColor directly, so this property keeps its themed initial value
            // even when a style sets the color.
            setBackgroundColor(value, ContextCompat.getColor(context, R.color.color_ripple))
        }

    // The setter only applies the appearance; the getter keeps returning the initial value
    @StyleRes
    var messageAppearance: Int = R.style.Text_Body_Medium
        set(@StyleRes value) {
            // Zero is what obtainAttrs passes when no appearance attribute is given, so the text
            // keeps its current style.
            if (value != 0) TextViewCompat.setTextAppearance(messageView, value)
        }

    /**
     * Inflating comes first because init and obtainAttrs reach the message view.
     */
    init {
        inflate()
        onViewInflated()
        init(attrs, defStyleAttr)
    }

    open fun inflate() {
        View.inflate(context, R.layout.ym_tip_double_icon, this)
    }

    open fun init(attrs: AttributeSet?, defStyleAttr: Int) {
        val a: TypedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.ym_TipView,
            defStyleAttr, 0
        )
        obtainAttrs(a)
        a.recycle()
        val abi: TypedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.TextInputView,
            defStyleAttr, 0
        )
        // If the attribute is absent, the default of Integer.MAX_VALUE leaves the line count
        // unlimited.
        messageView.maxLines = abi.getInt(R.styleable.TextInputView_android_maxLines, Integer.MAX_VALUE)
        abi.recycle()
    }

    open fun obtainAttrs(a: TypedArray) {
        setBackgroundColor(
            a.getColor(R.styleable.ym_TipView_ym_tip_background_color, getThemedColor(context, R.attr.colorCardTint)),
            a.getColor(R.styleable.ym_TipView_ym_tip_background_ripple_color, ContextCompat.getColor(context, R.color.color_ripple))
        )
        messageAppearance = a.getResourceId(R.styleable.ym_TipView_ym_tip_message_text_appearance, 0)
        message = a.getString(R.styleable.ym_TipView_ym_tip_message)
        // This goes through the overridden setEnabled, so the message view gets the same state.
        isEnabled = a.getBoolean(R.styleable.ym_TipView_ym_tip_enabled, true)
    }

    open fun onViewInflated() { /*no action*/ }

    private fun setBackgroundColor(@ColorInt bg: Int, @ColorInt ripple: Int) {
        setCardBackgroundColor(bg)
        applyRippleEffect(this, ripple)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Only the message view is updated here. The icon containers keep their own enabled state.
        messageView.isEnabled = enabled
    }

    fun setLeftIconClickListener(listener: () -> Unit) {
        // Setting a listener replaces any one set earlier on this container.
        leftIconContainer.setOnClickListener { listener() }
    }

    var message: CharSequence?
        get() = messageView.text
        set(value) {
            messageView.text = value
        }

    fun setRightIconClickListener(listener: () -> Unit) {
        rightIconContainer.setOnClickListener { listener() }
    }
}
