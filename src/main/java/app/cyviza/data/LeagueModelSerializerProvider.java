/*
 * Returns the single shared LeagueModelSerializer instance for LeagueModel.
 */
package app.cyviza.data;

import serialization.KSerializer;

public final class LeagueModelSerializerProvider {

    public final KSerializer<?> serializer() {
        return LeagueModelSerializer.INSTANCE;
    }
}
