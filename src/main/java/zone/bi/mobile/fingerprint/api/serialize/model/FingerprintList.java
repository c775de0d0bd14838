/*
 * LinkedList subtype for fingerprint serialization models with no added behavior.
 */
package zone.bi.mobile.fingerprint.api.serialize.model;

import java.util.LinkedList;

public final class FingerprintList extends LinkedList {
}
