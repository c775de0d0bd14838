/*
 * An enrollment step that carries a uid alongside the shared process fields, built by Gson and
 * passed between Android components as a Parcelable. Fields are written and read in one fixed
 * order (id, expireAt, addToBackStack, uid), so adding a field means changing writeToParcel and
 * createFromParcel together.
 */
package ru.evtatia.sdk.auth.api.enrollment.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import org.threeten.bp.OffsetDateTime

data class EnrollmentProcessForceLogin(
    @SerializedName("id")
    override val id: String,
    @SerializedName("expireAt")
    override val expireAt: OffsetDateTime,
    @SerializedName("addToBackStack")
    override val addToBackStack: Boolean,
    @SerializedName("uid")
    val uid: String
) : EnrollmentProcess() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeSerializable(expireAt)
        dest.writeInt(if (addToBackStack) 1 else 0)
        dest.writeString(uid)
    }

    companion object CREATOR : Parcelable.Creator<EnrollmentProcessForceLogin> {
        override fun createFromParcel(parcel: Parcel): EnrollmentProcessForceLogin {
            // Each readString is forced non-null, so a parcel with a missing id or uid throws a
            // NullPointerException here.
            return EnrollmentProcessForceLogin(
                parcel.readString()!!,
                parcel.readSerializable() as OffsetDateTime,
                parcel.readInt() != 0,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<EnrollmentProcessForceLogin?> {
            return arrayOfNulls(size)
        }
    }
}
