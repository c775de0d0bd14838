/*
 * Resolves a protobuf wire number to its FetchErrorReason constant through forNumber, giving null
 * when the number is unknown.
 */
package app.inappmessaging.enums;

import com.google.firebase.inappmessaging.FetchErrorReason;
import com.google.protobuf.Internal;

public final class FetchErrorReasonMap implements Internal.EnumLiteMap {

    @Override // com.google.protobuf.Internal.EnumLiteMap
    public final Internal.EnumLite findValueByNumber(int number) {
        return FetchErrorReason.forNumber(number);
    }
}
