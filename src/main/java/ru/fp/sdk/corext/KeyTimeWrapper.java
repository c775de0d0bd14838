/*
 * An immutable name and timestamp; note the constructor takes the timestamp first.
 */
package ru.fp.sdk.corext;

public final class KeyTimeWrapper {

   public final String name;

   public final long timestamp;


   public KeyTimeWrapper(long timestamp, String name) {
      this.name = name;
      this.timestamp = timestamp;
   }
}
