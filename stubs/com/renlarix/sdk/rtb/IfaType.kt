// Stand-in for the RenlaRix SDK's OpenRTB id type (not served by any registry), written from its callers
// (the VAST event tracker's macro closures).
package com.renlarix.sdk.rtb

enum class IfaType(val value: String) { ANDROID_ID("aaid") }
