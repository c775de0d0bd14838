/*
 * Lets BackgroundColors pass through an Android Parcel for kotlinx.parcelize by writing its
 * sixteen colors and rebuilding the object from them. The parcel stores no field names, so both
 * functions must list the fields in the same order, or every later color lands in the wrong slot.
 */
package ru.evtatia.sdk.guiCompose.theme.style

import android.os.Parcel
import androidx.compose.ui.graphics.Color
import kotlinx.parcelize.Parceler
import ru.evtatia.sdk.guiCompose.theme.BackgroundColors

object BackgroundColorsParceler : Parceler<BackgroundColors> {

    /**
     * Ignores flags and writes each color as the decimal text of its packed ULong value, which
     * holds the color space as well as the components; opaque sRGB black, for example, becomes
     * 18374686479671623680.
     */
    override fun BackgroundColors.write(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(default.value.toString())
            writeString(card.value.toString())
            writeString(divider.value.toString())
            writeString(border.value.toString())
            writeString(ghost.value.toString())
            writeString(tone.value.toString())
            writeString(inverse.value.toString())
            writeString(success.value.toString())
            writeString(alert.value.toString())
            writeString(ghostAlert.value.toString())
            writeString(actionRipple.value.toString())
            writeString(actionRippleInverse.value.toString())
            writeString(white.value.toString())
            writeString(black.value.toString())
            writeString(cardInverse.value.toString())
            writeString(iconBar.value.toString())
        }
    }

    override fun create(parcel: Parcel): BackgroundColors {
        return with(parcel) {
            // Reads each color back with readULong in the order write used, and Color(ULong) wraps
            // the packed value again.
            BackgroundColors(
                default = Color(readULong()),
                card = Color(readULong()),
                divider = Color(readULong()),
                border = Color(readULong()),
                ghost = Color(readULong()),
                tone = Color(readULong()),
                inverse = Color(readULong()),
                success = Color(readULong()),
                alert = Color(readULong()),
                ghostAlert = Color(readULong()),
                actionRipple = Color(readULong()),
                actionRippleInverse = Color(readULong()),
                white = Color(readULong()),
                black = Color(readULong()),
                cardInverse = Color(readULong()),
                iconBar = Color(readULong())
            )
        }
    }
}
