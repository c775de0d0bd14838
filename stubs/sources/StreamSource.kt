// Stand-in for an SDK's stream source (not served by any registry), written from
// net.lorralin.frames.FrameHandler's constructor.
package sources

class StreamSource
