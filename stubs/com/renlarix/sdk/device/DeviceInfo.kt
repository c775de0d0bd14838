// Stand-in for the RenlaRix SDK's device helpers (not served by any registry), written from their callers
// (the VAST event tracker's macro closures): the user agent, and no known location.
package com.renlarix.sdk.device

class UserAgentInfo(val userAgent: String)

class LocationData(val latitude: Double, val longitude: Double)

fun getUserAgentInfo() = UserAgentInfo(System.getProperty("http.agent") ?: "")

fun getLastKnownLocationData(): LocationData? = null
