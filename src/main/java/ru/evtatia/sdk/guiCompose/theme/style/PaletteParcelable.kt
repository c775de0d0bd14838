/*
 * Wraps a Palette so it can travel as a Parcelable, handing both writing and reading to
 * PaletteParceler. It writes no header or presence marker of its own, so the caller must know a
 * palette follows, as ComposeStyle does with its presence int.
 */
package ru.evtatia.sdk.guiCompose.theme.style

import android.os.Parcel
import android.os.Parcelable
import ru.evtatia.sdk.guiCompose.theme.Palette

class PaletteParcelable(
    val value : Palette
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) = with(PaletteParceler) { value.write(out, flags) }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PaletteParcelable> = object : Parcelable.Creator<PaletteParcelable> {

            override fun createFromParcel(parcel: Parcel) = PaletteParcelable(PaletteParceler.create(parcel))

            override fun newArray(size: Int) = arrayOfNulls<PaletteParcelable>(size)
        }
    }
}
