package functions;

/**
 * A composable content lambda of three arguments (slot scope, composer, changed flags).
 */
public interface ComposeFunction3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
