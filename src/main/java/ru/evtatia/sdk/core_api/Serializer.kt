package ru.evtatia.sdk.core_api

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper

/**
 * The one Jackson mapper of the API clients; unknown fields are skipped.
 */
object Serializer {

    private val objectMapper: ObjectMapper by lazy {
        ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
    }

    @JvmStatic
    fun getJacksonObjectMapper(): ObjectMapper = objectMapper
}
