/*
 * Keeps one process-wide location service that callers can set, and hands every caller the same
 * header manager, created on first request.
 */
package ru.evtatia.sdk.auth

import ru.evtatia.sdk.auth.location.LocationHeaderManager
import ru.evtatia.sdk.auth.location.LocationHeaderManagerImpl

object LocationProvider {

    /**
     * Stays null until initLocationService runs; each later call replaces the previous service.
     */
    var locationService: LocationService? = null
        private set

    private val headerManager: LocationHeaderManager by lazy { LocationHeaderManagerImpl() }

    fun initLocationService(service: LocationService) {
        locationService = service
    }

    fun provideLocationHeaderManager(): LocationHeaderManager {
        return headerManager
    }

}
