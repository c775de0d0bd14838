/*
 * Groups two maps and a set of pending entries with a limit and a timeout. The constructor's
 * arguments overwrite the field defaults of 10 and 30.
 */
package app.ads2;

import java.util.HashMap;
import java.util.HashSet;

public final class CacheStore {
   public int limit = 10;
   public int timeout = 30;
   public final HashMap byKey;
   public final HashMap entries;
   public final HashSet pending;

   public CacheStore(int limit, int timeout) {
      this.byKey = new HashMap<>();
      this.entries = new HashMap<>();
      this.pending = new HashSet<>();
      this.limit = limit;
      this.timeout = timeout;
   }
}
