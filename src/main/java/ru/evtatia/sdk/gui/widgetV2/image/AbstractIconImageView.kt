/*
 * Base of the kit's icon views: each subclass chooses the size, tint and oval background through
 * its constructor arguments, and they are applied once at construction. The view asks for a fixed
 * square. Disabling dims only the image alpha and leaves the background at full strength.
 */
package ru.evtatia.sdk.gui.widgetV2.image

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.ImageView
import androidx.annotation.DimenRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import ru.evtatia.sdk.gui.gui.R

/**
 * An icon of the kit: an image of a fixed size, optionally tinted and on a round background. A
 * disabled icon is dimmed.
 */
abstract class AbstractIconImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    @DimenRes sizeRes: Int = R.dimen.image_size,
    tintColor: Int? = null,
    backgroundColor: Int? = null,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Used as both the wanted width and the wanted height in onMeasure. resolveSize lets a tighter
     * parent spec shrink it.
     */
    private val size = resources.getDimensionPixelSize(sizeRes)

    var image: Drawable?
        get() = drawable
        /**
         * Renamed on the JVM so the property setter does not clash with the setImage function,
         * which has the same signature.
         */
        @JvmName("assignImage")
        set(value) = setImageDrawable(value)

    init {
        scaleType = ImageView.ScaleType.CENTER_INSIDE
        tintColor?.let { setImageTintColor(ColorStateList.valueOf(ContextCompat.getColor(context, it))) }
        backgroundColor?.let {
            background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(ContextCompat.getColor(context, it))
            }
        }
    }

    fun setImage(drawable: Drawable?) {
        image = drawable
    }

    fun setImageTintColor(color: ColorStateList) {
        ImageViewCompat.setImageTintList(this, color)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec))
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // 77 of 255 is about 30%, the same dimming the kit's buttons apply through alpha.
        imageAlpha = if (enabled) 255 else 77
    }
}
