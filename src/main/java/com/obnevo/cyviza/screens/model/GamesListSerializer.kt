package com.obnevo.cyviza.screens.model

import androidx.annotation.Keep
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonTransformingSerializer

@Keep
object GamesListSerializer :
    JsonTransformingSerializer<List<LeagueGameModel>>(ListSerializer(LeagueGameModel.serializer())) {

    /** A lone game object is wrapped in a one-element array, as MembersListSerializer does. */
    override fun transformDeserialize(element: JsonElement): JsonElement =
        if (element is JsonArray) element else JsonArray(listOf(element))
}
