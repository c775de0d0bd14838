package ru.fp.sdk.corext;

import java.util.UUID;

public final class CacheConfig {
    public final ScanReport first;
    public final ScanReport second;

    public CacheConfig(ScanReport scanReport, ScanReport scanReport2) {
        this.first = scanReport;
        this.second = scanReport2;
    }

    public final ScanReport first() {
        return first;
    }

    public final ScanReport second() {
        return second;
    }

    /**
     * Gives a new random UUID on each call and never shows either report.
     */
    @Override
    public final String toString() {
        return UUID.randomUUID().toString();
    }
}
