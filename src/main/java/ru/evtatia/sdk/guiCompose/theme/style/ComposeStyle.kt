/*
 * Carries a light/dark flag, an optional palette and an optional font list across an Android
 * Parcel. writeToParcel writes the flag as an int. For each nullable field it then writes a
 * presence int, 1 or 0, followed by the data only when that int is 1. CREATOR reads the same
 * sequence in the same order, so any change to one side must be made to the other.
 */
package ru.evtatia.sdk.guiCompose.theme.style

import android.os.Parcel
import android.os.Parcelable

data class ComposeStyle(
    val darkTheme: Boolean = false,
    val palette: PaletteParcelable? = null,
    val fontResources: List<FontResource>? = null
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ComposeStyle> = object : Parcelable.Creator<ComposeStyle> {

            override fun createFromParcel(parcel: Parcel): ComposeStyle = ComposeStyle(
                darkTheme = parcel.readInt() != 0,
                palette = if (parcel.readInt() != 0) {
                    PaletteParcelable.CREATOR.createFromParcel(parcel)
                } else {
                    null
                },
                fontResources = if (parcel.readInt() != 0) {
                    // The element count comes right after the presence int, and that many
                    // FontResource records follow it in order.
                    val size = parcel.readInt()
                    ArrayList<FontResource>(size).apply {
                        repeat(size) { add(FontResource.CREATOR.createFromParcel(parcel)) }
                    }
                } else {
                    null
                }
            )

            override fun newArray(size: Int) = arrayOfNulls<ComposeStyle>(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Any non-zero int reads back as true, so this flag becomes 1 or 0.
        parcel.writeInt(if (darkTheme) 1 else 0)
        if (palette != null) {
            parcel.writeInt(1)
            palette.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }

        // An empty non-null list writes 1 then 0 and reads back as an empty list, so it stays
        // distinct from null.
        if (fontResources != null) {
            parcel.writeInt(1)
            parcel.writeInt(fontResources.size)
            for (resource in fontResources) {
                resource.writeToParcel(parcel, flags)
            }
        } else {
            parcel.writeInt(0)
        }
    }
}
