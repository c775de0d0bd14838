// Stand-in for an SDK's local store (not served by any registry), written from
// net.lorralin.frames.FrameHandler's constructor.
package persist

class LocalStore
