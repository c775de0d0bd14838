/*
 * Exposes the shared LeagueMemberModelSerializer INSTANCE through serializer().
 */
package app.cyviza.data;

import bn.KSerializer;

public final class LeagueMemberModelCompanion {
    public final KSerializer serializer() {
        return LeagueMemberModelSerializer.INSTANCE;
    }
}
