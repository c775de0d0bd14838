/*
 * Draws the account-selection screen in Compose. SelectAccountScreen sets up a Scaffold with a top
 * bar and a snackbar host, and shows each Notice that arrives on a channel. For the Content state
 * it hands off to ContentState, which builds the item list with createAccountList. ContentState
 * then stacks the title, subtitle and lazy account list in a weighted column, with the agreement
 * text below it. Title, subtitle and agreement text are chosen from ProcessType and ProductType;
 * REGISTRATION or ENROLLMENT with WEBBANKIR uses RemoteConfig strings, which become empty when
 * config is null.
 */
package ru.evtatia.sdk.auth.select.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeContent
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.RemoteConfig
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.api.model.Account
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.informers.InformerView
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.guiCompose.views.notice.NoticeHost
import ru.evtatia.sdk.guiCompose.views.notice.NoticeService
import ru.evtatia.sdk.guiCompose.views.notice.rememberNoticeService
import ru.evtatia.sdk.guiCompose.views.text.ClickableHtmlText
import ru.evtatia.sdk.guiCompose.views.topbar.TopBarDefault
import ru.evtatia.sdk.marchcompose.extensions.observe
import kotlinx.coroutines.channels.ReceiveChannel

/**
 * Here isSelectable only decides whether the new-account informer is appended; ContentState passes
 * addAccountFeatureAvailable into it, not the per-item selectability flag.
 */
@Composable
private fun AccountList(
    list: List<SelectAccountItem>,
    isSelectable: Boolean,
    onNewAccountClick: () -> Unit,
    onItemClick: (Int) -> Unit
) {
    LazyColumn {
        // The index given to onItemClick is the position in this built list, not in the original
        // accounts. Accounts needing migration are missing from it, and NewAccountItem may sit at
        // the end.
        itemsIndexed(list) { index, item ->
            SelectAccountListItem(
                item = item,
                isLastItem = index == list.lastIndex,
                onNewAccountClick = onNewAccountClick,
                onItemClick = { onItemClick(index) }
            )
        }
        // The informer is not an element of list, so isLastItem is still true for the final list
        // element even when the informer follows it.
        if (isSelectable) {
            item { NewAccountInformer() }
        }
    }
}

@Composable
private fun AgreementText(
    type: ProcessType,
    productType: Config.ProductType,
    config: RemoteConfig?,
) {
    // For any other process type or product, nothing is composed, so no space is taken below the
    // list.
    if (type in listOf(ProcessType.REGISTRATION, ProcessType.ENROLLMENT) &&
        productType == Config.ProductType.WEBBANKIR) {
        ClickableHtmlText(
            modifier = Modifier
                .padding(horizontal = YooTheme.dimens.spaceM)
                .padding(bottom = YooTheme.dimens.spaceM),
            text = config?.selectAccountEnrollmentScreenAgreementTitle.orEmpty(),
            style = YooTheme.typography.caption1.copy(
                color = YooTheme.colors.type.secondary,
                textAlign = TextAlign.Center
            )
        )
    }
}

@Composable
private fun ContentState(
    scope: ColumnScope,
    type: ProcessType,
    productType: Config.ProductType,
    list: List<Account>,
    config: RemoteConfig?,
    isSelectable: Boolean,
    addAccountFeatureAvailable: Boolean,
    onNewAccountClick: () -> Unit,
    onItemClick: (Int) -> Unit,
) {
    // Each AccountItem gets isSelectable, while addAccountFeatureAvailable is used further down
    // only to decide whether the informer is shown.
    val accountList = createAccountList(
        type = type,
        list = list,
        isSelectable = isSelectable,
    )

    // Running in the parent ColumnScope makes weight available. weight(1f) lets the title,
    // subtitle and list take all leftover height, which pins AgreementText to the bottom.
    scope.run {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TitleText(type, productType, config)
            SubtitleText(type, productType, config)
            AccountList(
                list = accountList,
                isSelectable = addAccountFeatureAvailable,
                onNewAccountClick = onNewAccountClick,
                onItemClick = onItemClick
            )
        }
        AgreementText(type, productType, config)
    }
}

@Composable
private fun NewAccountInformer() {
    // The extra bottom padding from the safeContent bottom inset stops the informer from ending
    // under the system bars or keyboard area when it is scrolled to the end.
    InformerView(
        title = stringResource(R.string.auth_select_account_new_account_title),
        modifier = Modifier
            .padding(vertical = YooTheme.dimens.spaceS)
            .padding(horizontal = YooTheme.dimens.spaceM)
            .padding(
                bottom = WindowInsets
                    .safeContent
                    .only(WindowInsetsSides.Bottom)
                    .asPaddingValues()
                    .calculateBottomPadding()
            ),
        startIcon = painterResource(R.drawable.ic_attention_m)
    )
}

