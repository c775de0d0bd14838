/*
 * Calls the backend's invoice endpoints with blocking OkHttp requests and reads each answer body
 * with Gson into the class the method names. All four go through the private post helper. The
 * invoice id is URL-encoded into the path, and a body, when given, is JSON. The base URL comes
 * from BackendUrlResolver with a default WelritecContext.
 */
package com.obvator.welritec.paylibpayment.impl.domain.network.invoice

import com.google.gson.Gson
import com.obvator.welritec.paylibpayment.api.config.BackendUrlProvider
import com.obvator.welritec.paylibpayment.api.domain.entity.WelritecContext
import com.obvator.welritec.paylibpayment.api.network.invoice.InvoiceNetworkClient
import com.obvator.welritec.paylibpayment.api.network.response.invoice.GetInvoiceResponse
import com.obvator.welritec.paylibpayment.api.network.response.invoice.InvoicePaymentResponse
import com.obvator.welritec.paylibpayment.api.network.response.invoice.SmsConfirmResponse
import com.obvator.welritec.paylibpayment.impl.domain.network.data.BackendUrlResolver
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.net.URLEncoder

/**
 * Invoice calls to the paylib backend found through the BackendUrlProvider. Every answer carries
 * an error block, so a refused call is read from it rather than from the HTTP status.
 */
class InvoiceNetworkClientImpl(
    private val backendUrlProvider: BackendUrlProvider?,
    private val client: OkHttpClient = OkHttpClient(),
    private val gson: Gson = Gson()
) : InvoiceNetworkClient {

    /**
     * Passing no body makes the helper send a GET.
     */
    override suspend fun getInvoice(invoiceId: String): GetInvoiceResponse =
        post("smartpay/v1/invoices/${encode(invoiceId)}", null, GetInvoiceResponse::class.java)

    /**
     * An empty JSON object as body makes this a POST with no fields.
     */
    override suspend fun requestSmsWithVerifyCode(invoiceId: String): SmsConfirmResponse =
        post("smartpay/v1/invoices/${encode(invoiceId)}/sms", "{}", SmsConfirmResponse::class.java)

    /**
     * Gson turns the map into a body such as {"smsCode":"1234"}.
     */
    override suspend fun verifyPhoneNumber(invoiceId: String, smsCode: String): SmsConfirmResponse =
        post(
            "smartpay/v1/invoices/${encode(invoiceId)}/sms/verify",
            gson.toJson(mapOf("smsCode" to smsCode)),
            SmsConfirmResponse::class.java
        )

    /**
     * The body is built the same way, for example {"paymentMethod":"card"}.
     */
    override suspend fun payInvoice(invoiceId: String, paymentMethod: String): InvoicePaymentResponse =
        post(
            "smartpay/v1/invoices/${encode(invoiceId)}/payment",
            gson.toJson(mapOf("paymentMethod" to paymentMethod)),
            InvoicePaymentResponse::class.java
        )

    /**
     * Form encoding: "a/b c" becomes "a%2Fb+c", so the id stays within one path segment.
     */
    private fun encode(value: String): String = URLEncoder.encode(value, "UTF-8")

    /** Without a body the call is a GET. */
    private fun <T> post(path: String, body: String?, type: Class<T>): T {
        // Plain concatenation, so the resolved base needs its trailing "/" for the path to join
        // correctly.
        val url = BackendUrlResolver.resolveBaseUrl(backendUrlProvider, WelritecContext()) + path
        // Request.Builder defaults to GET, and calling post() with a body switches the method to
        // POST.
        val request = Request.Builder().url(url)
            .apply { if (body != null) post(body.toRequestBody("application/json".toMediaType())) }.build()
        // execute() blocks the calling thread until the answer arrives. The use block closes the
        // response after Gson has read the body.
        client.newCall(request).execute().use { response ->
            return gson.fromJson(response.body?.string(), type)
        }
    }
}
