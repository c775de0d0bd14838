/*
 * Carries a failed registration together with the rule that was broken, and can be both serialized
 * and parcelled. The parcel holds only the enum constant's name, which is written here and read
 * back through valueOf.
 */
package ru.evtatia.sdk.auth.api.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * Нарушено правило регистрации [rule].
 */
@Serializable
data class RegistrationRuleViolationFailure(val rule: RegistrationRuleViolationType) : Failure() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(rule.name)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RegistrationRuleViolationFailure> {
            override fun createFromParcel(parcel: Parcel) =
                RegistrationRuleViolationFailure(
                    RegistrationRuleViolationType.valueOf(parcel.readString()!!)
                )

            override fun newArray(size: Int): Array<RegistrationRuleViolationFailure?> = arrayOfNulls(size)
        }
    }
}
