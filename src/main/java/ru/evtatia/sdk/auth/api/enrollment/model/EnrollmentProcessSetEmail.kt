/*
 * Carries the enrollment step that asks for the e-mail, optionally prefilled. It is parcelled
 * field by field, and createFromParcel reads the fields back in the same order that writeToParcel
 * writes them, so the two methods must change together.
 */
package ru.evtatia.sdk.auth.api.enrollment.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import org.threeten.bp.OffsetDateTime

/** The e-mail is to be entered (again), optionally prefilled. */
data class EnrollmentProcessSetEmail(
    @SerializedName("id")
    override val id: String,
    @SerializedName("expireAt")
    override val expireAt: OffsetDateTime,
    @SerializedName("addToBackStack")
    override val addToBackStack: Boolean,
    @SerializedName("prefilledEmail")
    val prefilledEmail: String?
) : EnrollmentProcess() {
    override fun describeContents(): Int = 0

    /**
     * addToBackStack goes as the int 1 or 0, because it is read back with readInt() != 0. A null
     * prefilledEmail comes back as null through writeString and readString.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeSerializable(expireAt)
        dest.writeInt(if (addToBackStack) 1 else 0)
        dest.writeString(prefilledEmail)
    }

    /**
     * Named CREATOR so that the class gets the static CREATOR field that reading a Parcelable
     * looks up.
     */
    companion object CREATOR : Parcelable.Creator<EnrollmentProcessSetEmail> {
        /**
         * id is read with !!, so it must have been written non-null.
         */
        override fun createFromParcel(parcel: Parcel): EnrollmentProcessSetEmail =
            EnrollmentProcessSetEmail(
                parcel.readString()!!,
                parcel.readSerializable() as OffsetDateTime,
                parcel.readInt() != 0,
                parcel.readString()
            )

        override fun newArray(size: Int): Array<EnrollmentProcessSetEmail?> = arrayOfNulls(size)
    }
}
