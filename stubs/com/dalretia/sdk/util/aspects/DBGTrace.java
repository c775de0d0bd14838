// Stand-in for the Dalretia ad SDK's trace marker (an AspectJ pointcut annotation; not served by any registry).
// Nothing weaves it here, so it marks only.
package com.dalretia.sdk.util.aspects;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
public @interface DBGTrace {
}
