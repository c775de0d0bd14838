/*
 * Stores the header in a plain in-memory property that starts at EMPTY_VALUE and that only
 * updateLocationHeader can change from outside.
 */
package ru.evtatia.sdk.auth.location

class LocationHeaderManagerImpl : LocationHeaderManager {

    override var locationHeader: String = EMPTY_VALUE
        private set

    override fun updateLocationHeader(header: String) {
        locationHeader = header
    }

    companion object {
        private const val EMPTY_VALUE = ""
    }
}
