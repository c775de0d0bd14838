package zone.bi.mobile.fingerprint.api.serialize.model;

import java.util.LinkedHashMap;

/**
 * 指纹Map信息
 *
 */
public final class FingerprintMap extends LinkedHashMap {
}
