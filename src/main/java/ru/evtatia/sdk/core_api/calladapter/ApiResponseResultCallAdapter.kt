/*
 * Turns a Retrofit call into an ApiResponse synchronously. adapt executes the call, reads the raw
 * text and sorts it by status code, decoding each case with the shared Serializer mapper.
 */
package ru.evtatia.sdk.core_api.calladapter

import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.CallAdapter
import ru.evtatia.sdk.core_api.ApiResponse
import ru.evtatia.sdk.core_api.Serializer

/**
 * Runs the call and reads its body with Jackson: 2xx but 202 is the success body, 202 is a
 * "processing" answer ({"error": {"retryAfter": n}}), any other code is {"error": {...}}.
 */
internal class ApiResponseResultCallAdapter(
    private val responseBodyType: Type,
    private val successBodyType: Class<*>,
    private val resultErrorBodyType: Class<*>,
    private val technicalErrorBodyType: Class<*>
) : CallAdapter<ResponseBody, ApiResponse<*, *, *>> {

    override fun responseType(): Type = responseBodyType

    /**
     * execute blocks the calling thread until the response arrives.
     */
    override fun adapt(call: Call<ResponseBody>): ApiResponse<*, *, *> {
        val response = call.execute()
        val mapper = Serializer.getJacksonObjectMapper()
        // The text is read once from whichever body is present, and is empty when there is
        // neither.
        val text = (response.body() ?: response.errorBody())?.string().orEmpty()
        return when {
            // 202 is tested before isSuccessful because 202 is itself a 2xx code.
            response.code() == 202 -> ApiResponse.ProcessError(
                mapper.treeToValue(mapper.readTree(text).path("error"), technicalErrorBodyType)
            )
            // An empty success body is read as "{}" so Jackson still has an object to map.
            response.isSuccessful -> ApiResponse.Success(
                mapper.readValue(text.ifEmpty { "{}" }, successBodyType),
                response.headers()
            )
            else -> ApiResponse.ApiError(
                mapper.treeToValue(mapper.readTree(text).path("error"), resultErrorBodyType)
            )
        }
    }
}
