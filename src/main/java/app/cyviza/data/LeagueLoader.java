package app.cyviza.data;

import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.screens.model.LeagueModel;

import json.Json;
import json.JsonElement;
import json.JsonElementKt;
import json.JsonElementSerializer;
import json.JsonImpl;
import json.JsonObject;
import jsonutil.JsonFactory;
import kotlin.Unit;
import net.ServerApi;
import text.StringChecks;

public abstract class LeagueLoader {
    /**
     * Keys in the "league" object that have no matching element are skipped instead of failing the
     * decode.
     */
    public static final JsonImpl json = JsonFactory.create(builder -> {
        builder.setIgnoreUnknownKeys(true);
        return Unit.INSTANCE;
    });

    public static final LeagueModel loadLeague(int num) {
        // keys and values are parallel arrays: values[i] is sent under keys[i].
        String[] keys = {"action", "login", "pass", "leagueId"};
        String[] values = new String[4];
        values[0] = "leagueJson";
        values[1] = Game.getLogin("");
        values[2] = Game.getPassword("");
        values[3] = String.valueOf(num);
        String s = ServerApi.request(keys, values);
        // A blank response is not parsed. It gives a LeagueModel with default values.
        if (!StringChecks.isBlank(s)) {
            Json defaultJson = Json.Default;
            JsonElement jsonElement = (JsonElement) defaultJson.decodeFromString(JsonElementSerializer.INSTANCE, s);
            JsonObject root = JsonElementKt.getJsonObject(jsonElement);
            Object obj = root.get("league");
            // If "league" is absent, obj is null and String.valueOf gives the text "null".
            String jsonString = String.valueOf(obj);
            LeagueModel league = (LeagueModel) json.decodeFromString(
                    LeagueModel.Companion.serializer(), jsonString
            );
            return league;
        } else {
            return new LeagueModel();
        }
    }
}
