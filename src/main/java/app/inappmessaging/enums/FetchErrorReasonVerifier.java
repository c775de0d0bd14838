/*
 * Tells protobuf parsing whether a number is a known FetchErrorReason by checking that forNumber
 * returns a non-null constant; the stateless INSTANCE can be shared.
 */
package app.inappmessaging.enums;

import com.google.firebase.inappmessaging.FetchErrorReason;
import com.google.protobuf.Internal;

public final class FetchErrorReasonVerifier implements Internal.EnumVerifier {
    public static final FetchErrorReasonVerifier INSTANCE = new FetchErrorReasonVerifier();

    @Override // com.google.protobuf.Internal.EnumVerifier
    public final boolean isInRange(int number) {
        return FetchErrorReason.forNumber(number) != null;
    }
}
