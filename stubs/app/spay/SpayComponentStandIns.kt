// Stand-ins for the SPay SDK's DI graph (renamed by its obfuscation; not served by any registry):
// AppComponent/AppComponent2 build the SDK's whole object graph, which ResponseConverter.screenComponent
// holds for the fragments. Only what the built fragments call; the graph is never built here, so a
// fragment injects nothing and takes its view models from the host activity's factory.
package app.spay

class AppComponent {
    fun buildTokenManager(): DeviceKeyProvider = DeviceKeyProvider(null)

    fun buildOrderManager(): Any? = null

    fun savedState(): javax.inject.Provider<Any?> = javax.inject.Provider { null }

    fun inject() = Unit

    val imageLoadManager: ImageLoadManager? get() = null

    fun imageLoader(): coil.ImageLoader = throw UnsupportedOperationException("The SDK's image loader is not built here")
}

class AppComponent2(@JvmField val module: AppComponent)
