/*
 * Shows a full-screen information page with a title, explanatory text and a close button, styled
 * through the SDK theme's colors, spacing and typography. The top bar's navigation action and the
 * bottom button both call the same onCloseClick lambda, so the caller decides what closing does.
 * The only state held here is the scroll position of the text area.
 */
package ru.evtatia.sdk.auth.identification.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.buttons.PrimaryButtonView
import ru.evtatia.sdk.guiCompose.views.topbar.TopBarDefault

@Composable
internal fun IdentificationInfoScreen(onCloseClick: () -> Unit) {
    // safeDrawingPadding keeps the top bar and content clear of system bars and cutouts; the top
    // bar gets an empty title.
    Scaffold(
        modifier = Modifier.safeDrawingPadding(),
        topBar = {
            TopBarDefault(
                title = "",
                onNavigate = onCloseClick
            )
        },
        backgroundColor = YooTheme.colors.theme.tintBg
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // weight(1f) gives this column all height left over after the button, and
            // verticalScroll lets long text scroll within it, so the button stays at the bottom
            // instead of being pushed off screen.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(id = R.string.auth_identification_info_title),
                    modifier = Modifier.padding(horizontal = YooTheme.dimens.spaceM),
                    style = YooTheme.typography.title1
                )
                // The body text sits spaceXS below the title and uses the theme's secondary color.
                Text(
                    text = stringResource(id = R.string.auth_identification_info_text),
                    modifier = Modifier.padding(
                        start = YooTheme.dimens.spaceM,
                        top = YooTheme.dimens.spaceXS,
                        end = YooTheme.dimens.spaceM
                    ),
                    style = YooTheme.typography.body.copy(
                        color = YooTheme.getSecondaryColor()
                    )
                )
            }
            // Kept outside the scrolling column so it stays visible; its spaceL top padding
            // separates it from the text.
            PrimaryButtonView(
                stringResource(id = R.string.auth_identification_info_close_button_action),
                Modifier
                    .padding(
                        start = YooTheme.dimens.spaceM,
                        top = YooTheme.dimens.spaceL,
                        end = YooTheme.dimens.spaceM,
                        bottom = YooTheme.dimens.spaceM
                    )
                    .fillMaxWidth(),
                onClick = onCloseClick
            )
        }
    }
}
