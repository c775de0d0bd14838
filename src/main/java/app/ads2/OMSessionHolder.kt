/*
 * Mutable holder for an OM session and its ad and media event objects, all null by default.
 */
package app.ads2

internal data class OMSessionHolder(
    var omSession: OmSession?,
    var omAdEvents: OmEvents?,
    var mediaEvents: OmEvents?,
) {
    constructor() : this(
        omSession = null,
        omAdEvents = null,
        mediaEvents = null,
    )
}
