/*
 * Items provider backed by a list of banner data; equality, hashing and toString all derive from
 * that list.
 */
package app.spay;

import java.util.ArrayList;
import java.util.List;

public final class NoCardsYesHelpers extends ItemsProvider {
    public final ArrayList bannerData;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof NoCardsYesHelpers) && this.bannerData.equals(((NoCardsYesHelpers) obj).bannerData);
    }

    @Override
    public final int hashCode() {
        return this.bannerData.hashCode();
    }

    @Override
    public final String toString() {
        return "NoCardsYesHelpers(bannerData=" + this.bannerData + ')';
    }

    public NoCardsYesHelpers(ArrayList bannerData) {
        this.bannerData = bannerData;
    }

    @Override
    public final List getItems() {
        // Returns the stored list itself, so changes to it show in the items and alter hashCode.
        return this.bannerData;
    }
}
