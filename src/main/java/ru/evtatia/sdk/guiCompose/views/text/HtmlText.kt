package ru.evtatia.sdk.guiCompose.views.text

import android.graphics.Typeface
import android.text.Html
import android.text.Spanned
import android.text.style.StyleSpan
import android.text.style.URLSpan
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import ru.evtatia.sdk.guiCompose.theme.YooTheme

internal const val URL_TAG = "url"

/**
 * Represents a text view that supports common html tags
 *
 * It supports only:
 * - url <a href="link"> link title </a>
 * - bold text <b> bold </b>
 * - line-break <br>
 *
 *  @param text that supports html (limited to [URL_TAG], <b></b> and <br> </>).
 *  @param style of the text.
 *  @param maxLines An integer parameter that allows you to specify how many lines a [BasicText] composable should take up. When null, Int.MAX_VALUE is used.
 *  @param overflow specifies how the [BasicText] composable's text should display overflowing content in a line.
 *  @param onUrlClick The function used in the url span to handle the click event. When null, the url is opened with the [LocalUriHandler].
 */
@Composable
public fun ClickableHtmlText(
    modifier: Modifier = Modifier,
    text: String,
    style: TextStyle,
    maxLines: Int? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    onUrlClick: ((url: String) -> Unit)? = null
) {
    // Forwards with no base span style and with theme link coloring on.
    HtmlText(
        modifier,
        text = text,
        style = style,
        overflow = overflow,
        maxLines = maxLines,
        onUrlClick = onUrlClick
    )
}

/**
 * Represents a text view that supports common html tags
 *
 * It supports only:
 * - url <a href="link"> link title </a>
 * - bold text <b> bold </b>
 * - line-break <br>
 *
 *  @param text that supports html (limited to [URL_TAG], <b></b> and <br> </>).
 *  @param style of the text.
 *  @param maxLines An integer parameter that allows you to specify how many lines a [BasicText] composable should take up. When null, Int.MAX_VALUE is used.
 *  @param overflow specifies how the [BasicText] composable's text should display overflowing content in a line.
 *  @param withLinkColor whether links are tinted with the theme link color.
 *  @param onUrlClick The function used in the url span to handle the click event. When null, the url is opened with the [LocalUriHandler].
 */
@Composable
private fun HtmlText(
    modifier: Modifier = Modifier,
    text: String,
    style: TextStyle,
    onUrlClick: ((url: String) -> Unit)? = null,
    baseSpanStyle: SpanStyle? = null,
    withLinkColor: Boolean = true,
    maxLines: Int? = null,
    overflow: TextOverflow = TextOverflow.Clip
) {
    val uriHandler = LocalUriHandler.current

    // Color.Unspecified leaves link text in the color it inherits from the style.
    val linkTextColor = if (withLinkColor) YooTheme.getTextLinkColor() else Color.Unspecified
    val spanned = remember(text) {
        parseHtmlText(
            text = text,
            separator = "<br>"
        )
    }
    val annotatedString = remember(text, baseSpanStyle, linkTextColor) {
        toAnnotateString(
            spanned = spanned,
            baseSpanStyle = baseSpanStyle,
            linkColor = linkTextColor
        )
    }

    // a store for text layout result
    val state = remember { mutableStateOf<TextLayoutResult?>(null) }

    val onTapHandler: (Offset) -> Unit = remember(annotatedString, onUrlClick, uriHandler) {
        // Tap handler that resolves a tapped link via the `annotatedString`.
        // The handler is wired via [Modifier.pointerInput].
        { position: Offset ->
            state.value?.let { layoutResult ->
                val offset = layoutResult.getOffsetForPosition(position)
                // Only annotations under URL_TAG that cover the tapped character are considered; a
                // tap on plain text finds none and does nothing.
                annotatedString
                    .getStringAnnotations(URL_TAG, offset, offset)
                    .firstOrNull()
                    ?.let {
                        // A non-null onUrlClick returns Unit, which is never null, so the elvis
                        // falls through to uriHandler only when no callback was given.
                        onUrlClick?.invoke(it.item)
                            ?: uriHandler.openUri(it.item)
                    }
            }
        }
    }

    // finally, render the text
    BasicText(
        text = annotatedString,
        modifier = modifier.pointerInput(onTapHandler) {
            detectTapGestures(onTap = onTapHandler)
        },
        style = style,
        onTextLayout = { state.value = it },
        overflow = overflow,
        maxLines = maxLines ?: Int.MAX_VALUE
    )
}

/**
 * Html.fromHtml treats a raw newline as whitespace, so "a\nb" becomes "a<br>b" first and renders
 * on two lines.
 */
private fun parseHtmlText(
    text: String,
    separator: String
): Spanned =
    Html.fromHtml(
        // the \n is not represented well as a line break, that's why we change it to <br>
        text.replace("\n", separator),
        // separate block-level elements with single line breaks
        Html.FROM_HTML_MODE_COMPACT
    )

private fun toAnnotateString(
    spanned: Spanned,
    baseSpanStyle: SpanStyle?,
    linkColor: Color
): AnnotatedString =
    AnnotatedString.Builder().run {
        // The plain text of the Spanned is copied as is, so every span start and end below indexes
        // the same characters in the builder.
        append(spanned.toString())
        // The base style is added first and covers the whole text, so bold and link styles added
        // below layer on top of it.
        baseSpanStyle?.let {
            addStyle(
                it,
                0,
                length
            )
        }
        // Every span type is collected, but only bold StyleSpan and URLSpan are turned into
        // styles; any other span is dropped.
        val spans = spanned.getSpans(0, spanned.length, Any::class.java)
        for (span in spans) {
            val start = spanned.getSpanStart(span)
            val end = spanned.getSpanEnd(span)

            when {
                // Only a plain BOLD style matches; BOLD_ITALIC is a different value and is
                // skipped.
                span is StyleSpan && span.style == Typeface.BOLD -> addStyle(
                    SpanStyle(fontWeight = FontWeight.Bold),
                    start,
                    end
                )

                span is URLSpan -> {
                    addStyle(
                        SpanStyle(
                            color = linkColor,
                            textDecoration = TextDecoration.None
                        ),
                        start,
                        end
                    )

                    // The URL is stored under URL_TAG, the same tag the tap handler looks up.
                    addStringAnnotation(
                        tag = URL_TAG,
                        annotation = span.url,
                        start = start,
                        end = end
                    )
                }
            }
        }

        toAnnotatedString()
    }
