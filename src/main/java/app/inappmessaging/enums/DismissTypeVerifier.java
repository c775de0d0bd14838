/*
 * Tells protobuf parsing whether a number is a known DismissType by checking that forNumber finds
 * a constant; the stateless INSTANCE can be shared.
 */
package app.inappmessaging.enums;

import com.google.firebase.inappmessaging.DismissType;
import com.google.protobuf.Internal;

public final class DismissTypeVerifier implements Internal.EnumVerifier {
    public static final DismissTypeVerifier INSTANCE = new DismissTypeVerifier();

    @Override // com.google.protobuf.Internal.EnumVerifier
    public final boolean isInRange(int number) {
        return DismissType.forNumber(number) != null;
    }
}
