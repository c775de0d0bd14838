// Stand-in for the welritec billing SDK's analytics event and its result callback (not served by any
// registry), written from net.lorralin.frames.FrameHandler.
package analytics

class AnalyticsEvent(val name: String, val params: Map<String, String>)

object EventCallbacks {
    @JvmField
    val onResult: (Any?) -> Unit = {}
}
