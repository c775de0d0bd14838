package functions;

/**
 * A function of four arguments, usable wherever Kotlin expects a Function4.
 */
public interface Function4 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
}
