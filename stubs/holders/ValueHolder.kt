// Stand-in for the bundled SDKs' small value box (not served by any registry), written from
// net.lorralin.frames.FrameHandler.
package holders

class ValueHolder(@JvmField val value: Any?)
