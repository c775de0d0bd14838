/*
 * Writes a Palette as its light colour set followed by its dark colour set, each through
 * YooColorsParceler.
 */
package ru.evtatia.sdk.guiCompose.theme.style

import android.os.Parcel
import kotlinx.parcelize.Parceler
import ru.evtatia.sdk.guiCompose.theme.Palette

/**
 * @suppress
 */
object PaletteParceler : Parceler<Palette> {

    override fun Palette.write(out: Parcel, flags: Int) {
        YooColorsParceler.run { light.write(out, flags) }
        YooColorsParceler.run { dark.write(out, flags) }
    }

    /**
     * Kotlin evaluates arguments in source order, so light is read before dark, matching write.
     */
    override fun create(out: Parcel): Palette {
        return Palette(
            light = YooColorsParceler.run { create(out) },
            dark = YooColorsParceler.run { create(out) }
        )
    }
}
