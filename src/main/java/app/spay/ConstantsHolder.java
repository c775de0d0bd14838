/*
 * Interface that gives every implementer the constant DEFAULT, the shared
 * FingerprintSignals.INSTANCE.
 */
package app.spay;

public interface ConstantsHolder {
    FingerprintSignals DEFAULT = FingerprintSignals.INSTANCE;
}
