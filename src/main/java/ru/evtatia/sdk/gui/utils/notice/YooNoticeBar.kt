package ru.evtatia.sdk.gui.utils.notice

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Typeface
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import ru.evtatia.sdk.gui.gui.R
import ru.evtatia.sdk.gui.utils.extensions.GuiContextExtensions
import ru.evtatia.sdk.gui.utils.extensions.withAlphaPercent

private const val ACTION_TEXT_ALPHA_PERCENT = 60

private const val MAX_INLINE_ACTION_WIDTH_DP = 1

private const val MESSAGE_TEXT_MAX_LINES = 3

private fun createSnackbar(
    view: View,
    message: CharSequence,
    actionText: CharSequence?,
    onActionClick: (() -> Unit)?,
): Snackbar {

    // An action needs non-empty text and a callback. Text without a callback shows a plain notice.
    val hasAction = actionText != null && actionText.isNotEmpty() && (onActionClick != null)

    // Notices with and without an action get different duration values.
    val snackbar = Snackbar.make(
        view, message,
        if (hasAction) -2 else 0
    )

    val snackBarContentLayout = snackbar.view as ViewGroup

    val textView = snackBarContentLayout.findViewById<TextView>(R.id.snackbar_text)
    // Longer messages are cut at three lines.
    textView.maxLines = MESSAGE_TEXT_MAX_LINES
    textView.applyStyledAttributes(R.attr.snackbarStyle)

    val actionView = snackBarContentLayout.findViewById<TextView>(R.id.snackbar_action)
    // Action text is shown with the casing the caller passed.
    actionView.isAllCaps = false
    actionView.applyStyledAttributes(R.attr.snackbarButtonStyle)

    // The first child must be a SnackbarContentLayout; any other view here throws
    // ClassCastException.
    val snackbarLayout = snackBarContentLayout.getChildAt(0) as SnackbarContentLayout

    // Material lays out an action wider than this limit below the message, so with 1 it
    // practically always goes below.
    snackbarLayout.setMaxInlineActionWidth(MAX_INLINE_ACTION_WIDTH_DP)

    if (hasAction) {
        val clickAction = View.OnClickListener { button -> onSnackbarAction(onActionClick, button) }
        snackbar.setAction(actionText, clickAction)
    }
    return snackbar
}

private fun TextView.applyStyledAttributes(@AttrRes attrResId: Int) {
    // If the attribute doesn't resolve, tv.data stays 0 and the lookup below falls back to the
    // theme.
    var styleId = context.theme.resolveStyleRes(attrResId)
    // The order of this array must match the R.styleable.ym_Notice indices read below, because the
    // values are read by position.
    var attr = intArrayOf(R.attr.ym_font, R.attr.ym_text_size)
    var ta = context.theme.obtainStyledAttributes(styleId, attr)
    val fontId = ta.getResourceId(R.styleable.ym_Notice_ym_font, 0)
    // A missing font resource gives id 0, which falls back to plain sans-serif.
    typeface = if (fontId > 0) ResourcesCompat.getFont(context, fontId) else Typeface.create("sans-serif", 0)
    val textSize = ta.getDimension(R.styleable.ym_Notice_ym_text_size, 0f)
    // getDimension already returns pixels, so the size is set in PX. A missing or zero size keeps
    // the view's current size.
    if (textSize > 0) {
        setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }
    ta.recycle()
}

private fun Resources.Theme.resolveStyleRes(@AttrRes resId: Int): Int {
    val tv = TypedValue()
    resolveAttribute(resId, tv, true)
    return tv.data
}

private fun Snackbar.withTextColor(@ColorInt textColor: Int) {
    ((view as ViewGroup).getChildAt(0) as SnackbarContentLayout).messageView.setTextColor(textColor)
    // The action color comes from the message color with ACTION_TEXT_ALPHA_PERCENT applied.
    val actionColor = textColor.withAlphaPercent(ACTION_TEXT_ALPHA_PERCENT)
    ((view as ViewGroup).getChildAt(0) as SnackbarContentLayout).actionView.setTextColor(actionColor)
}

/**
 * Creates an error notice for this view
 * with an optional action button
 *
 * @return the created [Snackbar]
 */
fun View.makeErrorNotice(
    message: CharSequence,
    actionText: CharSequence? = null,
    onActionClick: (() -> Unit)? = null,
) = createSnackbar(this, message, actionText, onActionClick).apply {

    // Error and success notices use fixed color resources. Normal notices use theme attributes
    // instead.
    view.backgroundTintList =
        ContextCompat.getColor(view.context, R.color.color_alert)
            .let { ColorStateList.valueOf(it) }
    withTextColor(
        ContextCompat.getColor(context, R.color.color_type_inverse)
    )
}

fun View.makeNormalNotice(
    message: CharSequence,
    actionText: CharSequence? = null,
    onActionClick: (() -> Unit)? = null,
) = createSnackbar(this, message, actionText, onActionClick).apply {

    // These colors come from the theme of the notice's context, so they follow the active theme.
    view.backgroundTintList =
        GuiContextExtensions.getThemedColor(context, R.attr.colorFadeTint)
            .let { ColorStateList.valueOf(it) }

    withTextColor(
        GuiContextExtensions.getThemedColor(context, R.attr.colorNormalNotice)
    )
}

