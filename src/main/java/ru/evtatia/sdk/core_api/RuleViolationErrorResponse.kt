/*
 * Error body that keeps the violated rule as an untyped JSON tree, with an optional description.
 * ruleTo converts that tree into a class chosen by the caller, using the shared Jackson mapper,
 * and throws JsonProcessingException if the tree does not fit that class.
 */
package ru.evtatia.sdk.core_api

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.JsonNode

data class RuleViolationErrorResponse(
    @JsonProperty("rule")
    val rule: JsonNode,
    @JsonProperty("description")
    val description: String?
) : ApiErrorBodyResponse() {

    @Throws(JsonProcessingException::class)
    fun <T> ruleTo(errorClass: Class<T>): T {
        return Serializer.getJacksonObjectMapper()
            .treeToValue(rule, errorClass)
    }

}
