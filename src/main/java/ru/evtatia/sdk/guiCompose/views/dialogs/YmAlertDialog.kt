/*
 * Shows a modal alert card with an optional title, optional body text and up to two action
 * buttons, and sizes its width from the screen's dp width. YmAlertDialog builds the layout and
 * hands each button to SetAlertButton, which picks the alert or plain button style. Each button
 * click runs its own callback and then onDismissRequest. The dialog stays on screen only while the
 * caller keeps composing it, so the caller hides it in onDismissRequest.
 */
package ru.evtatia.sdk.guiCompose.views.dialogs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.buttons.FlatAlertButtonView
import ru.evtatia.sdk.guiCompose.views.buttons.FlatButtonView
import ru.evtatia.sdk.guiCompose.views.dialogs.YmAlertDialogTestTags.ALERT_DIALOG_ACTION_NEGATIVE
import ru.evtatia.sdk.guiCompose.views.dialogs.YmAlertDialogTestTags.ALERT_DIALOG_ACTION_POSITIVE
import ru.evtatia.sdk.guiCompose.views.dialogs.YmAlertDialogTestTags.ALERT_DIALOG_TEXT
import ru.evtatia.sdk.guiCompose.views.dialogs.YmAlertDialogTestTags.ALERT_DIALOG_TITLE

/**
 * These are inclusive screen-width bounds in dp. Widths from 360 to 600 get the theme's fixed
 * dialog width, and all other widths get a proportional one.
 */
private const val W360 = 360
private const val W600 = 600

/**
 * Chooses only the button style. Both variants are always enabled and carry the given test tag so
 * tests can find each action.
 */
@Composable
private fun SetAlertButton(
    text: String,
    tag: String,
    isAlert: Boolean,
    onClick: () -> Unit
) {
    if (isAlert) {
        FlatAlertButtonView(
            text = text,
            modifier = Modifier
                .testTag(tag),
            enabled = true,
            onClick = onClick
        )
    } else {
        FlatButtonView(
            text = text,
            modifier = Modifier
                .testTag(tag),
            enabled = true,
            onClick = onClick
        )
    }
}

/**
 * Encapsulates the visual implementation of the alert dialog.
 *
 * Predefined alert action buttons:
 * - Positive action button
 * - Negative action button
 *
 * Features:
 * - Displays the given [title], [text] dialog and action buttons. Empty [title]/[text] or absent action button are not displayed.
 * - Adaptable width, depending on the screen width.
 * - Activation of any button causes the disappearance of dialog
 */

@Composable
fun YmAlertDialog(
    modifier: Modifier = Modifier,
    title: String? = null,
    text: String? = null,
    actionPositiveText: String? = null,
    actionNegativeText: String? = null,
    isPositiveActionAlert: Boolean = false,
    isNegativeActionAlert: Boolean = false,
    onPositiveClick: () -> Unit = {},
    onNegativeClick: () -> Unit = {},
    onDismissRequest: () -> Unit
) {
    val theme = YooTheme
    // screenWidthDp is already in dp, so it compares directly with W360 and W600 and can be scaled
    // into a Dp width.
    val screenWidth = LocalConfiguration.current.screenWidthDp
    // For example, a 400 dp screen falls inside 360..600 and uses ymAlertDialogWidth. A 320 dp or
    // 800 dp screen uses ymAlertDialogWidthProportion times 320 or 800, converted to dp. A 600 dp
    // screen still takes the fixed width.
    val dialogWidth: Dp = when (screenWidth) {
        in W360..W600 -> {
            theme.dimens.ymAlertDialogWidth
        }
        else -> {
            (theme.dimens.ymAlertDialogWidthProportion * screenWidth).dp
        }
    }

    // Tapping outside does not dismiss, so onDismissRequest is reached through the buttons or the
    // dialog's default back-press handling.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(dismissOnClickOutside = false)
    ) {
        // The caller's modifier comes first in the chain, so it acts outside the computed width,
        // card background and padding.
        Column(
            modifier = modifier
                .width(width = dialogWidth)
                .background(
                    color = theme.colors.theme.tintCard,
                    shape = RoundedCornerShape(size = theme.dimens.radiusDialog)
                )
                .padding(
                    top = theme.dimens.spaceL,
                    bottom = theme.dimens.spaceXS
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // isNullOrEmpty skips both null and empty titles and smart-casts title to String for
            // Text.
            if (!title.isNullOrEmpty()) {
                Text(
                    modifier = Modifier
                        .testTag(ALERT_DIALOG_TITLE)
                        .padding(
                            start = theme.dimens.spaceXL,
                            end = theme.dimens.spaceXL,
                            bottom = theme.dimens.spaceXS
                        ),
                    text = title,
                    style = theme.typography.title3
                )
            }

            // The body follows the same rule as the title: it shows only when non-empty, in the
            // theme's secondary colour.
            if (!text.isNullOrEmpty()) {
                Text(
                    modifier = Modifier
                        .testTag(ALERT_DIALOG_TEXT)
                        .padding(
                            start = theme.dimens.spaceXL,
                            end = theme.dimens.spaceXL,
                            bottom = theme.dimens.spaceXS
                        ),
                    text = text,
                    style = theme.typography.body,
                    color = theme.getSecondaryColor()
                )
            }

            // spacedBy with Alignment.End packs the buttons against the end edge with a fixed gap.
            // With no button texts, the row is still composed but stays empty.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = theme.dimens.spaceXS),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(
                    space = theme.dimens.spaceXS,
                    alignment = Alignment.End
                )
            ) {
                // The negative button is composed first, so it sits before the positive button.
                if (!actionNegativeText.isNullOrEmpty()) {
                    // The action callback runs before onDismissRequest, so its work starts before
                    // the caller is asked to close the dialog.
                    SetAlertButton(
                        text = actionNegativeText,
                        tag = ALERT_DIALOG_ACTION_NEGATIVE,
                        isAlert = isNegativeActionAlert,
                        onClick = {
                            onNegativeClick()
                            onDismissRequest()
                        }
                    )
                }

                if (!actionPositiveText.isNullOrEmpty()) {
                    // The click order matches the negative button: onPositiveClick runs first,
                    // then onDismissRequest.
                    SetAlertButton(
                        text = actionPositiveText,
                        tag = ALERT_DIALOG_ACTION_POSITIVE,
                        isAlert = isPositiveActionAlert,
                        onClick = {
                            onPositiveClick()
                            onDismissRequest()
                        }
                    )
                }
            }
        }
    }
}
