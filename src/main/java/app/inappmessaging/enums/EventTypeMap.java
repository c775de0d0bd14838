/*
 * Resolves a protobuf wire number to its EventType constant through forNumber, giving null when
 * the number is unknown.
 */
package app.inappmessaging.enums;

import com.google.firebase.inappmessaging.EventType;
import com.google.protobuf.Internal;

public final class EventTypeMap implements Internal.EnumLiteMap {

    @Override // com.google.protobuf.Internal.EnumLiteMap
    public final Internal.EnumLite findValueByNumber(int number) {
        return EventType.forNumber(number);
    }
}
