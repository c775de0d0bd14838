// Stand-ins for an ad SDK's context, handler, repository and cache (not served by any registry),
// written from net.lorralin.frames.FrameHandler's constructors; the repository hands out a main-looper
// handler.
package sdk

import android.os.Handler
import android.os.Looper

class SdkContext

class SdkHandler

open class SdkRepository {
    open fun getHandler(): Handler = Handler(Looper.getMainLooper())
}

class SdkCache(val holder: Any?)
