/*
 * Wraps a banner list so that equality, hash code and string form all come from that list.
 */
package app.spay;

import java.util.ArrayList;

public final class BannerDataState extends AppConfig {

   public final ArrayList banners;

   public BannerDataState(ArrayList banners) {
      this.banners = banners;
   }

   @Override
   public int hashCode() {
      return this.banners.hashCode();
   }

   @Override
   public String toString() {
      return "NoCardsYesHelpers(bannerData=" + this.banners + ")";
   }

   @Override
   public boolean equals(Object other) {
      // The same object gives true at once, while null or any other type gives false; otherwise
      // the two lists are compared with equals.
      return this != other ? (other instanceof BannerDataState ? this.banners.equals(((BannerDataState) other).banners) : false) : true;
   }
}
