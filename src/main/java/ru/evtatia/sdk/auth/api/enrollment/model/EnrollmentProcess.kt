package ru.evtatia.sdk.auth.api.enrollment.model

import android.os.Parcelable
import org.threeten.bp.OffsetDateTime
import ru.evtatia.sdk.auth.api.Process

/**
 * A step of the enrollment (registration) process as the server answers it; each step is
 * parcelled with its fields in declaration order.
 */
abstract class EnrollmentProcess : Process, Parcelable {
    abstract override val id: String
    abstract val expireAt: OffsetDateTime
    abstract val addToBackStack: Boolean
}
