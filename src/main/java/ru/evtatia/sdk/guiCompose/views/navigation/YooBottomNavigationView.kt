/*
 * Renders a Material bottom navigation bar with one tab per BottomNavItem and highlights the tab
 * whose route equals the NavController's current destination route. The main composable observes
 * the back stack as state, so every navigation recomposes the bar and moves the highlight. Clicks
 * are only passed to onItemClick, and the caller is left to do the navigation. TabIcon draws each
 * tab's icon and, when hasBadge is set, a small circular dot at its top-right corner. Tags from
 * YooBottomNavigationViewTestTags mark each tab and its label.
 */
package ru.evtatia.sdk.guiCompose.views.navigation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.navigation.NavController
import androidx.navigation.compose.currentBackStackEntryAsState
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.navigation.YooBottomNavigationViewTestTags.BOTTOM_NAVIGATION_ITEM
import ru.evtatia.sdk.guiCompose.views.navigation.YooBottomNavigationViewTestTags.BOTTOM_NAVIGATION_ITEM_TEXT

/**
 * Панель с вкладками
 *
 * @property controller используется для отслеживания переходов между экранами приложения
 * @property items список элементов
 * @property modifier используется для настройки макета или рисования, прокрутки или нажатия
 * @property backgroundColor цвет фона
 * @property alwaysShowLabel всегда показывать текст у элементов
 * @property onItemClick вызывается при клике на элемент
 */
@Composable
internal fun YooBottomNavigationView(
    controller: NavController,
    items: List<BottomNavItem>,
    modifier: Modifier = Modifier,
    backgroundColor: Color = YooTheme.colors.theme.tintBg,
    alwaysShowLabel: Boolean = true,
    onItemClick: (BottomNavItem) -> Unit
) {
    // Reading the back stack as state makes this composable recompose on every destination change;
    // the entry is null before any destination exists, and then no tab is selected.
    val backStackEntry by controller.currentBackStackEntryAsState()
    BottomNavigation(
        modifier = modifier,
        backgroundColor = backgroundColor,
        contentColor = YooTheme.colors.theme.tintGhost
    ) {
        items.forEach { item ->
            val currentRoute = backStackEntry?.destination?.route
            // selected is an exact string comparison with the current route, so a null route or
            // one matching no item leaves every tab unhighlighted, and items that share a route
            // are highlighted together.
            BottomNavigationItem(
                modifier = Modifier
                    .testTag(BOTTOM_NAVIGATION_ITEM),
                icon = { TabIcon(item) },
                label = {
                    Text(
                        text = item.text,
                        modifier = Modifier
                            .testTag(BOTTOM_NAVIGATION_ITEM_TEXT),
                        textAlign = TextAlign.Center,
                        style = YooTheme.typography.captionBar
                    )
                },
                selected = item.route == currentRoute,
                onClick = { onItemClick(item) },
                alwaysShowLabel = alwaysShowLabel,
                selectedContentColor = YooTheme.getTintColor(),
                unselectedContentColor = YooTheme.colors.background.iconBar
            )
        }
    }
}

/**
 * The Box matches the icon size with TopStart alignment, so the icon fills it and the badge can be
 * aligned separately to its TopEnd corner.
 */
@Composable
private fun TabIcon(item: BottomNavItem) {
    Box(
        modifier = Modifier.size(YooTheme.dimens.iconBottomBarSize),
        contentAlignment = Alignment.TopStart
    ) {
        Icon(
            painter = painterResource(id = item.imageId),
            modifier = Modifier.size(YooTheme.dimens.iconBottomBarSize),
            contentDescription = item.text
        )
        if (item.hasBadge) {
            // The dot is aligned to the top-right corner and then shifted right and up by
            // space2XS, so it sits partly outside the icon. Offset comes before background, so the
            // painted circle moves with it.
            Spacer(
                modifier = Modifier
                    .size(YooTheme.dimens.spaceXS)
                    .align(Alignment.TopEnd)
                    .offset(
                        x = YooTheme.dimens.space2XS,
                        y = -YooTheme.dimens.space2XS
                    )
                    .background(
                        color = YooTheme.colors.background.alert,
                        shape = CircleShape
                    )
            )
        }
    }
}
