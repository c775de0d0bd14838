// Stand-in for gRPC OkHttp's frame-logger settings and the transport its logger is named after (not
// in this build's registry), written from net.lorralin.frames.FrameHandler.
package net.lorralin.frames

enum class Setting(@JvmField val bit: Int) {
    HEADER_TABLE_SIZE(1),
    ENABLE_PUSH(2),
    MAX_CONCURRENT_STREAMS(4),
    MAX_FRAME_SIZE(5),
    MAX_HEADER_LIST_SIZE(6),
    INITIAL_WINDOW_SIZE(7)
}

class ClientTransport
