/*
 * Decodes a JSON string into a given class, finding the serializer at runtime from that class.
 */
package com.obvator.welritec.paylibpayment.impl.domain.network.applications

import com.obvator.welritec.paylibpayment.impl.domain.network.json.JsonConverter
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer
import kotlin.jvm.internal.Reflection

public object ResponseDecoder {
    /**
     * A serializer looked up by runtime type is untyped, so the decoded result is cast back to T.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> decode(
        clazz: Class<T>,
        serializersModule: SerializersModule,
        json: JsonConverter,
        data: String
    ): T = json.decodeFromString(serializersModule.serializer(Reflection.typeOf(clazz)), data) as T
}
