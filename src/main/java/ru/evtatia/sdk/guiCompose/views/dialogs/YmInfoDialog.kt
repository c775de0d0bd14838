/*
 * Shows an information dialog as a modal bottom sheet drawn over the caller's content, with a
 * close icon, a title, a message and one action button. The two public entry points differ only in
 * whether the button is drawn primary or secondary. Each builds a dismiss callback that launches
 * `state.hide()` in a composition-bound coroutine scope, and passes it to both the back handler
 * and the close icon. The caller owns the `ModalBottomSheetState` and must show the sheet itself,
 * since this file only hides it. `onActionClick` is passed straight to the button, so nothing here
 * hides the sheet after the action.
 */
package ru.evtatia.sdk.guiCompose.views.dialogs

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.evtatia.sdk.guiCompose.R
import ru.evtatia.sdk.guiCompose.theme.RippleTheme
import ru.evtatia.sdk.guiCompose.theme.RippleType
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.buttons.PrimaryButtonView
import ru.evtatia.sdk.guiCompose.views.buttons.SecondaryButtonView

/**
 * The dialog styled with YooTheme.
 *
 * @param state - dialog state.
 * @param modifier - modifier for the dialog area.
 * @param onCancelClick - cancel button click handler.
 * @param sheetContent - dialog content.
 * @param content - description.
 */
@Composable
private fun YmInfoDialog(
    state: ModalBottomSheetState,
    modifier: Modifier,
    onCancelClick: () -> Unit,
    sheetContent: @Composable ColumnScope.() -> Unit,
    content: @Composable () -> Unit
) {
    // Back presses are intercepted only while the sheet is visible; when it is hidden, back falls
    // through to outer handlers. Routing back through `onCancelClick` makes it behave exactly like
    // the close icon.
    BackHandler(enabled = state.isVisible) {
        onCancelClick.invoke()
    }

    // The sheet itself gets zero elevation and a transparent background, so the visible card and
    // its shadow come entirely from the content column's own padding, shadow and rounded
    // background, and the padded margin around the card stays see-through.
    ModalBottomSheetLayout(
        sheetState = state,
        content = content,
        sheetContent = sheetContent,
        modifier = modifier.testTag("YmInfoDialog.root"),
        sheetElevation = 0.dp,
        sheetBackgroundColor = Color.Transparent,
    )
}

/**
 * The information dialog styled with YooTheme.
 *
 * @param isPrimary - is dialog action primary or secondary.
 * @param title - dialog header.
 * @param message - dialog description.
 * @param action - primary button title.
 * @param onActionClick - primary button click handler.
 * @param onCancelClick - cancel button click handler.
 */
@Composable
internal fun YmInfoDialogContent(
    isPrimary: Boolean,
    title: String,
    message: String,
    action: String,
    onActionClick: () -> Unit,
    onCancelClick: () -> Unit
) {
    // Wraps the whole card in `RippleTheme` with `RippleType.Colored`, so the close icon's ripple
    // and the action button are composed inside that theme.
    RippleTheme(RippleType.Colored) {
        // Modifier order matters here: padding comes first to leave an outer margin, then shadow
        // and background use the same rounded shape so the shadow and the fill share one outline.
        // Putting background before padding would paint the card colour into the margin.
        Column(
            modifier = Modifier
                .padding(YooTheme.dimens.spaceM)
                .shadow(
                    elevation = YooTheme.dimens.elevationDefault,
                    shape = RoundedCornerShape(YooTheme.dimens.radiusDialog)
                )
                .background(
                    color = YooTheme.colors.theme.tintCard,
                    shape = RoundedCornerShape(YooTheme.dimens.radiusDialog)
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // `clickable` follows `padding`, so only the icon's inner area takes taps, not the
            // start and top insets. The unbounded ripple may spread past the icon's bounds. The
            // interaction source is remembered so it survives recomposition. A null content
            // description leaves the icon without a spoken label.
            Icon(
                painter = painterResource(id = R.drawable.ic_close_m),
                contentDescription = null,
                modifier = Modifier
                    .testTag("YmInfoDialog.actionClose")
                    .padding(
                        start = YooTheme.dimens.spaceL,
                        top = YooTheme.dimens.spaceM
                    )
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(bounded = false),
                        onClick = onCancelClick
                    ),
                tint = YooTheme.getTintColor()
            )

            // The title and message use the XL horizontal inset, which is wider than the close
            // icon's L start inset, so the text is indented past the icon's left edge.
            Text(
                text = title,
                modifier = Modifier
                    .testTag("YmInfoDialog.title")
                    .padding(
                        start = YooTheme.dimens.spaceXL,
                        top = YooTheme.dimens.spaceM,
                        end = YooTheme.dimens.spaceXL
                    ),
                style = YooTheme.typography.title2,
            )

            // The message is tinted with the theme's secondary colour, while the title keeps the
            // default text colour together with the title2 style.
            Text(
                text = message,
                modifier = Modifier
                    .testTag("YmInfoDialog.message")
                    .padding(
                        start = YooTheme.dimens.spaceXL,
                        top = YooTheme.dimens.spaceM,
                        end = YooTheme.dimens.spaceXL
                    ),
                color = YooTheme.getSecondaryColor(),
                style = YooTheme.typography.body,
            )

            // `isPrimary` only selects the button style. Both branches receive the same text,
            // full-width modifier with XL padding, and click handler.
            if (isPrimary) {
                PrimaryButtonView(
                    text = action,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(YooTheme.dimens.spaceXL),
                    onClick = onActionClick
                )
            } else {
                SecondaryButtonView(
                    text = action,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(YooTheme.dimens.spaceXL),
                    onClick = onActionClick
                )
            }
        }
    }
}

