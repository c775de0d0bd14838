/*
 * Builds a full-screen Compose information page: a top bar with a close button, a block of title,
 * body and optional footnote text, and a primary button at the bottom. AdditionalInfoScreen takes
 * all texts and both callbacks from its caller and keeps no state of its own. It hands the texts
 * to TextInfoContent, which stacks them using TitleText and BodyText. The two click lambdas go
 * straight to the bar icon and the button.
 */
package ru.evtatia.sdk.kassa.payments.contract.additional_info

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString

import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.buttons.PrimaryButtonView
import ru.evtatia.sdk.guiCompose.views.topbar.TopBarDefault
import ru.evtatia.sdk.kassa.payments.R

@Composable
fun AdditionalInfoScreen(
    title: AnnotatedString,
    body: AnnotatedString,
    onCloseClick: () -> Unit,
    buttonText: String,
    onButtonClick: () -> Unit,
    footnote: AnnotatedString?,
) {
    // Colors and dimensions are read from YooTheme during composition, so the screen follows
    // whichever theme is current.
    val colors = YooTheme.colors
    val dimens = YooTheme.dimens

    // Background comes before safeDrawingPadding in the modifier chain, so the tint fills the
    // whole area behind the system bars while the content itself is inset.
    Column(modifier = Modifier
        .fillMaxSize()
        .background(color = colors.theme.tintBg)
        .verticalScroll(rememberScrollState())
        .safeDrawingPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The close icon goes in the right slot (the actions), and its click is passed on as onCloseClick.
        TopBarDefault(
            painter = null,
            actions = {
                IconButton(onClick = onCloseClick) { Icon(painterResource(id = R.drawable.ym_ic_close), contentDescription = null) }
            }
        )

        TextInfoContent(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .weight(1f),
            title = title,
            body = body,
            footNote = footnote,
        )

        // The button comes last in the column, after the text block, and its click just forwards
        // to onButtonClick.
        PrimaryButtonView(
            text = buttonText,
            modifier = Modifier
                .fillMaxWidth()
                .padding(all = dimens.spaceS),
            onClick = { onButtonClick() }
        )
    }
}

/**
 * Renders text in title1 style with the primary color, full width and spaceS padding on every
 * side.
 */
@Composable
fun TitleText(string: AnnotatedString) {
    val dimens = YooTheme.dimens
    val typography = YooTheme.typography
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(all = dimens.spaceS),
        text = string,

        color = YooTheme.getPrimaryColor(),
        style = typography.title1
    )
}

/**
 * Uses the same padding and color as TitleText but body style; the footnote reuses it, so it looks
 * like the body text.
 */
@Composable
fun BodyText(string: AnnotatedString) {
    val dimens = YooTheme.dimens
    val typography = YooTheme.typography
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(all = dimens.spaceS),
        text = string,
        color = YooTheme.getPrimaryColor(),
        style = typography.body,
    )
}

/**
 * Lays out title, body, then footnote from top to bottom, left-aligned, applying the caller's
 * modifier to the column.
 */
@Composable
fun TextInfoContent(
    modifier: Modifier,
    title: AnnotatedString,
    body: AnnotatedString,
    footNote: AnnotatedString?,
) {
    Column(modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        TitleText(title)
        BodyText(body)
        // A null footnote adds nothing, so no empty padded row appears under the body.
        footNote.takeIf { it != null }?.let {
            BodyText(it)
        }
    }
}
