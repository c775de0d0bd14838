/*
 * Shows a modal popup sized from the screen's dp dimensions, plus two list renderers for its body.
 * PopupDialog picks a width and height, remembers the scroll state and two button-width states,
 * and passes them with the three actions and onDismiss to PopupDialogFrame inside a Dialog that
 * ignores outside taps. ListContent and TitleListContent draw nothing for a null or empty list;
 * otherwise they draw a leading spacer and then one icon row per item. An AnnotatedString value
 * keeps its link annotations, so a tap is mapped through the last text layout to a character
 * offset, and the first link there gets its listener called. Any other value is shown through
 * toString.
 */
package ru.evtatia.sdk.guiCompose.views.dialogs

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicText
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import ru.evtatia.sdk.guiCompose.R
import ru.evtatia.sdk.guiCompose.theme.YooTheme

/**
 * Composable function to display a generic message dialog.
 *
 * @param content Content description [PopupContent] of the dialog.
 * @param onDismiss Action to be performed when the user dismisses the dialog.
 * @param modifier The modifier to be applied to the layout.
 * @param onPrimaryAction Primary action of the dialog.
 * @param onSecondaryAction Secondary action of the dialog.
 * @param onTertiaryAction Tertiary action of the dialog.
 */
@Composable
internal fun PopupDialog(
    content: PopupContent,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    onPrimaryAction: () -> Unit = {},
    onSecondaryAction: () -> Unit = {},
    onTertiaryAction: () -> Unit = {}
) {
    // Remembered here so the scroll position survives recomposition of the frame that receives it.
    val contentScrollState = rememberScrollState()
    // Both widths start at Float.MAX_VALUE and are passed as MutableState, so the frame can read
    // and update them and keep the values across recompositions.
    val maxPrimaryButtonWidth = remember { mutableStateOf(Float.MAX_VALUE) }
    val maxSecondaryButtonWidth = remember { mutableStateOf(Float.MAX_VALUE) }
    // Pixels per dp, for example 2.0 on a 2x screen; passed to the frame as its scale.
    val scale = LocalDensity.current.density
    val configuration = LocalConfiguration.current
    // Both values are whole dp, not pixels, which is why they are compared with W360 and W600.
    val screenWidth: Int = configuration.screenWidthDp
    val screenHeight: Int = configuration.screenHeightDp

    // Screens from 360 to 600 dp wide, both ends included, get the fixed theme width; narrower or
    // wider screens get a share of the screen width. With a proportion of 0.9, a 320 dp screen
    // would give 288 dp.
    val ymAlertDialogWidth: Dp = if (screenWidth in W360..W600) {
        YooTheme.dimens.ymAlertDialogWidth
    } else {
        (screenWidth * YooTheme.dimens.ymAlertDialogWidthProportion).dp
    }

    // Only the screen width selects the case. A screen under 360 dp wide takes a share of the
    // screen height, and every other screen uses the fixed theme height, whatever its height.
    val ymAlertDialogHeight: Dp = if (screenWidth < W360) {
        (screenHeight * YooTheme.dimens.ymAlertDialogHeightProportion).dp
    } else {
        YooTheme.dimens.ymAlertDialogHeight
    }

    // The back press still reaches onDismiss through onDismissRequest, but a tap outside the
    // dialog does not dismiss it.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnClickOutside = false
        )
    ) {
        // Width and height go in as bare dp numbers through .value, not pixels. The arguments are
        // positional, so their order must match the parameters of PopupDialogFrame.
        PopupDialogFrame(
            modifier,
            ymAlertDialogWidth.value,
            ymAlertDialogHeight.value,
            scale,
            contentScrollState,
            maxPrimaryButtonWidth,
            onTertiaryAction,
            onDismiss,
            content,
            onSecondaryAction,
            maxSecondaryButtonWidth,
            onPrimaryAction
        )
    }
}

/**
 * Renders a list of [PopupContent.ListItem] values, each as a row with an apply icon.
 *
 * @param list A list of [PopupContent.ListItem] objects to be displayed.
 */
@Composable
internal fun ListContent(list: List<PopupContent.ListItem>?) {
    // A null list becomes empty here, so both cases return before any spacer is drawn.
    val trimmedList = list.orEmpty()
    if (trimmedList.isEmpty()) return
    // Emitted only when at least one item follows, to separate the list from the content above.
    Spacer(modifier = Modifier.height(YooTheme.dimens.spaceXL))
    trimmedList.forEach { item ->
        // Remembered per item: filled by its onTextLayout and read on its tap. Until the first
        // layout it is null and taps are ignored.
        val annotatedTextLayout = remember { mutableStateOf<TextLayoutResult?>(null) }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = YooTheme.dimens.spaceXS,
                    horizontal = YooTheme.dimens.spaceXL),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // A null description marks the check icon as decorative, so accessibility services
            // skip it.
            Icon(
                painter = painterResource(R.drawable.ic_apply_m),
                contentDescription = null,
                tint = YooTheme.getPrimaryColor()
            )
            // The test tag lets UI tests find each item's value text.
            BasicText(
                modifier = Modifier
                    .testTag("PopupDialog.listItemValue")
                    .pointerInput(Unit) {
                        // Forwards a tap on a link annotation to its listener
                        detectTapGestures { offset ->
                            val layout = annotatedTextLayout.value ?: return@detectTapGestures
                            // This maps the tap point to a character index. The zero-length query
                            // at that index then finds the link annotations covering it, and only
                            // the first one is clicked. A plain value fails the cast, so the tap
                            // does nothing.
                            val position = layout.getOffsetForPosition(offset)
                            (item.value as? AnnotatedString)
                                ?.getLinkAnnotations(start = position, end = position)
                                ?.firstOrNull()
                                ?.let { annotation -> annotation.item.linkInteractionListener?.onClick(annotation.item) }
                        }
                    },
                text = item.value as? AnnotatedString ?: AnnotatedString(item.value.toString()),
                onTextLayout = {
                    annotatedTextLayout.value = it
                },
                style = YooTheme.typography.body.copy(
                    color = YooTheme.getSecondaryColor()
                )
            )
        }
    }
}


