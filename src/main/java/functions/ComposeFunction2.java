package functions;

/**
 * A callback of two arguments handed to composables.
 */
public interface ComposeFunction2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
