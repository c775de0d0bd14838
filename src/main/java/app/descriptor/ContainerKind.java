/*
 * Two distinct, stateless instances, LIST and MAP, that differ only by identity.
 */
package app.descriptor;

import base.CollectorUtils;

public final class ContainerKind extends CollectorUtils {
    public static final ContainerKind LIST = new ContainerKind();
    public static final ContainerKind MAP = new ContainerKind();
}
