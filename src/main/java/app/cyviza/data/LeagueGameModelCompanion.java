package app.cyviza.data;

import kotlinx.serialization.KSerializer;

/**
 * Returns the shared UserGraphModelSerializer singleton; nothing is built per call.
 */
public final class LeagueGameModelCompanion {
    public final KSerializer serializer() {
        return UserGraphModelSerializer.INSTANCE;
    }
}
