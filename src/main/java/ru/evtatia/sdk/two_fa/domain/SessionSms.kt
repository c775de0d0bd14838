/*
 * Describes an SMS session with its target phone, code length and attempts left. It travels in a
 * Parcel by writing its fields in a fixed order that createFromParcel reads back.
 */
package ru.evtatia.sdk.two_fa.domain

import android.os.Parcel
import android.os.Parcelable

import org.threeten.bp.LocalDateTime

data class SessionSms(
    override val type: SessionType,
    override val validUntil: LocalDateTime,
    override val nextAvailableFrom: LocalDateTime,
    val phone: String,
    val codeLength: Int,
    val attemptsLeft: Int,
) : Session(), Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The type is written as its enum name and both timestamps as Serializable, and this order
     * must match createFromParcel exactly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        parcel.writeSerializable(validUntil)
        parcel.writeSerializable(nextAvailableFrom)
        parcel.writeString(phone)
        parcel.writeInt(codeLength)
        parcel.writeInt(attemptsLeft)
    }

    companion object CREATOR : Parcelable.Creator<SessionSms> {
        /**
         * Reads the fields in write order, and a null type or phone string makes the !! throw.
         */
        override fun createFromParcel(parcel: Parcel) = SessionSms(
            type = SessionType.valueOf(parcel.readString()!!),
            validUntil = parcel.readSerializable() as LocalDateTime,
            nextAvailableFrom = parcel.readSerializable() as LocalDateTime,
            phone = parcel.readString()!!,
            codeLength = parcel.readInt(),
            attemptsLeft = parcel.readInt()
        )

        override fun newArray(size: Int): Array<SessionSms?> {
            return arrayOfNulls(size)
        }
    }
}
