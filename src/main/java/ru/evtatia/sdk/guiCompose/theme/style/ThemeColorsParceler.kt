/*
 * Flattens a ThemeColors into a Parcel as a run of 20 colour values: its five own colours, then
 * eight icon colours, then seven button colours. No names or count are written, so position alone
 * says which value is which.
 */
package ru.evtatia.sdk.guiCompose.theme.style

import android.os.Parcel
import androidx.compose.ui.graphics.Color
import kotlinx.parcelize.Parceler
import ru.evtatia.sdk.guiCompose.theme.ThemeColors
import ru.evtatia.sdk.guiCompose.theme.colors.ButtonColors
import ru.evtatia.sdk.guiCompose.theme.colors.IconColors

/**
 * Writes the ThemeColors values, then its icon and button colours, as one fixed positional
 * sequence; create reads them back in the same order.
 */
object ThemeColorsParceler : Parceler<ThemeColors> {
    /**
     * Every argument is given, so the defaults that derive tintFade, tintGhost, icon and button
     * from tint are bypassed. Kotlin evaluates named arguments in the order written, which ties
     * each read to its position.
     */
    override fun create(parcel: Parcel): ThemeColors {
        return ThemeColors(
            tint = Color(parcel.readULong()),
            tintFade = Color(parcel.readULong()),
            tintGhost = Color(parcel.readULong()),
            tintBg = Color(parcel.readULong()),
            tintCard = Color(parcel.readULong()),
            icon = IconColors(
                surfaceTint = Color(parcel.readULong()),
                surfaceFade = Color(parcel.readULong()),
                surfaceGhost = Color(parcel.readULong()),
                surfaceInverse = Color(parcel.readULong()),
                symbolDefault = Color(parcel.readULong()),
                symbolTint = Color(parcel.readULong()),
                symbolFade = Color(parcel.readULong()),
                symbolInverse = Color(parcel.readULong())
            ),
            button = ButtonColors(
                surfaceTint = Color(parcel.readULong()),
                surfaceFade = Color(parcel.readULong()),
                surfaceGhost = Color(parcel.readULong()),
                surfaceInverse = Color(parcel.readULong()),
                textAction = Color(parcel.readULong()),
                textInverse = Color(parcel.readULong()),
                textLink = Color(parcel.readULong())
            )
        )
    }

    /**
     * This list and the reads in create must stay in step. Adding, dropping or reordering a colour
     * in only one of them shifts every later value into a different field.
     */
    override fun ThemeColors.write(parcel: Parcel, flags: Int) {
        listOf(
            tint, tintFade, tintGhost, tintBg, tintCard,
            icon.surfaceTint, icon.surfaceFade, icon.surfaceGhost, icon.surfaceInverse,
            icon.symbolDefault, icon.symbolTint, icon.symbolFade, icon.symbolInverse,
            button.surfaceTint, button.surfaceFade, button.surfaceGhost, button.surfaceInverse,
            button.textAction, button.textInverse, button.textLink
        ).forEach { parcel.writeString(it.value.toString()) }
    }
}

