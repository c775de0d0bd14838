package functions;

/**
 * A callback of one argument handed to composables.
 */
public interface ComposeFunction1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
