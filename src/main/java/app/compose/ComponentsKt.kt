/*
 * Holds themed Compose widgets: a button, a numeric text field, a toggle, a pull-to-refresh
 * indicator and a box with a tiled background. It also has plain helpers that compute a rating
 * change, format durations and elapsed times, and convert Android Spanned text into a Compose
 * AnnotatedString. The widgets read colors and typography from CyvizaCompositionLocals and from
 * color resources. The formatting helpers fetch localized strings through
 * ActivityRecord.getString. The functions share no state and can be called in any order.
 */
@file:JvmName("ComponentsKt")

package app.compose

import android.graphics.Typeface
import android.text.Layout
import android.text.Spanned
import android.text.style.AlignmentSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.swiperefresh.SliderState
import app.swiperefresh.SwipeRefreshIndicator
import app.theme.CyvizaCompositionLocals
import app.theme.colorFromResource
import com.obnevo.cyviza.theme.CyvizaColors
import com.obnevo.cyviza.theme.CyvizaTypography
import app.ui2.ActivityRecord
import com.obnevo.cyviza.R
import kotlin.math.pow

@Composable
fun CyvizaButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    text: String,
    content: @Composable (String) -> Unit = { Text(it) }
) {
    // The cast with as throws ClassCastException if the provided colors object is not a
    // CyvizaColors.
    val colors = CyvizaCompositionLocals.colors.current as CyvizaColors
    // Only the background color is set, to secondaryBackground; the other button colors keep the
    // Material defaults.
    val cols = ButtonDefaults.buttonColors(colors.secondaryBackground)
    // The caller's modifier comes first, then clip and border with the same 10dp rounded shape, so
    // the 2dp border follows the clipped corners.
    Button(
        onClick, modifier.clip(RoundedCornerShape(10.dp)).border(2.dp, colorFromResource(R.color.buttonBorder), RoundedCornerShape(10.dp)), enabled = enabled, colors= cols){
        // The slot receives the text string, so callers can restyle it; the default lambda just
        // renders it with Text.
        content(text)
    }
}

@Composable
fun CyvizaEditField(
    state: MutableState<String>,
    modifier: Modifier,
    style: TextStyle,
) {
    // The context supplies the label string and the border and label colors, which are read from
    // resources on each recomposition.
    val context = LocalContext.current
    val focusManager = LocalFocusManager.current
    // The caller owns the state; every edit is written straight into state.value with no
    // filtering, so the number keyboard is the only hint toward digits.
    OutlinedTextField(
        value = state.value,
        onValueChange = remember(state) { { state.value = it } },
        modifier = modifier,
        textStyle = style,
        label = { Text(context.getString(R.string.enterValue)) },
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number, imeAction = ImeAction.Done
        ),
        keyboardActions = remember(focusManager) {
            // Pressing Done clears focus from the field, and the listener is remembered per focus
            // manager so it is not rebuilt on every recomposition.
            KeyboardActions(onDone = { focusManager.clearFocus() })
        },
        colors = TextFieldDefaults.outlinedTextFieldColors(textColor = Color.White,
            cursorColor = Color.White,
            focusedBorderColor = Color(context.resources.getColor(R.color.textLightHalftone, null)),
            unfocusedBorderColor = Color(context.resources.getColor(R.color.textDarkHalftone, null)),
            focusedLabelColor = Color(context.resources.getColor(R.color.textLightHalftone, null)),
            unfocusedLabelColor = Color(context.resources.getColor(R.color.textLightHalftone, null)),),
        singleLine = true,
        maxLines = 1,
    )
}

@Composable
fun CyvizaToggleButton(
    text: String, checked: Boolean, modifier: Modifier, onChange: (Boolean) -> Unit
) {
    // The state is remembered with no key, so checked only sets the starting value; a later change
    // to the checked argument does not reach an already-shown toggle.
    val checkedState = remember {
        mutableStateOf(checked)
    }

    val typography = CyvizaCompositionLocals.typography.current as CyvizaTypography
    val style = typography.body.merge()
    // Border comes before clip, and clickable and background are chained after the clip, so both
    // the click area and the highlight stay inside the rounded 10dp corners.
    val border =
        Modifier.fillMaxWidth().border(2.dp, colorFromResource(R.color.lightBorder), RoundedCornerShape(10.dp))
            .clip(RoundedCornerShape(10.dp))
    Column(
        modifier, Arrangement.Top, Alignment.Start
    ) {
        Text(
            modifier = border.clickable {
                // The state is flipped first and then reported, so onChange always receives the
                // new value.
                checkedState.value = !checkedState.value
                onChange(checkedState.value)
            }.background(
                if (checkedState.value) colorFromResource(R.color.lightBackground) else Color.Transparent
            ).padding(horizontal = 8.dp, vertical = 10.dp),
            text = text,
            color = colorFromResource(R.color.textLight),
            style = style,
            textAlign = TextAlign.Center
        )
    }
}

@Composable fun MyRefreshIndicator(
    state: SliderState,
    refreshTriggerDistance: Float
) {
    // The indicator uses the pullNewGame color as its circular background and the textDark color
    // for its foreground, with scaling turned on.
    val color = colorFromResource(R.color.pullNewGame)
    SwipeRefreshIndicator(
        state,
        refreshTriggerDistance,
        scale = true,
        color = colorFromResource(R.color.textDark),
        backgroundColor = color,
        shape = CircleShape
    )
}

