/*
 * A single shared, stateless INSTANCE of this kind class.
 */
package app.descriptor;

import base.CollectorUtils;

public final class NumberKind extends CollectorUtils {
    public static final NumberKind INSTANCE = new NumberKind();
}
