/*
 * Exposes one shared, stateless INSTANCE of this kind class.
 */
package app.descriptor;

import base.CollectorUtils;

public final class ObjectKind extends CollectorUtils {
    public static final ObjectKind INSTANCE = new ObjectKind();
}
