/*
 * Carries whether Spasibo is enabled and an optional bonus count.
 */
package app.spay

data class BonusesInfo(
    val isSpasiboEnabled: Boolean,
    val count: Int?,
)
