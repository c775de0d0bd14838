/*
 * Renders a profile screen that switches between a loading spinner, an error view with a retry
 * button, and a scrollable content view, driven by the PassportProfileUiState it receives.
 * PassportProfileScreen is the entry point. It builds a snackbar-backed notice service, forwards
 * each Notice from the channel to it, and picks the state composable inside a Scaffold. The
 * content view turns the account's social accounts and the caller's available providers into list
 * items. It then stacks the avatar, the personal data rows, an optional password row and the
 * social account list. Every user action goes up through callbacks; the only state held here is
 * the remembered snackbar host, the scroll state and the per-row click lambdas.
 */
package ru.evtatia.sdk.auth.passport.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import coil.compose.SubcomposeAsyncImage

import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.acceptTerms.presentation.tintBackgroundColor
import ru.evtatia.sdk.auth.api.account.model.SocialAccount
import ru.evtatia.sdk.auth.api.account.model.UserAccount
import ru.evtatia.sdk.auth.api.account.socialAccount.model.OauthServiceProvider
import ru.evtatia.sdk.auth.passport.presentation.item.SocialAccountListItem
import ru.evtatia.sdk.auth.passport.presentation.item.SocialAccountResourceManager
import ru.evtatia.sdk.auth.ui.compose.FormSelectView
import ru.evtatia.sdk.auth.ui.compose.PaddingItemDivider
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.emptystates.EmptyStateLargeView
import ru.evtatia.sdk.guiCompose.views.headlines.HeadlineSecondaryLargeView
import ru.evtatia.sdk.guiCompose.views.listItems.tag.ItemImageTagView
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.guiCompose.views.notice.NoticeHost
import ru.evtatia.sdk.guiCompose.views.notice.rememberNoticeService
import ru.evtatia.sdk.guiCompose.views.topbar.TopBarDefault
import ru.evtatia.sdk.marchcompose.extensions.observe
import kotlinx.coroutines.channels.ReceiveChannel

@Composable
private fun AvatarBlock(
    scope: ColumnScope,
    url: String
) {
    // Loads the image from the url asynchronously and draws the bundled contact icon if loading
    // fails. The ColumnScope is passed in explicitly because align(CenterHorizontally) is only
    // reachable inside a ColumnScope, and this function is not declared as an extension on it.
    SubcomposeAsyncImage(
        model = url,
        contentDescription = null,
        modifier = with(scope) { Modifier.align(Alignment.CenterHorizontally) }
            .size(YooTheme.dimens.avatarLargeSize)
            .clip(CircleShape),
        error = {
            Image(
                painter = painterResource(id = R.drawable.ic_contact_l),
                contentDescription = null
            )
        }
    )
}

@Composable
private fun ContentState(
    content: PassportProfileUiState.Content,
    availableSocialAccounts: List<OauthServiceProvider>,
    onEmailClick: () -> Unit,
    onPhoneClick: () -> Unit,
    onNameClick: () -> Unit,
    onPasswordClick: () -> Unit,
    onSocialAccountClick: (OauthServiceProvider, Boolean) -> Unit
) {
    val account = content.account
    // Recomputed on every recomposition rather than remembered. It pairs the account's social
    // accounts with the providers the caller offers, producing the rows SocialAccountList draws.
    val socialAccounts = updateSocialAccounts(
        socialAccounts = account.socialAccounts,
        availableSocialAccounts = availableSocialAccounts
    )
    // Only the outer column scrolls, so the avatar, personal data, security and social blocks all
    // move together as one page.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Here this is the inner Column's scope, which AvatarBlock needs to centre itself
            // horizontally. A missing avatar url becomes an empty string.
            AvatarBlock(
                scope = this,
                url = account.avatar.avatarUrl.orEmpty()
            )

            PersonalInfoBlock(
                account = account,
                onEmailClick = onEmailClick,
                onPhoneClick = onPhoneClick,
                onNameClick = onNameClick
            )

            // The Security heading and password row appear only when the password is modifiable;
            // otherwise the block is skipped entirely.
            if (account.password.modifiable) {
                SecurityBlock(
                    onPasswordClick = onPasswordClick
                )
            }

            // Guarding on emptiness keeps SocialAccountList from drawing its headline with no rows
            // under it.
            if (socialAccounts.isNotEmpty()) {
                SocialAccountList(
                    socialAccounts = socialAccounts,
                    onSocialAccountClick = onSocialAccountClick
                )
            }
        }
    }
}

