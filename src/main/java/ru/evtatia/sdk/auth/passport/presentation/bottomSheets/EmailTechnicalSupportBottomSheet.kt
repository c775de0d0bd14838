/*
 * Shows a modal bottom sheet with an explanation text and a support button that sends the user to
 * a feedback web form. Pressing the button first calls the caller's dismiss callback and then asks
 * the system to open the form URL in a viewer such as a browser. If no app can handle the URL, an
 * alert notice goes to the supplied channel instead. The caller owns the sheet state, the channel
 * and the dismissal logic, as the preview shows by toggling a flag and hiding the sheet through
 * its state.
 */
package ru.evtatia.sdk.auth.passport.presentation.bottomSheets

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import kotlinx.coroutines.channels.Channel
import ru.evtatia.sdk.auth.baseHost
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.theme.bottomSheets.YmModalBottomSheet
import ru.evtatia.sdk.guiCompose.theme.bottomSheets.dismiss
import ru.evtatia.sdk.guiCompose.views.buttons.PrimaryButtonView
import ru.evtatia.sdk.guiCompose.views.notice.Notice

/**
 * The host part comes from baseHost when this top-level value is first initialised, and it is not
 * re-read after that.
 */
private val FEEDBACK_URL = "https://forms.${baseHost}/form/novyj-centr-avtorizacii-reshenie-problem"

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
internal fun EmailTechnicalSupportBottomSheet(
    data: EmailTechnicalSupportBottomSheetData,
    state: SheetState,
    holder: Channel<Notice>,
    onDismiss: () -> Unit
) {
    // The context is read during composition because the click handler runs later, outside
    // composition, where LocalContext cannot be read.
    val context = LocalContext.current

    YmModalBottomSheet(
        state = state,
        onDismissRequest = onDismiss
    ) {
        // The text has spaceM padding on all four sides.
        Text(
            text = data.explanationText,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = YooTheme.dimens.spaceM,
                    top = YooTheme.dimens.spaceM,
                    end = YooTheme.dimens.spaceM,
                    bottom = YooTheme.dimens.spaceM
                ),
            style = YooTheme.typography.body.copy(
                color = YooTheme.colors.type.secondary
            )
        )
        // The button has no top padding, so the gap above it comes only from the text's bottom
        // padding.
        PrimaryButtonView(
            text = stringResource(R.string.auth_email_confirm_support_button),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = YooTheme.dimens.spaceM,
                    end = YooTheme.dimens.spaceM,
                    bottom = YooTheme.dimens.spaceM
                )
        ) {
            openFeedbackUrl(onDismiss, context, holder)
        }
    }
}

/**
 * The dismiss callback runs before the launch attempt, so the sheet closes whether or not an
 * activity is found.
 */
private fun openFeedbackUrl(
    onDismiss: () -> Unit,
    context: Context,
    holder: Channel<Notice>
) {
    onDismiss()
    try {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(FEEDBACK_URL)
        }
        // An ACTION_VIEW intent with no matching activity throws ActivityNotFoundException, which
        // is caught below.
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        // trySend does not suspend, so it can be called from this plain callback, and its result
        // is not checked.
        holder.trySend(
            Notice.alert(context.getString(R.string.auth_error_no_browser))
        )
    }
}

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
@Preview
private fun EmailTechnicalSupportBottomSheetPreview() {
    // The sheet is part of the composition only while this flag is true.
    var showDialog by remember { mutableStateOf(false) }
    val state = rememberModalBottomSheetState()
    val coroutineScope = rememberCoroutineScope()
    // The channel is remembered so that the same instance survives recomposition. It is created
    // with the default rendezvous capacity.
    val holder = remember {
        Channel<Notice>()
    }

    YooTheme(isDark = false) {
        Scaffold {
            Box(
                modifier = Modifier
                    .padding(it)
                    .fillMaxSize()
                    .background(color = YooTheme.colors.theme.tintBg),
                contentAlignment = Alignment.Center
            ) {
                PrimaryButtonView(
                    text = "Показать шторку"
                ) {
                    showDialog = true
                }
            }
        }
        if (showDialog) {
            // A password recovery title string serves as the sample explanation text.
            val data = EmailTechnicalSupportBottomSheetData(
                explanationText = stringResource(R.string.auth_password_recovery_dialog_title)
            )
            EmailTechnicalSupportBottomSheet(data, state, holder) {
                // Hides the sheet, then drops it from composition
                state.dismiss(coroutineScope) {
                    showDialog = false
                }
            }
        }
    }
}