/**
 * The primary information dialog styled with YooTheme.
 *
 * @param state - dialog state.
 * @param title - dialog header.
 * @param message - dialog description.
 * @param action - primary button title.
 * @param onActionClick - primary button click handler.
 * @param modifier - modifier for the dialog area.
 * @param content - description.
 */
@ExperimentalMaterialApi
@Composable
fun YmInfoDialogPrimary(
    state: ModalBottomSheetState,
    title: String,
    message: String,
    action: String,
    onActionClick: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit = {}
) {
    // This scope is tied to the composition, so a hide animation still running is cancelled if
    // this dialog leaves the composition.
    val coroutineScope = rememberCoroutineScope()

    // The back-handler callback is remembered and keyed on scope and state, so it is rebuilt only
    // when one of them changes. The close icon gets a fresh lambda on each composition of the
    // sheet content, but both lambdas do the same thing.
    YmInfoDialog(
        state = state,
        modifier = modifier,
        onCancelClick = remember(coroutineScope, state) {
            {
                launchDismissPrimarySheet(
                    coroutineScope = coroutineScope,
                    state = state
                )
            }
        },
        sheetContent = {
            YmInfoDialogContent(
                isPrimary = true,
                title = title,
                message = message,
                action = action,
                onActionClick = onActionClick,
                onCancelClick = {
                    launchDismissPrimarySheet(
                        coroutineScope = coroutineScope,
                        state = state
                    )
                }
            )
        },
        content = content
    )
}

/**
 * Returns right away after launching the hide. The sheet animates closed asynchronously, and
 * callers cannot wait for it to finish.
 */
private fun launchDismissPrimarySheet(
    coroutineScope: CoroutineScope,
    state: ModalBottomSheetState
) {
    coroutineScope.launch {
        // `hide()` suspends until the sheet has animated to its hidden state. After that,
        // `state.isVisible` turns false and the back handler above stops intercepting.
        state.hide()
    }
}

/**
 * The secondary information dialog styled with YooTheme.
 *
 * @param state - dialog state.
 * @param title - dialog header.
 * @param message - dialog description.
 * @param action - secondary button title.
 * @param onActionClick - secondary button click handler.
 * @param modifier - modifier for the dialog area.
 * @param content - description.
 */
@ExperimentalMaterialApi
@Composable
fun YmInfoDialogSecondary(
    state: ModalBottomSheetState,
    title: String,
    message: String,
    action: String,
    onActionClick: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit = {}
) {
    // Same composition-bound scope as in the primary variant; a pending hide is cancelled if this
    // dialog is disposed.
    val coroutineScope = rememberCoroutineScope()

    // Built exactly like the primary variant, except for `isPrimary = false` and the dismiss
    // helper it calls.
    YmInfoDialog(
        state = state,
        modifier = modifier,
        onCancelClick = remember(coroutineScope, state) {
            {
                launchDismissSecondarySheet(
                    coroutineScope = coroutineScope,
                    state = state
                )
            }
        },
        sheetContent = {
            YmInfoDialogContent(
                isPrimary = false,
                title = title,
                message = message,
                action = action,
                onActionClick = onActionClick,
                onCancelClick = {
                    launchDismissSecondarySheet(
                        coroutineScope = coroutineScope,
                        state = state
                    )
                }
            )
        },
        content = content
    )
}

/**
 * Unlike the primary helper, this expression body returns the launched `Job`. Both callers here
 * use it as a `() -> Unit` lambda body and discard that `Job`.
 */
private fun launchDismissSecondarySheet(
    coroutineScope: CoroutineScope,
    state: ModalBottomSheetState
) = coroutineScope.launch {
    // Suspends until the hide animation completes, just as in the primary helper.
    state.hide()
}
