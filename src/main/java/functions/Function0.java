package functions;

/**
 * A function of no arguments, usable wherever Kotlin expects a Function0.
 */
public interface Function0 extends kotlin.jvm.functions.Function0<Object> {
}
