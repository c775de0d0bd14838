/*
 * Declares fourteen extension descriptors, ten singular and four repeated, and builds them all in
 * one static block when the class first loads. Each is attached to the DEFAULT_INSTANCE of one
 * schema scope type. Message-typed extensions carry ValueLinkViewRecomposer, ConnectionEvent,
 * ValueDefault or MessageScope values, and the rest are INT32 or BOOL. Within each scope the
 * numeric argument is distinct, while separate scopes reuse 100 and 101.
 */
package app.protocol;

import schema.EnumScope;
import schema.ExtensionScope;
import schema.FileScope;
import schema.MessageScope;
import schema.OptionScope;
import schema.PrimitiveScope;
import schema.RepeatedScope;
import schema.ValueDefault;

import proto.ExtensionDescriptor;
import proto.GeneratedMessage;
import proto.ScalarType;

public abstract class Extensions
{
    /**
     * Every field is assigned only in the static block, so its value is fixed once class
     * initialization ends.
     */
    public static final ExtensionDescriptor extensionScopeMessage;
    public static final ExtensionDescriptor primitiveScopeMessage;
    public static final ExtensionDescriptor primitiveScopeInt;
    public static final ExtensionDescriptor messageScopeMessage;
    public static final ExtensionDescriptor messageScopeInt;
    public static final ExtensionDescriptor enumScopeList;
    public static final ExtensionDescriptor enumScopeFlag;
    public static final ExtensionDescriptor repeatedScopeList;
    public static final ExtensionDescriptor optionScopeFirstInt;
    public static final ExtensionDescriptor optionScopeList;
    public static final ExtensionDescriptor optionScopeSecondInt;
    public static final ExtensionDescriptor optionScopeThirdInt;
    public static final ExtensionDescriptor fileScopeInt;
    public static final ExtensionDescriptor fileScopeList;
    
    static {
        // Singular message extensions pass the value type's DEFAULT_INSTANCE twice, as the default
        // value and as the message prototype; reading these DEFAULT_INSTANCE fields makes loading
        // this class initialize every referenced scope and value class.
        extensionScopeMessage = GeneratedMessage.newSingularExtension(ExtensionScope.DEFAULT_INSTANCE, ValueLinkViewRecomposer.DEFAULT_INSTANCE, ValueLinkViewRecomposer.DEFAULT_INSTANCE, 100, ScalarType.MESSAGE, ValueLinkViewRecomposer.class);
        primitiveScopeMessage = GeneratedMessage.newSingularExtension(PrimitiveScope.DEFAULT_INSTANCE, ValueLinkViewRecomposer.DEFAULT_INSTANCE, ValueLinkViewRecomposer.DEFAULT_INSTANCE, 100, ScalarType.MESSAGE, ValueLinkViewRecomposer.class);
        // Scalar singular extensions pass a 0 or false default and null where message extensions
        // pass a prototype.
        primitiveScopeInt = GeneratedMessage.newSingularExtension(PrimitiveScope.DEFAULT_INSTANCE, 0, null, 101, ScalarType.INT32, Integer.class);
        messageScopeMessage = GeneratedMessage.newSingularExtension(MessageScope.DEFAULT_INSTANCE, ConnectionEvent.DEFAULT_INSTANCE, ConnectionEvent.DEFAULT_INSTANCE, 100, ScalarType.MESSAGE, ConnectionEvent.class);
        messageScopeInt = GeneratedMessage.newSingularExtension(MessageScope.DEFAULT_INSTANCE, 0, null, 101, ScalarType.INT32, Integer.class);
        // Repeated extensions take no default value, only the element type's DEFAULT_INSTANCE, the
        // number, the field type and the Java class.
        enumScopeList = GeneratedMessage.newRepeatedExtension(EnumScope.DEFAULT_INSTANCE, ValueDefault.DEFAULT_INSTANCE, 100, ScalarType.MESSAGE, ValueDefault.class);
        enumScopeFlag = GeneratedMessage.newSingularExtension(EnumScope.DEFAULT_INSTANCE, false, null, 101, ScalarType.BOOL, Boolean.class);
        repeatedScopeList = GeneratedMessage.newRepeatedExtension(RepeatedScope.DEFAULT_INSTANCE, ValueDefault.DEFAULT_INSTANCE, 100, ScalarType.MESSAGE, ValueDefault.class);
        // OptionScope holds four extensions, with numbers 101 through 104 each used once.
        optionScopeFirstInt = GeneratedMessage.newSingularExtension(OptionScope.DEFAULT_INSTANCE, 0, null, 101, ScalarType.INT32, Integer.class);
        optionScopeList = GeneratedMessage.newRepeatedExtension(OptionScope.DEFAULT_INSTANCE, MessageScope.DEFAULT_INSTANCE, 102, ScalarType.MESSAGE, MessageScope.class);
        optionScopeSecondInt = GeneratedMessage.newSingularExtension(OptionScope.DEFAULT_INSTANCE, 0, null, 103, ScalarType.INT32, Integer.class);
        optionScopeThirdInt = GeneratedMessage.newSingularExtension(OptionScope.DEFAULT_INSTANCE, 0, null, 104, ScalarType.INT32, Integer.class);
        fileScopeInt = GeneratedMessage.newSingularExtension(FileScope.DEFAULT_INSTANCE, 0, null, 101, ScalarType.INT32, Integer.class);
        fileScopeList = GeneratedMessage.newRepeatedExtension(FileScope.DEFAULT_INSTANCE, MessageScope.DEFAULT_INSTANCE, 102, ScalarType.MESSAGE, MessageScope.class);
    }
}
