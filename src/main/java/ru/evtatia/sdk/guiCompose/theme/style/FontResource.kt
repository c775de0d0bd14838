/*
 * Holds a font resource id and a weight, and writes them to a Parcel as two ints.
 */
package ru.evtatia.sdk.guiCompose.theme.style

import android.os.Parcel
import android.os.Parcelable

data class FontResource(
    val resId: Int,
    val weight: Int
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FontResource> = object : Parcelable.Creator<FontResource> {

            override fun createFromParcel(parcel: Parcel) = FontResource(
                resId = parcel.readInt(),
                weight = parcel.readInt(),
            )

            override fun newArray(size: Int) = arrayOfNulls<FontResource>(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order here, resId then weight, must match the reads in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(resId)
        parcel.writeInt(weight)
    }
}
