/*
 * Holds video pre-caching limits: a byte cap, unit counts per time window for the default and
 * cellular cases, both window lengths, a ttl and a buffer size. It is a mutable value whose
 * equality, hash and text cover all seven fields.
 */
package app.ads2;

import android.support.v4.media.SharedSteps;
import androidx.compose.animation.HashSteps;

public final class VideoPreCachingConfig {
   /**
    * No constructor assigns the fields, so a new instance starts with every field at zero until
    * set.
    */
   public long maxBytes;
   public int maxUnitsPerTimeWindow;
   public int maxUnitsPerTimeWindowCellular;
   public long timeWindow;
   public long timeWindowCellular;
   public long ttl;
   public int bufferSize;

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VideoPreCachingConfig)) {
         return false;
      } else {
         VideoPreCachingConfig config = (VideoPreCachingConfig) other;
         if (this.maxBytes != config.maxBytes) {
            return false;
         } else if (this.maxUnitsPerTimeWindow != config.maxUnitsPerTimeWindow) {
            return false;
         } else if (this.maxUnitsPerTimeWindowCellular != config.maxUnitsPerTimeWindowCellular) {
            return false;
         } else if (this.timeWindow != config.timeWindow) {
            return false;
         } else if (this.timeWindowCellular != config.timeWindowCellular) {
            return false;
         } else if (this.ttl != config.ttl) {
            return false;
         } else {
            return this.bufferSize == config.bufferSize;
         }
      }
   }

   @Override
   public final int hashCode() {
      int result = Long.hashCode(this.maxBytes) * 31;
      int unitsHash = HashSteps.addHash(this.maxUnitsPerTimeWindow, result, 31);
      int ttlHash = HashSteps.addLongHash(HashSteps.addLongHash(HashSteps.addLongHash(HashSteps.addHash(this.maxUnitsPerTimeWindowCellular,
            unitsHash, 31), 31, this.timeWindow), 31, this.timeWindowCellular), 31, this.ttl);
      return Integer.hashCode(this.bufferSize) + ttlHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("VideoPreCachingModel(maxBytes=");
      builder.append(this.maxBytes);
      builder.append(", maxUnitsPerTimeWindow=");
      builder.append(this.maxUnitsPerTimeWindow);
      builder.append(", maxUnitsPerTimeWindowCellular=");
      builder.append(this.maxUnitsPerTimeWindowCellular);
      builder.append(", timeWindow=");
      builder.append(this.timeWindow);
      builder.append(", timeWindowCellular=");
      builder.append(this.timeWindowCellular);
      builder.append(", ttl=");
      builder.append(this.ttl);
      builder.append(", bufferSize=");
      return SharedSteps.appendValueChar(builder, this.bufferSize, ')');
   }
}
