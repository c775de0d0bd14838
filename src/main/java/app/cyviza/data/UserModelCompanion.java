/*
 * Returns the one shared UserModelSerializer rather than creating a new serializer.
 */
package app.cyviza.data;

import kotlinx.serialization.KSerializer;

public final class UserModelCompanion {
    public final KSerializer serializer() {
        return UserModelSerializer.INSTANCE;
    }
}
