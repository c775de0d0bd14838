// Stand-in for the device-fingerprint library (zone.bi.mobile.fingerprint, not served by any registry):
// the base of its attributes. An attribute names its parameter and answers its value through the
// hooks its subclasses override; the stand-in's own hooks answer nothing and cache nothing.
package app.device;

import java.io.Serializable;

import zone.bi.mobile.fingerprint.api.a_2;

public abstract class BaseProvider {
    public final a_2 attribute;

    public BaseProvider(a_2 attribute) {
        this.attribute = attribute;
    }

    public Serializable readValue() {
        return null;
    }

    public Serializable fetchValue() {
        return null;
    }

    public Serializable read() {
        return null;
    }

    public Serializable readSerializable() {
        return read();
    }

    public Serializable enrich() {
        return null;
    }
}
