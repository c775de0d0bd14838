/*
 * Builds the SDK's Compose top app bars. The public TopBarDefault and TopBarDefaultInverse
 * overloads only supply theme colours and an inverse flag. They reach the private TopBar either
 * directly or through TitleTopBar, which fills the content slot with a one-line title. TopBar lays
 * out the navigation icon, the content, a weighted spacer and then the actions inside a TopAppBar,
 * under a ripple style picked by the inverse flag. LargeTopBar stands apart: it turns a
 * ScrollState into a collapse fraction and interpolates its height, title size and title padding
 * from it.
 */
package ru.evtatia.sdk.guiCompose.views.topbar

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.width
import androidx.compose.material.TopAppBar
import androidx.compose.material.IconButton
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.lerp
import ru.evtatia.sdk.guiCompose.R
import ru.evtatia.sdk.guiCompose.theme.RippleTheme
import ru.evtatia.sdk.guiCompose.theme.RippleType
import ru.evtatia.sdk.guiCompose.theme.YooTheme

/**
 * Inverse bar with a free content slot; title is not drawn as text here, it only becomes the
 * navigation icon's content description.
 */
@Composable
public fun TopBarDefaultInverse(
    modifier: Modifier = Modifier,
    painter: Painter? = painterResource(R.drawable.ic_back_m),
    title: String? = null,
    onNavigate: () -> Unit = {},
    content: @Composable RowScope.() -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    backgroundColor: Color = YooTheme.colors.background.inverse,
    contentColor: Color = YooTheme.colors.theme.icon.symbolInverse,
    elevated: Boolean = false,
) {
    TopBar(
        modifier = modifier,
        navigationPainter = painter,
        navigationContentDescription = title,
        onNavigationClick = onNavigate,
        content = content,
        actions = actions,
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        elevated = elevated,
        isInverse = true,
    )
}

/**
 * Same as the inverse variant above but with default colours and a coloured ripple; again title
 * only labels the navigation icon for accessibility.
 */
@Composable
public fun TopBarDefault(
    modifier: Modifier = Modifier,
    painter: Painter? = painterResource(R.drawable.ic_back_m),
    title: String? = null,
    onNavigate: () -> Unit = {},
    content: @Composable RowScope.() -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    backgroundColor: Color = YooTheme.colors.theme.tintBg,
    contentColor: Color = YooTheme.colors.theme.icon.symbolDefault,
    elevated: Boolean = false,
) {
    TopBar(
        modifier = modifier,
        navigationPainter = painter,
        navigationContentDescription = title,
        onNavigationClick = onNavigate,
        content = content,
        actions = actions,
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        elevated = elevated,
        isInverse = false,
    )
}

/**
 * Overload that draws title as visible text. A positional String first argument lands here,
 * because the content-slot overload takes modifier first.
 */
@Composable
public fun TopBarDefault(
    title: String,
    modifier: Modifier = Modifier,
    painter: Painter? = painterResource(R.drawable.ic_back_m),
    contentDescription: String? = null,
    onNavigate: () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    backgroundColor: Color = YooTheme.colors.theme.tintBg,
    contentColor: Color = YooTheme.colors.theme.icon.symbolDefault,
    elevated: Boolean = false,
) {
    TitleTopBar(
        title = title,
        modifier = modifier,
        icon = painter,
        contentDescription = contentDescription,
        onNavigate = onNavigate,
        actions = actions,
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        elevated = elevated,
        isInverse = false,
    )
}

/**
 * Shared by the titled overloads. A null title leaves the content slot empty, so only the icon and
 * actions show.
 */
