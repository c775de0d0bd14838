// Stand-in for gRPC OkHttp's frame-logger direction (not in this build's registry), written from
// net.lorralin.frames.FrameHandler: 0 is inbound, anything else outbound.
package direction

object Directions {
    @JvmStatic
    fun nameOf(direction: Int): String = if (direction == 0) "INBOUND" else "OUTBOUND"
}
