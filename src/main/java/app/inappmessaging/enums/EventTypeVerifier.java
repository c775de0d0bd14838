/*
 * Tells protobuf parsing whether a number is a known EventType by checking that forNumber returns
 * a constant; the stateless INSTANCE can be shared.
 */
package app.inappmessaging.enums;

import com.google.firebase.inappmessaging.EventType;
import com.google.protobuf.Internal;

public final class EventTypeVerifier implements Internal.EnumVerifier {
    public static final EventTypeVerifier INSTANCE = new EventTypeVerifier();

    @Override // com.google.protobuf.Internal.EnumVerifier
    public final boolean isInRange(int number) {
        return EventType.forNumber(number) != null;
    }
}