@Composable
private fun TitleTopBar(
    title: String?,
    modifier: Modifier,
    icon: Painter?,
    contentDescription: String?,
    onNavigate: () -> Unit,
    actions: @Composable RowScope.() -> Unit,
    backgroundColor: Color,
    contentColor: Color,
    elevated: Boolean,
    isInverse: Boolean,
) {
    TopBar(
        modifier = modifier,
        navigationPainter = icon,
        navigationContentDescription = contentDescription,
        onNavigationClick = onNavigate,
        content = {
            title?.let {
                // In the normal style the title uses the theme's primary colour, so contentColor
                // then tints only the navigation icon, not the text.
                val textColor = if (isInverse) {
                    contentColor
                } else {
                    YooTheme.getPrimaryColor()
                }
                Text(
                    text = it,
                    color = textColor,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = YooTheme.typography.title3,
                    modifier = Modifier
                        .testTag("TopBar.title")
                        .padding(end = YooTheme.dimens.spaceM),
                )
            }
        },
        actions = actions,
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        elevated = elevated,
        isInverse = isInverse,
    )
}

@Composable
public fun TopBarDefaultInverse(
    title: String?,
    modifier: Modifier = Modifier,
    painter: Painter? = painterResource(R.drawable.ic_back_m),
    contentDescription: String? = null,
    onNavigate: () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    backgroundColor: Color = YooTheme.colors.background.inverse,
    contentColor: Color = YooTheme.colors.theme.icon.symbolInverse,
    elevated: Boolean = false,
) {
    TitleTopBar(
        title = title,
        modifier = modifier,
        icon = painter,
        contentDescription = contentDescription,
        onNavigate = onNavigate,
        actions = actions,
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        elevated = elevated,
        isInverse = true,
    )
}

/**
 * Passing a null navigationPainter drops the IconButton entirely, so content starts at the bar's
 * horizontal padding instead of after the icon.
 */
@Composable
private fun TopBar(
    modifier: Modifier,
    navigationPainter: Painter?,
    navigationContentDescription: String?,
    onNavigationClick: () -> Unit,
    content: @Composable RowScope.() -> Unit,
    actions: @Composable RowScope.() -> Unit,
    backgroundColor: Color,
    contentColor: Color,
    elevated: Boolean,
    isInverse: Boolean,
) {
    // Elevation is zero unless elevated is set, and vertical padding is zeroed so only TopAppBar's
    // own height governs the bar.
    TopAppBar(
        modifier = modifier.testTag("TopBar.root"),
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        elevation = if (elevated) YooTheme.dimens.elevationS else 0.dp,
        contentPadding = PaddingValues(horizontal = YooTheme.dimens.spaceM, vertical = 0.dp),
    ) {
        // Inverse bars always use the AlwaysBlack ripple, and other bars use the Colored ripple.
        RippleTheme(if (isInverse) RippleType.AlwaysBlack else RippleType.Colored) {
            if (navigationPainter != null) {
                IconButton(onClick = onNavigationClick) {
                    Icon(
                        painter = navigationPainter,
                        contentDescription = navigationContentDescription,
                        tint = contentColor,
                    )
                }
            }
            content()
            // The weighted spacer takes all leftover width, pushing actions to the trailing edge
            // whatever content contains.
            Spacer(modifier = Modifier.weight(1f))
            actions()
        }
    }
}

/**
 * Collapsing header driven by the caller's ScrollState. scrollState has no default, so it must
 * always be passed, usually the same state attached to the scrolling content below.
 */
