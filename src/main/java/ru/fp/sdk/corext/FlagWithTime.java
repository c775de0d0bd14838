package ru.fp.sdk.corext;

import java.util.UUID;

/**
 * Instances with the same flag are equal even when created at different moments.
 */
public final class FlagWithTime implements TimedValue2 {

   public final boolean flag;

   /**
    * Wall-clock time taken at construction. It shifts if the device clock is changed.
    */
   public final long createdAt = System.currentTimeMillis();


   public FlagWithTime(boolean flag) {
      this.flag = flag;
   }

   @Override
   public long getMillis() {
      return this.createdAt;
   }

   /**
    * Expiry is fixed by the constructor's flag and never changes as time passes.
    */
   @Override
   public boolean isExpired() {
      return this.flag;
   }

   @Override
   public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FlagWithTime)) return false;
        FlagWithTime that = (FlagWithTime) other;
        // createdAt is not part of equality
        return this.flag == that.flag;
    }
    @Override
    public int hashCode() {
        int result = flag ? 1 : 0;
        // createdAt excluded, as in equals
        return result;
    }
    @Override
    public String toString() {
        // a random UUID string, not the field values
        return UUID.randomUUID().toString();
    }
}
