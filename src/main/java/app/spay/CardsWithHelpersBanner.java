/*
 * Carries a banner list as a value type whose equality and hash come only from that list; toString
 * labels it YesCardsYesHelpers.
 */
package app.spay;

import java.util.ArrayList;

public final class CardsWithHelpersBanner extends AppConfig {
    public final ArrayList bannerData;

    public CardsWithHelpersBanner(ArrayList bannerData) {
        this.bannerData = bannerData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardsWithHelpersBanner)) {
            return false;
        }
        // bannerData must not be null, or equals and hashCode throw NullPointerException.
        return this.bannerData.equals(((CardsWithHelpersBanner) obj).bannerData);
    }

    @Override
    public final int hashCode() {
        return this.bannerData.hashCode();
    }

    @Override
    public final String toString() {
        return "YesCardsYesHelpers(bannerData=" + this.bannerData + ')';
    }
}
