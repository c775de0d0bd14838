/*
 * Displays a bonus count next to an icon in a layout inflated during init and configured from
 * styled attributes. Setting value turns null, blank or "0" into emptyValue, groups longer strings
 * into threes with spaces, and hides the icon whenever the shown text equals emptyValue.
 * Attributes are applied in the order empty value, icon, value, so the value setter already
 * compares against the configured emptyValue.
 */
package ru.evtatia.sdk.gui.widget.chip

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import java.math.BigDecimal

import ru.evtatia.sdk.gui.gui.R
import ru.evtatia.sdk.gui.utils.extensions.getStyleableDrawable
import ru.evtatia.sdk.gui.utils.extensions.hide
import ru.evtatia.sdk.gui.utils.extensions.show

class BonusesView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Looked up on every access rather than cached, so these only resolve after the inflate in
     * init.
     */
    private val bonusesCountText: AppCompatTextView
        get() = findViewById(R.id.ym_bonuses_value)

    private val bonusesIconView: ImageView
        get() = findViewById(R.id.ym_bonuses_icon)

    var emptyValue: String? = null

    var value: String? = null
        set(blockValue) {
            field = blockValue
            // The backing field keeps the raw input; only the displayed text is formatted.
            val value: String? = if (blockValue != emptyValue) checkValue(blockValue) else blockValue
            if(value == emptyValue) {
                bonusesIconView.hide()
            } else {
                bonusesIconView.show()
            }
            // A null result leaves the previous text in place, which happens when emptyValue is
            // null and the input is blank.
            value?.let {
                bonusesCountText.text = it
            }
        }
    var icon: Drawable? = AppCompatResources.getDrawable(context, R.drawable.ic_bonuses)
        set(drawable) {
            field = drawable
            drawable?.let {
                bonusesIconView.setImageDrawable(it)
            } ?: hide()
        }

    private fun checkValue(value: String?): String? {
        // Only the exact string "0" counts as zero here.
        return if (value.isNullOrBlank() || value == BigDecimal.ZERO.toString()) {
            emptyValue
        } else {
            var valueWithSpaces = value
            // For example, "1234567" reversed is "7654321", chunked into "765", "432", "1", joined
            // as "765 432 1", then reversed to "1 234 567".
            if (valueWithSpaces != null && valueWithSpaces.length > 3){
                valueWithSpaces = valueWithSpaces.reversed()
                    .chunked(3)
                    .joinToString(" ")
                    .reversed()
            }
            valueWithSpaces
        }
    }

    init {
        View.inflate(context, R.layout.ym_bonuses, this)

        val typedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.ym_Bonuses, defStyleAttr, 0)

        obtainAttrs(typedArray)
        typedArray.recycle()
    }

    private fun obtainAttrs(a: TypedArray) {
        a.getString(R.styleable.ym_Bonuses_ym_bonuses_empty_value)?.let {
            emptyValue = it
        }
        a.getStyleableDrawable(context, R.styleable.ym_Bonuses_ym_bonuses_icon)?.let {
            icon = it
        }
        // The setter formats the raw value once and hides or shows the icon.
        a.getString(R.styleable.ym_Bonuses_ym_bonuses_value)?.let {
            value = it
        }
    }
}
