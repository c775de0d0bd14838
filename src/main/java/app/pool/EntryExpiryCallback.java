package app.pool;

import org.apache.http.pool.PoolEntry;
import org.apache.http.pool.PoolEntryCallback;

/** Mode 0 closes entries last updated at or before the deadline; other modes close entries expired at it. */
public final class EntryExpiryCallback implements PoolEntryCallback {

    public final int mode;
    public final long deadline;

    public EntryExpiryCallback(long deadline, int mode) {
        this.mode = mode;
        this.deadline = deadline;
    }

    @Override
    public void process(PoolEntry entry) {
        // In mode 0 the deadline is inclusive. With deadline 5000, an entry updated at 5000 is
        // closed and one updated at 5001 is kept.
        switch (mode) {
            case 0:
                if (entry.getUpdated() <= deadline) {
                    entry.close();
                }
                return;
            default:
                // Every mode other than 0 relies on the entry's own expiry check at the deadline.
                if (entry.isExpired(deadline)) {
                    entry.close();
                }
        }
    }
}
