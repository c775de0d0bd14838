/*
 * Resolves a protobuf wire number to its DismissType constant by returning whatever forNumber
 * gives, which is null for an unknown number.
 */
package app.inappmessaging.enums;

import com.google.firebase.inappmessaging.DismissType;
import com.google.protobuf.Internal;

public final class DismissTypeMap implements Internal.EnumLiteMap {

    @Override // com.google.protobuf.Internal.EnumLiteMap
    public final Internal.EnumLite findValueByNumber(int number) {
        return DismissType.forNumber(number);
    }
}
