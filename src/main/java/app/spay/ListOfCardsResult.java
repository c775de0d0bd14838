/*
 * Wraps a list-of-cards response body as a BaseResult, with equality, hashing and text based only
 * on that body.
 */
package app.spay;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody;

public final class ListOfCardsResult extends BaseResult {

    @NotNull
    public final ListOfCardsResponseBody listOfCardsResponseBody;

    public ListOfCardsResult(@NotNull ListOfCardsResponseBody listOfCardsResponseBody) {
        this.listOfCardsResponseBody = listOfCardsResponseBody;
    }

    /**
     * Equal when same object or another ListOfCardsResult whose body is equal; null and other
     * BaseResult types return false.
     */
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (!(other instanceof ListOfCardsResult)) {
                return false;
            }
            ListOfCardsResult otherResult = (ListOfCardsResult) other;
            if (!listOfCardsResponseBody.equals(otherResult.listOfCardsResponseBody)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Consistent with equals: results with equal bodies produce the same hash.
        return listOfCardsResponseBody.hashCode();
    }

    @NotNull
    public String toString() {
        return "ListOfCardsResult(listOfCardsResponseBody=" + listOfCardsResponseBody + ")";
    }
}
