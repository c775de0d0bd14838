/*
 * Requests one league by id from the server with the stored login and password, and decodes the
 * reply's "league" member into a LeagueModel; a blank reply or a missing member gives a default
 * LeagueModel.
 */
package app.cyviza.data;

import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.screens.model.LeagueModel;

import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonKt;
import kotlinx.serialization.json.JsonObject;
import net.ServerApi;

public abstract class LeagueLoader {
    /**
     * Keys in the reply that LeagueModel does not declare are skipped instead of failing the
     * decode.
     */
    public static final Json json = JsonKt.Json(Json.Default, builder -> {
        builder.setIgnoreUnknownKeys(true);
        return Unit.INSTANCE;
    });

    public static final LeagueModel loadLeague(int num) {
        // keys and values are parallel arrays: each key pairs with the value at the same index.
        String[] keys = {"action", "login", "pass", "leagueId"};
        String[] values = new String[4];
        values[0] = "leagueJson";
        values[1] = Game.getLogin("");
        values[2] = Game.getPassword("");
        values[3] = String.valueOf(num);
        String s = ServerApi.request(keys, values);
        if (!StringsKt.isBlank(s)) {
            Json defaultJson = Json.Default;
            JsonElement jsonElement = defaultJson.decodeFromString(JsonElement.Companion.serializer(), s);
            JsonObject root = JsonElementKt.getJsonObject(jsonElement);
            Object obj = root.get("league");
            // If "league" is absent, a LeagueModel with default values is returned.
            if (obj == null) {
                return new LeagueModel();
            }
            // The subtree is turned back into JSON text so the lenient decoder above can map it
            // onto LeagueModel.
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
