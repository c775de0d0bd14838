// Stand-in for an ru.fp SDK type (not served by any registry), written from its caller (SessionToken9):
// a keyed, time-stamped value that can expire.
package ru.fp.sdk.corext

interface FrameMarker {
    val key: String
    val timestamp: Long
    val value: String
    val isExpired: Boolean
}
