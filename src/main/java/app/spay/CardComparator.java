/*
 * Comparator whose ordering is chosen by sortKey. Key 1 sorts HintHelper entries by priority, key
 * 2 sorts payment tools by priorityCard, and key 0 or any other value sorts tools by amount. Every
 * branch compares obj2 against obj, which reverses the natural order, so the largest values come
 * first. Elements are cast without checks, so elements of the wrong type throw ClassCastException.
 */
package app.spay;

import java.util.Comparator;

import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody;

public final class CardComparator implements Comparator {
    public final int sortKey;

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (sortKey) {
            case 0: {
                // Tools without amount data get a null key. compareValues ranks null below any
                // value, and because the arguments are swapped, those tools end up after all tools
                // that have amounts. For example, amounts 100, null and 300 sort to 300, 100,
                // null.
                ListOfCardsResponseBody.PaymentToolInfo.Tool.AmountData amountData = ((ListOfCardsResponseBody.PaymentToolInfo.Tool) obj2).getAmountData();
                Long valueOf = amountData != null ? Long.valueOf(amountData.getAmount()) : null;
                ListOfCardsResponseBody.PaymentToolInfo.Tool.AmountData amountData2 = ((ListOfCardsResponseBody.PaymentToolInfo.Tool) obj).getAmountData();
                return kotlin.comparisons.ComparisonsKt.compareValues(valueOf, amountData2 != null ? Long.valueOf(amountData2.getAmount()) : null);
            }
            case 1:
                // priority must be Comparable; with the arguments swapped, the highest priority
                // sorts first.
                return kotlin.comparisons.ComparisonsKt.compareValues(((HintHelper) obj2).priority, ((HintHelper) obj).priority);
            case 2:
                return kotlin.comparisons.ComparisonsKt.compareValues(((ListOfCardsResponseBody.PaymentToolInfo.Tool) obj2).getPriorityCard(), ((ListOfCardsResponseBody.PaymentToolInfo.Tool) obj).getPriorityCard());
            // Same logic as case 0, so any key other than 1 or 2 also sorts by descending amount.
            default: {
                ListOfCardsResponseBody.PaymentToolInfo.Tool.AmountData amountData5 = ((ListOfCardsResponseBody.PaymentToolInfo.Tool) obj2).getAmountData();
                Long valueOf3 = amountData5 != null ? Long.valueOf(amountData5.getAmount()) : null;
                ListOfCardsResponseBody.PaymentToolInfo.Tool.AmountData amountData6 = ((ListOfCardsResponseBody.PaymentToolInfo.Tool) obj).getAmountData();
                return kotlin.comparisons.ComparisonsKt.compareValues(valueOf3, amountData6 != null ? Long.valueOf(amountData6.getAmount()) : null);
            }
        }
    }

    public CardComparator(int i) {
        this.sortKey = i;
    }
}
