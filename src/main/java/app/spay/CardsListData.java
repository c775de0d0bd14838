/*
 * Holds a list of cards together with the index of the selected one, and compares, hashes and
 * prints itself by both values, so two holders with equal lists and equal positions count as
 * equal.
 */
package app.spay;

import java.util.ArrayList;

public final class CardsListData {
    public final ArrayList cardsList;
    public final int selectedCardPosition;

    public CardsListData(ArrayList cardsList, int selectedCardPosition) {
        this.cardsList = cardsList;
        this.selectedCardPosition = selectedCardPosition;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardsListData)) {
            return false;
        }
        CardsListData cardsListData = (CardsListData) obj;
        return this.cardsList.equals(cardsListData.cardsList) && this.selectedCardPosition == cardsListData.selectedCardPosition;
    }

    @Override
    public final int hashCode() {
        // Combines both fields: for position 2 and a list hash of 10, the result is 10 * 31 + 2 =
        // 312.
        return Integer.hashCode(this.selectedCardPosition) + (this.cardsList.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "CardsListData(cardsList=" + this.cardsList + ", selectedCardPosition=" + this.selectedCardPosition + ")";
    }
}
