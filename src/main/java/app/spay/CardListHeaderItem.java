/*
 * Holds the StringResource title of a header row in a card list, with value equality: two items
 * are equal exactly when their titles are equal, and hashCode is the title's hash.
 */
package app.spay;

public final class CardListHeaderItem {

    public final StringResource title;

    public CardListHeaderItem(StringResource stringResource) {
        this.title = stringResource;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof CardListHeaderItem && this.title.equals(((CardListHeaderItem) obj).title);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.title.hashCode();
    }

    @Override
    public final String toString() {
        return "CardListHeaderItem(title=" + this.title + ")";
    }
}