@Composable
public fun LargeTopBar(
    title: String,
    onNavigate: () -> Unit,
    icon: Painter? = null,
    onAction: (() -> Unit)? = null,
    backgroundColor: Color = YooTheme.colors.theme.tintBg,
    titleColor: Color = YooTheme.colors.theme.icon.symbolDefault,
    iconColor: Color = YooTheme.colors.theme.icon.symbolDefault,
    scrollState: ScrollState,
    maxHeight: Dp = YooTheme.dimens.maxHeightLargeToolbar,
    minHeight: Dp = YooTheme.dimens.minHeightLargeToolbar,
) {
    val density = LocalDensity.current
    val collapseRange = maxHeight - minHeight
    // The collapse range is turned into pixels because ScrollState.value is measured in pixels.
    val collapseRangePx = with(density) { collapseRange.toPx() }
    // Collapse progress: 0 when fully expanded, 1 when fully collapsed
    val fraction = when {
        // Content that cannot scroll keeps the bar fully expanded.
        scrollState.maxValue <= 0 -> 0f
        // Reaching the end of scroll forces full collapse even when maxValue is smaller than the
        // collapse range. Otherwise fraction equals value divided by range, e.g. a 56dp range at
        // density 2 is 112px, and a scroll of 56px gives 0.5.
        scrollState.value >= scrollState.maxValue -> 1f
        else -> (
            scrollState.value.toFloat().coerceIn(0f, collapseRangePx) / collapseRangePx
            ).coerceIn(0f, 1f)
    }

    // For example, maxHeight 112dp and minHeight 56dp at fraction 0.5 give 112 − 56 × 0.5 = 84dp.
    val height = maxHeight - (collapseRange * fraction)

    // This is the imported TextUnit lerp, shrinking the title from the title1 size towards the
    // title3 size as the bar collapses.
    val titleSize = lerp(
        YooTheme.typography.title1.fontSize,
        YooTheme.typography.title3.fontSize,
        fraction
    )

    // Interpolates in pixels and divides by density to return to dp. The title starts just below
    // the icon row (minHeight) and rises to spaceM, e.g. 56dp and 16dp at 0.5 give 36dp.
    val topPaddingTitle = with(density) {
        lerp(minHeight.toPx(), YooTheme.dimens.spaceM.toPx(), fraction) / density.density
    }.dp

    // The start padding moves the title from spaceM to just past the back button (minHeight plus
    // spaceS), so when collapsed it sits beside the icon on the same line.
    val startPaddingTitle = (
        lerp(
            YooTheme.dimens.spaceM.toPx(density),
            with(density) { minHeight.toPx() + YooTheme.dimens.spaceS.toPx() },
            fraction
        ) / density.density
        ).dp

    // The Box lets the Text overlay the icon Row. Its height shrinks with the fraction while the
    // Row keeps a fixed height.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(height)
            .background(backgroundColor)
    ) {
        // The Row is always minHeight tall and pinned to the top, so the icons never move during
        // collapse.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(minHeight)
                .padding(horizontal = YooTheme.dimens.space2XS),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The back icon is always ic_back_m and has no content description. The icon parameter
            // only controls the trailing action.
            IconButton(onClick = onNavigate) {
                Icon(
                    painter = painterResource(R.drawable.ic_back_m),
                    contentDescription = null,
                    tint = iconColor
                )
            }
            Spacer(Modifier.width(YooTheme.dimens.spaceS))
            // The fixed spacer adds a gap after the back button, and the weighted spacer pushes
            // the optional action to the end.
            Spacer(modifier = Modifier.weight(1f))
            // The action button appears only when both an icon and a click handler are given.
            // Either alone shows nothing.
            if (icon != null && onAction != null)
                IconButton(onClick = onAction) {
                    Icon(
                        painter = icon,
                        contentDescription = null,
                        tint = iconColor
                    )
                }
        }
        // The title's position comes purely from the interpolated paddings relative to the Box's
        // top-start corner. A long title is cut to one ellipsized line.
        Text(
            text = title,
            modifier = Modifier
                .padding(
                    start = startPaddingTitle,
                    top = topPaddingTitle,
                    end = YooTheme.dimens.spaceM
                )
                .align(Alignment.TopStart),
            color = titleColor,
            fontSize = titleSize,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

/**
 * Plain linear interpolation with no clamping. With start 32, stop 112 and fraction 0.5 it gives
 * 80. The callers here pass an already clamped fraction.
 */
private fun lerp(start: Float, stop: Float, fraction: Float): Float =
    (stop - start) * fraction + start

/**
 * Dp-to-pixel helper that takes the density explicitly, for use outside a with(density) block.
 */
private fun Dp.toPx(density: Density): Float = with(density) { this@toPx.toPx() }
