/*
 * Builds one Jackson ObjectMapper lazily and exposes it to Kotlin and Java through a single
 * getter. The mapper tolerates unknown fields and enum values and writes and reads threeten
 * LocalDateTime through toString and parse.
 */
package ru.evtatia.sdk.core_api

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonSerializer
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.SerializerProvider
import com.fasterxml.jackson.databind.module.SimpleModule
import org.threeten.bp.LocalDateTime

/**
 * The one Jackson mapper of the API clients; unknown fields are skipped, dates are ISO-8601 text.
 */
object Serializer {

    /**
     * by lazy builds the mapper on the first getJacksonObjectMapper call, thread-safely by
     * default, and every later call gets the same instance.
     */
    private val objectMapper: ObjectMapper by lazy {
        ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            .configure(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE, true)
            .registerModule(
                SimpleModule()
                    .addSerializer(LocalDateTime::class.java, object : JsonSerializer<LocalDateTime>() {
                        // toString leaves out zero seconds and nanoseconds, and parse accepts that
                        // shorter form back.
                        override fun serialize(value: LocalDateTime, gen: JsonGenerator, serializers: SerializerProvider) =
                            gen.writeString(value.toString())
                    })
                    .addDeserializer(LocalDateTime::class.java, object : JsonDeserializer<LocalDateTime>() {
                        // Text that parse cannot read throws DateTimeParseException, which fails
                        // the whole read.
                        override fun deserialize(p: JsonParser, ctxt: DeserializationContext): LocalDateTime =
                            LocalDateTime.parse(p.valueAsString)
                    })
            )
    }

    @JvmStatic
    fun getJacksonObjectMapper(): ObjectMapper = objectMapper
}
