/*
 * Parcelable result holding one card string named panUnbindingCard, so it can pass between Android
 * components; unlike the navigation events it is public and implements only Parcelable.
 */
package ru.evtatia.sdk.kassa.payments.navigation

import android.os.Parcel
import android.os.Parcelable

class Success(val panUnbindingCard: String) : Parcelable {

    override fun describeContents(): Int {
        // No file descriptors are written to the parcel.
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Success) return false

        if (panUnbindingCard != other.panUnbindingCard) return false

        return true
    }

    override fun hashCode(): Int {
        return panUnbindingCard.hashCode()
    }

    override fun toString(): String {
        return "Success(panUnbindingCard=$panUnbindingCard)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(panUnbindingCard)
    }


    companion object CREATOR : Parcelable.Creator<Success> {
        override fun createFromParcel(parcel: Parcel): Success {
            // Reads back the single string that writeToParcel wrote; a null there fails the !!
            // with a NullPointerException.
            return Success(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Success?> {
            return arrayOfNulls(size)
        }
    }
}
