/*
 * An enrollment process step for accepting terms, built from JSON by Gson field names and passed
 * between Android components as a Parcelable. writeToParcel and CREATOR must keep the same field
 * order: id, expireAt, then addToBackStack.
 */
package ru.evtatia.sdk.auth.api.enrollment.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import org.threeten.bp.OffsetDateTime

data class EnrollmentProcessAcceptTerms(
    @SerializedName("id")
    override val id: String,
    @SerializedName("expireAt")
    override val expireAt: OffsetDateTime,
    @SerializedName("addToBackStack")
    override val addToBackStack: Boolean
) : EnrollmentProcess() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeSerializable(expireAt)
        // The Boolean travels as an Int: true writes 1, and any nonzero value reads back as true.
        dest.writeInt(if (addToBackStack) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<EnrollmentProcessAcceptTerms> {
        override fun createFromParcel(parcel: Parcel): EnrollmentProcessAcceptTerms {
            return EnrollmentProcessAcceptTerms(
                parcel.readString()!!,
                parcel.readSerializable() as OffsetDateTime,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<EnrollmentProcessAcceptTerms?> {
            return arrayOfNulls(size)
        }
    }
}
