package app.cyviza.data;

import bn.KSerializer;

public final class LeagueGameModelCompanion {
    /**
     * Returns the shared singleton; no new serializer is ever created.
     */
    public final KSerializer serializer() {
        return LeagueGameModelSerializer.INSTANCE;
    }
}