/**
 * Creates a success notice for this view
 * with an optional action button
 *
 * @return the created [Snackbar]
 */
fun View.makeSuccessNotice(
    message: CharSequence,
    actionText: CharSequence? = null,
    onActionClick: (() -> Unit)? = null,
) = createSnackbar(this, message, actionText, onActionClick).apply {

    view.backgroundTintList =
        ContextCompat.getColor(view.context, R.color.color_success)
            .let { ColorStateList.valueOf(it) }

    withTextColor(
        ContextCompat.getColor(context, R.color.color_type_inverse)
    )
}

/**
 * Creates an error notice for this view
 * with an optional action button
 *
 * @return the created [Snackbar]
 */
fun View.makeErrorNotice(
    @StringRes messageResId: Int,
    @StringRes actionTextResId: Int? = null,
    onActionClick: (() -> Unit)? = null,
): Snackbar {
    val message = resources.getString(messageResId)
    // A null actionTextResId gives null text, so no action is added. An invalid id makes getString
    // throw.
    val actionText = actionTextResId?.let { actionRes -> resources.getString(actionRes) }
    return makeErrorNotice(message, actionText, onActionClick)
}

fun View.makeNormalNotice(
    @StringRes messageResId: Int,
    @StringRes actionTextResId: Int? = null,
    onActionClick: (() -> Unit)? = null,
): Snackbar {
    val message = resources.getString(messageResId)
    val actionText = actionTextResId?.let { actionRes -> resources.getString(actionRes) }
    return makeNormalNotice(message, actionText, onActionClick)
}

/**
 * Creates a success notice for this view
 * with an optional action button
 *
 * @return the created [Snackbar]
 */
fun View.makeSuccessNotice(
    @StringRes messageResId: Int,
    @StringRes actionTextResId: Int? = null,
    onActionClick: (() -> Unit)? = null,
): Snackbar {
    val message = resources.getString(messageResId)
    val actionText = actionTextResId?.let { actionRes -> resources.getString(actionRes) }
    return makeSuccessNotice(message, actionText, onActionClick)
}

private fun onSnackbarAction(onActionClick: (() -> Unit)?, button: View) {
    onActionClick?.invoke()
}

/**
 * Creates a normal notice for this view
 * without an action button
 *
 * @return the created [Snackbar]
 */
fun View.makeNormalNotice(@StringRes messageResId: Int) = makeNormalNotice(messageResId, null)

/**
 * Creates a normal notice for this view
 * without an action button
 *
 * @return the created [Snackbar]
 */
fun View.makeNormalNotice(message: CharSequence) = makeNormalNotice(message, null)

/**
 * Creates an error notice for this view
 * without an action button
 *
 * @return the created [Snackbar]
 */
fun View.makeErrorNotice(message: CharSequence) = makeErrorNotice(message, null)

/**
 * Creates an error notice for this view
 * without an action button
 *
 * @return the created [Snackbar]
 */
fun View.makeErrorNotice(@StringRes messageResId: Int) = makeErrorNotice(messageResId, null)

/**
 * Creates a success notice for this view
 * without an action button
 *
 * @return the created [Snackbar]
 */
fun View.makeSuccessNotice(message: CharSequence) = makeSuccessNotice(message, null)

/**
 * Creates a success notice for this view
 * without an action button
 *
 * @return the created [Snackbar]
 */
fun View.makeSuccessNotice(@StringRes messageResId: Int) = makeSuccessNotice(messageResId, null)

/**
 * These overloads always pass a null callback, so createSnackbar never adds an action even when
 * action text is given.
 */
fun View.makeNormalNotice(
    @StringRes messageResId: Int,
    @StringRes actionTextResId: Int?,
) = makeNormalNotice(messageResId, actionTextResId, null)

fun View.makeErrorNotice(
    @StringRes messageResId: Int,
    @StringRes actionTextResId: Int?,
) = makeErrorNotice(messageResId, actionTextResId, null)

/**
 * Creates a success notice for this view
 * without an action handler
 *
 * @return the created [Snackbar]
 */
fun View.makeSuccessNotice(
    @StringRes messageResId: Int,
    @StringRes actionTextResId: Int?,
) = makeSuccessNotice(messageResId, actionTextResId, null)

/**
 * Creates a normal notice for this view
 * without an action handler
 *
 * @return the created [Snackbar]
 */
fun View.makeNormalNotice(
    message: CharSequence,
    actionText: CharSequence?,
) = makeNormalNotice(message, actionText, null)

/**
 * Creates an error notice for this view
 * without an action handler
 *
 * @return the created [Snackbar]
 */
fun View.makeErrorNotice(
    message: CharSequence,
    actionText: CharSequence?,
) = makeErrorNotice(message, actionText, null)

/**
 * Creates a success notice for this view
 * without an action handler
 *
 * @return the created [Snackbar]
 */
fun View.makeSuccessNotice(
    message: CharSequence,
    actionText: CharSequence?,
) = makeSuccessNotice(message, actionText, null)
