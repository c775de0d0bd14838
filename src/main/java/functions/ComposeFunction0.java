package functions;

/**
 * A callback of no arguments handed to composables.
 */
public interface ComposeFunction0 extends kotlin.jvm.functions.Function0<Object> {
}
