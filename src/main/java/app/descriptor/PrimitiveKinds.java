/*
 * Four distinct, stateless instances, BOOLEAN, CHAR, ENUM and SEALED, share one class and differ
 * only by identity.
 */
package app.descriptor;

import base.CollectorUtils;

public final class PrimitiveKinds extends CollectorUtils {
    public static final PrimitiveKinds BOOLEAN = new PrimitiveKinds();
    public static final PrimitiveKinds CHAR = new PrimitiveKinds();
    public static final PrimitiveKinds ENUM = new PrimitiveKinds();
    public static final PrimitiveKinds SEALED = new PrimitiveKinds();
}
