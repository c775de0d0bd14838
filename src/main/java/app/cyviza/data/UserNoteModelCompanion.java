/*
 * Exposes the shared UserNoteModelSerializer INSTANCE through serializer().
 */
package app.cyviza.data;

import bn.KSerializer;

public final class UserNoteModelCompanion {
    public final KSerializer serializer() {
        return UserNoteModelSerializer.INSTANCE;
    }
}