@Composable
private fun ErrorState(
    error: String,
    onRetryClick: () -> Unit
) {
    // The failure text becomes the view's title, and the button calls onRetryClick so the caller
    // can reload the state.
    EmptyStateLargeView(
        modifier = Modifier.fillMaxSize(),
        painter = painterResource(id = R.drawable.ic_close_m),
        title = error,
        buttonText = stringResource(id = R.string.auth_action_try_again),
        action = onRetryClick
    )
}

@Suppress("LongParameterList")
@Composable
internal fun PassportProfileScreen(
    state: PassportProfileUiState,
    observable: ReceiveChannel<Notice>,
    availableSocialAccounts: List<OauthServiceProvider>,
    onEmailClick: () -> Unit,
    onPhoneClick: () -> Unit,
    onNameClick: () -> Unit,
    onPasswordClick: () -> Unit,
    onBackClick: () -> Unit,
    onSocialAccountClick: (OauthServiceProvider, Boolean) -> Unit,
    onRetryClick: () -> Unit
) {
    // Remembered so the same host survives recomposition. noticeService is built on it, and
    // NoticeHost below receives both, so notices shown through the service appear in that host.
    val snackbarState = remember { SnackbarHostState() }
    val noticeService = rememberNoticeService(snackbarHostState = snackbarState)

    // Each Notice received from the channel is shown through noticeService, which is why the
    // service must exist before this line.
    observable.observe { notice: Notice -> notice.show(noticeService) }

    // safeDrawingPadding keeps the whole scaffold clear of system bars and cutouts. The top bar
    // has an empty title and only offers back navigation via onBackClick.
    Scaffold(
        modifier = Modifier.safeDrawingPadding(),
        topBar = {
            TopBarDefault(
                title = "",
                onNavigate = onBackClick
            )
        },
        snackbarHost = {
            NoticeHost(
                snackbarHostState = snackbarState,
                noticeService = noticeService
            )
        },
        backgroundColor = YooTheme.tintBackgroundColor(),
        content = {
            Box(
                modifier = Modifier.padding(it),
                contentAlignment = Alignment.TopStart,
                content = {
                    when(state) {
                        is PassportProfileUiState.Content -> {
                            // Padding(it) above applies the scaffold's inner padding, so the
                            // content starts below the top bar rather than under it.
                            ContentState(
                                content = state,
                                availableSocialAccounts = availableSocialAccounts,
                                onEmailClick = onEmailClick,
                                onPhoneClick = onPhoneClick,
                                onNameClick = onNameClick,
                                onPasswordClick = onPasswordClick,
                                onSocialAccountClick = onSocialAccountClick
                            )
                        }
                        PassportProfileUiState.Progress -> {
                            ProgressState()
                        }
                        is PassportProfileUiState.Error -> {
                            ErrorState(
                                error = state.failure,
                                onRetryClick = onRetryClick
                            )
                        }
                    }
                }
            )
        }
    )
}

