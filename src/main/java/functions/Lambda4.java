package functions;

/**
 * A composable lambda of four arguments.
 */
public interface Lambda4 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
}
