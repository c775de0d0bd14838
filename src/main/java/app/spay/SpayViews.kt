package app.spay

import android.widget.TextView
import androidx.core.text.HtmlCompat

/** Shows HTML-marked text (the gateway's messages carry markup); null clears the view. */
fun TextView.setHtmlText(text: String?) {
    this.text = text?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
}

/** A button that is busy takes no clicks. */
fun TextView.setLoading(loading: Boolean) {
    isEnabled = !loading
}

fun UiText.resolveText(context: android.content.Context): String = SpayUtils2.resolveText(this, context)