@Composable
private fun PersonalInfoBlock(
    account: UserAccount,
    onEmailClick: () -> Unit,
    onPhoneClick: () -> Unit,
    onNameClick: () -> Unit
) {
    HeadlineSecondaryLargeView(
        title = stringResource(id = R.string.auth_passport_profile_personal_data).uppercase()
    )

    // A row is shown when the field is modifiable or already has a non-blank value, and it is
    // clickable only when modifiable. For example, with email null and modifiable true, the row
    // shows the change prompt and calls onEmailClick. With email null or blank and modifiable
    // false, no row is drawn.
    val email = account.email.title
    if (account.email.modifiable || !email.isNullOrBlank()) {
        FormSelectView(
            title = stringResource(id = R.string.auth_passport_profile_email),
            content = email ?: stringResource(id = R.string.auth_passport_profile_email_change),
            enabled = account.email.modifiable,
            onClickListener = onEmailClick
        )
    }

    // The phone row follows the same show and enable rules as email.
    val phone = account.phone.title
    if (account.phone.modifiable || !phone.isNullOrBlank()) {
        FormSelectView(
            title = stringResource(id = R.string.auth_passport_profile_phone),
            content = phone ?: stringResource(id = R.string.auth_passport_profile_phone_change),
            enabled = account.phone.modifiable,
            onClickListener = onPhoneClick
        )
    }

    val displayName = account.displayName.displayName
    // The name row follows the same rules, reading the value from the nested
    // displayName.displayName property.
    if (account.displayName.modifiable || !displayName.isNullOrBlank()) {
        FormSelectView(
            title = stringResource(id = R.string.auth_passport_profile_name),
            content =
            displayName ?: stringResource(id = R.string.auth_passport_profile_name_change),
            enabled = account.displayName.modifiable,
            onClickListener = onNameClick
        )
    }
}

@Composable
private fun ProgressState() {
    // Fills the available space so the spinner sits in the centre of the content area, sized and
    // tinted from the theme.
    Box(
        modifier = Modifier.fillMaxSize(),
        content = {
            CircularProgressIndicator(
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(
                        horizontal = YooTheme.dimens.spaceS,
                        vertical = 0.dp
                    )
                    .size(YooTheme.dimens.space4XL),
                color = YooTheme.colors.theme.tint,
                strokeWidth = YooTheme.dimens.space2XS
            )
        }
    )
}

@Composable
private fun SecurityBlock(onPasswordClick: () -> Unit) {
    HeadlineSecondaryLargeView(
        title = stringResource(id = R.string.auth_passport_profile_security).uppercase()
    )

    // Unlike the personal data rows, no enabled flag is passed, because this block is only
    // composed when the password is modifiable.
    FormSelectView(
        title = stringResource(id = R.string.auth_passport_profile_password),
        content = stringResource(id = R.string.auth_passport_profile_password_change),
        onClickListener = onPasswordClick
    )
}

@Composable
private fun SocialAccountList(
    socialAccounts: List<SocialAccountListItem>,
    onSocialAccountClick: (OauthServiceProvider, Boolean) -> Unit
) {
    HeadlineSecondaryLargeView(
        title = stringResource(id = R.string.auth_passport_profile_social_accounts_title).uppercase()
    )

    // Remembered per row, keyed on both the callback and the item, so the click lambda is rebuilt
    // only when either one changes. The caller receives the provider together with its current
    // linked flag.
    socialAccounts.forEachIndexed { index, socialAccount ->
        val onSocialAccountClickRemember = remember(onSocialAccountClick, socialAccount) {
            {
                onSocialAccountClick(
                    socialAccount.oauthService,
                    socialAccount.oauthServiceLinked
                )
            }
        }
        ItemImageTagView(
            text = stringResource(id = socialAccount.title),
            modifier = Modifier.clickable(onClick = onSocialAccountClickRemember),
            icon = painterResource(id = socialAccount.icon),
            tagText = stringResource(id = socialAccount.tag)
        )

        // Dividers go only between rows: index < size - 1. With 3 items, dividers follow indices 0
        // and 1 and none follows the last row.
        if (index < socialAccounts.size.dec()) {
            PaddingItemDivider(
                start = 0.dp
            )
        }
    }
}

private fun updateSocialAccounts(
    socialAccounts: List<SocialAccount>,
    availableSocialAccounts: List<OauthServiceProvider>
): List<SocialAccountListItem> {
    // Delegates entirely to SocialAccountResourceManager.createList, which supplies each item's
    // title, icon and tag resources and its linked flag.
    return SocialAccountResourceManager.createList(
        socialAccounts = socialAccounts,
        availableSocialAccounts = availableSocialAccounts
    )
}