/**
 * Renders a list of TitleListItem objects, each as a row with an icon, a title and an optional subtitle.
 *
 * @param list A list of [PopupContent.TitleListItem] objects to be displayed.
 */
@Composable
internal fun TitleListContent(list: List<PopupContent.TitleListItem>?) {
    // This has the same effect as orEmpty: null and empty lists both draw nothing.
    val trimmedList = list ?: listOf<PopupContent.TitleListItem>()
    if (trimmedList.isEmpty()) return

    // Drawn only for a non-empty list, matching ListContent.
    Spacer(modifier = Modifier.height(YooTheme.dimens.spaceXL))

    // Each row repeats ListContent's padding, but each item brings its own icon.
    trimmedList.forEach { item ->
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = YooTheme.dimens.spaceXS,
                    horizontal = YooTheme.dimens.spaceXL),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The icon painter comes from the item and uses the theme tint color, while
            // ListContent uses a fixed check icon in the primary color.
            Icon(
                painter = item.image,
                contentDescription = null,
                tint = YooTheme.getTintColor()
            )
            // Stacks the title over the optional subtitle, indented by spaceM from the icon.
            Column(
                modifier = Modifier
                    .padding(start = YooTheme.dimens.spaceM),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Holds the title's last layout. It stays null until the first layout, and taps
                // before then are ignored.
                val itemTitleAnnotatedTextLayout = remember { mutableStateOf<TextLayoutResult?>(null) }
                // No style is given, so the title uses BasicText's default text style, unlike the
                // secondary-colored subtitle.
                BasicText(
                    modifier = Modifier
                        .testTag("PopupDialog.listItemTitle")
                        .pointerInput(Unit) {
                            // Works the same way as the value tap in ListContent, but reads the
                            // links of item.title.
                            detectTapGestures { offset ->
                                val layout = itemTitleAnnotatedTextLayout.value ?: return@detectTapGestures
                                val position = layout.getOffsetForPosition(offset)
                                (item.title as? AnnotatedString)
                                    ?.getLinkAnnotations(
                                        start = position,
                                        end = position
                                    )
                                    ?.firstOrNull()
                                    ?.let { annotation -> annotation.item.linkInteractionListener?.onClick(annotation.item) }
                            }
                        },
                    text = item.title as? AnnotatedString ?: AnnotatedString(item.title.toString()),
                    onTextLayout = {
                        itemTitleAnnotatedTextLayout.value = it
                    }
                )
                // The subtitle and its remembered layout exist only while the subtitle is
                // non-null.
                item.subtitle?.let { subtitle ->
                    val subtitleAnnotatedTextLayout = remember { mutableStateOf<TextLayoutResult?>(null) }
                    // Padding sits above the tap detector, so the subtitle's top gap is not part
                    // of the tappable area.
                    BasicText(
                        modifier = Modifier
                            .testTag("PopupDialog.listItemSubtitle")
                            .padding(top = YooTheme.dimens.spaceXS)
                            .pointerInput(Unit) {
                                // Works the same way as the title tap, but reads the links of
                                // item.subtitle.
                                detectTapGestures { offset ->
                                    val layout = subtitleAnnotatedTextLayout.value ?: return@detectTapGestures
                                    // The handler reads item.subtitle again, not the let
                                    // parameter, which holds the same value.
                                    val position = layout.getOffsetForPosition(offset)
                                    (item.subtitle as? AnnotatedString)
                                        ?.getLinkAnnotations(
                                            start = position,
                                            end = position
                                        )
                                        ?.firstOrNull()
                                        ?.let { annotation -> annotation.item.linkInteractionListener?.onClick(annotation.item) }
                                }
                            },
                        text = subtitle as? AnnotatedString ?: AnnotatedString(item.subtitle.toString()),
                        onTextLayout = {
                            subtitleAnnotatedTextLayout.value = it
                        },
                        style = YooTheme.typography.body.copy(
                            color = YooTheme.getSecondaryColor()
                        )
                    )
                }
            }
        }
    }
}

/**
 * Width bounds in dp for choosing the dialog size; both are inclusive in the range check.
 */
private const val W360 = 360
private const val W600 = 600
