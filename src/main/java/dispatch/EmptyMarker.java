/*
 * Class with no members, used only to supply a pk1 implementation.
 */
package dispatch;

import yads.pk1;

public final class EmptyMarker implements pk1 {}
