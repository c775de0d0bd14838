/*
 * Draws a centred row of dots, one for each item of the attached ViewPager2's adapter, with the
 * current item's dot in tint. The page-change callback only invalidates, and the count is read
 * afresh on every measure and draw. With no pager or no adapter the count is zero and nothing is
 * drawn.
 */
package ru.evtatia.sdk.gui.widget.pager

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import ru.evtatia.sdk.gui.gui.R

/**
 * One dot a page of a pager, the current page's dot in the tint colour.
 */
class CirclePageIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val radius = resources.getDimension(R.dimen.ym_space2XS)
    private val gap = resources.getDimension(R.dimen.ym_spaceXS)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var pager: ViewPager2? = null
    private val callback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) = invalidate()
    }

    /**
     * Unhooks the callback from any earlier pager first. requestLayout is needed because the
     * measured width depends on the new item count.
     */
    fun setViewPager(viewPager: ViewPager2) {
        pager?.unregisterOnPageChangeCallback(callback)
        pager = viewPager
        viewPager.registerOnPageChangeCallback(callback)
        requestLayout()
        invalidate()
    }

    private val count get() = pager?.adapter?.itemCount ?: 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Width is count diameters plus count−1 gaps plus padding; with 3 items, radius 4 and gap
        // 8 px that is 24 + 16 = 40. The coerce keeps zero items from producing a negative gap.
        val width = (count * radius * 2 + (count - 1).coerceAtLeast(0) * gap).toInt() + paddingLeft + paddingRight
        val height = (radius * 2).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val current = pager?.currentItem ?: 0
        val total = count * radius * 2 + (count - 1).coerceAtLeast(0) * gap
        var x = (width - total) / 2 + radius
        for (i in 0 until count) {
            paint.color = ContextCompat.getColor(context, if (i == current) R.color.color_tint else R.color.color_type_ghost)
            canvas.drawCircle(x, height / 2f, radius, paint)
            x += radius * 2 + gap
        }
    }
}
