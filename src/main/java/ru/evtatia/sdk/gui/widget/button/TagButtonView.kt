package ru.evtatia.sdk.gui.widget.button

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.RippleDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import ru.evtatia.sdk.gui.drawable.TagDrawable
import ru.evtatia.sdk.gui.gui.R

/**
 * A small tag: one line of caption text on the tag fill, with a ripple when pressed.
 */
open class TagButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        TextViewCompat.setTextAppearance(this, R.style.Text_Caption1)
        setTextColor(ContextCompat.getColor(context, R.color.color_type_inverse))
        gravity = Gravity.CENTER
        maxLines = 1
        minHeight = resources.getDimensionPixelSize(R.dimen.ym_tag_height)
        val padding = resources.getDimensionPixelSize(R.dimen.ym_spaceXS)
        setPadding(padding, 0, padding, 0)
        compoundDrawablePadding = resources.getDimensionPixelSize(R.dimen.ym_space2XS)
        if (background == null) background = getTagButtonBackground(context) { TagDrawable(it) }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        alpha = if (enabled) 1f else 0.3f
    }
}

/**
 * The background of a tag: the fill the factory makes for the context, under a ripple.
 */
fun getTagButtonBackground(context: Context, fill: (Context) -> Drawable): Drawable =
    RippleDrawable(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.color_ripple)), fill(context), null)
