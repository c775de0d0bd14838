package functions;

/**
 * A lambda of two arguments kept by a screen.
 */
public interface Lambda2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
