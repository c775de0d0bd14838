/*
 * Draws a one-line tag chip whose colours, outline and clickability depend on a TagButtonType and
 * an enabled flag. TagButton builds one modifier chain (test tag, fixed height, rounded clip,
 * background, optional outline, optional click handling, horizontal padding) and then centres a
 * Text inside a Box. Four private helpers map each type to a background or text colour for the
 * enabled and disabled states, and setTagBorder adds an outline only for STROKE. All sizes and
 * colours come from YooTheme, so every helper must run inside composition.
 */
package ru.evtatia.sdk.guiCompose.views.tags

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.tags.TagButtonType.FADE
import ru.evtatia.sdk.guiCompose.views.tags.TagButtonType.INVERSE
import ru.evtatia.sdk.guiCompose.views.tags.TagButtonType.NORMAL
import ru.evtatia.sdk.guiCompose.views.tags.TagButtonType.STROKE

/**
 * Компонент Тэг с возможностью задать текст и тип.
 *
 * @param text Текст тэга.
 * @param enabled Если true, тэг находится в доступном состоянии, иначе в недоступном состоянии.
 * @param type Тип тэга:
 * - `NORMAL` -- заливка
 * - `FADE` -- заливка с прозрачностью или полупрозрачный
 * - `STROKE` -- контур
 * - `INVERSE` -- инверсный (светлая/тёмная тема)
 * @param onClick Action.
 */
@Composable
public fun TagButton(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    type: TagButtonType,
    onClick: (() -> Unit)? = null,
) {

    // Order matters here. The clip comes before the background, so the fill and the ripple stay
    // inside the rounded shape. Padding comes last, so it only insets the text and does not shrink
    // the filled or clickable area.
    val modifiers = modifier
        .testTag(TagButtonTags.button)
        .height(YooTheme.dimens.tagsHeight)
        .clip(RoundedCornerShape(YooTheme.dimens.radiusM))
        .let { modifier ->
            return@let when (enabled) {
                true -> modifier.background(color = getBackgroundColor(type))
                // A disabled tag still picks its fill by type. For example, STROKE stays
                // transparent and INVERSE uses actionRippleInverse.
                false -> modifier.background(color = getDisabledBackgroundColor(type))
            }
        }.setTagBorder(type = type, enabled = enabled)
        .let { modifier ->
            when (onClick) {
                // With no onClick, no clickable modifier is added at all. With a handler and
                // enabled set to false, the modifier is still added but it ignores clicks.
                null -> modifier
                else -> modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(),
                    enabled = enabled,
                    onClick = onClick
                )
            }
        }
        .padding(horizontal = YooTheme.dimens.spaceS)

    Box(
        modifier = modifiers,
        contentAlignment = Alignment.Center
    ) {
        val contentColors = when (enabled) {
            true -> getContentColor(type)
            else -> getDisabledContentColor(type)
        }

        // The text is limited to one line and cut off with an ellipsis, because the box height is
        // fixed by tagsHeight.
        Text(
            text = text,
            modifier = Modifier.testTag(TagButtonTags.text),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = YooTheme.typography.caption1.copy(
                color = contentColors
            )
        )
    }
}

@Composable
private fun getBackgroundColor(type: TagButtonType): Color {
    // This `when` has no else branch, so adding a TagButtonType will not compile until this
    // mapping and the other three are updated.
    return when (type) {
        NORMAL -> YooTheme.colors.theme.tint
        FADE -> YooTheme.colors.theme.tintGhost
        STROKE -> Color.Transparent
        INVERSE -> YooTheme.colors.type.inverse
    }
}

@Composable
private fun getContentColor(type: TagButtonType): Color {
    return when (type) {
        // Only NORMAL pairs inverse text with the tint fill. FADE, STROKE and INVERSE all use tint
        // text.
        NORMAL -> YooTheme.colors.type.inverse
        FADE -> YooTheme.colors.theme.tint
        STROKE -> YooTheme.colors.theme.tint
        INVERSE -> YooTheme.colors.theme.tint
    }
}

@Composable
private fun getDisabledBackgroundColor(type: TagButtonType): Color {
    return when (type) {
        NORMAL -> YooTheme.colors.background.actionRipple
        FADE -> YooTheme.colors.background.actionRipple
        STROKE -> Color.Transparent
        INVERSE -> YooTheme.colors.background.actionRippleInverse
    }
}

@Composable
private fun getDisabledContentColor(type: TagButtonType): Color {
    return when (type) {
        // Disabled text uses type.disable for every type except INVERSE, which uses ghostInverse.
        NORMAL -> YooTheme.colors.type.disable
        FADE -> YooTheme.colors.type.disable
        STROKE -> YooTheme.colors.type.disable
        INVERSE -> YooTheme.colors.type.ghostInverse
    }
}

@Composable
private fun Modifier.setTagBorder(
    type: TagButtonType,
    enabled: Boolean
): Modifier {
    // The else branch means any type other than STROKE, including types added later, gets no
    // outline.
    return when (type) {
        STROKE -> this.then(
            other = Modifier.border(
                width = YooTheme.dimens.tagsStrokeWidth,
                brush = SolidColor(
                    value = when (enabled) {
                        // When disabled, the outline uses actionRipple, the same colour as the
                        // disabled fill of NORMAL and FADE.
                        true -> YooTheme.colors.theme.tint
                        else -> YooTheme.colors.background.actionRipple
                    }
                ),
                shape = RoundedCornerShape(YooTheme.dimens.radiusM)
            )
        )

        else -> this
    }
}