@Composable
fun TextileBox(modifier: Modifier = Modifier, content: @Composable BoxScope.() -> Unit ) {
    // The outer box always fills the screen with a fresh Modifier, so the caller's modifier
    // affects only the inner content box and cannot shrink the background image.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // Отображение фона-мозайки
        Image(
            painter = painterResource(id = R.drawable.background),
            contentDescription = "",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds
        )
        // The content box is declared after the image, so the content is drawn on top of the
        // stretched background.
        Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            content()
        }
    }
}

/**
 * Elo-style update: expected score E = 1 / (1 + 10^((other − player) / 400)), result = 32·(1 − E).
 * With equal ratings E = 0.5, giving 16. For 1400 against 1600, E ≈ 1/(1+3.162) ≈ 0.240, giving ≈
 * 24.3. The result always lies between 0 and 32.
 */
fun ratingDelta(playerRating: Double, otherRating: Double): Double {
    val expectedScore1 = 1.0 / (1.0 + 10.0.pow((otherRating - playerRating) / 400.0))
    val expectedScore2 = 1.0 / (1.0 + 10.0.pow((playerRating - otherRating) / 400.0))
    return 32 * (1 - expectedScore1)
}

fun formatDuration(seconds: Int): String {
    // Any negative input returns the "unknown" text.
    if (seconds < 0) {
        return ActivityRecord.getString(R.string.duration_unknown)
    }
    // Integer division splits the total. For 3725 this gives hours 1, minutes 2 and seconds 5.
    val hours = seconds / 3600
    val minutes = (seconds - hours*3600) / 60
    val localSeconds = seconds - (hours*3600 + minutes*60)

    // From 26 hours on, only the hour count is shown, so the minutes are dropped.
    if (hours > 25) {
        return "" + hours + ActivityRecord.getString(R.string.hours)
    }
    // From 1 to 25 hours the result is hours plus minutes with a trailing space, and the seconds
    // are omitted. For example, 3725 gives "1", the hours text, then " 2", the minutes text, and a
    // space.
    if (hours > 0) {
        return "" + hours + ActivityRecord.getString(R.string.hours) + " " + minutes + ActivityRecord.getString(R.string.minutes) + " "
    }
    // Under an hour the result is zero-padded MM:SS, so 125 gives "02:05". Minutes never exceed 59
    // here.
    return String.format("%02d:%02d", minutes, localSeconds)
}

fun formatElapsed(seconds: Long): String {
    // Values under 60, including negative ones, all count as "recently".
    if (seconds < 60) {
        return ActivityRecord.getString(R.string.recently)
    }
    if (seconds < 3600) {
        // The minute count is truncated, so 150 seconds gives 2. It is passed into the minutesAgo
        // format string from resources.
        return String.format(ActivityRecord.getString(R.string.minutesAgo), (seconds/60.0f).toInt())
    }
    if (seconds < 24 * 3600) {
        // Integer division truncates, so 7300 seconds gives 2 hours. A full day or more falls
        // through to longAgo.
        return String.format(ActivityRecord.getString(R.string.hoursAgo), (seconds/3600).toInt())
    }
    return ActivityRecord.getString(R.string.longAgo)
}

/**
 * The plain text is copied first, and each span is then reapplied at its original offsets, so
 * indices line up one to one.
 */
fun spannedToAnnotated(spanned: Spanned): AnnotatedString {
    val builder = AnnotatedString.Builder()
    builder.append(spanned.toString())

    // Asking for Any returns every span attached to the text. Span types not matched below are
    // dropped.
    val spans = spanned.getSpans(0, spanned.length, Any::class.java)
    for (span in spans) {
        val start = spanned.getSpanStart(span)
        val end = spanned.getSpanEnd(span)

        // A StyleSpan with any other style adds nothing. URLs become string annotations tagged
        // "url" for a click handler to look up. RelativeSizeSpan scales a fixed 18sp base, so a
        // factor of 1.5 gives 27sp whatever the real text size is.
        when (span) {
            is StyleSpan -> {
                when (span.style) {
                    Typeface.BOLD -> builder.addStyle(SpanStyle(fontWeight = FontWeight.Bold), start, end)
                    Typeface.ITALIC -> builder.addStyle(SpanStyle(fontStyle = FontStyle.Italic), start, end)
                    Typeface.BOLD_ITALIC -> builder.addStyle(SpanStyle(fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic), start, end)
                }
            }
            is UnderlineSpan -> builder.addStyle(SpanStyle(textDecoration = TextDecoration.Underline), start, end)
            is ForegroundColorSpan -> builder.addStyle(SpanStyle(color = Color(span.foregroundColor)), start, end)
            is URLSpan -> builder.addStringAnnotation("url", span.url, start, end)
            is RelativeSizeSpan -> builder.addStyle(SpanStyle(fontSize = (18f * span.sizeChange).sp), start, end)
            is AlignmentSpan   -> {
                // Alignment becomes a paragraph style. ALIGN_CENTER and any other value fall to
                // Center.
                builder.addStyle(ParagraphStyle(
                    textAlign = when (span.alignment) {
                        Layout.Alignment.ALIGN_NORMAL -> TextAlign.Start
                        Layout.Alignment.ALIGN_OPPOSITE -> TextAlign.End
                        else -> TextAlign.Center
                    }), start, end)

            }
        }
    }

    // Builds the final AnnotatedString from the text and every style and annotation added above.
    return builder.toAnnotatedString()
}
