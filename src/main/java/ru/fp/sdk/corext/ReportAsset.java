package ru.fp.sdk.corext;

import java.util.UUID;

/**
 * Equality and hash use both strings, so neither may be null.
 */
public final class ReportAsset {
    public final String first;
    public final String second;

    public ReportAsset(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReportAsset)) {
            return false;
        }
        ReportAsset reportAsset = (ReportAsset) obj;
        return this.first.equals(reportAsset.first) && this.second.equals(reportAsset.second);
    }

    @Override
    public final int hashCode() {
        // Example: first "a" (hash 97) and second "b" (hash 98) give 31 × 97 + 98 = 3105.
        return (31 * this.first.hashCode()) + this.second.hashCode();
    }

    @Override
    public final String toString() {
        // A fresh random UUID each call, unrelated to first and second.
        return UUID.randomUUID().toString();
    }
}
