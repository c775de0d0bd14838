package app.cyviza.data;

import kotlinx.serialization.KSerializer;

/**
 * Returns the shared LeagueGameModelSerializer singleton; no new serializer is ever created.
 */
public final class LeagueGameModelCompanion {
    public final KSerializer serializer() {
        return LeagueGameModelSerializer.INSTANCE;
    }
}
