/*
 * Holds an immutable set of flags, visibility thresholds, a check interval and a traversal limit,
 * compared, hashed and printed field by field.
 */
package app.ads2;

import android.support.v4.media.SharedSteps;
import androidx.compose.animation.HashSteps;

public final class OmSdkConfig2 {
   public final boolean enabled;
   public final boolean verificationEnabled;
   public final int minVisibleDips;
   public final int minVisibleDurationMs;
   public final long visibilityCheckIntervalMs;
   public final int traversalLimit;

   /**
    * Bit 0 of mask forces enabled to false and other bits are ignored, so mask 1 with enabled true
    * gives false while mask 0 keeps true. The other fields take defaults: verification off, 1 dip,
    * 0 ms, a 100 ms interval and a traversal limit of 25.
    */
   public OmSdkConfig2(boolean enabled, int mask) {
      this((mask & 1) != 0 ? false : enabled, false, 1, 0, 100L, 25);
   }

   public OmSdkConfig2(boolean enabled, boolean verificationEnabled, int minVisibleDips, int minVisibleDurationMs, long visibilityCheckIntervalMs, int traversalLimit) {
      this.enabled = enabled;
      this.verificationEnabled = verificationEnabled;
      this.minVisibleDips = minVisibleDips;
      this.minVisibleDurationMs = minVisibleDurationMs;
      this.visibilityCheckIntervalMs = visibilityCheckIntervalMs;
      this.traversalLimit = traversalLimit;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OmSdkConfig2)) {
         return false;
      } else {
         OmSdkConfig2 config = (OmSdkConfig2) other;
         if (this.enabled != config.enabled) {
            return false;
         } else if (this.verificationEnabled != config.verificationEnabled) {
            return false;
         } else if (this.minVisibleDips != config.minVisibleDips) {
            return false;
         } else if (this.minVisibleDurationMs != config.minVisibleDurationMs) {
            return false;
         } else if (this.visibilityCheckIntervalMs != config.visibilityCheckIntervalMs) {
            return false;
         } else {
            return this.traversalLimit == config.traversalLimit;
         }
      }
   }

   @Override
   public final int hashCode() {
      int enabledHash = this.enabled ? 1 : 0;
      int result = (enabledHash != 0 ? 1 : enabledHash) * 31;
      int verificationHash = this.verificationEnabled ? 1 : 0;
      result = (result + (verificationHash == 0 ? verificationHash : 1)) * 31;
      int dipsHash = HashSteps.addHash(this.minVisibleDips, result, 31);
      int intervalHash = HashSteps.addLongHash(HashSteps.addHash(this.minVisibleDurationMs, dipsHash, 31), 31, this.visibilityCheckIntervalMs);
      return Integer.hashCode(this.traversalLimit) + intervalHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("OmSdkModel(isEnabled=");
      builder.append(this.enabled);
      builder.append(", verificationEnabled=");
      builder.append(this.verificationEnabled);
      builder.append(", minVisibleDips=");
      builder.append(this.minVisibleDips);
      builder.append(", minVisibleDurationMs=");
      builder.append(this.minVisibleDurationMs);
      builder.append(", visibilityCheckIntervalMs=");
      builder.append(this.visibilityCheckIntervalMs);
      builder.append(", traversalLimit=");
      return SharedSteps.appendValueChar(builder, this.traversalLimit, ')');
   }
}
