/*
 * Lets the members field accept either a JSON array or a single member object.
 */
package com.obnevo.cyviza.screens.model

import androidx.annotation.Keep
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonTransformingSerializer

@Keep
object MembersListSerializer :
    JsonTransformingSerializer<List<LeagueMemberModel>>(ListSerializer(LeagueMemberModel.serializer())) {

    /**
     * A lone object is wrapped so the list serializer decodes it. For example, {…} becomes [{…}];
     * encoding is left untransformed.
     */
    override fun transformDeserialize(element: JsonElement): JsonElement =
        if (element is JsonArray) element else JsonArray(listOf(element))
}
