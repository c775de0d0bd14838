/*
 * Value wrapper for a member signature string. Equality and hash code depend only on that string,
 * so instances with the same text act as the same map or set key.
 */
package app.core;

public final class MemberSignature {
    public final String signature;

    public MemberSignature(String signature) {
        this.signature = signature;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof MemberSignature)) return false;
        // A null signature makes equals and hashCode throw.
        return signature.equals(((MemberSignature) other).signature);
    }

    @Override
    public final int hashCode() {
        return signature.hashCode();
    }

    @Override
    public final String toString() {
        return "MemberSignature(signature=" + signature + ')';
    }
}
