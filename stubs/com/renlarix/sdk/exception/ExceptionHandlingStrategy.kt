// Stand-in for the RenlaRix SDK's catch policy (not served by any registry), written from its callers (the splash
// and video player actions).
package com.renlarix.sdk.exception

enum class ExceptionHandlingStrategy { LogAndIgnore, Ignore }
