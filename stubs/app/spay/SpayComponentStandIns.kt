// Stand-ins for the SPay SDK's DI graph and its shared holders (renamed by its obfuscation; not
// served by any registry): AppComponent/AppComponent2 build the SDK's whole object graph and
// ResponseConverter holds the graph and the host app's result callback for the fragments. Only
// what the built fragments call; the graph is never built here, so a fragment injects nothing and
// takes its view models from the host activity's factory.
package app.spay

import spay.sdk.api.PaymentResult

class AppComponent {
    fun buildTokenManager(): DeviceKeyProvider = DeviceKeyProvider(null)

    fun buildOrderManager(): Any? = null
}

class AppComponent2(@JvmField val module: AppComponent)

class ResponseConverter {
    companion object {
        /** The SDK's graph, while it runs; null here. */
        @JvmStatic var sharedM: AppComponent2? = null

        /** The host app's payment result callback, set when the host starts a payment. */
        @JvmStatic var sharedN: ((PaymentResult) -> Unit)? = null
    }
}
