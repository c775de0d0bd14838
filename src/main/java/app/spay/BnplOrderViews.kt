package app.spay

import android.text.Layout
import android.util.TypedValue
import android.widget.TextView
import com.google.android.material.button.MaterialButton

/** Shows [price]; a price that wrapped onto more lines than one is set a size smaller. */
fun TextView.paintPrice(price: String, layout: Layout?, lineCount: Int) {
    text = price
    if (layout != null && lineCount > 1) setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize * 0.8f)
}

/** While [show], the button is dimmed and takes no taps (its work is in progress). */
fun MaterialButton.updateProgressIndicator(show: Boolean) {
    alpha = if (show) 0.5f else 1f
    isClickable = !show
}