@Composable
internal fun SelectAccountScreen(
    state: SelectAccountUiState,
    notices: ReceiveChannel<Notice>,
    type: ProcessType,
    productType: Config.ProductType,
    config: RemoteConfig?,
    accounts: List<Account>,
    isSelectable: Boolean,
    addAccountFeatureAvailable: Boolean,
    onBackClick: () -> Unit,
    onNewAccountClick: () -> Unit,
    onItemClick: (Int) -> Unit
) {
    // remember keeps one SnackbarHostState across recompositions. The notice service and
    // NoticeHost both use it, so notices shown through the service appear in this Scaffold.
    val snackbarHostState: SnackbarHostState = remember { SnackbarHostState() }
    val noticeService: NoticeService = rememberNoticeService(snackbarHostState)
    // Each Notice received from the channel shows itself through the remembered service.
    notices.observe { notice -> notice.show(noticeService) }

    val backgroundColor = YooTheme.colors.background.default

    Scaffold(
        modifier = Modifier.safeDrawingPadding(),
        topBar = {
            TopBarDefault(
                title = "",
                onNavigate = onBackClick
            )
        },
        snackbarHost = { NoticeHost(snackbarHostState, noticeService) },
        backgroundColor = backgroundColor,
        content = {
            Column(
                modifier = Modifier
                    .padding(it)
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Only the Content branch composes anything, so any other state leaves the body
                // column empty under the top bar.
                when (state) {
                    is SelectAccountUiState.Content -> {
                        ContentState(
                            this,
                            type,
                            productType,
                            accounts,
                            config,
                            isSelectable,
                            addAccountFeatureAvailable,
                            onNewAccountClick,
                            onItemClick
                        )
                    }
                }
            }
        })
}

@Composable
private fun SubtitleText(
    type: ProcessType,
    productType: Config.ProductType,
    config: RemoteConfig?
) {
    // The Text is always composed, even with an empty string, so its vertical padding still takes
    // space for login flows or non-WEBBANKIR products.
    Text(
        modifier = Modifier
            .padding(
                horizontal = YooTheme.dimens.spaceM,
                vertical = YooTheme.dimens.spaceS
            ),
        color = YooTheme.colors.type.secondary,
        text = if (type in listOf(
                ProcessType.REGISTRATION,
                ProcessType.ENROLLMENT
            ) && productType == Config.ProductType.WEBBANKIR
        ) {
            config?.selectAccountEnrollmentScreenSubtitle.orEmpty()
        } else {
            ""
        },
        style = YooTheme.typography.body
    )
}

@Composable
private fun TitleText(
    type: ProcessType,
    productType: Config.ProductType,
    config: RemoteConfig?
) {
    // Title choice: ENROLLMENT with WEBBANKIR uses the remote title, or empty if config is null.
    // ENROLLMENT with another product uses the enrollment string resource. Any other type uses the
    // login string resource.
    Text(
        modifier = Modifier.padding(horizontal = YooTheme.dimens.spaceM),
        text = if (type in listOf(ProcessType.REGISTRATION, ProcessType.ENROLLMENT)) {
            if (productType == Config.ProductType.WEBBANKIR) {
                config?.selectAccountEnrollmentScreenTitle.orEmpty()
            } else {
                stringResource(R.string.auth_select_account_enrollment_screen_title)
            }
        } else {
            stringResource(R.string.auth_select_account_login_screen_title)
        },
        style = YooTheme.typography.title1
    )
}

/**
 * Result order is the kept accounts, then possibly NewAccountItem. For example, with three
 * accounts where one has migrationRequired true and type ENROLLMENT, the result is [AccountItem,
 * AccountItem, NewAccountItem], and a click at index 2 refers to NewAccountItem.
 */
@Composable
private fun createAccountList(
    type: ProcessType,
    list: List<Account>,
    isSelectable: Boolean,
): List<SelectAccountItem> = buildList {
    val accountItems = list
        .filter {
            // Comparing with != true keeps accounts whose migrationRequired is null as well as
            // false.
            it.migrationRequired != true
        }
        .map {
            AccountItem(
                account = it,
                isSelectable = isSelectable
            )
        }

    if (accountItems.isNotEmpty()) {
        addAll(accountItems)
    }

    // For types other than REGISTRATION and ENROLLMENT, no NewAccountItem is added, so the list is
    // empty if every account was filtered out.
    if (type == ProcessType.REGISTRATION || type == ProcessType.ENROLLMENT) {
        add(NewAccountItem)
    }
}
