/*
 * Resolves a protobuf wire number to its RenderErrorReason constant through forNumber, giving null
 * when the number is unknown.
 */
package app.inappmessaging.enums;

import com.google.firebase.inappmessaging.RenderErrorReason;
import com.google.protobuf.Internal;

public final class RenderErrorReasonMap implements Internal.EnumLiteMap {

    @Override // com.google.protobuf.Internal.EnumLiteMap
    public final Internal.EnumLite findValueByNumber(int number) {
        return RenderErrorReason.forNumber(number);
    }
}
