package functions;

/**
 * A function of two arguments (a composable lambda takes the composer and the changed flags), usable wherever Kotlin expects a Function2.
 */
public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
