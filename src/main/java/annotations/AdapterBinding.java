/*
 * Runtime-visible annotation that carries a class reference and a nullSafe flag, which is true by
 * default.
 */
package annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface AdapterBinding {
    Class<?> value();
    boolean nullSafe() default true;
}
