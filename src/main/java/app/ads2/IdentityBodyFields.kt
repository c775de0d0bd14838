/*
 * Groups a tracking state with nullable identifiers and a set ID scope.
 */
package app.ads2

internal data class IdentityBodyFields(
    val trackingState: TrackingState,
    val identifiers: String?,
    val uuid: String?,
    val gaid: String?,
    val setId: String?,
    val setIdScope: Int?,
)
