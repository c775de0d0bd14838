// Stand-in for Glide's decoder registry entry (private in the Glide on the classpath), written from
// net.lorralin.frames.FrameHandler: the data class an entry decodes and the resource class it yields.
package registry

class RegistryEntry(@JvmField val dataClass: Class<*>, @JvmField val resourceClass: Class<*>)
