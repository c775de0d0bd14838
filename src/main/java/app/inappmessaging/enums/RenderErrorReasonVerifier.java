/*
 * Tells protobuf parsing whether a number is a known RenderErrorReason by checking that forNumber
 * returns a non-null constant; the stateless INSTANCE can be shared.
 */
package app.inappmessaging.enums;

import com.google.firebase.inappmessaging.RenderErrorReason;
import com.google.protobuf.Internal;

public final class RenderErrorReasonVerifier implements Internal.EnumVerifier {
    public static final RenderErrorReasonVerifier INSTANCE = new RenderErrorReasonVerifier();

    @Override // com.google.protobuf.Internal.EnumVerifier
    public final boolean isInRange(int number) {
        return RenderErrorReason.forNumber(number) != null;
    }
}
