/*
 * Bundles the trust config, HTTP client builder and feature config with a gateway API and HTTP
 * client assigned later.
 */
package app.spay

import okhttp3.OkHttpClient

class SPayComponent(val config: TrustConfig, val clientBuilder: OkHttpClient.Builder, val resources: FeatureConfig) {
    lateinit var paymentFlowSPayApi: SPayGatewayApi
    private var hostPaymentFlow: UrlFetchApi? = null
    var httpClient: OkHttpClient? = null
}
